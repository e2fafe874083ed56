/*
 * Picture viewer for a chat message that adds loading-dialog, toast and QR-handling methods so it
 * can act as a UiView. start puts the message under "INTENT_EXTRA_IMAGE" and opens the screen. The
 * dialog is created once and reused. A recognized QR URL is passed to MeFragment.handleScanResult
 * with this activity as context.
 */
package com.torsalor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.netease.nim.uikit.session.activity.WatchMessagePictureActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torsalor.fragment.MeFragment;

import app.common.UiView;
import app.util.LoadingDialogFactory;

public class SSWatchMessagePictureActivity extends WatchMessagePictureActivity implements UiView {


    public Dialog loadingDialog; // loading加载框

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_IMAGE", message);
        intent.setClass(context, SSWatchMessagePictureActivity.class);
        context.startActivity(intent);
    }

    public void showProgressDialog(String msg) {
        // 防止重复弹出
        if (loadingDialog == null)
            loadingDialog = LoadingDialogFactory.createLoadingDialog(this, msg);
        loadingDialog.show();
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog("");
    }


    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void  dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }
    }

    @Override
    public void showShortToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public Context getUIContext() {

        return this;
    }

    @Override
    public boolean isUIDestoryed() {
        // Always reports the UI as alive, even after the activity is destroyed.
        return false;
    }

    @Override
    public void processQR(String url) {
        MeFragment.handleScanResult(url,this);
    }
}
