/*
 * A first click clears ready and starts a 350 ms ClickDelayThread; a second click before that ends
 * sets ready again and calls onDoubleClick, so the thread then skips onSingleClick.
 */
package app.game.seat;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

	static final int CLICK_DELAY_MS = 350;

	//是否在等待第一次点击
	boolean ready = true;

	/**
	 * 单击
	 * @param v
	 */
	public abstract void onSingleClick(View v);

	/**
	 * 双击
	 * @param v
	 */
	public abstract void onDoubleClick(View v);

	@Override
	public void onClick(View v) {
		if(ready) {
			ready = false;
			new ClickDelayThread(this, v).start();
		}else {
			ready = true;
			onDoubleClick(v);
		}
	}
}
