/*
 * Groups the guess columns above the result pegs and forwards each call to the matching panel, so
 * the controller deals with one object.
 */
import java.awt.BorderLayout;

import javax.swing.JPanel;

public class GamePanel extends JPanel {

    static GuessPanel guessPanel;
    ResultPanel resultPanel;

    public GamePanel() {
        guessPanel = new GuessPanel();
        resultPanel = new ResultPanel();

        setLayout(new BorderLayout());

        add(guessPanel, BorderLayout.NORTH);
        add(resultPanel, BorderLayout.SOUTH);
    }

    public void clear() {
        guessPanel.clear();
        resultPanel.clear();
    }

    /**
     * pegSet is the column index of the guess being scored, and values is Game's pair of black and
     * white counts.
     */
    public void setResult(int pegSet, int[] values) {
        resultPanel.setResult(pegSet, values);
    }

    public void setPegs(int pegSet, int[] values) {
        guessPanel.setPegs(pegSet, values);
    }

    /**
     * i is a zero-based column index into GuessPanel.
     */
    public void setClickable(int i, boolean value) {
        guessPanel.setClickable(i, value);
    }

    public int[] getValues(int column) {
        return guessPanel.getValues(column);
    }

}
