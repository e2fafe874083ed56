/* Stand-in for the NetEase UIKit's DialogMaker (not served): one shared modal progress dialog. */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class DialogMaker {
    private static ProgressDialog progressDialog;

    public static Dialog showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its activity has already gone
            }
        }
        progressDialog = null;
    }
}
