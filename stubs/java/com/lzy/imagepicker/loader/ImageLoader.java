/* Stand-in for ImagePicker 0.5's ImageLoader (not served): how the picker's grid shows a thumbnail; the app's GlideImageLoader implements it. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
