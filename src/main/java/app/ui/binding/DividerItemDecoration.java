/*
 * Draws the theme's list divider between RecyclerView items in one of two orientations.
 * getItemOffsets() reserves the divider's size after each item, below it for HORIZONTAL or to its
 * right for VERTICAL, and onDraw() paints the divider into that gap for every child currently laid
 * out. The orientation set at construction or by setOrientation() drives both steps.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A single attribute read from the context's theme; its drawable is the divider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * With this value the dividers are horizontal lines under each item.
     */
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 0;
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int i) {
        // The TypedArray is recycled right after the drawable is read, as the framework requires.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.divider = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        setOrientation(i);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.orientation == HORIZONTAL) {
            // Reserves space below the item equal to the divider height, e.g. a 2 px drawable adds
            // 2 px under each item.
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.orientation == HORIZONTAL) {
            drawHorizontal(canvas, recyclerView);
        } else {
            drawVertical(canvas, recyclerView);
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        int paddingLeft = recyclerView.getPaddingLeft();
        // Lines run from the left padding to the right padding, so they do not extend into the
        // padding.
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            new RecyclerView(recyclerView.getContext());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The divider starts at the child's bottom edge plus its bottom margin, e.g. bottom
            // 100 with margin 4 draws from 104 to 104 plus the intrinsic height.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            this.divider.setBounds(paddingLeft, bottom, width, this.divider.getIntrinsicHeight() + bottom);
            this.divider.draw(canvas);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        int paddingTop = recyclerView.getPaddingTop();
        int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // Mirror of the horizontal case: a vertical strip starting past the child's right
            // margin and spanning the padded height.
            int right = childAt.getRight() + layoutParams.rightMargin;
            this.divider.setBounds(right, paddingTop, this.divider.getIntrinsicWidth() + right, height);
            this.divider.draw(canvas);
        }
    }

    public void setOrientation(int i) {
        // Only 0 (VERTICAL) and 1 (HORIZONTAL) are accepted; any other value throws and leaves the
        // current orientation unchanged.
        if (i == 0 || i == HORIZONTAL) {
            this.orientation = i;
            return;
        }
        throw new IllegalArgumentException("invalid orientation");
    }
}
