/*
 * Shows one text label holding the current game status, which starts as a not-started message.
 */
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StatusPanel extends JPanel
{
JLabel status;

    public StatusPanel()
    {
        status = new JLabel("Game not started.");

        this.add(status);
    }

    public void setStatus(String newStatus)
    {
        status.setText(newStatus);

        // The same label is removed and re-added, then validate refreshes the layout.
        this.removeAll();
        this.repaint();

        this.add(status);

        this.validate();

    }
}
