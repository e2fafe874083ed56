/* Part of the NetEase UIKit stand-in (not served): fills the title bar (layout uikit_title_bar) of the stand-in
 * screens: the title, and back closing the screen. Answers the right-hand action view. */
package com.netease.nim.uikit.common.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torsalor.R;

public class TitleBar {
    public static TextView bind(final Activity activity, CharSequence title) {
        ((TextView) activity.findViewById(R.id.uikit_title)).setText(title);
        activity.findViewById(R.id.uikit_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        return (TextView) activity.findViewById(R.id.action_bar_right_clickable_textview);
    }
}
