/*
 * Runs the single screen of a two-player card game: it builds the menus and both card tables from
 * gm's hands, turns taps on cards, decks and discard piles into gm's action codes, and drives the
 * CPU's turns. Card taps go through aL_ExMARowCol, which turns the tapped view id into a row and
 * column, stores it on gm and runs gm.aL_ExGMGame, after which aL_ExMAChangeTables rebuilds both
 * tables. Three kinds of background loop post work to the UI thread. Two bouncing-button
 * animations and a collision check stop when stopThrStart is set or startRun moves on, and one AI
 * loop is gated by stopThrAi. High scores are saved to and loaded from shared preferences as
 * flattened 5 by 3 tables.
 */
package com.weldatro.bourgeoisandcommoners;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldatro.bourgeoisandcommoners.Dinamicas.DestribuiCardsThread;
import com.weldatro.bourgeoisandcommoners.Dinamicas.ImagensMesa;
import com.weldatro.bourgeoisandcommoners.Dinamicas.SoundsEffect;
import com.weldatro.bourgeoisandcommoners.Dinamicas.ToastMsg;
import com.weldatro.bourgeoisandcommoners.Saves.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The activity is itself the click listener for the fanned card views built in
 * aL_ExMACardsTablePl1e2; every other control has its own inner listener class, attached in
 * aL_ExMAListeners.
 */
public class MainActivity extends Activity implements OnClickListener {
	
	/**
	 * Created while the activity is constructed on the main thread, so it posts to the main
	 * looper; StartAnim uses it to run each AnimationTask on the UI thread.
	 */
	private Handler handler = new Handler();
	/**
	 * stopThrStart true ends the animation and collision loops. stopThrAi true means no AI loop is
	 * running. Both are read from background threads. startRun counts the starts of the animation
	 * and collision loops, and a loop from an earlier start ends once it sees a later one.
	 */
	private volatile boolean stopThrStart = false, stopThrAi = true;
	private volatile int startRun;
	TextView tv_Debug,tv_Debug2,tv_GameName,tv_Messages,tv_Messages2,
	tv_Score,tv_Hiscore,tv_TTMsg,tv_BgDeck,tv_CnDeck,tv_BgDiscard,tv_CnDiscard,
	tv_Rules;
	EditText et_Pl1Name,et_Pl2Name;
	ImageView iv_BgDeck,iv_CnDeck,iv_BgDiscard,iv_CnDiscard,iv_MySite;
	Button bn_Debug,bn_Start,bn_HiscoreAll,bn_ScoreAll,bn_TableAll,
	bn_NewAll,bn_Cpu,bn_Vs,bn_Idioms,bn_Rules,bn_Joker1,bn_Joker2,bn_CpuLower,
	bn_CpuMiddle,bn_CpuHigh,bn_CpuUpstart,bn_OkStart;
	LinearLayout ln_Score,ln_Hiscore,ln_MenuAll,ln_MenuStart,ln_TableOfCards,
	ln_TablePl1,ln_TablePl2,ln_MenuCpu,ln_Rules;
	RelativeLayout rl_Debug,rl_BgDeck,rl_CnDeck,rl_BgDiscard,rl_CnDiscard;
	/**
	 * boo_NewShow is true from the start button until a game end is seen, and decides what New
	 * does; boo_Jogar is true between the first and second tap of a swap on the player's own row;
	 * boo_Start tracks the main menu's visibility; boo_IniciaHi1vez marks that saved scores exist.
	 */
	boolean boo_NewShow=false,boo_Debug=false,boo_Start=false,boo_IniciaHi1vez=false,
	boo_Jogar=false,boo_MenuCpu=false;
	/**
	 * Visibility of five panels by index: 0 start menu, 1 card table, 2 score, 3 hiscore, 4 rules;
	 * aL_ExMAStartMenu keeps it in step with the views.
	 */
	boolean [] startMenu;
	/**
	 * Name of the shared preferences file that holds the boo_IniciaHi1vez flag.
	 */
	public static final String Save = "MySave";
	Typeface tf1,tf2,tf3,tf4,tf5;
	/**
	 * Debug text that each table build appends to; it is cleared only in aL_ExMARowCol and in the
	 * AI task, so it grows between those points.
	 */
	String info="";
	private List<TextView> tvBaralho;
	private List<RelativeLayout> rlBaralho;
	private List<ImageView> ivBaralho;
	ImagensMesa imgsMesa;
	/**
	 * idioms alternates 0 and 1 for the language button; timeAi is the AI loop's sleep in ms, set
	 * by each AI task; cntAi is that loop's tick counter.
	 */
	int idioms,turn=1,timeAi,cntAi;
	Random rand = new Random();
	DisplayMetrics metrics; int metsW,metsH;
	Game gm; View vAlex,vTvTT;
	ToastMsg tMsg;
	/**
	 * Plays the intro music started in aL_ExMAWidgets and is released in onDestroy.
	 */
	MediaPlayer mPlayerGameOver;
	SoundsEffect sdEf;
	
	/**
	 * Deals the cards on its own thread; while its dealing flag is set, card taps only show a wait
	 * message.
	 */
	DestribuiCardsThread desCT; 
	
	/**
	 * Rebuilt on every aL_ExMACardsTablePl1e2 call, so after aL_ExMAChangeTables these lists hold
	 * the twelve views of the table drawn last, the current player's, and the click handler
	 * matches ids against them.
	 */
	private List<ImageView> cardImageViews; // Holds ImageView for each card
	private List<RelativeLayout> cardLayouts; // Holds RelativeLayout for each card
	private List<TextView> cardTextViews; // Holds TextView for each card
	
	
	@Override
	public void onClick(View v){
	// The views of each table's fanned row are the ones that register the activity itself, so v is
	// one of those card views.
	aL_ExMARowCol(v);	
	}
	//////Methods////////////
	
	public void aL_ExMARowCol(final View view) {
	    int h = 0;

	    // Converte as listas para arrays para facilitar o acesso
	    ImageView[] imgs = cardImageViews.toArray(new ImageView[cardImageViews.size()]);
	    RelativeLayout[] rels = cardLayouts.toArray(new RelativeLayout[cardLayouts.size()]);
	    TextView[] imgTxt = cardTextViews.toArray(new TextView[cardTextViews.size()]);

	    // Debug text only: the ids seen during the scan and the current player's hand.
	    StringBuffer sb_idRow = new StringBuffer();  // Linhas de IDs
	    StringBuffer sb_cardsRow = new StringBuffer(); // Linhas de cartas

	    // Keeps more than one branch from acting on the same tap; once set, the later branches and
	    // the dealing message are skipped for the rest of the scan.
	    boolean boo_ClickHandled = false;
	    info = "";

	    // Itera sobre as linhas da matriz de cartas
	    for (int i = 0; i < 2; i++) { // Linhas

	        // Itera sobre as colunas da matriz de cartas
	        for (int j = 0; j < 6; j++) { // Colunas

	            sb_idRow.append(" idA[").append(rels[h].getId()).append("]");

	            // Ids are player digit, row, column, such as 213 for player 2, row 1, column 3, so
	            // at most one of the twelve views matches.
	            boolean boo_id_Btn = view.getId() == rels[h].getId();

	            if (boo_id_Btn && !gm.isEndGame() && !gm.cpuAi.isEndGame()
	                    && !desCT.isDestribuir() && aL_ExMAVezPl1Pl2()) {
	                // Verifica ações de cartas e turno do jogador
	                if (gm.getAcoesCartas() == 4 && !boo_ClickHandled) {
	                    // An action value of 4 is handled once per click. Setting boo_ClickHandled also
	                    // blocks the row-selection and swap branches below for this click.
	                    boo_ClickHandled = true;
	                    aL_ExMAVerificaAcoesCartas(4);
	                }

	                // Action values 0 to 2 mean a deck pick is pending: the tapped slot becomes
	                // the target of each pending pick, commoners into R2 and C2, bourgeois into R1
	                // and C1, and action 3 then places the card.
	                if (gm.getAcoesCartas() < 3 && !boo_ClickHandled) {
	                    // Turn 0 owns row 1 and turn 1 owns row 0, the same rows each table draws
	                    // fanned and tappable for its owner.
	                    boolean isPlayerTurn = (gm.whoPlays.getTurn() == 0 && i == 1) ||
	                                           (gm.whoPlays.getTurn() == 1 && i == 0);
	                    if (isPlayerTurn) {
	                        if (!gm.players[gm.whoPlays.getTurn()]
	                                .getPegarCommoners().equals("##")) {
	                            gm.setR2(i);
	                            gm.setC2(j);
	                        }
	                        if (!gm.players[gm.whoPlays.getTurn()]
	                                .getPegarBourgeois().equals("@@")) {
	                            gm.setR1(i);
	                            gm.setC1(j);
	                        }
	                        boo_ClickHandled = true;
	                        aL_ExMAVerificaAcoesCartas(3);
	                    }
	                }

	                // Lida com o jogador no turno
	                if (!boo_ClickHandled) {
	                    boolean isOwnRowTurn = (gm.whoPlays.getTurn() == 0 && i == 1) ||
	                                           (gm.whoPlays.getTurn() == 1 && i == 0);
	                    if (isOwnRowTurn) {
	                        boo_ClickHandled = true;
	                        if (!boo_Jogar) {
	                            boo_Jogar = true;
	                            gm.setR1(i);
	                            gm.setC1(j);
	                        } else if (boo_Jogar) {
	                            boo_Jogar = false;
	                            gm.setR2(i);
	                            gm.setC2(j);
	                            gm.setAcoesCartas(5);
	                            gm.aL_ExGMGame();
	                            aL_ExMAChangeTables();
	                        }
	                    }
	                }

	                if (boo_ClickHandled) {
	                    rels[h].setBackgroundResource(R.drawable.img_face_carta);
	                }
	            } else if (desCT.isDestribuir() && !boo_ClickHandled) {
	                // Exibe mensagem quando as cartas estão sendo distribuídas
	                boo_ClickHandled = true;
	                tMsg.aL_ExTTMsg(gm.getLinguagem().equals("English") ?
	                        getResources().getString(R.string.bg_distributing_cards_eng) :
	                        getResources().getString(R.string.bg_distributing_cards_pot), 0);
	            }

	            h++;
	        }

	        sb_idRow.append("\n");
	        sb_cardsRow.append("\n");
	    }

	    // Adiciona as cartas do jogador da vez ao log
	    for (int i = 0; i < 2; i++) {
	        for (int j = 0; j < 6; j++) {
	            StringBuffer sb_Card = new StringBuffer();
	            sb_Card.append(" ").append(gm.players[gm.whoPlays.getTurn()].getC_MM()[i][j]);
	            sb_cardsRow.append(sb_Card);
	        }
	        sb_cardsRow.append("\n");
	    }
	   
	    // Verifica se o jogo terminou ou se é a vez da CPU jogar
	    if (gm.isEndGame() || gm.cpuAi.isEndGame()) {
	        boo_NewShow = false;
	        aL_ExMASave();
	    }
	    // Only one AI loop may run. stopThrAi stays false until the screen is destroyed, so later
	    // clicks on the CPU's turn do not start a second loop.
	    if (gm.getModo().equals("CPU") && gm.whoPlays.getTurn() == 1 && stopThrAi) {
	        stopThrAi = false;
	        aL_ExMAThreadEmProntidaoAi();
	    }
	    
        // Debug line with both picked coordinates, the action value, the swap flag and the turn.
        StringBuffer sb_Vars = new StringBuffer();
        sb_Vars.append(" .r1_").append(gm.getR1()) 
        .append(" .c1_").append(gm.getC1()) 
        .append(" .r2_").append(gm.getR2())
        .append(" .c2_").append(gm.getC2())
        .append(" gm.acoesCartas_").append(gm.getAcoesCartas()) 
        .append(" boo_Jogar_").append(boo_Jogar) 
        .append(" who_").append(gm.whoPlays.getTurn());
        
        tv_Debug2.setText(new StringBuffer().append(" table:\n")
        .append(sb_cardsRow)
        .append(sb_Vars).append("\n")
        .append(sb_idRow)
        );
	    

	}

