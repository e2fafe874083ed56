/*
 * Shows picked images as square tiles and can append an add tile after them until a maximum count
 * is reached. getItemCount and onBindViewHolder apply the same three-part rule to decide whether
 * the add tile exists. The click callback gets the raw position for both kinds of tile.
 * enableAddButton, setMaxCount, setAddIconRes and setItems take effect the next time the list
 * counts or binds.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import app.util.ScreenUtils;

import java.util.ArrayList;

public class UploadImageAdapter extends BaseListAdapter<com.lzy.imagepicker.bean.ImageItem> {

    /**
     * getImages returns this live list. setItems replaces it by reference and does not redraw.
     */
    private ArrayList<com.lzy.imagepicker.bean.ImageItem> images = new ArrayList<>();

    public ArrayList<com.lzy.imagepicker.bean.ImageItem> getImages() {
        return images;
    }

    private Context context10;
    private AdapterView.OnItemClickListener itemClickListener;

    private static AdapterView.OnItemClickListener getItemClickListener(UploadImageAdapter a) {
        return a.itemClickListener;
    }

    private int itemWidth;
    private boolean addEnabled;
    /**
     * maxCount starts at 0, so until setMaxCount is called the add tile never appears, even after
     * enableAddButton.
     */
    private int maxCount;

    /**
     * Icon drawn on the add tile; setAddIconRes replaces it.
     */
    private int addIconRes = R.mipmap.btn_upload;

    public UploadImageAdapter(Context context10) {
        this.context10 = context10;

        // (screen width - 8) / 4 pixels; for example, 1080 gives 268.
        itemWidth = (ScreenUtils.getScreenWidth() - 8) / 4;
    }

    public void setAddIconRes(int res) {
        this.addIconRes = res;
    }

    /**
     * Nothing here turns the add tile off again once it is enabled.
     */
    public void enableAddButton() {
        this.addEnabled = true;
    }

    public void setItems(ArrayList<com.lzy.imagepicker.bean.ImageItem> items) {
        this.images = items;
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int nativeDims = images.size();

        // One extra position for the add tile only while fewer than maxCount images exist. With
        // maxCount 9, three images give 4 positions and nine images give 9.
        if (nativeDims < maxCount && addEnabled) {
            return nativeDims + 1;
        }

        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        UploadImageViewHolder holder = (UploadImageViewHolder) viewHolder;
        final ImageView imageView = holder.imageView;

        // This must match getItemCount. The extra position equals images.size(), where
        // images.get(i) would throw.
        if (addEnabled && i == images.size() && images.size() < maxCount) {
            //添加按钮
            imageView.setImageResource(addIconRes);
            // CENTER_INSIDE shows the whole icon, shrinking it if needed, instead of cropping it.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            com.bumptech.glide.Glide.with(context10)
                    .load(images.get(i).path)
                    .into(imageView);
            // Setting CENTER_CROP again matters because a recycled tile may have last shown the
            // add icon with CENTER_INSIDE.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Without a listener, no click handler is attached.
        if (itemClickListener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A position equal to getImages().size() means the add tile was tapped. Any
                    // other position is an image index.
                    getItemClickListener(UploadImageAdapter.this).onItemClick(null, imageView, i, 0);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FrameLayout container = new FrameLayout(context10);
        View imageView = new ImageView(context10);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemWidth);
        params.gravity = Gravity.CENTER;
        container.addView(imageView, params);

        ImageView iView = (ImageView) imageView;
        iView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new UploadImageViewHolder(container, iView);
    }

    public static class UploadImageViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView imageView;

        public UploadImageViewHolder(View itemView, View imageView) {
            super(itemView);

            container = itemView;
            this.imageView = (ImageView) imageView;
        }
    }
}
