package com.weldatro.bourgeoisandcommoners.Saves;

/**
 * Renaming SP_NAME leaves values saved under the old name unreadable.
 */
public class Constantes {
    /**
     * Nome do arquivo das preferencias
     */
    public static String SP_NAME = "SaveData";
}
