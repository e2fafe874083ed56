/*
 * Shows the result panel by passing the view's activity, its current snapshot and the stored
 * winner, guess and reward to gameResult.showWinner.
 */
package com.torsalor.game;

public class ResultRunnable implements Runnable {
    public final ResultAnimListener listener;

    public ResultRunnable(ResultAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.middleView.gameResult.showWinner(listener.middleView.activity, MiddleView.getGame(listener.middleView), listener.winnerId, listener.guessWinnerId, listener.reward);
    }
}
