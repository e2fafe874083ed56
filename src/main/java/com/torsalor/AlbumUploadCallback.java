/*
 * Handles the file-upload step for one picked album image; onActivityResult creates one instance
 * per image, all sharing the same three lists. A successful upload passes the returned URL to
 * updateAlbum as an add, and AlbumSaveCallback finishes the item. A failed upload counts as done
 * here and shows the error text. Example: with three images picked and one failing here, the grid
 * gains two images once the other two are saved.
 */
package com.torsalor;

import com.lzy.imagepicker.bean.ImageItem;
import app.data.NetworkManager;

import java.util.ArrayList;

public class AlbumUploadCallback implements NetworkManager.Callback<String> {
    public final MyInfoActivity activity;
    public final ArrayList doneItems;
    public final ImageItem item;
    public final ArrayList uploadedItems;
    public final ArrayList selectedItems;

    public AlbumUploadCallback(MyInfoActivity activity, ArrayList doneItems, ImageItem item, ArrayList uploadedItems, ArrayList selectedItems) {
        this.activity = activity;
        this.doneItems = doneItems;
        this.item = item;
        this.uploadedItems = uploadedItems;
        this.selectedItems = selectedItems;
    }

    @Override
    public void onSucc(String url) {
        NetworkManager.getInstance().updateAlbum(0L, url, NetworkManager.Enums.AlbumOperType.add, new AlbumSaveCallback(AlbumUploadCallback.this));
    }

    @Override
    public void onError(int i, String s, String detail) {
        doneItems.add(item);
        if (activity.destroyed)
            return;


        if (doneItems.size() == selectedItems.size()) {  //图片都上传完成
            MyInfoActivity.getPhotoAdapter(activity).getImages().addAll(uploadedItems);
            MyInfoActivity.getPhotoAdapter(activity).notifyDataSetChanged();

            MyInfoActivity.refreshPageOf(activity);
        }

        activity.showShortToastMsg(s);
    }
}
