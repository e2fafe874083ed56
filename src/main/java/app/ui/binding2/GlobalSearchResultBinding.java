/*
 * Wraps the global_search_result layout, whose root is a RelativeLayout, and exposes its app bar,
 * result list, toolbar and content layout as typed fields. inflate creates the hierarchy and
 * delegates to bind. bind finds three views by id and builds the binding, or throws a
 * NullPointerException carrying the resource name of the first one absent. contentLayout is not
 * looked up: it is the root itself, so contentLayout and getRoot() return the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

public final class GlobalSearchResultBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;

    @androidx.annotation.NonNull
    public final ListView searchResultList;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    private GlobalSearchResultBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull AppBarLayout appBarLayout,
            @androidx.annotation.NonNull RelativeLayout contentLayout,
            @androidx.annotation.NonNull ListView searchResultList,
            @androidx.annotation.NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.searchResultList = searchResultList;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GlobalSearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GlobalSearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Inflating with attach false returns the layout's
        // root, which is the view bind expects.
        View root = inflater.inflate(R.layout.global_search_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GlobalSearchResultBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first missing view breaks out of this block with id naming it; when every lookup
        // succeeds the method returns inside, so the lines after the block run only on failure.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // No id lookup here, so this step can never reach the error message. A root that is
            // not a RelativeLayout throws ClassCastException at this cast, before searchResultList
            // is looked up.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // R.id fields carry the layout's id names as written, so this camelCase entry must
            // match the layout exactly.
            id = R.id.searchResultList;
            ListView searchResultList = rootView.findViewById(id);
            if (searchResultList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new GlobalSearchResultBinding((RelativeLayout) rootView, appBarLayout,
                    contentLayout, searchResultList, toolbar);
        }
        // For a missing toolbar, id is R.id.toolbar here and the message ends with its resource
        // name in the package:id/toolbar form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
