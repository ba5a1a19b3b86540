/*
 * Displays one image, chosen by a pair of integers, on a gray panel with an empty border. The
 * constructors and the two update methods all follow one pattern: build a path under src/images,
 * load it into an icon, wrap that icon in a new label and make the label the panel's only child.
 */
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class ResultColumn extends JPanel
{
ImageIcon result;
JLabel holder;

    public ResultColumn(int[] values)
    {
        // Needs at least two values; for example {2, 1} loads src/images/2b1w.gif.
        result = new ImageIcon("src/images/" + values[0] + "b" + values[1] + "w.gif");
        holder = new JLabel(result);

        Border border = BorderFactory.createEmptyBorder();
        Color gray = new Color(189, 186, 189);

        this.setBorder(border);
        this.setBackground(gray);

        this.add(holder);

    }

    public ResultColumn()
    {
        result = new ImageIcon("src/images/0b0w.gif");
        holder = new JLabel(result);

        Border border = BorderFactory.createEmptyBorder();
        Color gray = new Color(189, 186, 189);

        this.setBorder(border);
        this.setBackground(gray);

        this.add(holder);
    }

    public void clear()
    {
        // The old label is dropped before the new one is added so only one image shows, and
        // validate then lays out the added label.
        this.removeAll();
        this.repaint();

        result = new ImageIcon("src/images/0b0w.gif");
        holder = new JLabel(result);
        this.add(holder);
        this.validate();
    }

    public void setResult(int[] values)
    {
        String filename = "src/images/" + values[0] + "b" + values[1] + "w.gif";

        this.removeAll();
        this.repaint();

        result = new ImageIcon(filename);
        holder = new JLabel(result);
        this.add(holder);
        this.validate();
    }
}
