/* Stand-in for the NetEase UIKit's SwitchButton (not served): an on/off switch, used in layouts. */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
