/* Stand-in for AndroidPicker's BasicPopup (cn.qqtheme.framework, not served): a dialog at the bottom of the activity whose content the subclass makes on each show. */
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BasicPopup {
    protected Activity activity;
    private final Dialog dialog;

    public BasicPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    protected abstract View makeContentView();

    public void setAnimationStyle(int animRes) {
        dialog.getWindow().setWindowAnimations(animRes);
    }

    public void show() {
        dialog.setContentView(makeContentView());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
