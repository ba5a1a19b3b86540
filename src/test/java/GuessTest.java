/*
 * Checks Guess scoring where colours repeat.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GuessTest {

    private static void assertScore(int[] solution, int[] guess, int black, int white) {
        Guess s = new Guess(solution);
        Guess g = new Guess(guess);
        assertEquals("black", black, Guess.countBlack(g, s));
        assertEquals("white", white, Guess.countWhite(g, s));
    }

    @Test
    public void blacksAreNotCountedAgainAsWhites() {
        // Peg 0 is black; the leftover solution 1, 2, 2 then matches guess 2 and 1 once each, so
        // two whites.
        assertScore(new int[]{1, 1, 2, 2}, new int[]{1, 2, 1, 3}, 1, 2);
    }

    @Test
    public void aGuessPegMatchesOnlyOneRepeatedSolutionColour() {
        // No blacks; the single guessed 1 takes one white.
        assertScore(new int[]{1, 1, 3, 3}, new int[]{2, 2, 1, 4}, 0, 1);
    }
}