	// Função auxiliar para verificar se é o turno do jogador
	public boolean aL_ExMAVezPl1Pl2() {
	    return (gm.getModo().equals("CPU") && gm.whoPlays.getTurn() == 0) ||
	           gm.getModo().equals("Vs");
	}


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui"); 
		// The title feature and fullscreen flags are set before setContentView, since window
		// features must be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		 // Between Honeycomb and KitKat, exclusive, the navigation bar is only hidden; from KitKat
		 // on, the sticky immersive flag keeps it hidden after swipes. Older versions get neither.
		 if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT  ) {
			    View v = this.getWindow().getDecorView();
				v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			    View decorView = getWindow().getDecorView();
			    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			    | View.SYSTEM_UI_FLAG_FULLSCREEN
			    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
			    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			    decorView.setSystemUiVisibility(uiOptions);
			}
	
	     super.onCreate(savedInstanceState);
		 setContentView(R.layout.main);
		
		 // Widgets come first because the listeners, the screen size used by StartAnim and all
		 // game helpers are set up in aL_ExMAWidgets.
		 aL_ExMAWidgets();
		 aL_ExMAListeners();
		 
		 // Each StartAnim places its button at a random spot and then moves it every 25 ms; both
		 // share the one collision loop started next.
		 startAnim1 = new StartAnim(bn_Joker1,tv_Debug,25,metsW,metsH,1);
		 new Thread(startAnim1).start();
		 
		 startAnim2 = new StartAnim(bn_Joker2,tv_Debug2,25,metsW,metsH,1);
		 new Thread(startAnim2).start();
		 
		 aL_ExMAThreadEmProntidao();
		 
		 gm.aL_ExGMPreparaObjs();
		 // gm's players and turn exist only from here, so imgsMesa is bound to them here.
		 imgsMesa.setPlayers(gm.players);
		 imgsMesa.setWho(gm.whoPlays);
		 
		 // Tables are drawn once gm has hands, and saved scores are loaded last.
		 aL_ExMAChangeTables();
		 
		 aL_ExMALoad();
	     
	}
	/**
	 * Redraws player 2, then player 1, then the current player's table again. Each draw replaces
	 * cardLayouts and the other card lists, so ending on the current player leaves the click
	 * handler matching ids against that player's views.
	 */
	public void aL_ExMAChangeTables(){
		aL_ExMACardsTablePl1e2(ln_TablePl2,2);
		aL_ExMACardsTablePl1e2(ln_TablePl1,1);
		
		if(gm.whoPlays.getTurn()==0){
		aL_ExMACardsTablePl1e2(ln_TablePl1,1);
		}else{
		aL_ExMACardsTablePl1e2(ln_TablePl2,2);
		}
	}
	/**
	 * Rebuilds one player's table as two rows of six cards inside lin, records each card's layout,
	 * image and text view in fresh lists, and hands them to the dealing thread. qualPlayer must be
	 * 1 or 2, since it selects the desCT list set and indexes gm.players as qualPlayer - 1.
	 */
	public void aL_ExMACardsTablePl1e2(final LinearLayout lin,int qualPlayer) {
	    StringBuffer sb = new StringBuffer();

	    // Limpa a view anterior
	    lin.removeAllViews();

	    // Ajusta o layout da LinearLayout que recebe as linhas de cartas
	    LinearLayout.LayoutParams linParamss = new LinearLayout.LayoutParams(metsW / 2 + 120, LinearLayout.LayoutParams.WRAP_CONTENT);
	    lin.setLayoutParams(linParamss);
	    lin.setGravity(Gravity.CENTER);

	    // Inicialização das listas que armazenarão as referências aos layouts, imagens e textos
	    cardImageViews = new ArrayList<>();
	    cardLayouts = new ArrayList<>();
	    cardTextViews = new ArrayList<>();

	    // Distribuição dos cartões
	    if(qualPlayer==1)
	    desCT.al_ExDCTIniciaLists1Size0(); // Garante que a lista esteja pronta para ser preenchida
	    if(qualPlayer==2)
	    desCT.al_ExDCTIniciaLists2Size0(); // Garante que a lista esteja pronta para ser preenchida
	    
	    
	    // Loop para criar 2 linhas de cartões (vertical)
	    for (int i = 0; i < 2; i++) {  // A primeira linha é o índice 0, a segunda será o índice 1
	        // Left margins step by metsW / 10 per card, from metsW / 40 in the fanned row and
	        // metsW / 80 in the other. At 800 px wide the fanned cards sit at 20, 100, 180, 260,
	        // 340 and 420 px.
	        int prefix1 = metsW / 40;  // Espaçamento anterior
	        int prefixIni = metsW / 80;  // Início do espaçamento
	        // Rotation rises 12 degrees per card, so the fanned row turns -30, -18, -6, 6, 18 and
	        // 30 degrees.
	        int rotacao = -30;  // Rotação inicial para um efeito visual interessante

	        // Cria uma nova linha de cartões
	        RelativeLayout rl = new RelativeLayout(this);

	        // Parâmetros para organizar os cards na linha
	        RelativeLayout.LayoutParams relParamsss = aL_ExMARelParams(metsW / 2 + 120, aL_ExMALinSize(0));

	        // Loop para adicionar 6 cards à linha
	        for (int j = 0; j < 6; j++) {  // Colunas (6 cards por linha)
	            RelativeLayout relStack = new RelativeLayout(this);  // Stack para cada card
	            TextView txt = new TextView(this);  // TextView para valores dos cards
	            ImageView img = new ImageView(this);  // ImageView para a imagem do card

	            // LayoutParams para o layout
	            RelativeLayout.LayoutParams relParams1 = aL_ExMARelParams(metsW / 13, metsH / 6);
	            // A card is metsW / 13 by metsH / 6, its text wraps its content, and its suit
	            // image is metsW / 16 by metsH / 11 at the bottom centre.
	            RelativeLayout.LayoutParams relParams2 = aL_ExMARelParams(aL_ExMARelSize(0), aL_ExMARelSize(0));
	            RelativeLayout.LayoutParams relParams3 = aL_ExMARelParams(metsW / 16, metsH / 11);

	            // Calcula IDs para referência
	            String idA = "";
	            // Both branches give player digit, row, column, such as 102 for player 1, row 0,
	            // column 2, which parses cleanly as an int.
	            if (i == 0)
	                idA = "" + qualPlayer + 0 + j;
	            else
	                idA = "" + qualPlayer + i + j;

	            int img_Fundo = 0, img_CorVerVazio = 0;
	            // The number text and suit name are derived through the current player's helper
	            // methods, even when the card drawn belongs to the other player.
	            String carta = gm.players[qualPlayer - 1].getC_MM()[i][j];
	            String txtNum = gm.players[gm.whoPlays.getTurn()].aL_ExACMore40_Numeros2(carta.toString());
	            String cons = gm.players[gm.whoPlays.getTurn()].aL_ExACNaipesCartas(carta.toString());

	            // "__" marks an empty slot: it gets the plain face background and no suit image,
	            // whose resource id stays 0.
	            if (!carta.equals("__")) {
	                img_CorVerVazio = R.drawable.img_face_carta_vazio;
	                img_Fundo = imgsMesa.aL_ExMANaipesImg(cons);
	            } else {
	                img_CorVerVazio = R.drawable.img_face_carta;
	            }

	            // Posiciona a imagem na base da carta, centralizada
	            relParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	            relParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);

	            img.setBackgroundResource(img_Fundo);
	            relParams1.setMargins(prefixIni, 0, 0, 0);  // Primeira posição
	            // Only player 1's row 1 and player 2's row 0 are fanned, rotated and tappable; the
	            // other row lies flat with no listener. The last fanned card also gets a 20 px
	            // right margin.
	            if(qualPlayer==1&&i==1||qualPlayer==2&&i==0){
	            relParams1.setMargins(prefix1, 0, 0, 0);
	            if (j == 5) {
	                relParams1.setMargins(prefix1, 0, 20, 0);
	            }
	            relStack.setRotation(rotacao);
	            // Adiciona eventos de clique aos RelativeLayouts correspondentes
	            relStack.setOnClickListener(this);
	            }
	            // Configura IDs e imagens
	            relStack.setId(Integer.parseInt(idA));
	            relStack.setBackgroundResource(img_CorVerVazio);

	            // Configura valores dos cards nos TextViews
	            relParams2.setMargins(8, 5, 0, 0);
	            if (gm.players[qualPlayer - 1].getC_MM()[i][j] != "__")
	                txt.setText(txtNum);
	            txt.setTextSize(10);
	            txt.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
	            txt.setTextColor(Color.parseColor("#F1F3E9"));
	            if(qualPlayer==1&&i==1||qualPlayer==2&&i==0){
	            txt.setBackgroundResource(R.drawable.botao);
	            }
	            txt.setShadowLayer(1, 3, 3, Color.parseColor("#882019")); //vermelho
	            txt.setScaleX(1.2f);
	            txt.setScaleY(2.0f);
	            txt.setTextScaleX(1.8f);

	            // Atualiza valores para próxima posição
	            prefix1 += metsW / 10;
	            prefixIni += metsW / 10;
	            rotacao += 12;

	            // The lists fill in row-major order, so index h equals 6 * row + column, the order
	            // aL_ExMARowCol scans.
	            cardImageViews.add(img);
	            cardLayouts.add(relStack);
	            cardTextViews.add(txt);
	            // Adiciona as views aos layouts
	            relStack.setLayoutParams(relParams1);
	            txt.setLayoutParams(relParams2);
	            img.setLayoutParams(relParams3);
	            relStack.addView(img);
	            relStack.addView(txt);
	            rl.addView(relStack);

	            sb.append(" ").append(relStack.getId());
	        }

	        // Adiciona a linha de cartões na LinearLayout vertical
	        sb.append("\n");
	        rl.setGravity(Gravity.CENTER);
	        rl.setLayoutParams(relParamsss);
	        lin.addView(rl);
	    }
	    // Player 1's lists go to the dealing thread's first set and player 2's to the second; each
	    // set is then prepared by its own init call.
	    if(qualPlayer==1){
	    desCT.setTls1(cardTextViews);
	    desCT.setRls1(cardLayouts);
	    desCT.setVls1(cardImageViews);
	    desCT.al_ExDCTIniciaArrList1();
	    }
	    else if(qualPlayer==2){
	     desCT.setTls2(cardTextViews);
	     desCT.setRls2(cardLayouts);
	     desCT.setVls2(cardImageViews);
	    desCT.al_ExDCTIniciaArrList2();
	    }
		
		
		 // Appends every card text from both of the dealing thread's sets, plus both set sizes, to
		 // info for the debug view.
		 for (TextView iii : desCT.getTls1()) {
	         info += " "+iii.getText().toString();
	     }
	     for (TextView iii : desCT.getTls2()) {
	         info += " "+iii.getText().toString();
	     }
	     info += " size1_"+desCT.getTls1().size();
	     info += " size2_"+desCT.getTls2().size();
	     
	    tv_Debug.setText(new StringBuffer().append("info Jordan:\n").append(info).toString());
	}

		    

	/**
	 * Toggles v and returns its new state: false shows it and returns true, true hides it with
	 * GONE and returns false. Callers pass true to force a hide and false to force a show.
	 */
	public boolean aL_ExMAViewVisInv(boolean valor,View v) {
		if(!valor){
			v.setVisibility(LinearLayout.VISIBLE);
			valor = true;
		}else{
			v.setVisibility(LinearLayout.GONE);
			valor=false;
		}
		return valor;
	}
	/**
	 * Maps 0 to WRAP_CONTENT, 1 to MATCH_PARENT and 2 to FILL_PARENT, which has the same value as
	 * MATCH_PARENT; any other input gives WRAP_CONTENT.
	 */
	public int aL_ExMARelSize(int qualTamanhoWH) {
	int val_Return=RelativeLayout.LayoutParams.WRAP_CONTENT;
	
	if(qualTamanhoWH==0){
		val_Return=RelativeLayout.LayoutParams.WRAP_CONTENT;
	}
		
	else if(qualTamanhoWH==1){
	val_Return=RelativeLayout.LayoutParams.MATCH_PARENT;
	}
	else if(qualTamanhoWH==2){
	val_Return=RelativeLayout.LayoutParams.FILL_PARENT;
}
	
	return val_Return;
	}
	/**
	 * Same mapping as aL_ExMARelSize; the constants come from ViewGroup.LayoutParams, so they suit
	 * a LinearLayout too.
	 */
	public int aL_ExMALinSize(int qualTamanhoWH) {
		int val_Return=RelativeLayout.LayoutParams.WRAP_CONTENT;
		
		if(qualTamanhoWH==0){
			val_Return=RelativeLayout.LayoutParams.WRAP_CONTENT;
		}
			
		else if(qualTamanhoWH==1){
		val_Return=RelativeLayout.LayoutParams.MATCH_PARENT;
		}
		else if(qualTamanhoWH==2){
		val_Return=RelativeLayout.LayoutParams.FILL_PARENT;
	}
		
		return val_Return;
		}

	
	public RelativeLayout.LayoutParams aL_ExMARelParams(int x,int y) {
		return new RelativeLayout.LayoutParams(x,y);
	}
	/**
	 * A weight of -1 is the marker for no weight; any other value is passed on as the weight.
	 */
	public LinearLayout.LayoutParams aL_ExMALinParams(int x,int y,float v_NullParams) {
		LinearLayout.LayoutParams vue;
		if(v_NullParams!=-1){ 
			vue = new LinearLayout.LayoutParams(x,y,v_NullParams);
		}
		else{
			vue = new LinearLayout.LayoutParams(x,y);
		}
		return vue;
	}
	
	
	/**
	 * Overload that applies fresh RelativeLayout params to the view instead of returning them.
	 */
	public void aL_ExMARelParams(View v_Layout,int x,int y) {
		v_Layout.setLayoutParams(new RelativeLayout.LayoutParams(x,y));
	}
	public void aL_ExMALinParams(View v_Layout,int x,int y,float v_NullParams) {
		v_Layout.setLayoutParams(new LinearLayout.LayoutParams(x,y,v_NullParams));
	}
	
	
	
	@Override
	protected void onPause() {
		
		// Stops both animation loops and the collision loop, each after its current sleep; the AI
		// loop keeps running.
		stopThrStart = true;
		
		// Each list has exactly seven lines because aL_ExMAInboxstyle_Notification reads indices 0
		// to 6.
		String [] secondVersionList1={
		"Daughter Of Fortune",
		"Vulgar Mendicity",
		"Pop On Surplus",
		"Luxurious Gesture",
		"High Triple Crown",
		"Middle Triple Crown",
		"Lower Triple Crown etc..."
		};
		
		String [] secondVersionList2={
		"Graduated Hierarchy",
		"Fortuitous Hierarchy",
		"Pompous Mercy",
		"Frivolous Mercy",
		"Tortured Penury",
		"Prodigal Children",
		"Frugal Children"
		};
		
		// The first row of each hiscore table, columns 1 and 2, joined by a mode tag; two empty
		// strings pad the list to seven.
		String [] score_max={
		gm.hiVs.getScoreHi()[0][1]+" VS "+gm.hiVs.getScoreHi()[0][2],
		gm.hiEasy.getScoreHi()[0][1]+" LC "+gm.hiEasy.getScoreHi()[0][2],
		gm.hiNorm.getScoreHi()[0][1]+" MC "+gm.hiNorm.getScoreHi()[0][2],
		gm.hiHard.getScoreHi()[0][1]+" HC "+gm.hiHard.getScoreHi()[0][2],
		gm.hiMaster.getScoreHi()[0][1]+" UT "+gm.hiMaster.getScoreHi()[0][2],
		"",
		""
		};
		
		// Four notifications with ids 5, 4, 3 and 2, so each stays separate and a later pause
		// replaces only its own earlier copy.
		aL_ExMANotification_Actions();
		
		    aL_ExMAInboxstyle_Notification("Second version has:","Bourgeois And Commoners 2",secondVersionList1,4,R.drawable.img_joker02);
		    
		    aL_ExMAInboxstyle_Notification("Second version has:","Bourgeois And Commoners 2",secondVersionList2,3,R.drawable.img_joker01);
		    
		    aL_ExMAInboxstyle_Notification("HISCORES:","Maple Leaf Studio",score_max,2,R.drawable.img_face_carta_vazio);
			
		super.onPause();
	}
	/**
	 * Ends the AI loop and releases the intro player, which live as long as the screen.
	 */
	@Override
	protected void onDestroy() {
		stopThrAi = true;
		mPlayerGameOver.release();
		super.onDestroy();
	}
	@Override
	protected void onRestart() {
		// Loops restart only while boo_Start is false. Incrementing startRun first makes any loop
		// still sleeping from the earlier start exit, so no two copies move the same button.
		if (!boo_Start) {
		   stopThrStart = false;
		   startRun++;

		    new Thread(startAnim1).start();
			new Thread(startAnim2).start();
		    aL_ExMAThreadEmProntidao(); 
		}
		
		super.onRestart();
	}
	
	/**
	 * Sleeps the calling thread, which is how the loops pace their posts; an interrupt ends the
	 * sleep early and its message goes to tMsg.
	 */
	public void aL_ExMATime(int time){
		try {
		    Thread.sleep(time);  
		} catch (InterruptedException e) {
		    tMsg.aL_ExTTMsg(e.getMessage(),1);
		}
	}
	
	StartAnim startAnim1,startAnim2;
	
	/**
	 * Each call builds a new Colisao over the two shared StartAnim objects and a loop bound to the
	 * current startRun.
	 */
	public void aL_ExMAThreadEmProntidao() {
		
		Colisao col = new Colisao(startAnim1,startAnim2);
		
		CollisionThread thrColision = new CollisionThread(col);
		new Thread(thrColision).start();
	}
	/**
	 * rAlex is 0 to 4, so one start in five keeps st2 and the AI task shows its word slices;
	 * otherwise st2 takes st's value and the status shows dots. Callers set stopThrAi to false
	 * first, since the loop ends as soon as it reads true.
	 */
	public void aL_ExMAThreadEmProntidaoAi() {
		gm.rAlex = rand.nextInt(5);
		gm.st2=gm.rAlex==0?gm.st2:gm.st;
		AiUpdateThread thrAi = new AiUpdateThread();
		new Thread(thrAi).start();
	}
	
	
	/**
	 * Posts one collision check to the UI thread every 500 ms until stopThrStart becomes true or a
	 * later start begins. It exits only after its current sleep.
	 */
	class CollisionThread implements Runnable{
		private Colisao colisao;
		
		CollisionThread(Colisao c) {
	        this.colisao = c;
	    }
	    
		public void run() {
	         int run = startRun;
	         while (!stopThrStart && run == startRun) {
	             runOnUiThread(new CollisionTask(this.colisao));
	             aL_ExMATime(500);
			}
		}
		
	    /**
	     * Runs on the UI thread, where the animation tasks also run, so a collision check and a
	     * move never interleave.
	     */
	    class CollisionTask implements Runnable{
	    	private Colisao colisao;
			
			CollisionTask(Colisao c) {
	            this.colisao = c;
	        }
	        public void run() {
			
	        	colisao.aL_ExCSColisao();
	        	
	        	tv_Debug2.setText(new StringBuffer().append(" gm.getInfoGame():\n")
	    		.append(gm.getInfoGame())
	    		.append(" MetricsW_").append(metsW)
	    		.append(" MetricsH_").append(metsH));
	        	
			}
	    	
	    }
	}
	
	/**
	 * Pushes anim1 away from anim2 when the two views overlap from one side; anim2 is never moved.
	 */
	class Colisao{
		private int cntColisao;
		private StartAnim anim1,anim2;
		
		public Colisao(StartAnim a1,StartAnim a2) {
			this.anim1=a1; this.anim2=a2;
		}
		
	   /**
	    * With w1 = 200, x1 = 100 and x2 = 250, x2 - x1 is 150, inside 20 to 200; if y1 - y2 also
	    * lies between h1 / 10 and h1 and anim1 heads right, dirX drops by 100 to 0. Only overlaps
	    * with anim1 below anim2 are tested, and both ranges use the first view's size.
	    */
	   public void aL_ExCSColisao(){
			    float x1 = anim1.getDirX();
			    float x2 = anim2.getDirX();
			    float y1 = anim1.getDirY();
			    float y2 = anim2.getDirY();
			    // Sizes are ints widened to float, so w1 / 10 keeps its fraction.
			    float w1 = anim1.view.getWidth();
			    float w2 = anim2.view.getWidth();
			    float h1 = anim1.view.getHeight();
			    float h2 = anim2.view.getHeight();

			    // Collision check: pushes the first view away from the second
			    if ((x2 - x1 <= w1 && x2 - x1 >= w1 / 10 && y1 - y2 <= h1 && y1 - y2 >= h1 / 10) && anim1.getLeftRight() == 1) {
			        anim1.setDirX(anim1.getDirX() - 100);
			    }
			    if ((x1 - x2 <= w1 && x1 - x2 >= w1 / 10 && y1 - y2 <= h1 && y1 - y2 >= h1 / 10) && anim1.getLeftRight() == 0) {
			        anim1.setDirX(anim1.getDirX() + 100);
			    }
	    }
	    /**
	     * True when oB - oA lies between dif / div and dif and a's horizontal direction equals i,
	     * the same shape as each test in aL_ExCSColisao.
	     */
	    public boolean aL_ExCSObjs(StartAnim a,float oA,float oB,float dif,float div,int i){
	    	return oB-oA <= dif && oB-oA >= dif/div && a.getLeftRight()==i;
	    }
		public int getCntColisao() {
			return cntColisao;
		}
		
		
	}
	
	/**
	 * Posts one AI task to the UI thread per cycle until stopThrAi is true, sleeping timeAi ms
	 * between posts. timeAi starts at 0, so before a task has run the sleep can be zero.
	 */
	class AiUpdateThread implements Runnable{
		public void run() {
	         while (!stopThrAi) {
	             runOnUiThread(new AiUpdateTask());
	             aL_ExMATime(timeAi);
			}
		}
		class AiUpdateTask implements Runnable{
	        public void run() {	
				
			    // Each tick sets the next sleep to the AI's own delay plus 250 ms.
			    timeAi = gm.cpuAi.getTime()+250;
	            
	            // When rAlex is not 0 the status dots grow with cpuCount: one, two, then three.
	            gm.st=gm.rAlex==0?gm.st:gm.cpuCount==0?".  ":gm.cpuCount==1?".. ":"...";
	            
	            // When rAlex is 0, the status line cycles through the three words of st2, which
	            // after its leading space are 8, 5 and 5 letters long (1-9, 10-15 and 16-21).
	            gm.st=gm.rAlex==0?gm.cpuCount==0?gm.st2.substring(1, 9):gm.cpuCount==1?gm.st2.substring(10, 15)+"  ":gm.st2.substring(16, 21)+"  ":gm.st;
	            
	            // cpuCount cycles 0, 1, 2 to step the dots or slices. cntAi runs from 0 to 10 and wraps
	            // to 0 when it reaches 11.
	            gm.cpuCount++;
	            cntAi++;
	            
	            if(cntAi>10) cntAi=0;
	            if (gm.cpuCount>=3)
				gm.cpuCount=0;
	            
	            // Starts the CPU's move when it is its turn, its thread is idle, dealing is over
	            // and no end flag is set. The step counter and cntAi restart at 0 and the tables
	            // are redrawn before the AI begins.
	            if (gm.getModo().equals("CPU")&&gm.whoPlays.getTurn()==1&&!gm.cpuThread.isAlive()&&!desCT.isDestribuir() && !gm.isEndGame() && !gm.cpuAi.isEndGame()){
	            	
	            	gm.cpuAi.setI(0);
                    cntAi=0;
                	
	            	aL_ExMAChangeTables();
	            	info="";
	            	gm.aL_ExGMBeginsAi();
	                }
	            
	            // A step of 6 or more with the thread finished means the move is done. Setting 7
	            // keeps the running-thread block below from firing again for this move. A message
	            // still pending, such as the winner after the CPU's help card, is shown first.
	            if (!gm.cpuThread.isAlive()&&gm.cpuAi.getI()>=6){
	               gm.cpuAi.setI(7);
	               
	               if(!gm.cpuAi.getMensagens().equals("")){
	                if(gm.cpuAi.isEndGame())
	                sdEf.aL_ExSEPlaySound(4);
	                tv_Messages2.setVisibility(LinearLayout.VISIBLE);
	                tv_Messages2.setText(gm.cpuAi.getMensagens());
	                aL_ExMAChangeTables();  
	            	imgsMesa.aL_ExMADeckAndDiscardImgs();
	                info="";
				    gm.cpuAi.setMensagens("");
	               }
	               
	               // cntAi is 6 six ticks after the AI began and again every eleven ticks, since
	               // it wraps from 11 to 0; on those ticks both message lines are hidden.
	               if(cntAi==6){
	                tv_Messages.setVisibility(View.INVISIBLE);
	                tv_Messages2.setVisibility(View.INVISIBLE);
	               }
	                
	            }
				// While the CPU thread is below step 7, a pending message picks a sound by step: 1
				// at step 2, 2 at step 3, 3 from step 4 on; sound 4 plays whenever the AI has
				// ended the game. The message is shown once and then cleared.
				if(gm.cpuThread.isAlive()&&gm.cpuAi.getI()<7){
					if(gm.cpuAi.getI()==2&&!gm.cpuAi.getMensagens().equals(""))
					sdEf.aL_ExSEPlaySound(1);
					
					if(gm.cpuAi.getI()==3&&!gm.cpuAi.getMensagens().equals(""))
					sdEf.aL_ExSEPlaySound(2);
					
					if(gm.cpuAi.getI()>=4&&!gm.cpuAi.getMensagens().equals(""))
					sdEf.aL_ExSEPlaySound(3);
					
					if(gm.cpuAi.isEndGame())
					sdEf.aL_ExSEPlaySound(4);
					
					if(!gm.cpuAi.getMensagens().toString().equals("")){  //Vs CPU
					tv_Messages2.setVisibility(LinearLayout.VISIBLE);
					tv_Messages2.setText(gm.cpuAi.getMensagens());
					gm.cpuAi.setMensagens("");
				   }
					
					
			       // Piles and tables are redrawn only before step 6.
			       if(gm.cpuAi.getI()<6){
			       imgsMesa.aL_ExMADeckAndDiscardImgs();
			       aL_ExMAChangeTables();
			       }
				   // Status line: the CPU player's name in quotes, followed by st.
				   tv_Messages.setText(new StringBuffer().append("\"").append(gm.players[1].getName()).append("\"").append(gm.st));
				  
				   
				}
				
				tv_Debug2.setText(new StringBuffer().append("stopThrAi_").append(stopThrAi)
	    		.append("\nturn_").append(gm.whoPlays.getTurn())
	    		.append("\nisAlive_").append(gm.cpuThread.isAlive())
	    		.append("\ncntAi_").append(cntAi) 
	    		.append("\nai.getI_").append(gm.cpuAi.getI()) 
	    		.append("\ntimeAi_").append(timeAi) 
	    		.append("\nmsg_").append(gm.cpuAi.getMensagens())
	    		);
	        }
	        
	    }
	}
	/**
	 * Moves one view around the screen 3 px per frame on each axis and swings its rotation,
	 * posting each frame to the UI thread through handler every time ms. dirX and dirY hold the
	 * next position, and Colisao also changes dirX from the same thread.
	 */
	class StartAnim implements Runnable {
		private View view;
		private TextView debugText;
		private int width, height,qualThread;
		int time;
		private float xTela, yTela;
		float dirX, dirY;
		boolean rotation, directionX, directionY;
		private int rot,leftRight,upDown;
		int direcaoZ;
	   
	    /**
	     * Debug text with the direction flags, position, bounds and fractions of the view's size.
	     */
	    private String buildDebugInfo(View b) {
	    	StringBuffer s = new StringBuffer();
	    	s.append(new StringBuffer().append("\n upDn_").append(upDown)
	               .append(" lfRt_").append(leftRight)
	    	       .append("\n b.getX()_").append(b.getX())
	               .append(" b.getY()_").append(b.getY())
	               .append("\n width-b.getWidth()_").append(width - b.getWidth())
	               .append("\n height-b.getHeight()_").append(height - b.getHeight())
	               .append("\n xTela_").append(xTela).append(" yTela_").append(yTela)
	    		   .append("\n b.getWth_").append(b.getWidth())
                   .append(" b.getHht_").append(b.getHeight())
                   .append("\n b.getW/2_").append(b.getWidth()/2)
	               .append(" b.getH/2_").append(b.getHeight()/2)
	               .append("\n b.getW/4_").append(b.getWidth()/4)
	               .append(" b.getH/4_").append(b.getHeight()/4)
	               .append("\n b.getW/6_").append(b.getWidth()/6)
	               .append(" b.getH/6_").append(b.getHeight()/6)
	               .append("\n b.getW/10_").append(b.getWidth()/10)
	               .append(" b.getH/10_").append(b.getHeight()/10)
	              );
	    	return  s.toString();
	    }
		public StartAnim(View view, TextView debugText, int time, int width, int height, int qualThread) { 
	        this.view = view;
	        this.debugText = debugText;
	        this.width = width;
	        this.height = height;
	        this.time = time;
	        this.qualThread = qualThread;
	        this.rotation = true;
	        directionX = true;
	        directionY = true;
	        // Start angle: 0 to 19, negated half the time, so -19 to 19.
	        int  initialPosition = rand.nextInt(2);
	        rot = rand.nextInt(20);
	        rot = initialPosition == 0 ? -rot : rot;

	        // Bounds are taken once from the view's current size; before the first layout pass a
	        // view's width and height are usually 0, which leaves the full screen size here.
	        xTela = width - view.getWidth();
	        yTela = height - view.getHeight();

	        // Needs a width above 150 and a height above 120 or nextInt throws; the start point
	        // always leaves 150 by 120 px before the far edges.
	        int posX = rand.nextInt(width - 150);
	        int posY = rand.nextInt(height - 120);
	         dirX = posX;
	         dirY = posY;
	        view.setX(dirX);
	        view.setY(dirY);
	    }
		/**
		 * Same stop rule as the collision loop. At 25 ms per frame the view moves about 120 px a
		 * second on each axis.
		 */
		public void run() {
	         int run = startRun;
	         while (!stopThrStart && run == startRun) {
	             handler.post(new AnimationTask());
	             aL_ExMATime(time);
			}
		}
		
	   public void setLeftRight(int leftRight) {
	        this.leftRight = leftRight;
	    }

	    public int getLeftRight() {
	        return leftRight;
	    }
	    public void setUpDown(int upDown) {
	        this.upDown = upDown;
	    }

	    public int getUpDown() {
	        return upDown;
	    }

	    public void setDirX(float dirX) {
	        this.dirX = dirX;
	    }

	    public float getDirX() {
	        return dirX;
	    }

	    public void setDirY(float dirY) {
	        this.dirY = dirY;
	    }

	    public float getDirY() {
	        return dirY;
	    }

	    class AnimationTask implements Runnable {
	        public void run() {
	        	
	        	// Only qualThread 1 moves; both views are built with 1, so another value would
	        	// leave its view still.
	        	if(qualThread==1){ 
	        		
	            //Rotating
	            view.setRotation(rot);
	            if (rotation == true) {
	                if (rot == 25) rotation = false;
	                rot++;
	            } else {
	                if (rot == -25) rotation = true;
	                rot--;
	            }

	            //Moving horizontally
	            view.setX(dirX);
	            if (directionX == true) {
	            	setLeftRight(1);
	                if (view.getX() >= xTela - view.getWidth()) directionX = false;
	                dirX = dirX + 3;
	            } else {
	            	setLeftRight(0);
	                if (view.getX() <= 0) directionX = true;
	                dirX = dirX - 3;
	            }

	            //Moving vertically
	            view.setY(dirY);
	            if (directionY == true) {
	            	setUpDown(1);
	                if (view.getY() >= yTela - view.getHeight()) directionY = false;
	                dirY = dirY + 3;
	            } else {
	            	setUpDown(0);
	                if (view.getY() <= 0) directionY = true;
	                dirY = dirY - 3;
	            }
		        }
	        }
	    }      
	}
	
	/**
	 * Posts notification 5 with a VIEW action that opens the web address in the intent;
	 * DEFAULT_ALL adds the default sound, vibration and lights, and auto-cancel removes it when
	 * tapped.
	 */
	private void aL_ExMANotification_Actions(){
		 int notificationId = 5;
		    int iconId = R.drawable.img_naipe_coracao;
		    String title = "More Than 25 Games";
		    String message = "Click view to more games.";
		    boolean boo_clearNotification = true;
		    
	        // Intent opened by the notification's "VIEW" action
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
	        // Request code 0 and no flags; a later call with an equal intent gets the same
	        // PendingIntent back.
	        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, 0); 
			    
			    Notification.Builder noti = new Notification.Builder(this)
		        .setSmallIcon(iconId)
		        .setLargeIcon(BitmapFactory.decodeResource(getResources(), iconId))
		        .setContentTitle(title)
		        .setStyle(new Notification.BigTextStyle().bigText(message))
		        .setAutoCancel(boo_clearNotification)    // Cancel the notification when clicked
		        .setDefaults(Notification.DEFAULT_ALL)
		        .addAction(android.R.drawable.ic_menu_view, "VIEW", pIntent)
		        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			    
				((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, noti.build());
	}
	
	/**
	 * Posts notification 1 with long text from resources; it is removed when tapped.
	 */
	private void aL_ExMABig_textstyle_Notification() {
			
	  Notification.Builder mBuilder = new Notification.Builder(this)
	    .setSmallIcon(R.drawable.img_naipe_ouros)
	    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.img_naipe_ouros))
		.setContentTitle("Jordan Reyes")
		.setStyle(new Notification.BigTextStyle().bigText(getResources().getString(R.string.bc2)))
	    .setAutoCancel(true);
