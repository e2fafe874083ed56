/* Stand-in for AndroidPicker's ConfirmPopup (not served): a BasicPopup with cancel and confirm above the subclass's centre view; confirm calls onSubmit and closes. */
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public abstract class ConfirmPopup extends BasicPopup {
    public ConfirmPopup(Activity activity) {
        super(activity);
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    @Override
    protected View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(activity);
        cancel.setText(R.string.picker_cancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = new TextView(activity);
        submit.setText(R.string.picker_submit);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        bar.addView(cancel);
        // A blank spacer fills the gap between the buttons here, where the library's ConfirmPopup
        // shows a title that setTitleText can set.
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(makeCenterView());
        return root;
    }
}
