/*
 * Wraps a layout from R.layout.fragment_mindlist whose root is an LRecyclerView; getRoot and
 * recyclerView return that single object, and bind only checks for null and casts.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MindListBinding implements ViewBinding {
    @NonNull
    private final LRecyclerView rootView;

    @NonNull
    public final LRecyclerView recyclerView;

    private MindListBinding(@NonNull LRecyclerView rootView, @NonNull LRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LRecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    /**
     * The parent is used for layout parameters only, and the root is attached when attachToParent
     * is true, which requires a non-null parent.
     */
    @NonNull
    public static MindListBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.fragment_mindlist, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MindListBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView"; a view of any other
        // type fails the cast on the next line with ClassCastException.
        if (view != null) {
            LRecyclerView lRecyclerView = (LRecyclerView) view;
            return new MindListBinding(lRecyclerView, lRecyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
