/*
 * Asks a web gateway to send a text message and reports the outcome on standard output. The
 * carrier display name is first turned into a code. Phone and carrier then go out as URL-encoded
 * query parameters in a request, and the first response line decides which message prints. Nothing
 * is returned to the caller.
 */
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class SMS
{
    public static void sendSMS(String phone, String carrier)
    {
        try {
            // Known names become one-letter codes; any other carrier string is sent unchanged.
            if("AT&T".equals(carrier))
                carrier = "A";
            else if("Verizon".equals(carrier))
                carrier = "V";
            else if("T-Mobile".equals(carrier))
                carrier = "T";
            else if("Sprint / Nextel".equals(carrier))
                carrier = "S";
            // Send data
            URL url = new URL("http://www.sms-gateway.example/gui/sms.php?phone="
                    + URLEncoder.encode(String.valueOf(phone), "UTF-8")
                    + "&carrier=" + URLEncoder.encode(String.valueOf(carrier), "UTF-8"));
            URLConnection conn = url.openConnection();
            conn.setDoInput(true);

            // Get the response
            InputStream inStream = conn.getInputStream();
            try (BufferedReader input = new BufferedReader(new InputStreamReader(inStream))) {
                String line = "";
                // An empty response prints nothing; for Success and Invalid the following line is
                // also printed, and it may be null.
                if((line = input.readLine()) != null) {
                    if(line.equals("Success")) {
                        System.out.println("SMS Sent Successfully.");
                        System.out.println(input.readLine());
                    }
                    else if(line.equals("Invalid")) {
                        System.out.println("Invalid Phone Number.");
                        System.out.println(input.readLine());
                    }
                    else {
                        System.out.println("SMS Sending Failure.");
                        System.out.println(line);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, from building the URL to reading the reply, is only printed and never
            // rethrown.
            System.out.println(e.toString());
        }
    }
}
