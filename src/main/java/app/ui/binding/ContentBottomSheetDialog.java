/*
 * Sizes a Material bottom sheet to its content when the dialog starts. Both setContentView
 * overloads record the view, and onStart() then measures it, uses that height as the sheet's peek
 * height and pins the sheet's container to the top center of its coordinator layout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ContentBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * The last view passed to either setContentView overload; null until one is called.
     */
    private View contentView;

    public ContentBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public ContentBottomSheetDialog(@NonNull Context context, int i) {
        super(context, i);
    }

    /**
     * This does nothing until a content view has been set. The content must already have a parent
     * whose layout params are CoordinatorLayout.LayoutParams, or the cast below throws.
     */
    private void updateBottomSheetHeight() {
        View view = this.contentView;
        if (view == null) {
            return;
        }
        View parent = (View) view.getParent();
        // BottomSheetBehavior.from() throws if the parent has no BottomSheetBehavior in its
        // CoordinatorLayout params.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // unspecified measure specs: the content's natural size
        this.contentView.measure(0, 0);
        // With the peek height equal to the content height, the collapsed sheet shows the whole
        // content at once.
        behavior.setPeekHeight(this.contentView.getMeasuredHeight());
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(layoutParams);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.contentView = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-measures on each start, so content that changed between showings gets a new peek
        // height.
        updateBottomSheetHeight();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.contentView = view;
    }
}
