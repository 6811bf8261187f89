/*
 * Animates dealing cards into two six-slot hands. run() is meant for a worker thread: it posts one
 * CardDealStep to the Handler for each tick, 0 through 20, and sleeps time ms between ticks. The
 * ticks reveal the six slots of the second set of arrays first, then six slots of the first set,
 * and then end the deal. Before running, callers fill the lists through the getters or setters,
 * build the arrays with al_ExDCTIniciaArrList1 and al_ExDCTIniciaArrList2, and set the debug view.
 * aL_ExDCTEscondeImagesDaMao hides the same twelve slots beforehand.
 */
package com.weldatro.bourgeoisandcommoners.Dinamicas;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DestribuiCardsThread implements Runnable {
	
	private List<ImageView> vls1;
  	private ImageView[] arrListIv1 ;
 	
 	private List<ImageView> vls2;
  	private ImageView[] arrListIv2 ;
  	
  	private List<RelativeLayout> rls1;
 	private RelativeLayout[] arrListRl1 ;
 	
 	private List<RelativeLayout> rls2;
 	private RelativeLayout[] arrListRl2 ;
 	
 	private List<TextView> tls1;
 	private TextView[] arrListTv1 ;
 	
 	private List<TextView> tls2;
 	private TextView[] arrListTv2 ;
 	
 	private boolean destribuir;
 	
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so CardDealStep runs on
	 * that thread; construct this object on the UI thread because the steps touch views.
	 */
	private Handler handler = new Handler(); 
	
	Context cxt;
	/**
	 * These fields are shared between the worker loop and the UI steps, hence volatile: the sleep
	 * reads time, the loop and the debug text read step, and pos is the next slot to reveal.
	 */
	volatile int time, step, pos;
    ToastMsg tMsg;
	private TextView tv_Debug;
    
	public DestribuiCardsThread(Context context, boolean destribuindo) { 
		cxt = context;
    	time = 750;

	    al_ExDCTIniciaLists1Size0();
	    al_ExDCTIniciaLists2Size0();
	    
	    destribuir = destribuindo;
	    
	    tMsg  = new ToastMsg(cxt);
	}
	 
	 
	 @Override
	  public void run() {
		 
		 // Reset here so the object can run again; pos starts at 0, so set 2 is revealed at
		 // indices 0 to 5 and set 1 continues at 6 to 11.
		 pos = 0; time = 750; step = 0;
		 // Runs 21 ticks, 0 through 20, unless a step cuts the run short.
		 while (step <= 20) {
			 handler.post(new CardDealStep());
			        try {	Thread.sleep(time);
			            } catch (InterruptedException e) {}
			        step++;
			    }
	  }
	 
	 class CardDealStep implements Runnable { 
		            // The step this tick was posted for, however late the UI thread runs it.
		            final int tick = step;
		            @Override
		            public void run() {  
		            	
		            	// With dealing off, a tick does nothing, not even the debug text, though
		            	// the loop keeps posting ticks.
		            	if(isDestribuir()){
		            		if (tick > 0){
		            			// From tick 1 on, later sleeps drop from 750 to 360 ms; tick 0
		            			// only waits out the initial 750.
		            			time = 360;
				            	// Ticks 2 to 7 reveal set 2 at pos 0 to 5; the 375 set on tick 7
				            	// lasts only until tick 8 sets 360 again above.
				            	if ( tick > 1 && tick < 8 ) {
					               	aL_ExDCTVisInv(false, pos, arrListIv2, arrListRl2, arrListTv2);
					               	pos++;
					               	if (tick == 7) {
					               		time = 375;
					               	}
					           	}
					           	
					           	// Ticks 9 to 14 reveal set 1 at pos 6 to 11, so the set 1 arrays
					           	// need at least twelve entries; ticks 8 and 15 reveal nothing and
					           	// act as pauses.
					           	if (tick > 8 && tick < 15) {
					               	aL_ExDCTVisInv(false, pos, arrListIv1, arrListRl1, arrListTv1);
					               	pos++;
					           	}
					           	
					           	// Tick 16 ends the deal: step is pushed to 20, so the worker loop
					           	// stops after its next increment, and any later ticks see dealing
					           	// off.
					           	if (tick > 15) {
					              	setDestribuir(false);
					              	step = 20;
					           	}
		    	            }
		
		    				// setTv_Debug must be called before run, because every active tick
		    				// writes this view; step here is the live counter, not this tick's
		    				// value.
		    				tv_Debug.setText(
		    						  "time_"+ time
		    				   		+"\n i_" +step);
	            		}
	            		 
	           }
	 }
	// Esconde as cartas da mão dos dois jogadores
    public void aL_ExDCTEscondeImagesDaMao() {

    	// cnt runs 0 to 11 across both passes: 0 to 5 hide set 2 and 6 to 11 hide set 1, matching
    	// the indices the deal reveals later.
    	int cnt = 0;
    	for(int i = 0; i < 2; i++){
			for(int j = 0; j < 6; j++){

		    	if (i == 1) {
				    aL_ExDCTVisInv(true, cnt, arrListIv1, arrListRl1, arrListTv1);
		    	}
		    	if (i == 0) {
				    aL_ExDCTVisInv(true, cnt, arrListIv2, arrListRl2, arrListTv2);
		    	}
		    	cnt++;
			}
		}
	}    	
    
    /**
     * ok true hides the slot (INVISIBLE keeps its layout space) and false shows it; i must be a
     * valid index in all three arrays.
     */
    public void aL_ExDCTVisInv(boolean ok, int i, ImageView[] ivArray,RelativeLayout[] rlArray,TextView[] tvArray){

    	    	int vsblt = View.VISIBLE;
    	    	if(ok) vsblt = View.INVISIBLE;
    	    	
    	    	rlArray[i].setVisibility(vsblt);
    	    	tvArray[i].setVisibility(vsblt);
    	    	ivArray[i].setVisibility(vsblt);
    	    }

     /**
      * Starts with empty lists; callers add views through the getters before building the arrays.
      */
     public void al_ExDCTIniciaLists1Size0() {
    	  vls1 = new  ArrayList<ImageView>();
    	  rls1 = new  ArrayList<RelativeLayout>();
    	  tls1 = new  ArrayList<TextView>();
     }
     public void al_ExDCTIniciaLists2Size0() {
    	  vls2 = new  ArrayList<ImageView>();
    	  rls2 = new  ArrayList<RelativeLayout>();
    	  tls2 = new  ArrayList<TextView>();
     }
    
     /**
      * toArray takes a snapshot of the lists, so views added afterwards are not used until this is
      * called again.
      */
     public void al_ExDCTIniciaArrList1() {
    	  arrListIv1 = vls1.toArray(new ImageView[vls1.size()]);
    	  arrListRl1 = rls1.toArray(new RelativeLayout[rls1.size()]);
    	  arrListTv1 = tls1.toArray(new TextView[tls1.size()]);
     }
     
     public void al_ExDCTIniciaArrList2() {
    	  arrListIv2 = vls2.toArray(new ImageView[vls2.size()]);
    	  arrListRl2 = rls2.toArray(new RelativeLayout[rls2.size()]);
    	  arrListTv2 = tls2.toArray(new TextView[tls2.size()]);
     }

	/*
     * AJUSTES
     */
	public void setTv_Debug(TextView tv_Debug) {
		this.tv_Debug = tv_Debug;
	}
	
	public TextView getTv_Debug() {
		return tv_Debug;
	}

	public void setVls1(List<ImageView> vls1) {
		this.vls1 = vls1;
	}
	public List<ImageView> getVls1() {
		return vls1;
	}
	
	public void setVls2(List<ImageView> vls2) {
		this.vls2 = vls2;
	}
	public List<ImageView> getVls2() {
		return vls2;
	}
	
	public void setRls1(List<RelativeLayout> rls1) {
		this.rls1 = rls1;
	}
	public List<RelativeLayout> getRls1() {
		return rls1;
	}
	
	public void setRls2(List<RelativeLayout> rls2) {
		this.rls2 = rls2;
	}
	public List<RelativeLayout> getRls2() {
		return rls2;
	}
	
	
	
	public void setTls1(List<TextView> tls1) {
		this.tls1 = tls1;
	}
	public List<TextView> getTls1() {
		return tls1;
	}
	
	public void setTls2(List<TextView> tls2) {
		this.tls2 = tls2;
	}
	public List<TextView> getTls2() {
		return tls2;
	}
	
	
	public void setDestribuir(boolean destribuir) {
		this.destribuir = destribuir;
	}
	public boolean isDestribuir() {
		return destribuir;
	}
}
