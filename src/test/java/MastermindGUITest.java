/*
 * Plays a real MastermindGUI through its control panel's buttons and its board's pegs, then checks
 * the status text, result icons, locked settings and dialog messages. Every test starts by
 * clicking Start on a fresh window, and @After disposes all windows. The notify test routes the
 * game's SMS request to a local HttpServer set as the HTTP proxy and captures its query.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives a game window through its own buttons, on the event thread as a user's clicks would be.
 */
public class MastermindGUITest {

    ControlPanel control;

    @Before
    public void openWindow() {
        control = new MastermindGUI(false).controlPanel;
    }

    @After
    public void closeWindows() {
        // Window.getWindows can still list disposed windows, which is why click only looks at
        // showing dialogs.
        for (Window w : Window.getWindows())
            w.dispose();
    }

    // Clicks the button on the event thread. Where the click opens a message dialog, the dialog is
    // closed and its message returned; otherwise null.
    private static String click(AbstractButton button) throws Exception {
        // invokeLater, not invokeAndWait: a click that opens a modal message dialog blocks its
        // listener until the dialog closes, which would hang the test thread.
        SwingUtilities.invokeLater(button::doClick);
        // The empty task runs once the click has finished or its modal dialog has started its own
        // event loop, so a dialog is showing by the time this returns.
        SwingUtilities.invokeAndWait(() -> { });
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                // A JOptionPane dialog holds the option pane as the first component of its content
                // pane.
                JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                // Disposing the dialog ends its modal loop and lets the click's listener finish;
                // the next empty task waits for that, so status and buttons are final on return.
                SwingUtilities.invokeAndWait(w::dispose);
                SwingUtilities.invokeAndWait(() -> { });
                return pane.getMessage().toString();
            }
        }
        return null;
    }

    /**
     * Each press is a synchronous MOUSE_PRESSED at (5, 5) that steps the peg's state by one.
     */
    private static void press(Peg peg, int times) throws Exception {
        for (int i = 0; i < times; i++)
            SwingUtilities.invokeAndWait(() -> peg.dispatchEvent(
                    new MouseEvent(peg, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false)));
    }

    private static Peg peg(int column, int row) {
        return GamePanel.guessPanel.guessColumns[column].pegs[row];
    }

    // Sets the pegs of the fresh column 0 by clicking them.
    private static void enterGuess(int[] values) throws Exception {
        // Pegs of a fresh column start at 0, so value presses set a peg to value.
        for (int i = 0; i < 4; i++)
            press(peg(0, i), values[i]);
    }

    // One press steps a peg of column 0 once, and a peg of column 1 not at all.
    private static void assertOnlyTheFirstColumnTakesClicks() throws Exception {
        // Column 1 belongs to the next turn and must ignore presses until this one is submitted.
        press(peg(0, 0), 1);
        press(peg(1, 0), 1);
        assertEquals(1, peg(0, 0).getState());
        assertEquals(0, peg(1, 0).getState());
    }

    private static String status() {
        return MastermindGUI.getStatusPanel().status.getText();
    }

    /**
     * The description of a column's result icon, which the tests compare with its image path.
     */
    private static String resultImage(int column) {
        return MastermindGUI.getGamePanel().resultPanel.resultColumns[column].result.getDescription();
    }

    @Test
    public void startLocksSettingsAndOpensTheFirstColumn() throws Exception {
        click(control.startGame);

        assertEquals("Game in progress.  Current Guess: 1", status());
        assertFalse(control.phoneNumber.isEditable());
        assertFalse(control.phoneCombo.isEnabled());
        assertFalse(control.soundCombo.isEnabled());
        assertFalse(control.notify.isEnabled());
        assertOnlyTheFirstColumnTakesClicks();
    }

    @Test
    public void submitRejectsAnUnsetPegAndScoresAFullGuess() throws Exception {
        click(control.startGame);
        // Pegs still at 0 give a message containing "invalid", and the turn does not advance.
        assertTrue(click(control.submitGuess).contains("invalid"));
        assertEquals(1, control.mastermindGame.getCurrentTurn());

        // The guess uses one colour throughout, so blacks equal how often that colour appears in
        // the solution and whites are 0; solution 2, 3, 3, 1 gives guess 3, 3, 3, 3 and
        // "2b0w.gif".
        int[] guess = GameTest.wrongGuess(control.mastermindGame);
        int blacks = 0;
        for (int value : control.mastermindGame.getSolutionArray())
            if (value == guess[0])
                blacks++;
        enterGuess(guess);
        // A scored guess that neither wins nor loses opens no dialog.
        assertNull(click(control.submitGuess));

        assertEquals("src/images/" + blacks + "b0w.gif", resultImage(0));
        assertEquals("Game in progress.  Current Guess: 2", status());
        // Submitting copies the guess into the next column.
        assertArrayEquals(guess, MastermindGUI.getGamePanel().getValues(1));
    }

    @Test
    public void theSolutionWins() throws Exception {
        click(control.startGame);
        enterGuess(control.mastermindGame.getSolutionArray());

        String message = click(control.submitGuess);

        assertEquals("You guessed the correct pattern in 1 turns.", message);
        assertEquals(message, status());
        assertFalse(control.submitGuess.isEnabled());
    }

    @Test
    public void tenWrongGuessesLoseAndNameTheSolution() throws Exception {
        click(control.startGame);
        // Entered once: each submit copies the guess into the next column, so turns 1 to 9
        // resubmit it silently and the tenth loses.
        enterGuess(GameTest.wrongGuess(control.mastermindGame));
        for (int i = 0; i < 9; i++)
            assertNull(click(control.submitGuess));

        String message = click(control.submitGuess);

        // Colour values 1 to 4 name Red, Yellow, Blue and Green; solution 3, 1, 4, 2 gives "Blue,
        // Red, Green, Yellow".
        String[] names = {"Red", "Yellow", "Blue", "Green"};
        String solution = "";
        for (int value : control.mastermindGame.getSolutionArray())
            solution += (solution.isEmpty() ? "" : ", ") + names[value - 1];
        assertTrue(message, message.endsWith("Correct solution was: " + solution));
        assertEquals(message, status());
        assertFalse(control.submitGuess.isEnabled());
    }

    @Test
    public void restartClearsTheBoardAndStartsANewGame() throws Exception {
        click(control.startGame);
        Game first = control.mastermindGame;
        enterGuess(GameTest.wrongGuess(control.mastermindGame));
        click(control.submitGuess);

        click(control.restartGame);

        assertNotSame(first, control.mastermindGame);
        assertEquals("Game in progress.  Current Guess: 1", status());
        // All ten columns return to unset pegs and the zero-score icon.
        for (int column = 0; column < 10; column++) {
            assertArrayEquals(new int[4], MastermindGUI.getGamePanel().getValues(column));
            assertEquals("src/images/0b0w.gif", resultImage(column));
        }
        assertOnlyTheFirstColumnTakesClicks();
    }

    @Test
    public void cheatModePrintsTheSolutionAtEachStart() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, so the printed solution is in the buffer as soon as it is printed.
        System.setOut(new PrintStream(printed, true));
        try {
            MasterMind.main(new String[]{"-c"});
            MastermindGUI window = null;
            // main does not return its window, so it is found among the frames; the loop keeps the
            // last showing MastermindGUI it meets.
            for (Frame f : Frame.getFrames())
                if (f instanceof MastermindGUI && f.isShowing())
                    window = (MastermindGUI) f;
            click(window.controlPanel.startGame);
            String firstSolution = window.controlPanel.mastermindGame.getSolution().toString();
            click(window.controlPanel.restartGame);
            String secondSolution = window.controlPanel.mastermindGame.getSolution().toString();

            assertTrue(printed.toString().contains("Game Solution: " + firstSolution));
            assertTrue(printed.toString().contains("Game Solution: " + secondSolution));
        } finally {
            System.setOut(out);
            // Clears the static flag that -c turns on, so it does not carry into later tests in
            // the same JVM.
            MasterMind.cheat = false;
        }
    }

    @Test
    public void aWinWithNotifySendsTheSmsOnlyForATenCharacterPhone() throws Exception {
        // A one-element array lets the handler lambda hand the query back.
        String[] query = new String[1];
        // Port 0 takes any free port.
        HttpServer listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        listener.createContext("/gui/sms.php", exchange -> {
            query[0] = exchange.getRequestURI().getQuery();
            byte[] answer = "Success\nSent.\n".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(answer);
            }
        });
        listener.start();
        // Plain-http requests through java.net's default proxy go to this listener; the request
        // line then carries a full URL, whose path still matches the context.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(listener.getAddress().getPort()));
        try {
            control.notify.setSelected(true);
            control.phoneCombo.setSelectedItem("Verizon");
            // Nine digits: the win message reports an invalid number and no request is made, so
            // query stays null.
            control.phoneNumber.setText("555123456");
            click(control.startGame);
            enterGuess(control.mastermindGame.getSolutionArray());
            assertTrue(click(control.submitGuess).endsWith("Notification Failed - Invalid Phone Number"));
            assertNull(query[0]);

            // Ten digits, and Restart keeps the notify settings; Verizon goes out as carrier=V.
            control.phoneNumber.setText("5551234567");
            click(control.restartGame);
            enterGuess(control.mastermindGame.getSolutionArray());
            assertTrue(click(control.submitGuess).endsWith("Notification Successful"));
            assertTrue(status().endsWith("Notification Successful"));
            assertEquals("phone=5551234567&carrier=V", query[0]);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            listener.stop(0);
        }
    }
}
