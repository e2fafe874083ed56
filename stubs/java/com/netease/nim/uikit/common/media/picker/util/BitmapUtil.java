/* Stand-in for the NetEase UIKit's BitmapUtil (not served): scales a bitmap and saves one to the gallery. */
package com.netease.nim.uikit.common.media.picker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class BitmapUtil {
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
    }
}
