/*
 * A drag image button whose getKey returns "middle"; all other behaviour comes from
 * AbsDragImageButton.
 */
package com.torsalor.view;

import android.content.Context;
import android.util.AttributeSet;

public class GamePlayButton2 extends AbsDragImageButton {
    public GamePlayButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getKey() {
        return "middle";
    }
}
