/*
 * Static helpers that store strings in SharedPreferences. Single values go to the file named by
 * Constantes.SP_NAME. Lists go to the separate file "preferencename", stored as a size entry plus
 * one indexed entry per element. Writes use apply, so they reach disk asynchronously.
 */
package com.weldatro.bourgeoisandcommoners.Saves;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class Preferences {

    public static void setPrefs(String key, String value, Context context) {

        SharedPreferences prefs = context.getSharedPreferences(Constantes.SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getPrefs(String key, Context context) {

        SharedPreferences prefs = context.getSharedPreferences(Constantes.SP_NAME, Context.MODE_PRIVATE);
        // A missing key returns "notfound", which looks the same as a stored "notfound".
        return prefs.getString(key, "notfound");
    }


    public static void setArrayPrefs(String key, ArrayList<String> values, Context context) {

        SharedPreferences prefs = context.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // For example, key "deck" with ["a","b"] writes deck_size=2, deck_0="a" and deck_1="b".
        // Writing a shorter list later leaves the old higher entries in the file, but they are
        // never read back.
        editor.putInt(key + "_size", values.size());

        for (int i = 0; i < values.size(); i++) {
            editor.putString(key + "_" + i, values.get(i));
        }
        editor.apply();
    }

    public static ArrayList<String> getArrayPrefs(String key, Context context) {

        SharedPreferences prefs = context.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        // A missing size gives 0 and an empty list. A missing element comes back as null.
        int size = prefs.getInt(key + "_size", 0);

        ArrayList<String> values = new ArrayList<>(size);

        for (int i = 0; i < size; i++)
            values.add(prefs.getString(key + "_" + i, null));

        return values;

    }

}
