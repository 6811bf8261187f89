/*
 * Checks the scoring in Score. Each round adds the leading digits of the next shown pair plus any
 * bonus for that round. The total then adds the rounds, the bonuses, the commoner points and the
 * help card, and aL_ExSCEmpate says which of two scores leads.
 */
package Players;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreTest {

	/** Scores the three shown pairs of row 0 round by round. */
	private static Score scoreRounds(String... shown) {
		Jogadores p = new Jogadores("P");
		for (int j = 0; j < shown.length; j++) p.setC_MM(shown[j], 0, j);
		Score sc = new Score(0, 0, "P");
		// Each call scores the next pair, so three calls cover columns 0 to 5 and leave the
		// position at 3.
		for (int r = 0; r < shown.length / 2; r++) sc.aL_ExSCPontuacaoPorPartida(p, 0);
		return sc;
	}

	@Test
	public void aRoundScoresTheShownPairByTheCardsLeadingDigits() {
		// 5 + 7 = 12, 10 + 10 = 20 and 2 + 9 = 11, with no bonus because 20 falls outside 11 to
		// 14.
		Score sc = scoreRounds("5eA", "7p", "10oc", "10e", "2pQ", "9c");
		assertArrayEquals(new int[] {12, 20, 11}, sc.getScPartidas());
		assertEquals(3, sc.getScPPosicao());
		assertEquals(0, sc.getScoreExtras2() + sc.getScoreExtras3() + sc.getScoreExtras4());
	}

	@Test
	public void simpletonEquivalenceGivesFiveForJackTwoQueenThreeKingFourButTheThirdRoundOnlyAlone() {
		// J+2, Q+3 and K+4 give plain sums of 3, 5 and 7; the first two rounds get +5, making 8
		// and 10, while the third stays at 7 because the earlier rounds already had the bonus.
		Score twoFirst = scoreRounds("1eJ", "2o", "2pQ", "3c", "3eK", "4o");
		assertArrayEquals(new int[] {8, 10, 7}, twoFirst.getScPartidas());
		assertEquals(10, twoFirst.getScoreExtras3());

		// Only the third round's K+4 qualifies, giving 3 + 4 + 5 = 12; J+3 scores a plain 4.
		Score thirdOnly = scoreRounds("5eA", "7p", "1oJ", "3p", "3eK", "4o");
		assertArrayEquals(new int[] {12, 4, 12}, thirdOnly.getScPartidas());
		assertEquals(5, thirdOnly.getScoreExtras3());
	}

	@Test
	public void unionOfRichesAddsEightWhenTheFirstTwoRoundsAreElevenToFourteen() {
		// 12 and 13 both lie in 11 to 14, so the second round gets 8 more: 13 + 8 = 21.
		Score union = scoreRounds("5eA", "7p", "5oA", "8p", "1oJ", "5c");
		assertArrayEquals(new int[] {12, 21, 6}, union.getScPartidas());
		assertEquals(8, union.getScoreExtras2());

		// Here the first two rounds make 10 and 15, both outside 11 to 14, so neither hand gets
		// the union bonus.
		Score ten = scoreRounds("5eA", "5p", "5oA", "8p", "1oJ", "5c");
		assertArrayEquals(new int[] {10, 13, 6}, ten.getScPartidas());
		Score fifteen = scoreRounds("5eA", "7p", "5oA", "10p", "1oJ", "5c");
		assertEquals(0, ten.getScoreExtras2() + fifteen.getScoreExtras2());
	}

	@Test
	public void whoHasHasNeedsTheUnionAndExactlyOneSimpleton() {
		// The simpleton bonus lifts round 1 to 12 and the union bonus lifts round 2 to 20; adding
		// the extra 12 gives a total of 12 + 20 + 6 + 12 = 50.
		Score one = scoreRounds("3eK", "4o", "5eA", "7p", "1oJ", "5c");
		assertArrayEquals(new int[] {12, 20, 6}, one.getScPartidas());
		assertEquals(12, one.getScoreExtras4());
		one.aL_ExSCScoreTotal();
		assertEquals(50, one.getScore());

		// Two simpletons (12 and 12) still earn the union bonus but not the 12 extra.
		Score two = scoreRounds("3eK", "4o", "3oK", "4c", "1oJ", "5c");
		assertEquals(8, two.getScoreExtras2());
		assertEquals(0, two.getScoreExtras4());
	}

	@Test
	public void theTotalAddsRoundsBonusesCommonersAndHelpCardAndTheResultNamesTheLeader() {
		Score sc = scoreRounds("5eA", "7p", "2pQ", "5c", "1oJ", "5c");
		sc.setScoreExtras(3);
		sc.setScoreCommoners(-2);
		sc.setScCartaAuxilio(10);
		sc.aL_ExSCScoreTotal();
		// The rounds give 12 + 7 + 6, since Q+5 earns no bonus, and the total then adds 3,
		// subtracts 2 and adds 10.
		assertEquals(12 + 7 + 6 + 3 - 2 + 10, sc.getScore());

		// The result is 1 when the first score is larger, 2 when the second is larger, and 3 on a
		// tie.
		assertEquals(1, sc.aL_ExSCEmpate(40, 39));
		assertEquals(2, sc.aL_ExSCEmpate(39, 40));
		assertEquals(3, sc.aL_ExSCEmpate(40, 40));
	}
}
