/*
 * AbsDragImageButton subclass whose only change is returning "left" from getKey.
 */
package com.torsalor.view;

import android.content.Context;
import android.util.AttributeSet;

public class GamePlayButton extends AbsDragImageButton {

	public GamePlayButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public String getKey() {
		return "left";
	}
}
