/*
 * Receives the temp JPEG that DetailInputActivity.submit writes on a background thread. null means
 * decoding or writing failed, and only the loading dialog is closed. A file is uploaded, and the
 * result goes to UploadResultCallback, which reads activity and closeOnDone from this object.
 */
package com.torsalor;

import app.data.NetworkManager;
import app.util.ThreadHelper;

import java.io.File;

public class UploadFileCallback extends ThreadHelper.ResultCallback<File> {

    final DetailInputActivity activity;
    final boolean closeOnDone;

    public UploadFileCallback(DetailInputActivity activity, boolean closeOnDone) {
        this.activity = activity;
        this.closeOnDone = closeOnDone;
    }

    @Override
    public void onResult(File file) {
        if (file == null) {
            activity.dismissDialog();
            return;
        }

        NetworkManager.getInstance().uploadFile(file.getAbsolutePath(), new UploadResultCallback(this));
    }

}
