/*
 * This callback reports one upload's result back to the activity. On success it stores the
 * returned URL under the task's local path, and on error it stores "fail". Both paths then call
 * applyUploadedUrls, which checks whether every upload has finished.
 */
package com.torsalor;

import app.data.NetworkManager;

class TribeRegUploadCallback implements NetworkManager.Callback<String> {
    final ImageUploadTask task;

    TribeRegUploadCallback(ImageUploadTask imageUploadTask) {
        super();
        task = imageUploadTask;
    }

    @Override
    public void onSucc(String url) {
        task.map.put(task.path, url);
        task.activity.applyUploadedUrls(task.map, task.successRunnable, task.failureRunnable);
    }

    @Override
    public void onError(int status, String errNo, String errMsg) {
        task.map.put(task.path, "fail");
        task.activity.applyUploadedUrls(task.map, task.successRunnable, task.failureRunnable);
    }
}
