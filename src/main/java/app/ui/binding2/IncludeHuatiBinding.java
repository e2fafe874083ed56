/*
 * Binds a layout whose root is itself an LRecyclerView, so there are no children to look up and
 * the root also serves as the recyclerView field. inflate produces the root, and bind only checks
 * it for null and casts it.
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

public final class IncludeHuatiBinding implements ViewBinding {
    @NonNull
    private final LRecyclerView rootView;

    @NonNull
    public final LRecyclerView recyclerView;

    private IncludeHuatiBinding(@NonNull LRecyclerView rootView,
            @NonNull LRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHuatiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHuatiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_huati, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHuatiBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null root would yield a holder whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as rootView. A root of any other class throws ClassCastException
        // here.
        LRecyclerView recyclerView = (LRecyclerView) rootView;

        return new IncludeHuatiBinding((LRecyclerView) rootView, recyclerView);
    }
}
