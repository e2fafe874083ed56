/*
 * Holds the views of a layout with a LinearLayout root, a confirm text, an image and a tag text.
 * inflate creates the root and defers to bind. bind finds the three children in order and throws,
 * naming the first one absent, so a returned holder has all three set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class QuekuanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView image;

    /**
     * Bound to R.id.tag; this is a child TextView, not data stored through View.setTag.
     */
    @NonNull
    public final TextView tag;

    private QuekuanBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
            @NonNull ImageView image, @NonNull TextView tag) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.image = image;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuekuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuekuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent may be null; with true it must exist, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_quekuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuekuanBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Each failed lookup breaks out with id set to the missing ID. For example, with confirm
        // present and image absent, tag is never searched and the message names image.
        missingId: {
            id = R.id.confirm;
            TextView confirm = (TextView) rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = (TextView) rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            return new QuekuanBinding((LinearLayout) rootView, confirm, image, tag);
        }
        // Reached only through a break, since the block's last statement returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
