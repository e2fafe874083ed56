/*
 * Stand-in for LRecyclerView 1.2.x (com.github.jdsjlzx, not served; here on androidx RecyclerView): a RecyclerView
 * with pull-to-refresh (its ArrowRefreshHeader is the first row of the LRecyclerViewAdapter set on it; pulled and
 * released, or setRefreshing(true), calls the OnRefreshListener; refreshComplete closes it) and load-more (scrolling
 * stops at the last row of a list longer than the screen: OnLoadMoreListener). LScrollListener gets the distance
 * scrolled from the top.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.ArrowRefreshHeader;

public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2f;

    private ArrowRefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;
    private float lastY = -1;
    private int scrolledX;
    private int scrolledY;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(ArrowRefreshHeader header) {
        refreshHeader = header;
        if (getAdapter() instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) getAdapter()).setRefreshHeader(header);
        }
    }

    private ArrowRefreshHeader header() {
        if (refreshHeader == null) {
            setRefreshHeader(new ArrowRefreshHeader(getContext()));
        }
        return refreshHeader;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setRefreshHeader(header());
        }
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        scrollListener = listener;
    }

    /** true opens the header as refreshing and asks the listener to refresh; false closes it. */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            refreshComplete();
        } else if (refreshListener != null) {
            header().showRefreshing();
            refreshListener.onRefresh();
        }
    }

    public void refreshComplete() {
        header().refreshComplete();
    }

    public void forceToRefresh() {
        scrollToPosition(0);
        setRefreshing(true);
    }

    /** The refresh header is attached only while the list shows its top. */
    private boolean isOnTop() {
        return refreshHeader != null && refreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (refreshListener != null && isOnTop()) {
                    refreshHeader.onMove(delta / DRAG_RATE);
                    if (refreshHeader.getVisibleHeight() > 0 && refreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (refreshListener != null && isOnTop() && refreshHeader.releaseAction()) {
                    refreshListener.onRefresh();
                }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(state);
        }
        LayoutManager manager = getLayoutManager();
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (manager.getChildCount() > 0 && last >= manager.getItemCount() - 1 && manager.getItemCount() > manager.getChildCount()
                && (refreshHeader == null || refreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING)) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (scrollListener == null) {
            return;
        }
        scrolledX = Math.max(0, scrolledX + dx);
        scrolledY = Math.max(0, scrolledY + dy);
        if (dy > 0) {
            scrollListener.onScrollUp();
        } else if (dy < 0) {
            scrollListener.onScrollDown();
        }
        scrollListener.onScrolled(scrolledX, scrolledY);
    }

    public interface LScrollListener {
        /** The content moved up (the finger went up). */
        void onScrollUp();

        /** The content moved down. */
        void onScrollDown();

        /** The distance scrolled from the top, in pixels. */
        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }
}
