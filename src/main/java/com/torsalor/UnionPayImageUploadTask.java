/*
 * Carries one pending QR image upload. It holds the shared path map, this image's key in that map,
 * and the caller's activity, rate and callbacks. Once background preparation yields a file path,
 * onResult sends that file to the upload service.
 */
package com.torsalor;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.UnionPaySettingRate;

import app.data.NetworkManager;
import app.util.ThreadHelper;

import java.util.Map;

public final class UnionPayImageUploadTask extends ThreadHelper.ResultCallback<String> {
    public final Map map;
    public final String key;
    public final BaseActivity activity;
    public final UnionPaySettingRate rate;
    public final Runnable onSuccess;
    public final Runnable onFailure;

    public UnionPayImageUploadTask(Map map, String key, BaseActivity activity, UnionPaySettingRate rate, Runnable onSuccess, Runnable onFailure) {
        this.map = map;
        this.key = key;
        this.activity = activity;
        this.rate = rate;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onResult(String result) {
        NetworkManager.getInstance().uploadFile(result, new UnionPayUploadCallback(this));
    }
}
