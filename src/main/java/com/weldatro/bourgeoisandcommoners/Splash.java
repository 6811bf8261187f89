/*
 * Shows a full-screen splash that types a fixed message into nameProg, one character per tick, and
 * then opens MainActivity. onCreate hides the system bars and starts TypewriterThread. That thread
 * posts a TypewriterStep to the UI thread for each index of msg and sleeps timeThr between ticks.
 * The step for the last index calls alexSplash, whose Timer fires two seconds later to start
 * MainActivity and finish this activity.
 */
package com.weldatro.bourgeoisandcommoners;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends Activity {

	public static final String REGISTERED = "\u00AE";
	public static final String COPYRIGHT = "\u00A9";
	public static final String EURO = "\u20AC";
	public static final String RUPEE = "\u20B9";

	
	
	private volatile boolean iniciarThread = false;
	
	TextView nameApp,nameProg;
	int charIndex = 0;
	/**
	 * The UI steps write this value and the worker's sleep reads it, hence volatile; it starts at
	 * 750 ms and drops to 50 once the step for index 1 runs.
	 */
	volatile int timeThr = 750;
	int seconds;
	
	protected void onCreate(Bundle icicle) {
		
		// Window features and flags are set before setContentView, since requestWindowFeature must
		// come before any content is added.
		ADRTLogCatReader.onContext(this,"com.aide.ui");requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// SDK 12 to 18 only hide the navigation bar until the next touch; 19 and above get
		// immersive sticky, which re-hides bars after a swipe.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
			View v = this.getWindow().getDecorView();
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        	//for new api versions.
        	View decorView = getWindow().getDecorView();
        	int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        	decorView.setSystemUiVisibility(uiOptions);
        }
		
		super.onCreate(icicle);
		setContentView(R.layout.splash);
	
		
		nameProg = findViewById(R.id.name_programmer);

		// Set to true before the call, because false would make the worker loop run no ticks at
		// all.
		iniciarThread = true;
		alexIniciarThread(iniciarThread);
		
		
		
	}
	
	Timer timer;

	public void alexSplash(){
		// A fresh Timer is created on each call; LaunchMainTask cancels it after use.
		timer = new Timer();
		timer.schedule(new LaunchMainTask(), 2 * 1000);
	}
	
	class LaunchMainTask extends TimerTask {

		public void run() {
			
			// Runs on the Timer's thread; finish removes the splash so Back does not return to it.
			Intent mainIntent = new Intent(Splash.this,MainActivity.class);
			Splash.this.startActivity(mainIntent);
			Splash.this.finish();
			timer.cancel();
		}
		
	}
	
	public void alexMsg(String msg,String tam){
	 if(tam == "sh"){
		Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
	 }
	 else if(tam == "lg"){
		 Toast.makeText(getApplication(), msg, Toast.LENGTH_LONG).show();
	 }
	}
	
	public void alexIniciarThread(boolean iniciar){
		Runnable r =new TypewriterThread(iniciar);
		Thread t=new Thread(r);
		t.start();	
	}
	
	class TypewriterThread implements Runnable { 

		String msg,mirror;
		private final boolean iniciar;
		
	     TypewriterThread(boolean iniciar) { 
	    	this.iniciar = iniciar;
	    	mirror = "";
	    	// Reads the field initialised at its declaration, which is set when the activity is
	    	// constructed, before onCreate runs.
	    	msg = Splash.this.msg;
	     } 
	     
	     public void run() {
	    	 
	    	 charIndex = 0;
	    	 // One tick per character: the 50-character msg gives indices 0 to 49, with a first
	    	 // sleep of 750 ms and later ones of about 50 ms, roughly 3.2 s before the last step.
	    	 while (charIndex < msg.length() && iniciar) {
			      runOnUiThread(new TypewriterStep());
			      try {Thread.sleep(timeThr);
			      } catch (InterruptedException e) {
			        e.printStackTrace();
			      }
			      charIndex++;
			 }
	
	     }
	     
	     class TypewriterStep implements Runnable { 
		        // The step this tick was posted for, however late the UI thread runs it.
		        final int charIndex = Splash.this.charIndex;
		        public void run() {
		        	 
		        	// Only the tick for index 1 changes the speed, so only the first gap is long.
		        	if (charIndex == 1){
		        		timeThr = 50;
		        	}
		        	
		        	if (charIndex < msg.length() ){ 
		        	    Character chr = msg.charAt(charIndex);
		        	    mirror = mirror + chr;
		        	}
		        	
		        	if (mirror != msg.substring(0, charIndex) ){ 
		        		mirror = msg.substring(0, charIndex); 
		        	} 
			        	
	        		nameProg.setText(mirror);
	        		
		        	 
	        		// The last index, 49 for this msg, schedules the move to MainActivity; each
	        		// index gets exactly one step, so the Timer is created once.
	        		if (charIndex == msg.length() - 1) {
	        			alexSplash();
	    	    	}
		        } 
	     }
	}
	
	 String msg = "  Maple Leaf Studio " + " All rights reserved " + COPYRIGHT + " " + REGISTERED + " 2020 ";
}
