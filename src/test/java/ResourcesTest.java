/*
 * Checks that every peg image, every black/white score image, the help image and each theme's
 * sound clips exist and parse. A missing file makes ImageIO or AudioSystem throw; an image format
 * ImageIO can't read gives null and fails on getWidth.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

public class ResourcesTest {

    @Test
    public void everyImageAndClipTheGameNamesLoads() throws Exception {
        List<String> images = new ArrayList<>();
        for (String peg : new String[]{"emptypeg", "red", "yellow", "blue", "green"})
            images.add("src/images/" + peg + ".gif");
        // Only pairs with black + white <= 4, one score per count of scored pegs: 5 + 4 + 3 + 2 +
        // 1 = 15 images.
        for (int black = 0; black <= 4; black++)
            for (int white = 0; black + white <= 4; white++)
                images.add("src/images/" + black + "b" + white + "w.gif");
        images.add("src/images/helpImage.gif");
        for (String image : images)
            assertTrue(image, ImageIO.read(new File(image)).getWidth() > 0);

        List<String> clips = new ArrayList<>();
        clips.add("src/sounds/click.wav");
        clips.add("src/sounds/helpSound.wav");
        // The theme folders are read from a ControlPanel built with null, which the test never
        // shows.
        for (String theme : new ControlPanel(null).SOUND_DIRECTORIES)
            for (String clip : new String[]{"startGame", "nextGuess", "win", "lost", "notifyFail", "notifySuccess"})
                clips.add("src/sounds/" + theme + "/" + clip + ".wav");
        for (String clip : clips)
            AudioSystem.getAudioFileFormat(new File(clip));
    }
}
