/*
 * Prints the name with a counter from 0 to 9, sleeping tempo milliseconds after each line. It
 * stops early if interrupted during a sleep.
 */
package com.weldatro.bourgeoisandcommoners.MinhaThread;

public class MinhaThreadRunnable implements Runnable {
    String nome;
    int tempo;

    public MinhaThreadRunnable(String nome, int tempo){
        this.nome = nome;
        this.tempo = tempo;
    }

    @Override
    public void run(){
        for (int i = 0; i < 10; i++){
            try {
                System.out.println(nome + " contador " + i);
                Thread.sleep(tempo);
            } catch (InterruptedException e){
                e.printStackTrace();
                // The caught exception clears the interrupt flag.
                return;
            }
        }

    }


}
