/*
 * Stand-in for LRecyclerView 1.2.x's ArrowRefreshHeader (not served): the pull-to-refresh row LRecyclerView keeps
 * above the list. Its visible height follows the pull; pulled past its refresh height, a release starts a refresh
 * and it stays open at that height until refreshComplete. Subclasses may replace the content and the visible
 * height (the app's SSArrowRefreshHeader does), so the logic goes through getVisibleHeight/setVisibleHeight.
 */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

public class ArrowRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;
    private static final int[] TEXTS = {R.string.lrv_pull_to_refresh, R.string.lrv_release_to_refresh,
            R.string.lrv_refreshing, R.string.lrv_refresh_done};

    private int state = STATE_NORMAL;
    private final TextView text;
    private final int refreshHeight;

    public ArrowRefreshHeader(Context context) {
        this(context, null);
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(TEXTS[STATE_NORMAL]);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        text.setText(TEXTS[state]);
    }

    public int getVisibleHeight() {
        return text.getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        LayoutParams params = (LayoutParams) text.getLayoutParams();
        params.height = Math.max(0, height);
        text.setLayoutParams(params);
    }

    /** The finger moved by delta (already damped) while the list is at its top. */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > refreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** The finger was lifted: true when that starts a refresh. */
    public boolean releaseAction() {
        boolean refresh = false;
        if (getVisibleHeight() > refreshHeight && state < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            refresh = true;
        }
        setVisibleHeight(state == STATE_REFRESHING ? refreshHeight : 0);
        return refresh;
    }

    /** Opens the header as refreshing without a pull (LRecyclerView.setRefreshing). */
    public void showRefreshing() {
        setState(STATE_REFRESHING);
        setVisibleHeight(refreshHeight);
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }
}
