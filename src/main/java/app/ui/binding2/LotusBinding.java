/*
 * Binds a layout whose root is a LinearLayout and whose children have no typed fields, so the
 * holder carries only the root. inflate builds the view, and bind wraps it after a null check.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LotusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LotusBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. Attachment, if asked for, happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lotus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotusBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new LotusBinding((LinearLayout) rootView);
    }
}
