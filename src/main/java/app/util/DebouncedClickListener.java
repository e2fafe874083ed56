/*
 * Click listener that calls onDebouncedClick only when a click lands less than 1000 ms after the
 * previous one; the timestamp updates on every click, so the first click never fires it.
 */
package app.util;

import android.view.View;

/**
 * 点击监听
 * 两次点击间隔小于 MIN_CLICK_INTERVAL 时回调 onDebouncedClick
 */
public  abstract  class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL =1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if(currentTime - lastClickTime < MIN_CLICK_INTERVAL){
            onDebouncedClick(v);
        }
        lastClickTime = currentTime;
    }

    /**
     * 点击回调 需要子类去实现
     */
    public abstract void onDebouncedClick(View v);
}
