// Stand-in for the SMS gateway that SMS.java calls, which can't be reached from here. It answers
// /gui/sms.php on 127.0.0.1 and prints the notification it would send instead of sending it.
// Start: java stubs/SmsGateway.java [port]   (default 8025)

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SmsGateway {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8025;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gui/sms.php", SmsGateway::handle);
        server.start();
        System.out.println("SMS gateway stand-in listening on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange exchange) {
        try {
            String phone = "";
            String carrier = "";
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] parts = pair.split("=", 2);
                    String value = parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "";
                    if (parts[0].equals("phone"))
                        phone = value;
                    else if (parts[0].equals("carrier"))
                        carrier = value;
                }
            }

            String answer;
            if (!phone.matches("[0-9]{10}")) {
                answer = "Invalid\nThe phone number must be ten digits, not \"" + phone + "\".\n";
            } else if (!carrier.matches("[AVTS]")) {
                answer = "Unknown carrier \"" + carrier + "\".\n";
            } else {
                System.out.println("To " + phone + " through carrier " + carrier
                        + ": You guessed the correct pattern.");
                answer = "Success\nNotification sent to " + phone + " through carrier " + carrier + ".\n";
            }

            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }
}
