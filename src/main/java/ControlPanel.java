/*
 * Holds the setup controls and the three game buttons, and drives a whole round of play from their
 * clicks. One inner ActionListener dispatches on each button's text: START GAME locks the
 * settings, loads the theme's sound clips and creates a Game; SUBMIT GUESS checks the active
 * column, scores it, and then either moves on to the next column or ends the round; RESTART GAME
 * clears the board and replays START GAME. The game, the game panel and the status panel are
 * reached through MastermindGUI's static getters, and every column index is worked out from
 * Game.getCurrentTurn.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ControlPanel extends JPanel {



    /**
     * Passed to Game as its number of attempts, so it must match the column count of GuessPanel or
     * the last turns would index past the board.
     */
    final int NUM_COLUMNS = 10;
    final int PHONE_NUMBER_LENGTH = 10;
    final int GUESS_SIZE = 4;
    final int NUM_COLORS = 4;

    final int NUMBER_SOUND_DIRECTORIES = 4;
    /**
     * Each name is used as a folder in the path src/sounds/<name>/, so an entry here needs a
     * folder of the same name with all six clips.
     */
    final String[] SOUND_DIRECTORIES = {"General",
            "Price is Right",
            "Simpsons",
            "Family Guy"};

    //for notifying people
    final int NUMBER_CARRIERS = 4;
    /**
     * The selected name is passed as it stands to SMS.sendSMS when a win is reported.
     */
    final String[] CARRIERS = {"AT&T",
            "Verizon",
            "T-Mobile",
            "Sprint / Nextel"};


    final int WINDOW_WIDTH = 651;
    final int CONTROL_PANEL_HEIGHT = 65;

    /**
     * The button captions double as the action commands that ButtonHandler compares, so renaming a
     * button also means changing the matching string there.
     */
    JButton startGame, submitGuess, restartGame;

    ButtonHandler buttonHandler;

    /**
     * Null until START GAME is first pressed; SUBMIT GUESS and RESTART GAME stay disabled until
     * then, so their branches never see it unset.
     */
    Game mastermindGame;
    StatusPanel statusPanel;
    GamePanel gamePanel;

    JTextField phoneNumber;

    JCheckBox notify;
    JComboBox phoneCombo, soundCombo;
    JLabel phoneLabel, carrierLabel, soundLabel;

    String sound; //this is the directory name for choosing between sounds.
    String carrier; //this is used for choosing which phone carrier.

    Sound startSequence, nextGuess, win, loss, notifySuccess, notifyFail;

    /**
     * Set by the validation loop on every submit; a leftover true from an earlier submit is
     * overwritten before it is read.
     */
    boolean error = false;

    public ControlPanel(GamePanel gamePanel) {



        startGame = new JButton("START GAME");
        submitGuess = new JButton("SUBMIT GUESS");
        restartGame = new JButton("RESTART GAME");

        phoneNumber = new JTextField(PHONE_NUMBER_LENGTH);
        phoneLabel = new JLabel("Phone: ");
        notify = new JCheckBox("Notify");
        phoneCombo = new JComboBox();
        carrierLabel = new JLabel("Carrier: ");
        soundCombo = new JComboBox();
        soundLabel = new JLabel("Sound Theme: ");

        setPreferredSize(new Dimension(WINDOW_WIDTH, CONTROL_PANEL_HEIGHT));


        // The combo boxes are filled from the arrays by count, so each count constant has to equal
        // its array's length.
        for (int i = 0; i < NUMBER_SOUND_DIRECTORIES; i++) {
            soundCombo.addItem(SOUND_DIRECTORIES[i]);
        }
        for (int i = 0; i < NUMBER_CARRIERS; i++) {
            phoneCombo.addItem(CARRIERS[i]);
        }


        buttonHandler = new ButtonHandler();

        // Only START GAME is usable at first, because the other branches need a Game and the
        // panels fetched at start.
        submitGuess.setEnabled(false);
        restartGame.setEnabled(false);


        startGame.addActionListener(buttonHandler);
        submitGuess.addActionListener(buttonHandler);
        restartGame.addActionListener(buttonHandler);
        add(phoneLabel);
        add(phoneNumber);
        add(carrierLabel);
        add(phoneCombo);
        add(notify);
        add(soundLabel);
        add(soundCombo);
        add(startGame);
        add(submitGuess);
        add(restartGame);
    }


    class ButtonHandler implements ActionListener {

        public void actionPerformed(ActionEvent e) {

            // Also reached from RESTART GAME through doClick, so a restart builds a new Game and
            // new clips with the current settings.
            if (e.getActionCommand().equals("START GAME")) {
                startGame.setEnabled(false);
                submitGuess.setEnabled(true);
                restartGame.setEnabled(true);

                // The settings are frozen while a round runs, because the theme and carrier are
                // read only once, just below.
                phoneNumber.setEditable(false);
                phoneCombo.setEnabled(false);
                soundCombo.setEnabled(false);
                notify.setEnabled(false);

                sound = soundCombo.getSelectedItem().toString();
                carrier = phoneCombo.getSelectedItem().toString();


                //preparing the sound clips that will be used later on.
                startSequence = new Sound("src/sounds/" + sound + "/startGame.wav");
                nextGuess = new Sound("src/sounds/" + sound + "/nextGuess.wav");
                win = new Sound("src/sounds/" + sound + "/win.wav");
                loss = new Sound("src/sounds/" + sound + "/lost.wav");
                notifyFail = new Sound("src/sounds/" + sound + "/notifyFail.wav");
                notifySuccess = new Sound("src/sounds/" + sound + "/notifySuccess.wav");

                // A new Game picks a fresh random solution and starts at turn 1; with cheat on it
                // prints that solution to the console.
                mastermindGame = new Game(NUM_COLUMNS, MastermindGUI.getCheat());


                startSequence.run();

                gamePanel = MastermindGUI.getGamePanel();
                statusPanel = MastermindGUI.getStatusPanel();

                // currentTurn starts at 1, so column 0 is the first column made clickable.
                gamePanel.setClickable(mastermindGame.getCurrentTurn() - 1, true);
                statusPanel.setStatus("Game in progress.  Current Guess: " + mastermindGame.getCurrentTurn());
            }

            if (e.getActionCommand().equals("SUBMIT GUESS")) {
                for (int i = 0; i < GUESS_SIZE; i++) {
                    // Peg state 0 means an empty peg, so any unset peg makes the guess invalid.
                    // The Guess constructor calls System.exit for any value outside 1 to 4, so
                    // this check has to come before getResult. error is reset on each valid peg
                    // and stops at the first bad one.
                    if (gamePanel.getValues(mastermindGame.getCurrentTurn() - 1)[i] < 1
                            || gamePanel.getValues(mastermindGame.getCurrentTurn() - 1)[i] > NUM_COLORS) {
                        error = true;
                        break;
                    } else error = false;
                }
                if (error) {
                    JOptionPane.showMessageDialog(null, "The guess you enterd was invalid.");
                } else {

                    // getResult raises currentTurn by one, so after this call the column just
                    // played is currentTurn - 2 and the next one is currentTurn - 1.
                    int[] result = mastermindGame.getResult(gamePanel.getValues(mastermindGame.getCurrentTurn() - 1));
                    // For example, the first guess is read from column 0 while currentTurn is 1;
                    // getResult then makes it 2, so the pegs land in result set 2 - 2 = 0.
                    gamePanel.setResult(mastermindGame.getCurrentTurn() - 2, result);

                    // lost is checked before won, but Game clears lost when all four pegs are
                    // black. A correct guess on the tenth turn therefore still takes the win
                    // branch.
                    if (mastermindGame.getLost()) {

                        loss.run();

                        //need to display original solution
                        int[] solution = mastermindGame.getSolutionArray();
                        String solutionString = "";
                        String solutionWord = "";
                        for (int i = 0; i < solution.length; i++) {

                            // The numbers map to the same colors Peg shows: 1 red, 2 yellow, 3
                            // blue, 4 green.
                            if (solution[i] == 1) {
                                solutionWord = "Red";
                            } else if (solution[i] == 2) {
                                solutionWord = "Yellow";
                            } else if (solution[i] == 3) {
                                solutionWord = "Blue";
                            } else if (solution[i] == 4) {
                                solutionWord = "Green";
                            }

                            // Commas go only between words, giving for example "Red, Blue, Blue,
                            // Green".
                            if (i == 0) {
                                solutionString += solutionWord;
                            } else {
                                solutionString += ", " + solutionWord;
                            }
                        }

                        String output = "You failed to guess the correct pattern.  \nCorrect solution was: " + solutionString;

                        statusPanel.setStatus(output);
                        JOptionPane.showMessageDialog(null, output);

                        // restartGame stays enabled and startGame stays disabled, so the only way
                        // into a new round is RESTART GAME.
                        submitGuess.setEnabled(false);
                        restartGame.setEnabled(true);
                        phoneNumber.setEditable(true);
                        phoneCombo.setEnabled(true);
                        soundCombo.setEnabled(true);
                        notify.setEnabled(true);

                        // Locks the column just played; no further column is made clickable once
                        // the round is over.
                        gamePanel.setClickable(mastermindGame.getCurrentTurn() - 2, false);

                    } else if (mastermindGame.getWon()) {

                        submitGuess.setEnabled(false);
                        restartGame.setEnabled(true);
                        phoneNumber.setEditable(true);
                        phoneCombo.setEnabled(true);
                        soundCombo.setEnabled(true);
                        notify.setEnabled(true);

                        gamePanel.setClickable(mastermindGame.getCurrentTurn() - 2, false);

                        if (notify.isSelected()) {
                            // The number must be exactly PHONE_NUMBER_LENGTH characters long, or
                            // SMS is skipped and the failure clip plays instead.
                            if (phoneNumber.getText().length() == PHONE_NUMBER_LENGTH) {
                                SMS.sendSMS(phoneNumber.getText(), carrier);
                                win.run();
                                notifySuccess.run();

                                // currentTurn - 1 is the number of guesses made; a win on the
                                // third guess leaves currentTurn at 4 and shows 3 turns.
                                String output = "You guessed the correct pattern in " + (mastermindGame.getCurrentTurn() - 1) + " turns.  \nNotification Successful";

                                statusPanel.setStatus(output);
                                JOptionPane.showMessageDialog(null, output);
                            } else {
                                win.run();
                                notifyFail.run();

                                String output = "You guessed the correct pattern in " + (mastermindGame.getCurrentTurn() - 1) + " turns.  \nNotification Failed - Invalid Phone Number";

                                statusPanel.setStatus(output);
                                JOptionPane.showMessageDialog(null, output);
                            }
                        } else {

                            win.run();

                            String output = "You guessed the correct pattern in " + (mastermindGame.getCurrentTurn() - 1) + " turns.";

                            statusPanel.setStatus(output);
                            JOptionPane.showMessageDialog(null, output);
                        }
                    } else {

                        // Locks the column just scored and unlocks the next one. After guess 3,
                        // currentTurn is 4, so column 2 is locked and column 3 opens.
                        gamePanel.setClickable(mastermindGame.getCurrentTurn() - 2, false);
                        gamePanel.setClickable(mastermindGame.getCurrentTurn() - 1, true);
                        // Copies the previous guess into the new column as a starting point, so
                        // the player only changes the pegs they want to.
                        gamePanel.setPegs(mastermindGame.getCurrentTurn() - 1, gamePanel.getValues(mastermindGame.getCurrentTurn() - 2));

                        statusPanel.setStatus("Game in progress.  Current Guess: " + mastermindGame.getCurrentTurn());
                        nextGuess.run();
                    }
                }
            }

            if (e.getActionCommand().equals("RESTART GAME")) {
                // clear resets every peg to empty and removes every column's mouse listener, so no
                // stale column stays clickable.
                gamePanel.clear();
                startGame.setEnabled(true);
                // Enabling the button first matters, because doClick on a disabled button does not
                // fire the START GAME action.
                startGame.doClick();
            }
        }
    }
}
