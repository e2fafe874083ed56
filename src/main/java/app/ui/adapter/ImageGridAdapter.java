/*
 * Shows picked images in a RecyclerView grid, each cell a square ImageView sized from the screen
 * width, with an optional trailing add cell. getItemCount and onBindViewHolder apply the same test
 * on items, maxCount and hasAddButton, so the extra position exists exactly when binding treats it
 * as the add cell. Callers configure the adapter through its setters before it is shown.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import com.lzy.imagepicker.bean.ImageItem;
import app.im.team.ScreenUtil2;

import java.util.ArrayList;

/**
 * Grid of ImageItem images, capped at maxCount, with an optional add-button cell at the end.
 */
public class ImageGridAdapter extends BaseListAdapter<ImageItem> {
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    private int itemSize;
    private ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * maxCount starts at 0. Until setMaxCount is called, items.size() >= maxCount holds and no add
     * cell appears, even after enableAddButton.
     */
    private int maxCount;

    public ImageGridAdapter(Context context) {
        this.context = context;
        // Example: a width of 1088 gives (1088 - 8) / 4 = 270 per cell, with integer division
        // dropping any remainder.
        this.itemSize = (app.util.ScreenUtils.getScreenWidth() - 8) / 4;
    }

    /**
     * Returns the list the adapter itself reads, so changes made through it show up on the next
     * refresh; the adapter is not notified.
     */
    public ArrayList<ImageItem> getItems() {
        return this.items;
    }

    private int addIconRes = R.mipmap.btn_upload;

    public void setAddIconRes(int id) {
        this.addIconRes = id;
    }

    private boolean hasAddButton;

    public void enableAddButton() {
        this.hasAddButton = true;
    }

    public void setItems(ArrayList<ImageItem> items) {
        // Stores the reference as given, with no copy and no notify call.
        this.items = items;
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener l) {
        this.itemClickListener = l;
    }

    // One extra cell for the add button while the limit is not reached
    @Override
    public int getItemCount() {
        // Example: with maxCount 9 and the add button on, 3 images give 4 cells and 9 images give
        // 9 cells.
        return (this.items.size() >= this.maxCount || !this.hasAddButton) ? this.items.size() : this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = ((ImageViewHolder) holder).image;
        ImageView.ScaleType scaleType;
        // Mirrors getItemCount: only the extra last position gets the add icon, and every other
        // position loads items.get(position).path.
        if (!this.hasAddButton || position != this.items.size() || this.items.size() >= this.maxCount) {
            // Position equals items.size() only for the add cell, so every other position indexes
            // a real item. CENTER_CROP fills the square with the photo, while CENTER_INSIDE fits
            // the icon without cropping.
            com.bumptech.glide.Glide.with(this.context).load(this.items.get(position).path).into(image);
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else {
            image.setImageResource(this.addIconRes);
            scaleType = ImageView.ScaleType.CENTER_INSIDE;
        }
        // The scale type is set on every bind because a recycled holder may last have shown the
        // other kind of cell.
        image.setScaleType(scaleType);
        if (this.itemClickListener != null) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets null as the parent, the ImageView as the view, the bound
                    // position and id 0. The add cell reports position items.size().
                    ImageGridAdapter.this.itemClickListener.onItemClick(null, image, position, 0);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds each cell in code: a FrameLayout holding the centered square image, with a label
        // over it pinned bottom-right, using 3 dp padding and white text.
        FrameLayout layout = new FrameLayout(this.context);
        ImageView image = new ImageView(this.context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(this.itemSize, this.itemSize);
        lp.gravity = Gravity.CENTER;
        layout.addView(image, lp);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextView tv = new TextView(this.context);
        tv.setText("购买");
        int padding = ScreenUtil2.dpToPx(3.0f);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(855638016);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layout.addView(tv, lp2);
        return new ImageViewHolder(layout, image);
    }

    /**
     * Wraps the frame as the item view and keeps a direct reference to the image. The image
     * argument is cast, so it must be an ImageView.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView image;

        public ImageViewHolder(View container, View image) {
            super(container);
            this.container = container;
            this.image = (ImageView) image;
        }
    }
}
