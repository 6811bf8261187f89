/*
 * Checks how Acoes reads a card's value, face and suit from its text, and checks its static decks.
 * Both decks must hold every card exactly once, and the opening deal must pull three cards from
 * each deck at the shared cursors into a player's hand row, marking each cell it empties. Two
 * Acoes instances share the decks and cursors, so a second deal carries on where the first
 * stopped.
 */
package PelraVik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AcoesTest {

	private final Acoes a = new Acoes();

	@Test
	public void cardValueFaceAndSuitAreReadFromTheCardText() {
		// The value is the leading digits; the face is the trailing capital letter, or the value
		// when there is none; the suit is the lowercase letters in between.
		String[] cards = {"10oc", "1eJ", "3pK", "5cA", "10e", "7p"};
		int[] values = {10, 1, 3, 5, 10, 7};
		String[] faces = {"10", "J", "K", "A", "10", "7"};
		String[] suits = {"oc", "e", "p", "c", "e", "p"};
		for (int i = 0; i < cards.length; i++) {
			assertEquals(cards[i], values[i], a.aL_ExACMore40_Numeros(cards[i]));
			assertEquals(cards[i], faces[i], a.aL_ExACMore40_Numeros2(cards[i]));
			assertEquals(cards[i], suits[i], a.aL_ExACNaipesCartas(cards[i]));
		}
		a.setPegarCommoners("8o");
		a.setPegarBourgeois("10pe");
		// Argument 2 reads the commoner pick and argument 1 the bourgeois pick; any other
		// argument, such as 3, gives 0.
		assertEquals(8, a.aL_ExACMaisQue40(2));
		assertEquals(10, a.aL_ExACMaisQue40(1));
		assertEquals(0, a.aL_ExACMaisQue40(3));
	}

	@Test
	public void theDecksHoldEveryCardOnceWithTheTwoCellsPastTheJokersFixed() {
		List<String> bourgeois = new ArrayList<>(), expected = new ArrayList<>();
		// Eighteen bourgeois cards: all of rows 0 to 3 plus the first two cells of row 4.
		for (int i = 0; i < 4; i++) for (int j = 0; j < 4; j++) bourgeois.add(Acoes.getB_Bg()[i][j]);
		bourgeois.add(Acoes.getB_Bg()[4][0]);
		bourgeois.add(Acoes.getB_Bg()[4][1]);
		for (String suit : new String[] {"e", "o", "p", "c"})
			for (String face : new String[] {"1" + suit + "J", "2" + suit + "Q", "3" + suit + "K", "5" + suit + "A"})
				expected.add(face);
		expected.add("10oc");
		expected.add("10pe");
		// Sorting both lists makes the check pass whatever order the cards lie in.
		Collections.sort(bourgeois);
		Collections.sort(expected);
		assertEquals(expected, bourgeois);
		// The last two cells of row 4 hold fixed text, not cards.
		assertEquals("Rodrigo", Acoes.getB_Bg()[4][2]);
		assertEquals("Pereira", Acoes.getB_Bg()[4][3]);

		List<String> commoners = new ArrayList<>();
		// 36 commoners fill the 9 by 4 array: values 2 to 10 in four suits.
		for (int i = 0; i < 9; i++) for (int j = 0; j < 4; j++) commoners.add(Acoes.getB_Cn()[i][j]);
		expected.clear();
		for (int v = 2; v <= 10; v++) for (String suit : new String[] {"e", "o", "p", "c"}) expected.add(v + suit);
		Collections.sort(commoners);
		Collections.sort(expected);
		assertEquals(expected, commoners);
	}

	@Test
	public void theOpeningDealTakesThreeOfEachDeckFromTheCursorsIntoThePlayersRow() {
		Acoes other = new Acoes();
		String[][] bg = Acoes.getB_Bg(), cn = Acoes.getB_Cn();
		// The cards are copied before dealing because each deal overwrites a taken cell with a
		// marker; the cursors walk each deck backward, bourgeois from (4,1) and commoners from
		// (8,3).
		String[] first = {bg[4][1], bg[4][0], bg[3][3], cn[8][3], cn[8][2], cn[8][1]};
		String[] second = {bg[3][2], bg[3][1], bg[3][0], cn[8][0], cn[7][3], cn[7][2]};

		// Argument 0 deals into row 1 and leaves row 0 empty.
		a.aL_ExACCartasNaMaoDeInicio(0);
		assertArrayEquals(first, a.getC_MM()[1]);
		assertArrayEquals(new String[] {"__", "__", "__", "__", "__", "__"}, a.getC_MM()[0]);
		assertEquals("***", bg[4][1]);
		assertEquals("¤¤", cn[8][1]);

		// Argument 1 deals into row 0, starting from the cells the first deal stopped at.
		other.aL_ExACCartasNaMaoDeInicio(1);
		assertArrayEquals(second, other.getC_MM()[0]);
		// After taking bourgeois (3,0) the cursor wraps to (2,3); after commoners (7,2) it rests
		// at (7,1).
		assertEquals(2, Acoes.getIBg());
		assertEquals(3, Acoes.getJBg());
		assertEquals(7, Acoes.getICn());
		assertEquals(1, Acoes.getJCn());
	}
}
