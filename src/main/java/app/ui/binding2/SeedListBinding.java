/*
 * Wraps R.layout.activity_seedlist, whose LinearLayout root holds one LRecyclerView under
 * R.id.contact_list_view; bind returns the binding, or throws when that view is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SeedListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as contactList, although the id it is looked up by is contact_list_view.
     */
    @NonNull
    public final LRecyclerView contactList;

    private SeedListBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView contactList) {
        this.rootView = rootView;
        this.contactList = contactList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SeedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static SeedListBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.activity_seedlist, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SeedListBinding bind(@NonNull View view) {
        // With only one view to find, no running id variable is kept, and the error below names
        // R.id.contact_list_view directly.
        LRecyclerView contact_list_view = (LRecyclerView) view.findViewById(R.id.contact_list_view);
        if (contact_list_view != null) {
            // The root is cast to LinearLayout, so a different root type throws ClassCastException
            // even when the list view exists.
            return new SeedListBinding((LinearLayout) view, contact_list_view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contact_list_view)));
    }
}
