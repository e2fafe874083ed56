/*
 * Receives the outcome of one file upload. It stores the url, or "fail" on error, under the task's
 * original local path in the shared results map. Then it asks AddGroupGoodsActivity to check
 * whether the whole batch has finished.
 */
package com.torsalor;

import app.data.NetworkManager;

public class UploadCallback implements NetworkManager.Callback<String> {
    public final UploadTask uploadTask;

    public UploadCallback(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onSucc(String data) {
        uploadTask.results.put(uploadTask.path, data);
        AddGroupGoodsActivity.onUploadFinished(uploadTask.activity, uploadTask.event, uploadTask.results, uploadTask.onSuccess, uploadTask.onFailure);
    }

    @Override
    public void onError(int code, String msg, String detail) {
        uploadTask.results.put(uploadTask.path, "fail");
        AddGroupGoodsActivity.onUploadFinished(uploadTask.activity, uploadTask.event, uploadTask.results, uploadTask.onSuccess, uploadTask.onFailure);
    }
}
