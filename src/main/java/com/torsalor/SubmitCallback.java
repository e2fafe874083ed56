/*
 * Handles the reply to a company-info submission from ServiceManagerActivity. On success it
 * returns the captured name and the current uploaded URL as "name" and "url" with RESULT_OK, then
 * finishes. On error it dismisses the dialog and shows the message. Both do nothing once the
 * activity is destroyed.
 */
package com.torsalor;

import android.content.Intent;

import app.data.NetworkManager;

class SubmitCallback implements NetworkManager.Callback<Void> {
    final SubmitRunnable submitRunnable;

    public SubmitCallback(SubmitRunnable submitRunnable) {
        this.submitRunnable = submitRunnable;
    }

    @Override
    public void onSucc(Void data) {
        if (submitRunnable.activity.destroyed) return;
        Intent result = new Intent();
        result.putExtra("name", submitRunnable.companyName);
        result.putExtra("url", submitRunnable.activity.getUploadedUrl());
        submitRunnable.activity.setResult(ServiceManagerActivity.RESULT_OK, result);
        submitRunnable.activity.finish();
    }

    @Override
    public void onError(int errorCode, String msg, String data) {
        if (submitRunnable.activity.destroyed) return;
        submitRunnable.activity.dismissDialog();
        submitRunnable.activity.showShortToastMsg(msg);
    }
}
