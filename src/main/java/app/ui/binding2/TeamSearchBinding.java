/*
 * Binds the nim_advanced_team_search_activity layout, whose LinearLayout root holds an
 * AppBarLayout, a ClearableEditTextWithIcon search field and an androidx Toolbar. inflate builds
 * the view tree and calls bind. bind looks up the three children in that order and throws a
 * NullPointerException naming the first one that is absent. The Toolbar field has the
 * androidx.appcompat type, so the layout must declare that class.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TeamSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ClearableEditTextWithIcon teamSearchEdittext;

    @NonNull
    public final Toolbar toolbar;

    private TeamSearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
                              @NonNull ClearableEditTextWithIcon teamSearchEdittext, @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.teamSearchEdittext = teamSearchEdittext;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamSearchBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. With attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.nim_advanced_team_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamSearchBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the ID of the missing view.
        int id;
        // Each lookup assigns id first, so breaking out on a null result hands the error path the
        // exact ID that was not found.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.team_search_edittext;
            ClearableEditTextWithIcon teamSearchEdittext = rootView.findViewById(id);
            if (teamSearchEdittext == null) {
                break missingId;
            }

            // The result is assigned to androidx.appcompat.widget.Toolbar. A view of another
            // Toolbar class under this ID would fail with ClassCastException rather than fall into
            // the missing-view path.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root cast can still fail if the
            // layout's root is not a LinearLayout.
            return new TeamSearchBinding((LinearLayout) rootView, appBarLayout, teamSearchEdittext,
                    toolbar);
        }
        // getResourceName gives the ID's resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
