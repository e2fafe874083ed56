/*
 * Wraps a layout whose root view is itself a TabLayout, so getRoot and the tabLayout field yield
 * the same object, and bind needs no id lookups at all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IncludeTabLayoutBinding implements ViewBinding {
    @NonNull
    private final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * rootView and tabLayout always hold the same reference, because bind passes one object for
     * both.
     */
    private IncludeTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static IncludeTabLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.include_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IncludeTabLayoutBinding bind(@NonNull View view) {
        // Despite the @NonNull annotation, a null view is checked here and rejected with a
        // NullPointerException whose message is just "rootView"; a non-null view that is not a
        // TabLayout fails with ClassCastException on the next line.
        if (view != null) {
            TabLayout tabLayout = (TabLayout) view;
            return new IncludeTabLayoutBinding(tabLayout, tabLayout);
        }
        throw new NullPointerException("rootView");
    }
}
