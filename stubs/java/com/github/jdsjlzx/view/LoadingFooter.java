/* Stand-in for LRecyclerView 1.2.x's LoadingFooter (not served): the load-more row at the end of a list, showing its state (nothing when Normal). */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsalor.R;

/**
 * Shows the load-more row with one small progress bar and one text; Normal hides the text and
 * drops the padding, and any state other than Loading or TheEnd gets the network-error text.
 */
public class LoadingFooter extends LinearLayout {
    public enum State {Normal, TheEnd, Loading, NetWorkError}

    private State state = State.Normal;
    private final ProgressBar progress;
    private final TextView text;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        text = new TextView(context);
        addView(progress);
        addView(text);
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        int pad = state == State.Normal ? 0 : (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progress.setVisibility(state == State.Loading ? VISIBLE : GONE);
        text.setVisibility(state == State.Normal ? GONE : VISIBLE);
        text.setText(state == State.Loading ? R.string.lrv_loading
                : state == State.TheEnd ? R.string.lrv_the_end : R.string.lrv_network_error);
    }
}
