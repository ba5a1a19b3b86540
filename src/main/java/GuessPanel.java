/*
 * Lays out ten guess columns in a single row and routes every call to the column selected by its
 * zero-based index.
 */
import java.awt.GridLayout;

import javax.swing.JPanel;

public class GuessPanel extends JPanel {

    final int NUM_COLUMNS = 10;

    GuessColumn[] guessColumns;

    public GuessPanel() {
        setLayout(new GridLayout(1, NUM_COLUMNS));

        guessColumns = new GuessColumn[NUM_COLUMNS];


        for (int i = 0; i < NUM_COLUMNS; i++) {
            guessColumns[i] = new GuessColumn();
        }

        for (int i = 0; i < NUM_COLUMNS; i++) {
            add(guessColumns[i]);
        }
    }

    /**
     * column must be 0 to 9; the controller derives it from the current turn.
     */
    public int[] getValues(int column) {
        return guessColumns[column].getValues();
    }

    public void setClickable(int i, boolean value) {
        guessColumns[i].setClickable(value);
    }


    public void setPegs(int pegSet, int[] values) {
        guessColumns[pegSet].setPegValues(values);
    }

    /**
     * Also removes each column's mouse listener, so after a clear no column reacts until START
     * GAME opens column 0.
     */
    public void clear() {
        for (int i = 0; i < NUM_COLUMNS; i++) {
            guessColumns[i].clear();
            guessColumns[i].setClickable(false);
        }
    }

}
