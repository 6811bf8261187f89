/*
 * Draws the table's deck and discard slots for the player whose turn it is.
 * aL_ExMADeckAndDiscardImgs reads four values from players[who.getTurn()] into the first four text
 * views. A marker string switches its slot to a back or blank-face drawable; any other value is
 * decoded into a label and a suit icon through aL_ExMANaipesImg. players, who and the three view
 * lists must be set through the setters first, and each list needs at least four views in matching
 * order.
 */
package com.weldatro.bourgeoisandcommoners.Dinamicas;

import Players.Jogadores;
import Players.WhoPlays;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldatro.bourgeoisandcommoners.R;

import java.util.List;
import java.util.Random;

public class ImagensMesa {
	
	private List<ImageView> ivBaralho;
 	private List<RelativeLayout> rlBaralho;
 	private List<TextView> tvBaralho;
 	WhoPlays who; Jogadores[] players;
/**
 * At 3 or above, aL_ExMANaipesImg returns R.drawable.alex for every suit key.
 */
private int debugCnt;
    

	Context cxt; Random rand = new Random();
	

    /**
     * Has six entries, matching the bound passed to nextInt in aL_ExMABn_StartChangeImage.
     */
    int[] imgNaipes =  {	  
    		R.drawable.img_joker01
    		,R.drawable.img_joker02
			,R.drawable.img_naipe_coracao
			,R.drawable.img_naipe_espadas
			,R.drawable.img_naipe_ouros
			,R.drawable.img_naipe_paus
    };

    
    public ImagensMesa(Context context) {
    	cxt = context;
	}

	public int aL_ExMABn_StartChangeImage(){ 
    	
		// nextInt(6) yields 0 to 5, so each of the six images is equally likely.
		return imgNaipes[rand.nextInt(6)];
     }

    public void aL_ExMADeckAndDiscardImgs() {
		
		// The arrays are rebuilt on every call, so list changes take effect at once.
		ImageView[] arrListIv = ivBaralho.toArray(new ImageView[ivBaralho.size()]);
		RelativeLayout[] arrListRl = rlBaralho.toArray(new RelativeLayout[rlBaralho.size()]);
		TextView[] arrListTv = tvBaralho.toArray(new TextView[tvBaralho.size()]);
		
    			for(int i = 0; i < 4; i++){
					// Each slot's text is written first because the checks below read it back from
					// the view.
					if (i == 0) arrListTv[i].setText("" + players[ who.getTurn() ].getPegarBourgeois());
					if (i == 1) arrListTv[i].setText("" + players[ who.getTurn() ].getPegarCommoners() );
					if (i == 2) arrListTv[i].setText("" + players[ who.getTurn() ].getDescarteBourgeois() );
					if (i == 3) arrListTv[i].setText("" + players[ who.getTurn() ].getDescarteCommoners() );
	       
	    			// "@@" and "##" show the bourgeois and commoners back drawables and "__" a
	    			// plain face; in all three cases the text and icon are made transparent.
	    			if(arrListTv[i].getText().equals("@@")){
	    				arrListRl[i].setBackgroundResource(R.drawable.img_bourgeois_capa);
			    		arrListTv[i].setTextColor(Color.TRANSPARENT);
			    		arrListIv[i].setBackgroundColor(Color.TRANSPARENT);
	    			} else if(arrListTv[i].getText().equals("##")){
	    				arrListRl[i].setBackgroundResource(R.drawable.img_commoners_capa);
			    		arrListTv[i].setTextColor(Color.TRANSPARENT);
			    		arrListIv[i].setBackgroundColor(Color.TRANSPARENT);
	    			} else if (arrListTv[i].getText().equals("__")) {
	    				arrListRl[i].setBackgroundResource(R.drawable.img_face_carta);
			    		arrListTv[i].setTextColor(Color.TRANSPARENT);
			    		arrListIv[i].setBackgroundColor(Color.TRANSPARENT);
	    			} else {
	    				
	    				
	    				// Any other text is passed to the current player to get the label shown
	    				// and a suit key; the key then picks the icon.
	    				String cartaBG = 	players[ who.getTurn() ].aL_ExACMore40_Numeros2(arrListTv[i].getText().toString());
				    	String naipeBG = 	players[ who.getTurn() ].aL_ExACNaipesCartas	(	arrListTv[i].getText().toString());

			    		arrListRl[i].setBackgroundResource(	R.drawable.img_face_carta_vazio);
			    		arrListTv[i].setTextColor(Color.parseColor("#F1F3E9"));
			    		arrListTv[i].setText("" + cartaBG);
			    		arrListIv[i].setBackgroundResource(aL_ExMANaipesImg(naipeBG));
	    			}
       
	    		} 
    }
    public int aL_ExMANaipesImg(String naipe){
	
					// A null naipe throws at the first equals, and an unknown key falls back to
					// alex; for example "oc" gives img_joker01 and "x" gives alex.
					int img = 0;
		
		
					if(debugCnt >= 3) img = R.drawable.alex;
					else{
					
						if(naipe.equals("oc")){
							img = R.drawable.img_joker01;//coringa
						}
						else if(naipe.equals("pe")){ 
							img = R.drawable.img_joker02;//coringa
						}
						else if(naipe.equals("o")){ 
							img = R.drawable.img_naipe_ouros; //ouros
						}
						else if(naipe.equals("c")){ 
							img = R.drawable.img_naipe_coracao; //corações
						}
						else if(naipe.equals("p")){ 
							img = R.drawable.img_naipe_paus; //paus
						}
						else if(naipe.equals("e")){ 
							img = R.drawable.img_naipe_espadas; //espadas
						}
						else { 
							img = R.drawable.alex;
						}
					}
						return img;
	}

	/*
     * AJUSTES
     */
	public void setPlayers(Jogadores[] players) {
		this.players = players;
	}
	public Jogadores[] getPlayers() {
		return players;
	}

	public void setWho(WhoPlays who) {
		this.who = who;
	}
	public WhoPlays getWho() {
		return who;
	}
	
	public void setDebugCnt(int debugCnt) {
		this.debugCnt = debugCnt;
	}
	public int getDebugCnt() {
		return debugCnt;
	}

	public void setIvBaralho(List<ImageView> ivBaralho) {
		this.ivBaralho = ivBaralho;
	}

	
	public List<ImageView> getIvBaralho() {
		return ivBaralho;
	}
	
	
	public void setRlBaralho(List<RelativeLayout> rlBaralho) {
			this.rlBaralho = rlBaralho;
	}
	

	public List<RelativeLayout> getRlBaralho() {
			return rlBaralho;
	}
	

	public void setTvBaralho(List<TextView> tvBaralho) {
			this.tvBaralho = tvBaralho;
	}
	

	public List<TextView> getTvBaralho() {
			return tvBaralho;
	}
	}
