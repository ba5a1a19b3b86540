/*
 * Checks how Game ends: a matching guess wins, ten scored wrong guesses lose, and a match on the
 * tenth guess still wins and does not lose. Each test plays a fresh Game(10, false) only through
 * getResult.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameTest {

    static int[] wrongGuess(Game game) {
        // Colours run 1 to 4, so (first solution colour % 4) + 1 always differs from it (4 gives
        // 1, 2 gives 3); the guess misses peg 0 and can never win.
        int colour = game.getSolutionArray()[0] % 4 + 1;
        return new int[]{colour, colour, colour, colour};
    }

    private static Game afterNineWrongGuesses() {
        Game game = new Game(10, false);
        for (int i = 0; i < 9; i++)
            game.getResult(wrongGuess(game));
        return game;
    }

    @Test
    public void aCorrectGuessWins() {
        Game game = new Game(10, false);
        int[] result = game.getResult(game.getSolutionArray().clone());
        // Four blacks, no whites.
        assertArrayEquals(new int[]{4, 0}, result);
        assertTrue(game.getWon());
        assertFalse(game.getLost());
    }

    @Test
    public void tenWrongGuessesLose() {
        Game game = afterNineWrongGuesses();
        assertFalse(game.getLost());
        game.getResult(wrongGuess(game));
        assertTrue(game.getLost());
        assertFalse(game.getWon());
    }

    @Test
    public void aCorrectTenthGuessWinsAndDoesNotLose() {
        Game game = afterNineWrongGuesses();
        game.getResult(game.getSolutionArray().clone());
        assertTrue(game.getWon());
        assertFalse(game.getLost());
    }
}
