/*
 * Binds the user_profile_edittext_layout layout, exposing an app bar, a clearable edit text with
 * an icon, and a toolbar as final fields. inflate inflates that layout and hands the tree to bind.
 * bind checks app_bar_layout, edittext and toolbar in that order and either builds the binding or
 * throws naming the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class UserProfileEdittextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ClearableEditTextWithIcon edittext;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Reachable only from bind, so all three views passed here have already been checked to be
     * non-null.
     */
    private UserProfileEdittextBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppBarLayout appBarLayout,
                                       @NonNull ClearableEditTextWithIcon edittext, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.edittext = edittext;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEdittextBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params for the root without the inflater attaching it;
        // attaching, when requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.user_profile_edittext_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEdittextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // findViewById searches rootView and its descendants, so views nested at any depth are
        // found; the first null breaks out with id pointing at that view.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.edittext;
            ClearableEditTextWithIcon edittext = rootView.findViewById(R.id.edittext);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new UserProfileEdittextBinding((LinearLayout) rootView, appBarLayout, edittext,
                    toolbar);
        }
        // Converts the failing id to its resource name before throwing, so the message shows a
        // name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
