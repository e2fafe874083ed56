/*
 * A drag image button whose getKey returns "right"; all other behaviour comes from
 * AbsDragImageButton.
 */
package com.torsalor.view;

import android.content.Context;
import android.util.AttributeSet;

public class GamePlayButton3 extends AbsDragImageButton {
    public GamePlayButton3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getKey() {
        return "right";
    }
}
