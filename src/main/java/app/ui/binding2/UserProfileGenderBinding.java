/*
 * Binds a screen with a LinearLayout root, an app bar and toolbar, and three rows. Each row is a
 * RelativeLayout named alongside an ImageView check mark for female, male and other. The inflate
 * overloads create the root and call bind, which finds the eight children in a fixed order and
 * builds the holder only when every one is present. An absent child stops the search and raises a
 * NullPointerException naming its ID, so no field of a holder is null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 用户属性，性别选择
 */
public final class UserProfileGenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Paired by name and ID prefix with femaleLayout, as maleCheck is with maleLayout and
     * otherCheck with otherLayout.
     */
    @NonNull
    public final ImageView femaleCheck;

    @NonNull
    public final RelativeLayout femaleLayout;

    @NonNull
    public final ImageView maleCheck;

    @NonNull
    public final RelativeLayout maleLayout;

    @NonNull
    public final ImageView otherCheck;

    @NonNull
    public final RelativeLayout otherLayout;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The cast in bind fails
     * if the layout uses the framework class.
     */
    @NonNull
    public final Toolbar toolbar;

    private UserProfileGenderBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView femaleCheck,
            @NonNull RelativeLayout femaleLayout, @NonNull ImageView maleCheck,
            @NonNull RelativeLayout maleLayout, @NonNull ImageView otherCheck,
            @NonNull RelativeLayout otherLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.femaleCheck = femaleCheck;
        this.femaleLayout = femaleLayout;
        this.maleCheck = maleCheck;
        this.maleLayout = maleLayout;
        this.otherCheck = otherCheck;
        this.otherLayout = otherLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. addView below does that and requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.user_profile_gender_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileGenderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Searches app_bar_layout, female_check, female_layout, male_check, male_layout,
        // other_check, other_layout and toolbar in that order. For example, if male_layout and
        // toolbar are both absent, only male_layout is named.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.female_check;
            ImageView femaleCheck = (ImageView) rootView.findViewById(id);
            if (femaleCheck == null) {
                break missingId;
            }

            id = R.id.female_layout;
            RelativeLayout femaleLayout = (RelativeLayout) rootView.findViewById(id);
            if (femaleLayout == null) {
                break missingId;
            }

            id = R.id.male_check;
            ImageView maleCheck = (ImageView) rootView.findViewById(id);
            if (maleCheck == null) {
                break missingId;
            }

            id = R.id.male_layout;
            RelativeLayout maleLayout = (RelativeLayout) rootView.findViewById(id);
            if (maleLayout == null) {
                break missingId;
            }

            id = R.id.other_check;
            ImageView otherCheck = (ImageView) rootView.findViewById(id);
            if (otherCheck == null) {
                break missingId;
            }

            id = R.id.other_layout;
            RelativeLayout otherLayout = (RelativeLayout) rootView.findViewById(id);
            if (otherLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here.
            return new UserProfileGenderBinding((LinearLayout) rootView, appBarLayout, femaleCheck,
                    femaleLayout, maleCheck, maleLayout, otherCheck, otherLayout, toolbar);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
