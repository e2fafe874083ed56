/*
 * Stand-in for ImagePicker 0.5's ImagePicker (com.lzy.imagepicker, not served): the settings ImageGridActivity
 * follows, kept from one pick to the next as the singleton keeps them. Its result comes back with
 * RESULT_CODE_ITEMS and the picked ImageItems under EXTRA_RESULT_ITEMS.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker instance;

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;
    private ImageLoader imageLoader;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    /** In single mode the picked image is cut to the focus frame's shape and scaled to the output size. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /** The crop is always saved as a rectangle here. */
    public void setSaveRectangle(boolean saveRectangle) {
    }

    /** The camera is a device: the grid offers the pictures on the device only. */
    public void setShowCamera(boolean showCamera) {
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
