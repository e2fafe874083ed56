/*
 * Finishes one picked album image after its album entry has been saved on the server. Every
 * callback in a batch shares the doneItems, uploadedItems and selectedItems lists held by its
 * AlbumUploadCallback. Whichever item completes the count, by success or failure, moves the
 * successful images into the photo grid and re-fetches the profile. Failed items count toward the
 * total but never reach the grid.
 */
package com.torsalor;

import app.data.NetworkManager;

public class AlbumSaveCallback implements NetworkManager.Callback<Void> {
    public final AlbumUploadCallback uploadCallback;

    public AlbumSaveCallback(AlbumUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onSucc(Void aVoid) {
        if (uploadCallback.activity.destroyed)
            return;

        uploadCallback.doneItems.add(uploadCallback.item);
        uploadCallback.uploadedItems.add(uploadCallback.item);

        if (uploadCallback.doneItems.size() == uploadCallback.selectedItems.size()) {  //图片都上传完成
            MyInfoActivity.getPhotoAdapter(uploadCallback.activity).getImages().addAll(uploadCallback.uploadedItems);
            MyInfoActivity.getPhotoAdapter(uploadCallback.activity).notifyDataSetChanged();

            MyInfoActivity.refreshPageOf(uploadCallback.activity);
        }
    }

    @Override
    public void onError(int i, String s, String detail) {
        // Counted before the destroyed check, so a failure still advances the batch total.
        uploadCallback.doneItems.add(uploadCallback.item);

        if (uploadCallback.activity.destroyed)
            return;

        if (uploadCallback.doneItems.size() == uploadCallback.selectedItems.size()) {  //图片都上传完成
            MyInfoActivity.getPhotoAdapter(uploadCallback.activity).getImages().addAll(uploadCallback.uploadedItems);
            MyInfoActivity.getPhotoAdapter(uploadCallback.activity).notifyDataSetChanged();

            MyInfoActivity.refreshPageOf(uploadCallback.activity);
        }

        uploadCallback.activity.showShortToastMsg(s);
    }
}
