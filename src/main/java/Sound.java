import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * One sound clip, loaded from a WAV file when it is made. run() plays it from its start and
 * returns at once.
 */
public class Sound {

    Clip clip;

    public Sound(String path) {
        try {
            AudioInputStream stream = AudioSystem.getAudioInputStream(new File(path));
            Clip newClip = AudioSystem.getClip();
            newClip.open(stream);
            clip = newClip;
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    // Without a loaded clip (missing file or no audio line) there is nothing to play.
    public void run() {
        if (clip == null)
            return;
        clip.stop();
        clip.setFramePosition(0);
        clip.start();
    }
}
