/*
 * Carries the winner id, guessed winner id and reward from MiddleView.showWinner; when the crown
 * animation ends it posts a ResultRunnable on that view to run 3 s later.
 */
package com.torsalor.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ResultAnimListener extends AnimatorListenerAdapter {
    public final MiddleView middleView;
    public final long winnerId;
    public final long guessWinnerId;
    public final String reward;

    public ResultAnimListener(MiddleView middleView, long winnerId, long guessWinnerId, String reward) {
        this.middleView = middleView;
        this.winnerId = winnerId;
        this.guessWinnerId = guessWinnerId;
        this.reward = reward;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        middleView.postDelayed(new ResultRunnable(this), 3000);
    }
}
