/*
 * Adds a checkbox above the center content built by the superclass dialog, inside a vertical
 * layout aligned to the right. A change listener can be registered at any time and is stored, so
 * makeCenterView() can attach it when it creates the checkbox; the checked state instead goes
 * straight to the widget.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class CheckBoxDialog extends DatePickerDialog2 {
    /**
     * Null until makeCenterView() runs; each call of that method replaces it with a new checkbox.
     */
    private CheckBox checkBox;
    /**
     * Kept so that a listener set before the view is built is not lost.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * This needs makeCenterView() to have run first. Unlike the listener, the checked state is not stored for
     * later.
     */
    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    /**
     * This may be called before or after the checkbox exists. The stored listener is applied when
     * makeCenterView() creates the checkbox.
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
        if (this.checkBox != null) {
            this.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    public CheckBoxDialog(Activity activity, int mode) {
        super(activity, mode);
    }

    @Override
    @NonNull
    public View makeCenterView() {
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.RIGHT);
        // The superclass content is built first but added after the checkbox, so the checkbox sits
        // at the top, right-aligned by the layout's gravity.
        View content = super.makeCenterView();
        CheckBox checkBox = new CheckBox(this.activity);
        this.checkBox = checkBox;
        // Fixed label set directly, not read from resources.
        checkBox.setText("\u6574\u6708");
        if (this.checkedChangeListener != null) {
            this.checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
        }
        linearLayout.addView(this.checkBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The content takes the full width, while the checkbox only wraps its text.
        linearLayout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }
}
