/* Stand-in for ImagePicker 0.5's ImageItem (com.lzy.imagepicker, not served): one picked image, by its file path. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
