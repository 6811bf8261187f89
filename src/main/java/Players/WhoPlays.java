/*
 * Holds whose turn it is, 0 or 1; the constructor picks a random start from nextInt(max), mapping
 * 0 to 1 and any other value to 0, and the no-argument aL_ExMudaWhoPlays flips the turn.
 */
package Players;

import java.util.Random;

public class WhoPlays {

    private int turn;
    Random r = new Random();

    public WhoPlays(int max){

        aL_ExMudaWhoPlays(r.nextInt(max));
    }

    @Override
    public String toString() {
        return "WhoPlays:\n turn_" + getTurn();
    }

    public void aL_ExMudaWhoPlays(int turn) {
        if (turn == 0) {
            this.setTurn(1);
        } else {
            this.setTurn(0);
        }
    }
    public void aL_ExMudaWhoPlays() {
        if (this.getTurn() == 0) {
            this.setTurn(1);
        } else {
            this.setTurn(0);
        }
    }
    public void setTurn(int turn) {
        this.turn = turn;
    }
    public int getTurn() {
        return this.turn;
    }
}
