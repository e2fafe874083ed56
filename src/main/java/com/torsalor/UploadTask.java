/*
 * Carries one file of an upload batch from its background preparation to the network. It holds the
 * shared results map, the file's original local path as its key, and the activity, event and
 * completion callbacks. onResult receives the prepared file's path, which may differ from the key,
 * uploads that file, and reports back through UploadCallback.
 */
package com.torsalor;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.SaleEvent;

import app.util.ThreadHelper;
import app.data.NetworkManager;

import java.util.Map;

public final class UploadTask extends ThreadHelper.ResultCallback<String> {
    public final Map results;
    public final String path;
    public final BaseActivity activity;
    public final SaleEvent event;
    public final Runnable onSuccess;
    public final Runnable onFailure;

    public UploadTask(Map results, String path, BaseActivity activity, SaleEvent event, Runnable onSuccess, Runnable onFailure) {
        this.results = results;
        this.path = path;
        this.activity = activity;
        this.event = event;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onResult(String data) {
        NetworkManager.getInstance().uploadFile(data, new UploadCallback(this));
    }
}
