import javax.swing.JFrame;

public class MasterMind {

    //Default dimensions of the window.
    private static int WINDOW_WIDTH = 651;
    private static int WINDOW_HEIGHT = 325;

    //See if cheat has been entered.
    static boolean cheat;

    public static void main(String[] args) {

        // Only the first argument is read. With no arguments, cheat keeps its default of false.
        if (args.length > 0) { //Check for command-line arguments
            if (args[0].equals("-c")) { //"-c" turns on cheat mode
                cheat = true;
            } else cheat = false;
        }


        MastermindGUI jFrame = new MastermindGUI(cheat);
        jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jFrame.pack();
        // Replaces the packed size with the fixed window size.
        jFrame.setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
        jFrame.setTitle("Mastermind");
        jFrame.setVisible(true);

    }
}
