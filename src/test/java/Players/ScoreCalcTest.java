/*
 * Checks how ScoreCalc writes the winner of a two-player game into a five-row hiscore table whose
 * columns 0 to 2 hold rank, score and name. The table helper fills the scores and names, and the
 * rank column is already set.
 */
package Players;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ScoreCalcTest {

	private static Score table(String... scores) {
		Score hi = new Score("Vs", 0);
		for (int i = 0; i < 5; i++) {
			hi.setScoreHi_RC(scores[i], i, 1);
			hi.setScoreHi_RC("Row" + i, i, 2);
		}
		return hi;
	}

	private static Score player(String name, int score) {
		Score sc = new Score(0, 0, name);
		sc.setScore(score);
		return sc;
	}

	@Test
	public void theWinnerTakesTheFirstRowHeBeatsAndNoOther() {
		Score hi = table("30", "20", "10", "5", "1");
		// The winner's 25 fails to beat row 0 (30) but beats row 1 (20), so it overwrites that row
		// without shifting the rows below; the loser's 12 is not recorded, even though it beats
		// row 2.
		new ScoreCalc(hi, player("Ann", 12), player("Bob", 25)).aL_ExSCHiscoreMarcaPontos();
		assertArrayEquals(new String[] {"2", "25", "Bob"}, hi.getScoreHi()[1]);
		assertArrayEquals(new String[] {"1", "30", "Row0"}, hi.getScoreHi()[0]);
		assertArrayEquals(new String[] {"3", "10", "Row2"}, hi.getScoreHi()[2]);
	}

	@Test
	public void aTieOrAWinnerBelowEveryRowMarksNothing() {
		Score hi = table("30", "20", "10", "5", "1");
		// A tie has no winner, and a winning 1 only equals row 4 (1), which is not enough because
		// a row needs a strictly higher score.
		new ScoreCalc(hi, player("Ann", 15), player("Bob", 15)).aL_ExSCHiscoreMarcaPontos();
		new ScoreCalc(hi, player("Ann", 1), player("Bob", 0)).aL_ExSCHiscoreMarcaPontos();
		for (int i = 0; i < 5; i++) assertArrayEquals(new String[] {"" + (i + 1), new String[] {"30", "20", "10", "5", "1"}[i], "Row" + i}, hi.getScoreHi()[i]);
	}
}
