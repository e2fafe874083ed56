/*
 * Finishes the image upload started by UploadFileCallback: on success the returned string becomes
 * uploadText's image argument, with the stored close flag. On error a toast with the hint is
 * shown, unless the activity was destroyed.
 */
package com.torsalor;

import app.data.NetworkManager;

public class UploadResultCallback implements NetworkManager.Callback<String> {

    private final UploadFileCallback fileCallback;

    public UploadResultCallback(UploadFileCallback fileCallback) {
        this.fileCallback = fileCallback;
    }

    @Override
    public void onSucc(String s) {
        fileCallback.activity.uploadText(s, fileCallback.closeOnDone);
    }

    @Override
    public void onError(int i, String hint, String errorCode) {
        if (fileCallback.activity.destroyed) {
            return;
        }

        fileCallback.activity.showShortToastMsg(hint);
    }
}
