/*
 * Loads five game sound clips into one SoundPool and plays them by their index in the load order,
 * 0 to 4. aL_ExSESoundPool must run before any play call, and aL_ExSECleanUpIfEnd releases the
 * pool. Both fields are static, so every instance shares the same pool.
 */
package com.weldatro.bourgeoisandcommoners.Dinamicas;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.weldatro.bourgeoisandcommoners.R;

public class SoundsEffect {

    static SoundPool soundP;
    static int[] spool;


    Context context;


    public SoundsEffect(Context context) {
        this.context = context;
    }


    @SuppressWarnings("deprecation")
    public void aL_ExSESoundPool(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A maximum of one stream means only one sound plays at a time.
            soundP = new SoundPool.Builder().setMaxStreams(1).build();
        } else {
            soundP = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        spool = new int[5];
        spool[0] = soundP.load(context, R.raw.bgcn_embaralha_destribui_cartas, 1);
        spool[1] = soundP.load(context, R.raw.bgcn_pega_carta_no_baralho, 1);
        spool[2] = soundP.load(context, R.raw.bgcn_poe_carta_na_mao, 1);
        spool[3] = soundP.load(context, R.raw.bgcn_poe_carta_na_mesa, 1);
        spool[4] = soundP.load(context, R.raw.bgcn_fim_de_jogo, 1);

    }

    public void aL_ExSEPlaySound(int soundToPlay) {
        // An index outside 0–4 throws ArrayIndexOutOfBoundsException. A call before loading or
        // after cleanup throws NullPointerException.
        soundP.play(spool[soundToPlay], 1, 1, 1, 0, 1);
    }

    public final void aL_ExSECleanUpIfEnd(){
        // After this runs, playing throws until aL_ExSESoundPool is called again.
        spool = null;
        soundP.release();
        soundP = null;
    }

}
