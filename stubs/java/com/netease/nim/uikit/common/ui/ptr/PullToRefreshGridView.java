/* Stand-in for the NetEase UIKit's PullToRefreshGridView (not served): only named by a layout binding. */
package com.netease.nim.uikit.common.ui.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PullToRefreshGridView extends LinearLayout {
    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
