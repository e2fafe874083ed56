/*
 * Receives the upload result for one image. It writes the returned value, or the marker "fail" on
 * error, into the shared map under the image's original path. It then hands the map back to the
 * activity, which checks whether every upload has answered.
 */
package com.torsalor;

import app.data.NetworkManager;

public class UnionPayUploadCallback implements NetworkManager.Callback<String> {
	public final UnionPayImageUploadTask task;

	public UnionPayUploadCallback(UnionPayImageUploadTask task) {
	    this.task = task;
	}

	@Override
	public void onSucc(String url) {
	    UnionPayImageUploadTask uploadTask = this.task;
	    uploadTask.map.put(uploadTask.key, url);
	    UnionPaySettingActivity.afterImagesUploaded(uploadTask.activity, uploadTask.rate, uploadTask.map, uploadTask.onSuccess, uploadTask.onFailure);
	}
	
	@Override
	public void onError(int code, String message, String detail) {
	    UnionPayImageUploadTask uploadTask = this.task;
	    uploadTask.map.put(uploadTask.key, "fail");
	    UnionPaySettingActivity.afterImagesUploaded(uploadTask.activity, uploadTask.rate, uploadTask.map, uploadTask.onSuccess, uploadTask.onFailure);
	}
}
