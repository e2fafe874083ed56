/* Stand-in for the NetEase UIKit's ImageViewEx (not served): a plain ImageView, used in layouts. */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewEx extends ImageView {
    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
