/*
 * Wraps a view tree inflated from the activity_commanymindsta layout and exposes eleven of its
 * child views as final fields, so callers reach them without their own lookups. Both inflate
 * overloads create the tree and hand it to bind. bind looks up every required id in a fixed order
 * and builds the object only when all are found; its getRoot then returns the outer LinearLayout.
 * A lookup that returns null stops the sequence and throws with the resource name of that id, so
 * no instance ever holds a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityCommanymindstaBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout; it stays private and is handed out only
     * through getRoot, while the child views below are public.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton button1;

    @NonNull
    public final RadioButton button2;

    @NonNull
    public final TextView searchClear;

    @NonNull
    public final TextView searchConfirm;

    @NonNull
    public final GridView searchGroup;

    @NonNull
    public final TextView searchGroupTitle;

    @NonNull
    public final LinearLayout searchPage;

    @NonNull
    public final EditText searchText;

    @NonNull
    public final SegmentedGroup segmented;

    @NonNull
    public final TextView time;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so the only way to build one is through bind, which guarantees that every argument
     * passed here was found and is non-null.
     */
    private ActivityCommanymindstaBinding(@NonNull LinearLayout rootView,
                                          @NonNull RadioButton button1, @NonNull RadioButton button2,
                                          @NonNull TextView searchClear, @NonNull TextView searchConfirm,
                                          @NonNull GridView searchGroup, @NonNull TextView searchGroupTitle,
                                          @NonNull LinearLayout searchPage, @NonNull EditText searchText,
                                          @NonNull SegmentedGroup segmented, @NonNull TextView time,
                                          @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.searchClear = searchClear;
        this.searchConfirm = searchConfirm;
        this.searchGroup = searchGroup;
        this.searchGroupTitle = searchGroupTitle;
        this.searchPage = searchPage;
        this.searchText = searchText;
        this.segmented = segmented;
        this.time = time;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: the resulting root gets no layout params from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static ActivityCommanymindstaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommanymindstaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout's root attributes can be turned into layout params
        // for it, but attaching is always false here and done by addView below instead; with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.activity_commanymindsta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommanymindstaBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup sets id first and breaks out of this labeled block on null, so after the
        // block id names the first missing view in lookup order. For example, if both radio
        // buttons are found but search_clear is absent, the block stops with id equal to
        // R.id.search_clear and the later views are never searched.
        missingId:
        {
            id = R.id.button1;
            RadioButton button1 = rootView.findViewById(R.id.button1);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            RadioButton button2 = rootView.findViewById(R.id.button2);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.search_clear;
            TextView searchClear = rootView.findViewById(R.id.search_clear);
            if (searchClear == null) {
                break missingId;
            }

            id = R.id.search_confirm;
            TextView searchConfirm = rootView.findViewById(R.id.search_confirm);
            if (searchConfirm == null) {
                break missingId;
            }

            id = R.id.search_group;
            GridView searchGroup = rootView.findViewById(R.id.search_group);
            if (searchGroup == null) {
                break missingId;
            }

            id = R.id.search_group_title;
            TextView searchGroupTitle = rootView.findViewById(R.id.search_group_title);
            if (searchGroupTitle == null) {
                break missingId;
            }

            id = R.id.search_page;
            LinearLayout searchPage = rootView.findViewById(R.id.search_page);
            if (searchPage == null) {
                break missingId;
            }

            id = R.id.search_text;
            EditText searchText = rootView.findViewById(R.id.search_text);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.segmented;
            SegmentedGroup segmented = rootView.findViewById(R.id.segmented);
            if (segmented == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            // The field is viewPager but the layout id is viewpager; renaming one without the
            // other makes this lookup return null and bind throw.
            id = R.id.viewpager;
            ViewPager viewPager = rootView.findViewById(R.id.viewpager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast requires the layout's root to
            // be a LinearLayout, otherwise a ClassCastException is thrown here rather than the
            // missing-view error.
            return new ActivityCommanymindstaBinding((LinearLayout) rootView, button1, button2,
                    searchClear, searchConfirm, searchGroup, searchGroupTitle, searchPage, searchText,
                    segmented, time, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
