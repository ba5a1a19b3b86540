/*
 * Draws one peg as an image label whose picture follows an integer state: 0 empty, 1 red, 2
 * yellow, 3 blue, 4 green. switchColor steps through the colors on a click, while setState sets
 * any state directly, including empty.
 */
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class Peg extends JPanel {



    ImageIcon yellow, blue, red, green;
    ImageIcon emptyicon = new ImageIcon("src/images/emptypeg.gif");

    JLabel label;

    Border empty = BorderFactory.createEmptyBorder();
    Color background = new Color(189, 186, 189);
    int state;


    public Peg() {

        label = new JLabel(emptyicon);
        setBorder(empty);
        setBackground(background);
        add(label);

        state = 0;
    }

    /**
     * Cycles 1 to 2 to 3 to 4 and back to 1, so an empty peg becomes red on its first click and
     * never returns to empty.
     */
    public void switchColor() {

        state = state + 1;
        if (state > Guess.NUM_COLORS)
            state = 1;

        if (state == 1)
            label = new JLabel(new ImageIcon("src/images/red.gif"));
        if (state == 2)
            label = new JLabel(new ImageIcon("src/images/yellow.gif"));
        if (state == 3)
            label = new JLabel(new ImageIcon("src/images/blue.gif"));
        if (state == 4)
            label = new JLabel(new ImageIcon("src/images/green.gif"));

        // The old label is removed before the new one is added, so the panel holds a single image,
        // and validate lays the new label out.
        removeAll();
        repaint();
        add(label);
        validate();

    }

    public int getState() {
        return state;
    }

    /**
     * A value outside 0 to 4 is still stored but keeps the old image; the controller treats such a
     * state as an invalid guess.
     */
    public void setState(int value) {

        state = value;

        if (state == 0)
            label = new JLabel(new ImageIcon("src/images/emptypeg.gif"));
        if (state == 1)
            label = new JLabel(new ImageIcon("src/images/red.gif"));
        if (state == 2)
            label = new JLabel(new ImageIcon("src/images/yellow.gif"));
        if (state == 3)
            label = new JLabel(new ImageIcon("src/images/blue.gif"));
        if (state == 4)
            label = new JLabel(new ImageIcon("src/images/green.gif"));

        removeAll();
        repaint();
        add(label);
        validate();

    }

}
