/*
 * Binds the activity_quanxiansetselect layout, exposing one LRecyclerView as the list field.
 * inflate builds the tree, and bind checks that list exists, throwing with its resource name if
 * not.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class PermissionSetSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LRecyclerView list;

    private PermissionSetSelectBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionSetSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionSetSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below, not by the inflater, so a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_quanxiansetselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionSetSelectBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block: the id is already known, so the
        // error path uses R.id.list directly.
        LRecyclerView list = rootView.findViewById(R.id.list);
        if (list == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; a different root type throws ClassCastException here.
        return new PermissionSetSelectBinding((LinearLayout) rootView, list);
    }
}