// Sets an ID for the notification
	 int mNotificationId = 1;
// Gets an instance of the NotificationManager service
	  NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
// Builds the notification and issues it.
	  mNotifyMgr.notify(mNotificationId, mBuilder.build());
	  
	  
	}
	
	/**
	 * Builds an inbox notification from the first seven entries of msgs, so msgs needs at least
	 * seven; idn is the notification id, and a second call with the same id replaces the first.
	 */
	private void aL_ExMAInboxstyle_Notification(String msg1,String msgAt,String []msgs,int idn,int img) {
		    Notification.Builder mBuilderb = new Notification.Builder(this)
		    .setSmallIcon(img)
			.setLargeIcon(BitmapFactory.decodeResource(getResources(), img))
	        .setStyle(new Notification.InboxStyle()
	        .addLine(msgs[0])
	        .addLine(msgs[1])
	        .addLine(msgs[2])
	        .addLine(msgs[3])
	        .addLine(msgs[4])
	        .addLine(msgs[5])
	        .addLine(msgs[6])
	        .setBigContentTitle(msg1).setSummaryText(msgAt))
	        .setAutoCancel(true);

	      NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	      notificationManager.notify(idn,mBuilderb.build());
	}

	
	/**
	 * Writes the flag and all five hiscore tables. Each table is read as 5 rows by 3 columns and
	 * flattened row by row into 15 strings, so cell [i][j] lands at 3 * i + j, the order
	 * aL_ExMALoad reads back.
	 */
	public void aL_ExMASave() {
		
		SharedPreferences settings = getSharedPreferences(Save, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("boo_IniciaHi1vez",boo_IniciaHi1vez);
			   
			   ArrayList<String> game_hiVs = new ArrayList<String>();
			   ArrayList<String> game_hiEasy = new ArrayList<String>();
			   ArrayList<String> game_hiNorm = new ArrayList<String>();
			   ArrayList<String> game_hiHard = new ArrayList<String>();
			   ArrayList<String> game_hiMaster = new ArrayList<String>(); 
			   
				 for( int i = 0; i < 5; i++ ) {
			     for( int j = 0; j < 3; j++ ) {
			    	 
					   game_hiVs.add(gm.hiVs.getScoreHi()[i][j]);
					   game_hiEasy.add(gm.hiEasy.getScoreHi()[i][j]);
					   game_hiNorm.add(gm.hiNorm.getScoreHi()[i][j]);
					   game_hiHard.add(gm.hiHard.getScoreHi()[i][j]);
					   game_hiMaster.add(gm.hiMaster.getScoreHi()[i][j]);
					}
				 }
				 
				 Preferences.setArrayPrefs("hiVs",game_hiVs,this);
				 Preferences.setArrayPrefs("hiEasy",game_hiEasy,this);
				 Preferences.setArrayPrefs("hiNorm",game_hiNorm,this);
				 Preferences.setArrayPrefs("hiHard",game_hiHard,this);
				 Preferences.setArrayPrefs("hiMaster",game_hiMaster,this);
				 
			// apply queues the flag's write without blocking; the score lists were handed to
			// Preferences.setArrayPrefs above.
			editor.apply();
	}
	/**
	 * Restores the five tables only when the saved flag is true. On a first launch the flag reads
	 * false, nothing loads and the flag turns true in memory; the next aL_ExMASave stores it, so
	 * later launches load. Each stored list needs at least 15 entries or the array reads fail.
	 */
	public void aL_ExMALoad() {
		SharedPreferences settings = getSharedPreferences(Save, Context.MODE_PRIVATE);
		
		// The field's current value, false at startup, is the default when nothing is stored.
		boo_IniciaHi1vez = settings.getBoolean("boo_IniciaHi1vez",boo_IniciaHi1vez);
 
	          if(boo_IniciaHi1vez){
	        	  ArrayList<String> game_hiVs = new ArrayList<String>();
			       ArrayList<String> game_hiEasy = new ArrayList<String>();
			       ArrayList<String> game_hiNorm = new ArrayList<String>();
			       ArrayList<String> game_hiHard = new ArrayList<String>();
			       ArrayList<String> game_hiMaster = new ArrayList<String>();
			       int cnt = 0;
                   
			      
			   game_hiVs = Preferences.getArrayPrefs("hiVs",this);
			   game_hiEasy = Preferences.getArrayPrefs("hiEasy",this);
			   game_hiNorm = Preferences.getArrayPrefs("hiNorm",this);
			   game_hiHard = Preferences.getArrayPrefs("hiHard",this);
			   game_hiMaster = Preferences.getArrayPrefs("hiMaster",this);
			   
			   String [] g_hiVs = game_hiVs.toArray(new String[game_hiVs.size()]);
			   String [] g_hiEasy = game_hiEasy.toArray(new String[game_hiEasy.size()]);
			   String [] g_hiNorm = game_hiNorm.toArray(new String[game_hiNorm.size()]);
			   String [] g_hiHard = game_hiHard.toArray(new String[game_hiHard.size()]);
			   String [] g_hiMaster = game_hiMaster.toArray(new String[game_hiMaster.size()]);
	    
	        
	         for( int i = 0; i < 5; i++ ) {
			     for( int j = 0; j < 3; j++ ) {
			    	 
			    	  // cnt walks 0 to 14, matching the row-by-row order used when saving.
			    	  gm.hiVs.getScoreHi()[i][j] = g_hiVs[cnt];                  
			    	  gm.hiEasy.getScoreHi()[i][j] = g_hiEasy[cnt];
			    	  gm.hiNorm.getScoreHi()[i][j] = g_hiNorm[cnt];
			    	  gm.hiHard.getScoreHi()[i][j] = g_hiHard[cnt];
			    	  gm.hiMaster.getScoreHi()[i][j] = g_hiMaster[cnt];
			    	  
					  cnt++;
			       }
			    }  
		    
	          }//boo_IniciaHi1vez
	          if(!boo_IniciaHi1vez){ boo_IniciaHi1vez=true;
	          }
	   
	}
	/**
	 * The four CPU level buttons set levels 4, 3, 2 and 1 in CPU mode, each with a toast at its
	 * own height, and then show the start button.
	 */
	class CpuUpstartClickListener implements OnClickListener{
		 public void onClick(View v){
		    aL_ExMACustomToast("Upstart Class", 0, Gravity.TOP, 0 , metsH/8, vTvTT);
			   aL_ExMACpu("CPU",4);
			   bn_OkStart.setVisibility(Button.VISIBLE);
			}
	}
	class CpuHighClickListener implements OnClickListener{
		 public void onClick(View v){
		    aL_ExMACustomToast("High Class", 0, Gravity.TOP, 0 , metsH/4, vTvTT);
			   aL_ExMACpu("CPU",3);
			   bn_OkStart.setVisibility(Button.VISIBLE);
			}
	}
	class CpuMiddleClickListener implements OnClickListener{
		 public void onClick(View v){
		    aL_ExMACustomToast("Middle Class", 0, Gravity.TOP, 0 , metsH/2, vTvTT);
			   aL_ExMACpu("CPU",2);
			   bn_OkStart.setVisibility(Button.VISIBLE);
			}
	}
	class CpuLowerClickListener implements OnClickListener{
		 public void onClick(View v){
		    aL_ExMACustomToast("Lower Class", 0, Gravity.TOP, 0 , metsH, vTvTT);
			   aL_ExMACpu("CPU",1);
			   bn_OkStart.setVisibility(Button.VISIBLE);
			}
	}
	class CpuClickListener implements OnClickListener{
		 public void onClick(View v){
			// Shows or hides the level menu and keeps boo_MenuCpu in step with it.
			boo_MenuCpu=(aL_ExMAViewVisInv(boo_MenuCpu,ln_MenuCpu));
			}
	}
	class VsClickListener implements OnClickListener{
		 public void onClick(View v){
			   tMsg.aL_ExTTMsg("Vs",0); 
			   // Vs mode uses level 0.
			   aL_ExMACpu("Vs",0);
			   bn_OkStart.setVisibility(Button.VISIBLE);
			}
	}
	class SiteClickListener implements OnClickListener{
		 public void onClick(View v){
				
				int d=0;
				// Queues the same long toast three times, then opens the web address in the
				// intent.
				while(d<3){
				   tMsg.aL_ExTTMsg("Download more than 25 Games in Playstore.\nExemples: "
			       +"Labyrinth UV, Solar System Milky Way, Eiko, etc...",1);
				   d++;
				}
			
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
			startActivity(i);
	         
			}
	}
	class OkStartClickListener implements OnClickListener{
		 public void onClick(View v){
				String f,s;
			  	f=et_Pl1Name.getText().toString();
				s=et_Pl2Name.getText().toString();
				String nm1,nm2;
				// Blank names fall back to fixed defaults.
				if(f.equals("")) f="Maple"; if(s.equals("")) s="Leaf Studio";
				// Names are cut to 11 characters: a 14-character name keeps its first 11, and one
				// of exactly 11 goes through substring unchanged.
				int i_max = 11;
				 
				if(f.length()<i_max) nm1=f; else nm1=f.substring(0, i_max);
				
				if(s.length()<i_max) nm2=s; else nm2=s.substring(0, i_max);
				
				if(f.equals("Jordan")&&s.equals("Reyes")){
					aL_ExMACustomToastImg("Thank you for playing!",1,Gravity.LEFT,50,0,vAlex);
				}
				gm.setPl1Name(nm1);
				gm.setPl2Name(nm2);
				boo_NewShow = true;
				gm.aL_ExGMPreparaObjs();
				gm.setAcoesCartas(5);
				// imgsMesa is rebound to gm's players and turn after aL_ExGMPreparaObjs, as in
				// onCreate.
				imgsMesa.setPlayers(gm.players);
				imgsMesa.setWho(gm.whoPlays);
				
				String strEn=(gm.getLinguagem().equals("English"))? getResources().getString(R.string.new_ing):getResources().getString(R.string.new_pot);
				
				aL_ExMACustomToast(new StringBuffer().append(gm.players[gm.whoPlays.getTurn()].getName()).append(strEn).toString(), 1, Gravity.TOP, 0, metsH/2+50, vTvTT);
				
				ln_MenuStart.setVisibility(View.GONE);
							
				bn_OkStart.setVisibility(View.INVISIBLE);
				bn_TableAll.setVisibility(View.VISIBLE);
				
				
				aL_ExMAChangeTables();
				
				imgsMesa.aL_ExMADeckAndDiscardImgs();
				
				// Passing false forces the table visible and stores true in its startMenu slot.
				startMenu[1] = aL_ExMAViewVisInv(false,ln_TableOfCards);
				
				sdEf.aL_ExSEPlaySound(0);
				
				// The hand images are hidden and the dealing flag is set before the thread starts,
				// so taps made while it deals get the wait message instead of moving cards.
				desCT.aL_ExDCTEscondeImagesDaMao();
				desCT.setDestribuir(true);
				new Thread(desCT).start();
				
				// Starts the AI loop only if none is running; the loop itself waits for the CPU's
				// turn.
				if(gm.getModo().equals("CPU") && stopThrAi){
					stopThrAi=false;
				    aL_ExMAThreadEmProntidaoAi();
				}
			
				// Saves at once if either end flag is already set.
				if(gm.isEndGame() || gm.cpuAi.isEndGame()) aL_ExMASave();
		}
	}
	
	class NewClickListener implements OnClickListener{
		 public void onClick(View v){
				
    			// While a game is in progress New only asks the player to use the table; once an
    			// end flag is seen, boo_NewShow drops and New toggles the start menu.
    			gm.setTvMsgsInfo("clickOnTable");
    				
    			if(gm.isEndGame() || gm.cpuAi.isEndGame()){
    	        	boo_NewShow=false;
    	        }
    			
				if(!boo_NewShow) aL_ExMAStartMenu(startMenu,0);
				else
				tMsg.aL_ExTTMsg((gm.getLinguagem().equals("English"))? getResources().getString(R.string.clickOntable_eng):getResources().getString(R.string.clickOntable_pot),1);
		}
	}
	class TableClickListener implements OnClickListener{
		 public void onClick(View v){
				// Toggles the table panel through slot 1.
				aL_ExMAStartMenu(startMenu,1);
			}
	}
	/**
	 * Puts msg into the inflated layout's text view and shows that layout as the toast; duracao 0
	 * means short and anything else long.
	 */
	public void aL_ExMACustomToast(String msg,int duracao,int gravity,int x_offset,int y_offset,View v_IN) {
			TextView tvTTmsg_2 = v_IN.findViewById(R.id.customtoastmsg_TvToast);
			tvTTmsg_2.setText(msg);
			int dura=(duracao==0)?Toast.LENGTH_SHORT:Toast.LENGTH_LONG;

		    Toast toast = Toast.makeText(this,tvTTmsg_2.getText(),dura);
		    toast.setGravity(gravity, x_offset, y_offset);
		    toast.setView(v_IN);
		    toast.show();
		}
	/**
	 * Shows v_IN as a custom toast at the given gravity and offsets, with the same duration rule.
	 */
	public void aL_ExMACustomToastImg(String msg,int duracao,int gravity,int x_offset,int y_offset,View v_IN) {
			int dura=(duracao==0)?Toast.LENGTH_SHORT:Toast.LENGTH_LONG;

			Toast toast = Toast.makeText(this,msg,dura);
			toast.setGravity(gravity, x_offset, y_offset);
         	toast.setView(v_IN);
         	toast.show();
		}
	class RulesClickListener implements OnClickListener{
		 public void onClick(View v){
					// Toggles the rules panel and fills it with the rules in the current language.
					aL_ExMAStartMenu(startMenu,4);
					tv_Rules.setText(gm.rules.aL_ExRules());
			 
			}
	}
	class HiscoreClickListener implements OnClickListener{
		 public void onClick(View v){
				// Fills the hiscore panel with all five tables, one after another, then toggles
				// it; scores are saved if a game has ended.
				tv_Hiscore.setText(new StringBuffer().append("\n")
				                                      .append(gm.hiVs.aL_ExSCPrintHi())
				                                      .append("\n")
				                                         .append(gm.hiEasy.aL_ExSCPrintHi())
				                                         .append("\n")
				                                            .append(gm.hiNorm.aL_ExSCPrintHi())
				                                            .append("\n")
				                                               .append(gm.hiHard.aL_ExSCPrintHi())
				                                               .append("\n")
				                                                  .append(gm.hiMaster.aL_ExSCPrintHi())
				                                                                                  );
				aL_ExMAStartMenu(startMenu,3);
				
				 if(gm.isEndGame() || gm.cpuAi.isEndGame()) aL_ExMASave();
			}
	}
	
	class ScoreClickListener implements OnClickListener{
		 public void onClick(View v){									
				String get;
				// English uses aL_ExSCPlacar and any other language aL_ExSCPlacar2; player 2 is
				// listed before player 1.
				if(gm.getLinguagem().equals("English")){
				get = new StringBuffer().append("\n\t\t\t\t"+gm.players[1].getName())
				.append(gm.players[1].getSc().aL_ExSCPlacar()).append("\t\t\t\t"+gm.players[0].getName())
			    .append(gm.players[0].getSc().aL_ExSCPlacar()).toString();
				}else{
				get = new StringBuffer().append("\n\t\t\t\t"+gm.players[1].getName())
				.append(gm.players[1].getSc().aL_ExSCPlacar2()).append("\t\t\t\t"+gm.players[0].getName())
			    .append(gm.players[0].getSc().aL_ExSCPlacar2()).toString();
				}
				tv_Score.setText(get);
				aL_ExMAStartMenu(startMenu,2);
				
				if(gm.isEndGame() || gm.cpuAi.isEndGame()) aL_ExMASave();
			}
	}
	class IdiomClickListener implements OnClickListener{
		 public void onClick(View v){
		 	
			// Both ifs run, but idioms changes only after them, so each tap takes one branch: 0
			// selects Portuguese and becomes 1, 1 selects English and becomes 0.
			if(idioms==0){
				aL_ExMASetIdioms("Portuguese");
				bn_Idioms.setText("Portuguese"); //PT
			}
			if(idioms==1){
				aL_ExMASetIdioms("English");
				bn_Idioms.setText("English");  //UK
			}
			idioms++;
			if(idioms>1) idioms=0;
				
			// The rules text and the menu labels are refreshed for the new language.
			tv_Rules.setText(gm.rules.aL_ExRules());
			aL_ExMAIdiomaLayouts();
			
			}
	}
	class StartClickListener implements OnClickListener{
		 public void onClick(View v){
			 // Toggles the main menu, then the animation loops: running loops are told to stop,
			 // while stopped ones get a new startRun and restart together with a new collision
			 // loop.
			 boo_Start = aL_ExMAViewVisInv(boo_Start,ln_MenuAll);
			 
			 if(!stopThrStart)
			 stopThrStart = true;
			 else{
			  stopThrStart=false;
			  startRun++;
			  new Thread(startAnim1).start();
		      new Thread(startAnim2).start();
			  aL_ExMAThreadEmProntidao();
			  }
			
		}
	}
	class DebugLongClickListener implements View.OnLongClickListener{
		@Override
		public boolean onLongClick(View v) {
			  // Each long press raises the counter and toggles the debug panel; returning false
			  // leaves the long click unconsumed.
			  imgsMesa.setDebugCnt(imgsMesa.getDebugCnt()+1);
			  if(imgsMesa.getDebugCnt()>0) 
			  boo_Debug = aL_ExMAViewVisInv(boo_Debug,rl_Debug);
			
			  tMsg.aL_ExTTMsg(new StringBuffer().append("imgsMesa.getDebugCnt()_").append(imgsMesa.getDebugCnt()).toString(),0);
		    
			return false;
		}	
	}
	/**
	 * Only the commoners discard and the two decks start an action: commoners discard 4, commoners
	 * deck 2, bourgeois deck 1. The bourgeois discard only shows its help text.
	 */
	class CnDiscardClickListener implements OnClickListener{
		 public void onClick(View v){
			 	aL_ExMACustomToast((gm.getLinguagem().equals("English"))? getResources().getString(R.string.cn_discard_eng):getResources().getString(R.string.cn_discard_pot), 0, Gravity.LEFT, 50, metsH/2+50, vTvTT);
			    if(!gm.isEndGame() && !gm.cpuAi.isEndGame()) aL_ExMAVerificaAcoesCartas(4);
				
			}
	}	
	class BgDiscardClickListener implements OnClickListener{
		 public void onClick(View v){	
				aL_ExMACustomToast((gm.getLinguagem().equals("English"))? getResources().getString(R.string.bg_discard_eng):getResources().getString(R.string.bg_discard_pot), 0, Gravity.LEFT, 50, metsH/2+50, vTvTT);
			}
	}
	class CnDeckClickListener implements OnClickListener{
		 public void onClick(View v){
				aL_ExMACustomToast((gm.getLinguagem().equals("English"))? getResources().getString(R.string.cn_deck_eng):getResources().getString(R.string.cn_deck_pot), 0, Gravity.LEFT, 50, metsH/2+50, vTvTT);
			    if(!gm.isEndGame() && !gm.cpuAi.isEndGame())aL_ExMAVerificaAcoesCartas(2);
			
			}
	}
	class BgDeckClickListener implements OnClickListener{
		 public void onClick(View v){
				aL_ExMACustomToast((gm.getLinguagem().equals("English"))? getResources().getString(R.string.bg_deck_eng):getResources().getString(R.string.bg_deck_pot), 0, Gravity.LEFT, 50, metsH/2+50, vTvTT);
			    if(!gm.isEndGame() && !gm.cpuAi.isEndGame())aL_ExMAVerificaAcoesCartas(1);
			}
	}
	/**
	 * Runs one game step for an action code, then picks the next code, later checks overriding
	 * earlier ones. After action 4, or with no card in hand, it becomes 5; a pending bourgeois
	 * pick gives 1, and a pending commoners pick gives 2, which wins over all. Example: action 4
	 * with the markers still "@@" and "##" ends at 5.
	 */
	public void aL_ExMAVerificaAcoesCartas(int qualAcaoCarta) {
		
		gm.setAcoesCartas(qualAcaoCarta);
		gm.aL_ExGMGame();
		
		String s_msgBg,s_msgCn;
		// The pick markers are read after the step, from whichever player's turn it is now.
		s_msgBg = gm.players[gm.whoPlays.getTurn()].getPegarBourgeois();
	    s_msgCn= gm.players[gm.whoPlays.getTurn()].getPegarCommoners();
	    
		if(qualAcaoCarta==3 && gm.cartaNaMao==0) gm.setAcoesCartas(5);
		
		if(qualAcaoCarta==4 || gm.cartaNaMao==0) gm.setAcoesCartas(5);
	
	    if(!s_msgBg.equals("@@"))
		gm.setAcoesCartas(1);

	    if(!s_msgCn.equals("##")) 
		gm.setAcoesCartas(2);
		
		// Any half-made swap is dropped, and piles and tables are redrawn.
		boo_Jogar=false;
		imgsMesa.aL_ExMADeckAndDiscardImgs();
		aL_ExMAChangeTables();  
		
		tv_Debug.setText(new StringBuffer().append(" gm.getAcoesCartas_").append(gm.getAcoesCartas())
  		.append(" gm.cartaNaMao_").append(gm.cartaNaMao)
  		.append("\n pegarBg_").append(s_msgBg)
  		.append(" pegarCn_").append(s_msgCn)
  		);
	}
	
	public void aL_ExMACpu(String modo, int nivel) {
		
		gm.setNivel(nivel);
		gm.setModo(modo);
		
	}
	/**
	 * Hides all five panels, writing false into each slot, then toggles only the chosen one from
	 * its state before the call. The loop repeats the same call five times with the same input,
	 * which only sets the same visibility again. Example: hiscore hidden and index 3 gives hiscore
	 * shown and startMenu[3] true; a second tap hides it.
	 */
	public void aL_ExMAStartMenu(boolean[] start_Menu_IN,int i_StartMenu) {
		boolean aquiCheck = start_Menu_IN[i_StartMenu];
		
		  //rules
		  start_Menu_IN[4] = aL_ExMAViewVisInv(true,ln_Rules);
		  //hiscore 
		  start_Menu_IN[3] = aL_ExMAViewVisInv(true,ln_Hiscore);
		  // score
		  start_Menu_IN[2] = aL_ExMAViewVisInv(true,ln_Score);
		  //table
		  start_Menu_IN[1] = aL_ExMAViewVisInv(true,ln_TableOfCards);
		  //start
		  start_Menu_IN[0] = aL_ExMAViewVisInv(true,ln_MenuStart);
		 
		  for(int b=0; b<startMenu.length; b++){
			  //rules
			  if(i_StartMenu==4)
			  start_Menu_IN[i_StartMenu] = aL_ExMAViewVisInv(aquiCheck,ln_Rules);
			  //hiscore 
			  if(i_StartMenu==3)
			  start_Menu_IN[i_StartMenu] = aL_ExMAViewVisInv(aquiCheck,ln_Hiscore);
			  // score
			  if(i_StartMenu==2)
			  start_Menu_IN[i_StartMenu] = aL_ExMAViewVisInv(aquiCheck,ln_Score);
			  //table
			  if(i_StartMenu==1)
			  start_Menu_IN[i_StartMenu] = aL_ExMAViewVisInv(aquiCheck,ln_TableOfCards);
			  //start
			  if(i_StartMenu==0)
			  start_Menu_IN[i_StartMenu] = aL_ExMAViewVisInv(aquiCheck,ln_MenuStart);
		  }
	}
	public void aL_ExMAIdiomaLayouts() {
		// Any language other than English gets the Portuguese strings.
		tv_GameName.setText(!(gm.getLinguagem().equals("English"))? getResources().getString(R.string.gamename_pot):getResources().getString(R.string.gamename_eng));
		bn_Rules.setText(!(gm.getLinguagem().equals("English"))? getResources().getString(R.string.bn_rules_pot):getResources().getString(R.string.bn_rules_eng));
		bn_HiscoreAll.setText(!(gm.getLinguagem().equals("English"))? getResources().getString(R.string.bn_hiscore_pot):getResources().getString(R.string.bn_hiscore_eng));
		bn_ScoreAll.setText(!(gm.getLinguagem().equals("English"))? getResources().getString(R.string.bn_score_pot):getResources().getString(R.string.bn_score_eng));
		bn_TableAll.setText(!(gm.getLinguagem().equals("English"))? getResources().getString(R.string.bn_table_pot):getResources().getString(R.string.bn_table_eng));
		bn_NewAll.setText(!(gm.getLinguagem().equals("English"))? getResources().getString(R.string.bn_new_pot):getResources().getString(R.string.bn_new_eng));
		
	}
	/**
	 * Card views get their listener separately, in aL_ExMACardsTablePl1e2.
	 */
	public void aL_ExMAListeners() {
		rl_BgDeck.setOnClickListener(new BgDeckClickListener());
		rl_CnDeck.setOnClickListener(new CnDeckClickListener());
		rl_BgDiscard.setOnClickListener(new BgDiscardClickListener());
		rl_CnDiscard.setOnClickListener(new CnDiscardClickListener());
		bn_Debug.setOnLongClickListener(new DebugLongClickListener());
		bn_Start.setOnClickListener(new StartClickListener());
		bn_Idioms.setOnClickListener(new IdiomClickListener());
		bn_Rules.setOnClickListener(new RulesClickListener());
		bn_HiscoreAll.setOnClickListener(new HiscoreClickListener());
		bn_ScoreAll.setOnClickListener(new ScoreClickListener());
		bn_TableAll.setOnClickListener(new TableClickListener());
		bn_NewAll.setOnClickListener(new NewClickListener());
		bn_OkStart.setOnClickListener(new OkStartClickListener());
		iv_MySite.setOnClickListener(new SiteClickListener());
		bn_Vs.setOnClickListener(new VsClickListener());
		bn_Cpu.setOnClickListener(new CpuClickListener());
		bn_CpuLower.setOnClickListener(new CpuLowerClickListener());
		bn_CpuMiddle.setOnClickListener(new CpuMiddleClickListener());
		bn_CpuHigh.setOnClickListener(new CpuHighClickListener());
		bn_CpuUpstart.setOnClickListener(new CpuUpstartClickListener());
	}
	public void aL_ExMASetIdioms(String qualIdioma) {
		// The language name goes to the phrase set, the rules and gm; the language button passes
		// English or Portuguese.
		gm.idioma.setIdiomas(qualIdioma);
		gm.rules.setLanguage(qualIdioma);
		
		gm.setLinguagem(qualIdioma);
	}
	/**
	 * Inflates the toast layouts, finds every view, starts the intro music, reads the screen size,
	 * loads fonts and creates the game helpers. It must run after setContentView, since
	 * findViewById searches the content set there.
	 */
	public void aL_ExMAWidgets() {
	    // Arrays for inflating custom layouts
	    int[] id = {R.id.customtoast_IvAlex, R.id.customtoastmsg_TvToast};
	    int[] xml = {R.layout.custom_toast, R.layout.custom_toast_msg};

	    // Inflate the two custom layouts
	    vAlex = aL_ExMALayInflate(vAlex,xml[0],id[0]);
	    vTvTT = aL_ExMALayInflate(vTvTT,xml[1],id[1]);

	    //LinearLayout
	    ln_Score = findViewById(R.id.main_LinScore);
	    ln_Hiscore = findViewById(R.id.main_LinHiScore);
	    ln_MenuAll = findViewById(R.id.main_LinMenuALL);
	    ln_MenuStart = findViewById(R.id.main_LinMenuStart);
	    ln_MenuCpu = findViewById(R.id.main_LinMenuCpuNiveis);
	    ln_TableOfCards = findViewById(R.id.main_LinTableOfCards);
	    ln_TablePl1 = findViewById(R.id.main_LinTablePl1);
	    ln_TablePl2 = findViewById(R.id.main_LinTablePl2);
	    ln_Rules = findViewById(R.id.main_LinRules);

	    //RelativeLayout
	    rl_Debug = findViewById(R.id.main_RelDebug);
	    rl_BgDeck = findViewById(R.id.main_RelBourgeoisBaralho);
	    rl_CnDeck = findViewById(R.id.main_RelCommonersBaralho);
	    rl_BgDiscard = findViewById(R.id.main_RelBourgeoisDescarte);
	    rl_CnDiscard = findViewById(R.id.main_RelCommonersDescarte);

	    //ImageView
	    iv_BgDeck = findViewById(R.id.main_IvBourgeoisBaralho);
	    iv_CnDeck = findViewById(R.id.main_IvCommonersBaralho);
	    iv_BgDiscard = findViewById(R.id.main_IvBourgeoisDescarte);
	    iv_CnDiscard = findViewById(R.id.main_IvCommonersDescarte);
	    iv_MySite = findViewById(R.id.main_IvMySite);

	    //Button
	    bn_Debug = findViewById(R.id.main_BnDebug);
	    bn_Start = findViewById(R.id.main_BnStart);
	    bn_Joker1 = findViewById(R.id.main_BnJoker01);
	    bn_Joker2 = findViewById(R.id.main_BnJoker02);
	    bn_Vs = findViewById(R.id.main_BnVs);
	    bn_Cpu = findViewById(R.id.main_BnCpu);
	    bn_OkStart = findViewById(R.id.main_BnOkStart);
	    bn_CpuLower = findViewById(R.id.main_BnCpuLower);
	    bn_CpuMiddle = findViewById(R.id.main_BnCpuMiddle);
	    bn_CpuHigh = findViewById(R.id.main_BnCpuHigh);
	    bn_CpuUpstart = findViewById(R.id.main_BnCpuUpstart);
	    bn_HiscoreAll = findViewById(R.id.main_BnMenuAllHiscore);
	    bn_ScoreAll = findViewById(R.id.main_BnMenuAllScore);
	    bn_TableAll = findViewById(R.id.main_BnMenuAllTable);
	    bn_NewAll = findViewById(R.id.main_BnMenuAllNew);
	    bn_Rules = findViewById(R.id.main_BnRules);
	    bn_Idioms = findViewById(R.id.main_BnIdioms);

	    //TextView
	    tv_Debug = findViewById(R.id.main_TvDebug);
	    tv_Debug2 = findViewById(R.id.main_TvDebug2);
	    tv_GameName = findViewById(R.id.main_TvGameName);
	    tv_BgDeck = findViewById(R.id.main_TvBourgeoisBaralho);
	    tv_CnDeck = findViewById(R.id.main_TvCommonersBaralho);
	    tv_BgDiscard = findViewById(R.id.main_TvBourgeoisDescarte);
	    tv_CnDiscard = findViewById(R.id.main_TvCommonersDescarte);
	    tv_Score = findViewById(R.id.main_TvScore);
	    tv_Hiscore = findViewById(R.id.main_TvHiscore);
	    tv_Messages = findViewById(R.id.main_TvMessages);
	    tv_Messages2 = findViewById(R.id.main_TvMessages2);
	    tv_TTMsg = findViewById(R.id.customtoastmsg_TvToast);
	    tv_Rules = findViewById(R.id.main_TvRules);

	    //EditText
	    et_Pl1Name = findViewById(R.id.main_EdName1);
	    et_Pl2Name = findViewById(R.id.main_EdName2);

	    // Media Player
	    mPlayerGameOver = MediaPlayer.create(this,R.raw.bgcn_intro);
	    mPlayerGameOver.start();

	    // Display Metrics
	    metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    metsW = metrics.widthPixels;
	    metsH = metrics.heightPixels;

	    // Initialize Fonts
	    tf1 = aL_ExMAFonts(tf1, "euphor3d.ttf");
	    tf2 = aL_ExMAFonts(tf2, "euphoric.ttf");
	    tf3 = aL_ExMAFonts(tf3, "Circles-3D.ttf");
	    tf4 = aL_ExMAFonts(tf4, "Circles-n.ttf");
	    tf5 = aL_ExMAFonts(tf5, "DRUMM3D_.ttf");

	    // Set Fonts for TextViews and Buttons
	    tv_Debug.setTypeface(tf4);
	    tv_Debug2.setTypeface(tf4);
	    tv_GameName.setTypeface(tf5);
	    tv_GameName.setTextSize(50);

	    bn_NewAll.setTypeface(tf2);
	    bn_TableAll.setTypeface(tf2);
	    bn_ScoreAll.setTypeface(tf2);
	    bn_HiscoreAll.setTypeface(tf2);
	    bn_Rules.setTypeface(tf2);
	    bn_Idioms.setTypeface(tf2);

	    bn_Vs.setTypeface(tf4);
	    bn_Cpu.setTypeface(tf4);
	    bn_OkStart.setTypeface(tf4);
	    bn_CpuLower.setTypeface(tf2);
	    bn_CpuMiddle.setTypeface(tf2);
	    bn_CpuHigh.setTypeface(tf2);
	    bn_CpuUpstart.setTypeface(tf2);

	    //EditText
	    et_Pl1Name.setTypeface(tf4);
	    et_Pl2Name.setTypeface(tf4);

	    // Visibility settings
	    bn_OkStart.setVisibility(View.INVISIBLE);
	    ln_TableOfCards.setVisibility(View.INVISIBLE);
	    rl_Debug.setVisibility(View.INVISIBLE);
	    bn_Debug.setBackgroundColor(Color.TRANSPARENT);

	    // StartMenu initialization
	    startMenu = new boolean[5];

	    // Initializing Lists
	    tvBaralho = new ArrayList<>();
	    ivBaralho = new ArrayList<>();
	    rlBaralho = new ArrayList<>();

	    // Initializing Toast Messages and Game Objects
	    tMsg = new ToastMsg(this);
	    // Game receives the inflated toast layout for its own messages.
	    gm = new Game(this, vTvTT,this);

	    sdEf = new SoundsEffect(this);

	    desCT = new DestribuiCardsThread(this,false);
	    imgsMesa = new ImagensMesa(this);

	    // Setting game and Toast message objects
	    gm.setTv_Messages(tv_Messages);
	    tMsg.setWidth(metsW);
	    tMsg.setHeight(metsH);
	    sdEf.aL_ExSESoundPool(); // Initialize SoundPool for sound effects
	    
	    desCT.setTv_Debug(tv_Debug);
	    
	    // Adding elements to lists
	    tvBaralho.add(tv_BgDeck);
	    tvBaralho.add(tv_CnDeck);
	    tvBaralho.add(tv_BgDiscard);
	    tvBaralho.add(tv_CnDiscard);

	    ivBaralho.add(iv_BgDeck);
	    ivBaralho.add(iv_CnDeck);
	    ivBaralho.add(iv_BgDiscard);
	    ivBaralho.add(iv_CnDiscard);

	    rlBaralho.add(rl_BgDeck);
	    rlBaralho.add(rl_CnDeck);
	    rlBaralho.add(rl_BgDiscard);
	    rlBaralho.add(rl_CnDiscard);

	    // Setting elements in the main game interface
	    imgsMesa.setIvBaralho(ivBaralho);
	    imgsMesa.setRlBaralho(rlBaralho);
	    imgsMesa.setTvBaralho(tvBaralho);
	}
	
	/**
	 * The tf argument is only overwritten; callers keep the returned value.
	 */
	public Typeface aL_ExMAFonts(Typeface tf,String fontURL){
		tf = Typeface.createFromAsset(getAssets(), new StringBuffer().append("Fonts/").append(fontURL).toString()); 
		return tf;
	}
	/**
	 * When a view with id_layout exists in the content, inflate attaches the layout to it and
	 * returns that root; when none exists it returns the inflated layout itself.
	 */
	public View aL_ExMALayInflate(View v_IN,int v_Layout, int id_layout) {
		LayoutInflater inflater = getLayoutInflater();
		v_IN = inflater.inflate(v_Layout,(ViewGroup) findViewById(id_layout));
		
		return v_IN;
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	public void aL_ExMAExemplos() {
	}
}
