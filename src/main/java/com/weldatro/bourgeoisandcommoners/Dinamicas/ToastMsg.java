/*
 * Shows Android toasts, either as plain text or through a layout view the caller supplies. In both
 * methods, tempo 0 picks the short duration and any other value picks the long one. The width and
 * height fields are only stored and returned.
 */
package com.weldatro.bourgeoisandcommoners.Dinamicas;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldatro.bourgeoisandcommoners.R;

public class ToastMsg {
    Context cnt;
    int width, height;


    //construtor
    public ToastMsg(Context cnt) {
        this.cnt = cnt;
    }


    /**
     * v must contain a TextView with id customtoastmsg_TvToast, or findViewById returns null and
     * setText throws. posicao is passed to setGravity along with the x and y offsets.
     */
    public void aL_ExTTCustomToast(String mensagem, int tempo, int posicao, int x, int y,
                                 View v){
        //busca o TextView dentro da view do toast
        TextView textView = v.findViewById(R.id.customtoastmsg_TvToast);
        textView.setText(mensagem);
        // makeText builds a standard toast, and setView then swaps its view for v, which already
        // shows the message through its TextView.
        Toast toast;

        //controla a duração
        if(tempo == 0)
            toast = Toast.makeText(cnt, textView.getText(), Toast.LENGTH_SHORT);
        else
            toast = Toast.makeText(cnt, textView.getText(), Toast.LENGTH_LONG);

        //controla a posição
        toast.setGravity(posicao, x, y);

        //define a view do toast
        toast.setView(v);

        //mostra o toast
        toast.show();
    }

    public void aL_ExTTMsg(String mensagem, int tempo) {
        int duration;

        // For example, tempo 1 or -1 both give LENGTH_LONG.
        if(tempo == 0)
            duration = Toast.LENGTH_SHORT;
        else
            duration = Toast.LENGTH_LONG;


        Toast toast = Toast.makeText(cnt, mensagem, duration);
        toast.show();
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    public void setCnt(Context cnt) {
        this.cnt = cnt;
    }

    public Context getCnt() {
        return this.cnt;
    }

}
