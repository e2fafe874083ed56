/*
 * Shows image items as square tiles, each a quarter of the screen width, and loads each path with
 * Glide. Once there are more than four images, the adapter reports an effectively endless count
 * and wraps positions onto the list with a modulo, so scrolling repeats the images. The list comes
 * from setItems and the click callback from setItemClickListener; both are read when a tile binds.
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

import app.util.ScreenUtils;

import java.util.ArrayList;

public class ImageGridAdapter2 extends BaseListAdapter<com.lzy.imagepicker.bean.ImageItem> {
    /**
     * getImages returns this live list. setItems replaces it by reference and does not redraw.
     */
    private ArrayList<com.lzy.imagepicker.bean.ImageItem> images = new ArrayList<>();
    public ArrayList<com.lzy.imagepicker.bean.ImageItem> getImages(){
        return images;
    }
    private Context context9;
    private AdapterView.OnItemClickListener itemClickListener;
    private static AdapterView.OnItemClickListener getItemClickListener(ImageGridAdapter2 a){
        return a.itemClickListener;
    }

    /**
     * Tile side in pixels: (screen width - 8) / 4. For example, a 1080-pixel screen gives 268.
     */
    private int itemWidth;

    public ImageGridAdapter2(Context context9){
        this.context9 = context9;

        itemWidth = (ScreenUtils.getScreenWidth() - 8) / 4;
    }

    public void setItems(ArrayList<com.lzy.imagepicker.bean.ImageItem> items){
        this.images = items;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // More than four images makes the count Integer.MAX_VALUE so the list can scroll
        // indefinitely; four or fewer are shown once each. An empty list gives a count of 0, so
        // the modulo in onBindViewHolder never divides by zero.
        if(images.size() > 4) {
            return Integer.MAX_VALUE;
        }
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ImageGridViewHolder holder = (ImageGridViewHolder) viewHolder;
        final ImageView imageView = holder.imageView;

        // Position i maps to image i % size; with 5 images, position 7 shows image 2.
        com.bumptech.glide.Glide.with(context9)
                .load(images.get(i % images.size()).path)
                .into(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (itemClickListener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback gets the raw position i, not the wrapped index, so with 5
                    // images a tap at position 7 reports 7. The AdapterView argument is null and
                    // the id is 0.
                    getItemClickListener(ImageGridAdapter2.this).onItemClick(null, imageView, i, 0);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The square image is centred inside a FrameLayout, and the holder keeps that FrameLayout
        // as its item view.
        FrameLayout container = new FrameLayout(context9);
        View imageView = new ImageView(context9);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemWidth);
        params.gravity = Gravity.CENTER;
        container.addView(imageView, params);

        ImageView iView = (ImageView) imageView;
        iView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new ImageGridViewHolder(container, iView);
    }

    public static class ImageGridViewHolder extends RecyclerView.ViewHolder{
        public View container;
        public ImageView imageView;

        public ImageGridViewHolder(View itemView, View imageView) {
            super(itemView);

            container = itemView;
            this.imageView = (ImageView) imageView;
        }
    }
}
