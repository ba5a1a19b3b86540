/*
 * Builds the main window with a GAME tab holding the control, game and status panels and a HELP
 * tab with an image and a MORE HELP button. The game panel, status panel and cheat flag are kept
 * in static fields so that ControlPanel can reach them through the static getters. ControlPanel
 * only calls those getters when START GAME is pressed, after this constructor has finished.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class MastermindGUI extends JFrame {

    JTabbedPane tabbedPane;
    JPanel gamePage;
    JPanel helpPage;

    JLabel helpLabel, spacer;
    ImageIcon helpImage;


    //This is the lovely commentary that you can listen to by clicking "More Help"
    Sound helpSound;
    JButton moreHelp;

    ButtonHandler buttonHandler;

    /**
     * Set at the end of the constructor and read by ControlPanel each time it creates a Game.
     */
    static boolean cheat;

    static GamePanel gamePanel;
    ControlPanel controlPanel;
    static StatusPanel statusPanel;

    /**
     * The control panel is created before the status panel; it does not use the status panel until
     * START GAME is pressed.
     */
    public MastermindGUI(boolean cheat) {

        gamePanel = new GamePanel();
        controlPanel = new ControlPanel(gamePanel);
        statusPanel = new StatusPanel();

        gamePage = new JPanel();
        helpPage = new JPanel();

        tabbedPane = new JTabbedPane();

        gamePage.setLayout(new BorderLayout());
        gamePage.add(controlPanel, BorderLayout.NORTH);
        gamePage.add(gamePanel, BorderLayout.CENTER);
        gamePage.add(statusPanel, BorderLayout.SOUTH);

        //Create the help tab.
        helpImage = new ImageIcon("src/images/helpImage.gif");
        helpLabel = new JLabel(helpImage);
        spacer = new JLabel("             ");
        moreHelp = new JButton("MORE HELP");

        buttonHandler = new ButtonHandler();

        moreHelp.addActionListener(buttonHandler);
        helpPage.add(helpLabel);
        helpPage.add(spacer);
        helpPage.add(moreHelp);

        //Add the tabs
        tabbedPane.addTab("GAME", gamePage);
        tabbedPane.addTab("HELP", helpPage);

        add(tabbedPane);

        // The parameter shadows the static field, so the class name is needed to assign it.
        MastermindGUI.cheat = cheat;
    }

    public static GamePanel getGamePanel() {
        return gamePanel;
    }

    public static StatusPanel getStatusPanel() {
        return statusPanel;
    }

    public static boolean getCheat() {
        return cheat;
    }

    class ButtonHandler implements ActionListener {

        public void actionPerformed(ActionEvent e) {

            // A new Sound object is created on every press, loaded from the same file each time.
            if (e.getActionCommand().equals("MORE HELP")) {

                helpSound = new Sound("src/sounds/helpSound.wav");
                helpSound.run();
            }
        }
    }
}
