/* Stand-in for the NetEase UIKit's EmoticonPickerView (not served): only named by a layout binding. */
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
