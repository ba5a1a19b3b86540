/**
 * Holds the secret code and the turn count. currentTurn starts at 1 and each getResult call
 * advances it.
 */
public class Game {



    private int turns;
    private int currentTurn;
    private Guess solution;
    private boolean won;
    private boolean lost;

    final int PEGS_PER_COLUMN = 4;

    public Game(int attempts, boolean cheat) {

        turns = attempts;
        solution = new Guess();
        currentTurn = 1;
        won = false;
        lost = false;

        if (cheat)   //If cheat is true system outputs the solution on command line
            //else the solution method is not called
            //we dont want player seeing the solution
            System.out.println("Game Solution: " + solution.toString());
    }

    public int getCurrentTurn() {
        return currentTurn;
    }

    public int getTurns() {
        return turns;
    }

    public Guess getSolution() {
        return solution;
    }

    public int[] getSolutionArray() {
        return solution.getGuessArray();
    }

    public boolean getWon() {
        return won;
    }

    public boolean getLost() {
        return lost;
    }

    /**
     * Returns {black, white} for one guess and advances the turn. With 10 turns, the tenth call
     * makes currentTurn 11 and sets lost, unless that guess is all black, which clears lost again.
     */
    public int[] getResult(int[] values) {
        int[] result = new int[2];
        Guess thisGuess = new Guess(values);

        currentTurn++;

        result[0] = Guess.countBlack(thisGuess, solution);
        result[1] = Guess.countWhite(thisGuess, solution);

        //if all guesses have been exhausted without finding the solution, we lose
        if (currentTurn > turns)
            lost = true;

        //if its been found, we win
        if (result[0] == PEGS_PER_COLUMN) {
            won = true;
            lost = false;
        }

        return result;
    }
}
