/*
 * Shows one guess as a vertical stack of four clickable pegs. A single shared MouseHandler is
 * attached to or removed from every peg, so clicks change colors only while the column is active.
 * getValues reads the pegs' states and setPegValues writes them.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

public class GuessColumn extends JPanel {

    final int PEGS_PER_COLUMN = 4;

    Peg[] pegs;

    MouseHandler mouseHandler;

    Sound click;

    public GuessColumn() {
        //Create a pointer to click sound effect
        click = new Sound("src/sounds/click.wav");

        //Create a column of 4 pegs
        pegs = new Peg[PEGS_PER_COLUMN];

        for (int i = 0; i < PEGS_PER_COLUMN; i++) {
            pegs[i] = new Peg();
        }

        mouseHandler = new MouseHandler();


        setLayout(new GridLayout(PEGS_PER_COLUMN, 1));
        setPreferredSize(new Dimension(34, 140));

        for (int i = 0; i < PEGS_PER_COLUMN; i++) {
            add(pegs[i]);
        }

    }

    /**
     * Adds or removes the same handler instance on all four pegs; this is how the controller opens
     * and locks a column.
     */
    public void setClickable(boolean value) {

        if (value == true) {
            for (int i = 0; i < PEGS_PER_COLUMN; i++) {
                pegs[i].addMouseListener(mouseHandler);
            }
        } else {
            for (int i = 0; i < PEGS_PER_COLUMN; i++) {
                pegs[i].removeMouseListener(mouseHandler);
            }
        }
    }

    //this will return the values of the guess in an array
    public int[] getValues() {

        // Entries follow peg order from top to bottom, with 0 for a peg that has not been set.
        int[] retValues = new int[PEGS_PER_COLUMN];

        for (int i = 0; i < PEGS_PER_COLUMN; i++) {
            retValues[i] = pegs[i].getState();
        }

        return retValues;
    }

    /**
     * values needs at least four entries, one state for each peg in order.
     */
    public void setPegValues(int[] values) {

        for (int i = 0; i < PEGS_PER_COLUMN; i++) {
            pegs[i].setState(values[i]);
        }

    }


    /**
     * Resets the colors only; the clickable state is handled separately.
     */
    public void clear() {
        for (int i = 0; i < PEGS_PER_COLUMN; i++) {
            pegs[i].setState(0);
        }
    }

    class MouseHandler implements MouseListener {

        /*We must implement all abstract methods in an
 interface class*/

        public void mousePressed(MouseEvent e) {
            // The handler is shared, so the event source tells which of the four pegs was pressed.
            for (int i = 0; i < PEGS_PER_COLUMN; i++) {
                if (e.getSource().equals(pegs[i])) {
                    pegs[i].switchColor();
                }
            }
            // The click plays on every press, even if the source was not one of this column's
            // pegs.
            click.run();
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {

        }

        public void mouseExited(MouseEvent e) {

        }

        public void mouseClicked(MouseEvent e) {
        }
    }
}
