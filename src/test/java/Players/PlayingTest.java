/*
 * Exercises the three hand moves of Playing on a Jogadores. The first shows a bourgeois and a
 * commoner into the next free pair of the shown row, the second puts a drawn card into the hand in
 * place of an old one, and the third discards a commoner pick. The deck cursors are static on
 * Acoes, so each test sets them first and checks that they step back one cell once a drawn card is
 * used.
 */
package Players;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import PelraVik.Acoes;

import org.junit.Test;

public class PlayingTest {

	private final Playing plyg = new Playing();

	/**
	 * Fills only the given row; the other row keeps its empty "__" slots.
	 */
	private static Jogadores hand(int row, String... cards) {
		Jogadores p = new Jogadores("P");
		for (int j = 0; j < 6; j++) p.setC_MM(cards[j], row, j);
		return p;
	}

	@Test
	public void aShowMovesABourgeoisAndACommonerToTheNextFreePairOfTheShownRow() {
		Jogadores p1 = hand(1, "1eJ", "2oQ", "5pA", "7c", "8e", "9o");
		// The last argument 0 sends the pair to row 0: the first show fills columns 0 and 1, the
		// second fills columns 2 and 3, and the hand slots they came from become "__".
		plyg.aL_ExPGMostrarCartas(p1, 1, 1, 1, 4, 0);
		plyg.aL_ExPGMostrarCartas(p1, 1, 0, 1, 5, 0);
		assertArrayEquals(new String[] {"2oQ", "8e", "1eJ", "9o", "__", "__"}, p1.getC_MM()[0]);
		assertArrayEquals(new String[] {"__", "__", "5pA", "7c", "__", "__"}, p1.getC_MM()[1]);

		Jogadores p2 = hand(0, "1eJ", "2oQ", "5pA", "7c", "8e", "9o");
		// With the last argument 1, the pair goes to row 1.
		plyg.aL_ExPGMostrarCartas(p2, 0, 2, 0, 3, 1);
		assertArrayEquals(new String[] {"5pA", "7c", "__", "__", "__", "__"}, p2.getC_MM()[1]);

		// Row 0 ends as it was after the first show, so none of these three calls takes a card
		// from it: the first names the emptied slot 3, the second pairs two bourgeois cards (1eJ
		// and 2oQ), and the third points at row 1.
		plyg.aL_ExPGMostrarCartas(p2, 0, 3, 0, 4, 1);
		plyg.aL_ExPGMostrarCartas(p2, 0, 0, 0, 1, 1);
		plyg.aL_ExPGMostrarCartas(p2, 1, 0, 1, 4, 1);
		assertArrayEquals(new String[] {"1eJ", "2oQ", "__", "__", "8e", "9o"}, p2.getC_MM()[0]);
	}

	@Test
	public void selectingPutsTheDrawnCardIntoTheHandDiscardsTheOldOneAndStepsTheDeckBack() {
		Jogadores p = hand(1, "1eJ", "2oQ", "5pA", "7c", "8e", "9o");
		Acoes.setICn(2);
		Acoes.setJCn(0);
		p.setPegarCommoners(Acoes.getB_Cn()[2][0]);
		String drawn = p.getPegarCommoners();
		// The drawn commoner replaces 8e in column 4, the taken deck cell is marked, and the
		// cursor steps back from (2,0) to (1,3).
		assertTrue(plyg.aL_ExPGSelecionandoParaAMao(p, 1, 4, 0));
		assertEquals(drawn, p.getC_MM()[1][4]);
		assertEquals("8e", p.getDescarteCommoners());
		assertEquals("##", p.getPegarCommoners());
		assertEquals("¤¤", Acoes.getB_Cn()[2][0]);
		assertEquals(1, Acoes.getICn());
		assertEquals(3, Acoes.getJCn());

		Acoes.setIBg(3);
		Acoes.setJBg(2);
		p.setPegarBourgeois("3cK");
		// Column 0 takes the bourgeois pick: 3cK replaces 1eJ, and the bourgeois cursor steps from
		// (3,2) to (3,1).
		assertTrue(plyg.aL_ExPGSelecionandoParaAMao(p, 1, 0, 0));
		assertEquals("3cK", p.getC_MM()[1][0]);
		assertEquals("1eJ", p.getDescarteBourgeois());
		assertEquals("@@", p.getPegarBourgeois());
		assertEquals("***", Acoes.getB_Bg()[3][2]);
		assertEquals(1, Acoes.getJBg());

		p.setPegarCommoners("4o");
		// The helper filled only row 1, so row 0 holds no card in column 4; the call returns false
		// and leaves both the pick and the hand as they were.
		assertFalse(plyg.aL_ExPGSelecionandoParaAMao(p, 0, 4, 0));
		assertEquals(drawn, p.getC_MM()[1][4]);
		assertEquals("4o", p.getPegarCommoners());
	}

	@Test
	public void discardingThrowsThePickOnTheCommonersDiscardAndStepsTheDeckBack() {
		Jogadores p = hand(1, "1eJ", "2oQ", "5pA", "7c", "8e", "9o");
		Acoes.setICn(8);
		Acoes.setJCn(3);
		p.setPegarCommoners("6c");
		// The pick goes to the commoners discard, cell (8,3) is marked as taken, the cursor moves
		// to (8,2) and the hand is left as it was.
		plyg.aL_ExPGDescartarCommoners(p);
		assertEquals("6c", p.getDescarteCommoners());
		assertEquals("##", p.getPegarCommoners());
		assertEquals("¤¤", Acoes.getB_Cn()[8][3]);
		assertEquals(8, Acoes.getICn());
		assertEquals(2, Acoes.getJCn());
		assertArrayEquals(new String[] {"1eJ", "2oQ", "5pA", "7c", "8e", "9o"}, p.getC_MM()[1]);
	}
}
