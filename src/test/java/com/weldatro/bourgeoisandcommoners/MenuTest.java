/*
 * Walks the menu row that Start toggles and each of its entries: language, rules, new game,
 * scoreboard, hiscores and card table. Each entry is a toggle that shows its panel on the first
 * click and hides it on the next. Some depend on order: the language button is clicked after
 * Rules, and New during a game does not reopen the start menu. The text checks cover both
 * languages.
 */
package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTestSupport {

	@Test
	public void startShowsTheMenuRowAndPausesTheJokersThenHidesItAndResumes() {
		click(R.id.main_BnStart);
		assertEquals(View.VISIBLE, ma.ln_MenuAll.getVisibility());
		// Waiting first lets any running joker step finish; after that, a single position over a
		// second of looks means the jokers are paused.
		idle(600);
		assertEquals(1, jokerPositions(ma.bn_Joker1));

		click(R.id.main_BnStart);
		assertEquals(View.GONE, ma.ln_MenuAll.getVisibility());
		// Hiding the menu row starts the jokers moving again.
		assertTrue(jokerPositions(ma.bn_Joker1) > 2);
	}

	@Test
	public void languageSwitchesLabelsRulesAndMessagesToPortugueseAndBack() {
		click(R.id.main_BnStart);
		click(R.id.main_BnRules);
		// The language button is clicked while the rules panel is open, and the labels, rules text
		// and messages all switch together.
		click(R.id.main_BnIdioms);
		assertEquals("Portuguese", ma.bn_Idioms.getText().toString());
		assertEquals("Burgueses E Plebeus", ma.tv_GameName.getText().toString());
		assertEquals("Regras", ma.bn_Rules.getText().toString());
		assertEquals("Novo", ma.bn_NewAll.getText().toString());
		assertTrue(ma.tv_Rules.getText().toString().contains("Baralho Burgueses"));
		// Message 17 is the suffix that follows a winner's name in the end-of-game line.
		assertEquals(" venceu o jogo.", ma.gm.idioma.aL_ExLGIdioma(17));

		// A second click switches everything back to English.
		click(R.id.main_BnIdioms);
		assertEquals("English", ma.bn_Idioms.getText().toString());
		assertEquals("Rules", ma.bn_Rules.getText().toString());
		assertTrue(ma.tv_Rules.getText().toString().contains("Bourgeois Deck"));
		assertEquals(" won the game.", ma.gm.idioma.aL_ExLGIdioma(17));
	}

	@Test
	public void rulesShowsTheRulesTextAndHidesItOnTheNextClick() {
		click(R.id.main_BnStart);
		click(R.id.main_BnRules);
		assertEquals(View.VISIBLE, ma.ln_Rules.getVisibility());
		assertTrue(ma.tv_Rules.getText().toString().startsWith("\n\t\t Bourgeois And Commoners"));
		click(R.id.main_BnRules);
		assertEquals(View.GONE, ma.ln_Rules.getVisibility());
	}

	@Test
	public void newOpensTheStartMenuAndDuringAGameAsksToClickOnTable() {
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllNew);
		assertEquals(View.VISIBLE, ma.ln_MenuStart.getVisibility());
		// CPU mode opens the level submenu and keeps OK hidden until a level is picked.
		click(R.id.main_BnCpu);
		assertEquals(View.VISIBLE, ma.ln_MenuCpu.getVisibility());
		assertEquals(View.INVISIBLE, ma.bn_OkStart.getVisibility());
		// Vs mode needs no level, so OK starts the game and closes the start menu.
		click(R.id.main_BnVs);
		click(R.id.main_BnOkStart);
		assertEquals(View.GONE, ma.ln_MenuStart.getVisibility());

		// During a game, New leaves the start menu closed and shows a toast instead.
		click(R.id.main_BnMenuAllNew);
		assertEquals(View.GONE, ma.ln_MenuStart.getVisibility());
		assertEquals("Click on Table to play", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void scoreShowsBothScoreboardsInTheChosenLanguage() {
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllScore);
		assertEquals(View.VISIBLE, ma.ln_Score.getVisibility());
		String text = ma.tv_Score.getText().toString();
		// The two stored names appear in board order, and each board starts at a score of 0.
		assertTrue(text.indexOf("Moura") < text.indexOf("Henrique"));
		assertTrue(text.contains(" Score: 0"));
		assertTrue(text.contains("Union Of Riches"));

		// Switching the language does not change the text already shown, so the scoreboard is
		// opened again to redraw it in Portuguese.
		click(R.id.main_BnRules);
		click(R.id.main_BnIdioms);
		click(R.id.main_BnMenuAllScore);
		text = ma.tv_Score.getText().toString();
		assertTrue(text.contains(" Pontuação: 0"));
		assertTrue(text.contains("União de bens"));
	}

	@Test
	public void hiscoreShowsTheFiveTables() {
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllHiscore);
		assertEquals(View.VISIBLE, ma.ln_Hiscore.getVisibility());
		String text = ma.tv_Hiscore.getText().toString();
		// Each table's mode title appears in quotes.
		for (String mode : new String[] {"Vs", "Lower Class", "Middle Class", "High Class", "Upstart"})
			assertTrue(mode, text.contains("\"" + mode + "\""));
		// The name in the last row of the Upstart table appears after a tab.
		assertTrue(text.contains("\t " + ma.gm.hiMaster.getScoreHi()[4][2]));
	}

	@Test
	public void tableShowsAndHidesTheCardTable() {
		// The card table is hidden when the screen starts.
		assertEquals(View.INVISIBLE, ma.ln_TableOfCards.getVisibility());
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllTable);
		assertEquals(View.VISIBLE, ma.ln_TableOfCards.getVisibility());
		// Player 1's part of the table holds two children.
		assertEquals(2, ma.ln_TablePl1.getChildCount());
		click(R.id.main_BnMenuAllTable);
		assertEquals(View.GONE, ma.ln_TableOfCards.getVisibility());
	}
}
