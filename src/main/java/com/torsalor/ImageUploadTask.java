/*
 * Holds the state of one image upload: the shared map from local path to URL, the local source
 * path, and the two runnables to call when the upload finishes. When background compression
 * finishes, onResult uploads the compressed file and passes itself to TribeRegUploadCallback.
 */
package com.torsalor;

import app.util.ThreadHelper;
import app.data.NetworkManager;

import java.util.Map;

class ImageUploadTask extends ThreadHelper.ResultCallback<String> {
    final Map map;
    final String path;
    final Runnable successRunnable;
    final Runnable failureRunnable;
    final TribeReg2Activity activity;

    ImageUploadTask(TribeReg2Activity activity, Map map, String path, Runnable uploadSuccDo, Runnable uploadFailDo) {
        super();
        this.activity = activity;
        this.map = map;
        this.path = path;
        successRunnable = uploadSuccDo;
        failureRunnable = uploadFailDo;
    }

    @Override
    public void onResult(String compressedPath) {
        NetworkManager.getInstance().uploadFile(compressedPath, new TribeRegUploadCallback(this));
    }

}
