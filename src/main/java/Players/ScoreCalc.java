/*
 * Pairs a hiscore-table Score with the two players' Scores and writes the match winner into the
 * table. aL_ExSCHiscoreMarcaPontos scans the rows from the top and overwrites the score and name
 * of the first row whose score is below the winner's, leaving the rank column and the other rows
 * as they are. On a tie it compares each row with its own value, so the table stays unchanged.
 */
package Players;

public class ScoreCalc {

    private Score scHi;
    private Score sc0;
    private Score sc1;

    public ScoreCalc(Score scHi, Score sc0, Score sc1) {
        this.scHi = scHi;
        this.sc0 = sc0;
        this.sc1 = sc1;
    }

    @Override
    public String toString() {

        return "ScoreCalc:\n scHi_\n" + scHi.aL_ExSCPrintHi() + "\n sc0_" + getSc0().getScore() + " sc1_" + getSc1().getScore();
    }

    public void aL_ExSCHiscoreMarcaPontos() {

        for (int i1 = 0; i1 < 5; i1++) {
            for (int i2 = 0; i2 < 3; i2++) {
                if (i2 == 1) {
                    // Only column 1, the score, is read; the rank and name columns are skipped.
                    int updez = Integer.valueOf(scHi.getScoreHi()[i1][i2]);
                    int sc;
                    // Winner's score, or on a tie the row's own score, which makes the comparison
                    // below false.
                    if (sc0.getScore() < sc1.getScore()) {
                        sc = sc1.getScore();
                    } else if (sc0.getScore() > sc1.getScore()) {
                        sc = sc0.getScore();
                    } else {
                        sc = Integer.valueOf(scHi.getScoreHi()[i1][1]);
                    }
                    String scn;
                    if (sc0.getScore() < sc1.getScore()) {
                        scn = sc1.getNome();
                    } else if (sc0.getScore() > sc1.getScore()) {
                        scn = sc0.getNome();
                    } else {
                        scn = scHi.getScoreHi()[i1][2];
                    }
                    // First row beaten is overwritten and the scan stops; e.g. rows 35, 32 with a
                    // winner at 36 replace row 0 only.
                    if (updez < sc) {
                        scHi.getScoreHi()[i1][1] = "" + sc;
                        scHi.getScoreHi()[i1][2] = scn;
                        return;
                    }
                }
            }
        }
    }
    public void setScHi(Score scHi) {
        this.scHi = scHi;
    }
    public Score getScHi() {
        return this.scHi;
    }
    public void setSc0(Score sc0) {
        this.sc0 = sc0;
    }
    public Score getSc0() {
        return this.sc0;
    }
    public void setSc1(Score sc1) {
        this.sc1 = sc1;
    }
    public Score getSc1() {
        return this.sc1;
    }
}
