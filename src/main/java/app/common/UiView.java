/*
 * Contract a screen implements so other code can show toasts and dialogs, check teardown and start
 * activities for results.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

public interface UiView {
    void showShortToastMsg(String msg);
    Context getUIContext();
    boolean isUIDestoryed();
    void showLoadingDialog();
    void dismissDialog();
    void startActivityForResult(Intent intent, int requestCode);
}
