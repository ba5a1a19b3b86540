import java.util.Random;

/**
 * A four-peg code of colour numbers 1..NUM_COLORS, used both for the secret and for each submitted
 * guess.
 */
public class Guess {

    final static int NUM_COLORS = 4;
    final static int GUESS_SIZE = 4;

    //For g a vector let g[i] denote the ith component of the vector
	
    /*For Mastermind a guess is something like:  1 4 3 2
	          where the numbers denote particular colors.		 */
    private int[] values = new int[GUESS_SIZE];

    private boolean solution;

    /*This constructor chooses the four size vector randomly
	  Used for generating the solution of the game.            */

    public Guess() {

        Random generator = new Random();

        for (int i = 0; i < GUESS_SIZE; i++) {
            // nextInt(4) gives 0..3, so adding 1 yields 1..4, leaving 0 free to mean an empty peg.
            values[i] = generator.nextInt(NUM_COLORS) + 1;
        }
        solution = true;
    }

    /*Create the guess to be the user inputted vector.
	  Note that the vector user_values is *not* sorted! */
    public Guess(int[] user_values) {

        // Any value outside 1..NUM_COLORS ends the whole program, so callers must validate first.
        // The caller's array is kept as is, not copied.
        if (user_values.length == GUESS_SIZE) {
            for (int i = 0; i < GUESS_SIZE; i++) {
                if (user_values[i] < 1 || user_values[i] > NUM_COLORS) {
                    System.exit(1);
                }
            }
            values = user_values;
            return;
        }
    }

    /*Return the number of black-keyed-pegs in the Guess variable user_guess*/
    public static int countBlack(Guess user_guess, Guess solution) {

        int count = 0;

        for (int i = 0; i < GUESS_SIZE; i++) {
            if (user_guess.values[i] == solution.values[i]) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts colour matches in the wrong place, excluding black positions on both sides and using
     * each guess peg at most once. For example, solution 1 1 2 2 against guess 1 2 1 3 gives 1
     * black and 2 white.
     */
    public static int countWhite(Guess user_guess, Guess solution) {

        int count = 0;
        int[] marks = new int[GUESS_SIZE];
        int[] blacks = new int[GUESS_SIZE];

        /*We want to ignore the white-keyed-pegs that are accounted
	     for as black-keyed-pegs.  To do this we keep track of the
	     given pegs that are accounted for       */

        for (int i = 0; i < GUESS_SIZE; i++) {
            blacks[i] = 0;
            marks[i] = 0;
        }

        for (int i = 0; i < GUESS_SIZE; i++)
            if (user_guess.values[i] == solution.values[i])
                blacks[i] = 1;

        //Count and mark number of white-keyed-pegs in user_guess.
        for (int i = 0; i < GUESS_SIZE; i++) {
            // Solution positions already matched as black are skipped.
            for (int j = 0; j < GUESS_SIZE && blacks[i] != 1; j++) {
                if (user_guess.values[j] == solution.values[i]
                        && marks[j] == 0 && blacks[j] == 0) {

                    count++;
                    marks[j] = 1;
                    break;
                }
            }
        }
        return count;
    }

    //Used to print out the guess
    public String toString() {

        String result = "";

        for (int i = 0; i < GUESS_SIZE; i++) {
            result += values[i];
        }

        return result;
    }

    public int[] getGuessArray() {
        return values;
    }

}
