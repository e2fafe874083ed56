/* Stand-in for the NetEase UIKit's ClearableEditTextWithIcon (not served): an EditText, used in layouts. */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearableEditTextWithIcon extends EditText {
    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
