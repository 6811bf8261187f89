/*
 * Flashes a text message on a TextView in alternating greens for about five seconds, then hides
 * it. The run method loops on whatever thread executes it, sleeping between steps, and posts a
 * MessageUpdater to the Handler on each pass. The Handler runs each update on the thread that
 * built this object. The tick field is shared: the loop writes it and each posted update reads
 * whatever value it holds when that update runs.
 */
package com.weldatro.bourgeoisandcommoners.Dinamicas;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class MessageThread implements Runnable {

    private TextView messages;
    private String msg;
    Context context;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the object must
     * be created on the UI thread for the updates to touch the view.
     */
    private Handler handler = new Handler();
    int tick;

    public MessageThread(TextView messages, String msg, Context context) {
        this.messages = messages;
        this.msg = msg;
        this.context = context;
        this.messages.setVisibility(View.VISIBLE);
    }

    @Override
    public void run() {
        // Ticks 0 through 10 inclusive give 11 posts, 500 ms apart, roughly 5.5 seconds in all.
        for(tick = 0; tick <= 10; tick++){
            handler.post(new MessageUpdater());

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {}
        }
    }

    class MessageUpdater implements Runnable{  //This class manipulates with UI
        @Override
        public void run() {
            int msgBtnColor;
            // Even ticks use the lighter green and odd ticks the darker one, so the colour
            // switches on every post.
            if(tick%2 == 0)
                msgBtnColor = Color.parseColor("#8DD653");
            else
                msgBtnColor = Color.parseColor("#629F27");

            messages.setText(msg);
            messages.setTextColor(msgBtnColor);

            if(tick<2) //to show the message
                messages.setVisibility(View.VISIBLE);

            // Only ticks 9 and 10 reach this branch, which blanks and hides the view after the
            // flashing.
            if(tick>8) { //to hide the message
                messages.setText("");
                messages.setVisibility(View.INVISIBLE);
            }
        }
    }//end of MessageUpdater() class

    public void setMessages(TextView messages) {
        this.messages = messages;
    }

    public TextView getMessages() {
        return this.messages;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }



}
