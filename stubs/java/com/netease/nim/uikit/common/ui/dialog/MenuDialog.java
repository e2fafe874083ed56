/* Stand-in for the NetEase UIKit's MenuDialog (not served): a column of buttons; a tap hands the button's text to
 * the listener, which dismisses the dialog itself. */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

public class MenuDialog extends Dialog {
    public interface MenuDialogOnButtonClickListener {
        void onButtonClick(String name);
    }

    public MenuDialog(Context context, List<String> items, final MenuDialogOnButtonClickListener listener) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (final String item : items) {
            Button button = new Button(context);
            button.setText(item);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onButtonClick(item);
                }
            });
            column.addView(button, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        setContentView(column);
        setCanceledOnTouchOutside(true);
    }
}
