/*
 * Lays out ten result columns in a single row and forwards clear and update calls to them.
 */
import java.awt.GridLayout;

import javax.swing.JPanel;

public class ResultPanel extends JPanel
{
    ResultColumn resultColumns[];
    final int NUM_COLUMNS = 10;
    final int NUM_RESULT_COLORS = 2;


    public ResultPanel()
    {
        this.setLayout(new GridLayout(1, NUM_COLUMNS));
        resultColumns = new ResultColumn[NUM_COLUMNS];

        for (int i = 0; i < resultColumns.length; i++)
            resultColumns[i] = new ResultColumn();

        for (int i = 0; i < NUM_COLUMNS; i++)
            this.add(resultColumns[i]);
    }

    public void clear()
    {
        for (int i = 0; i < NUM_COLUMNS; i++)
        {
            resultColumns[i].clear();
        }
    }

    /**
     * pegSet is used directly as the column index, so it must be 0 to 9; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setResult(int pegSet, int[] values)
    {
        resultColumns[pegSet].setResult(values);
    }

}
