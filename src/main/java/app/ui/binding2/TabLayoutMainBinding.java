/*
 * Binds the tab_layout_main layout, a LinearLayout holding an image and two texts, to the fields
 * newIndicator, newMsgLabel and titleLabel. inflate creates the view and calls bind. bind looks up
 * the three ids, each prefixed tab_, in order and returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class TabLayoutMainBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Read from R.id.tab_new_indicator; the field names drop the tab_ prefix of their ids.
     */
    @androidx.annotation.NonNull
    public final ImageView newIndicator;

    @androidx.annotation.NonNull
    public final TextView newMsgLabel;

    @androidx.annotation.NonNull
    public final TextView titleLabel;

    private TabLayoutMainBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView newIndicator,
            @androidx.annotation.NonNull TextView newMsgLabel,
            @androidx.annotation.NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.newIndicator = newIndicator;
        this.newMsgLabel = newMsgLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TabLayoutMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabLayoutMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the layout root; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.tab_layout_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabLayoutMainBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id set. For example, if only
        // tab_title_label is absent, the first two lookups succeed and id is R.id.tab_title_label
        // when the message is built.
        missingId: {
            id = R.id.tab_new_indicator;
            ImageView newIndicator = rootView.findViewById(id);
            if (newIndicator == null) {
                break missingId;
            }

            id = R.id.tab_new_msg_label;
            TextView newMsgLabel = rootView.findViewById(id);
            if (newMsgLabel == null) {
                break missingId;
            }

            id = R.id.tab_title_label;
            TextView titleLabel = rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after all three lookups
            // have passed.
            return new TabLayoutMainBinding((LinearLayout) rootView, newIndicator, newMsgLabel,
                    titleLabel);
        }
        // The message carries the id's package:type/entry name rather than its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
