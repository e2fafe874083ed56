/*
 * Gives typed access to the eight views of the member-selection layout, so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and end in bind, or a caller can hand an
 * already inflated root to bind directly. bind checks each required child in a fixed order and
 * either builds the holder or throws, naming the first absent ID. A constructed instance therefore
 * never holds a null view. The private constructor sets each field once.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torsalor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 成员选择界面
 */
public final class CommanySelMembersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to the view with ID button1, not radio_button1, so renaming either side breaks the
     * lookup in bind.
     */
    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView search;

    @NonNull
    public final SegmentedGroup segmented;

    @NonNull
    public final LinearLayout titleGroup;

    @NonNull
    public final ViewPager viewPager;

    private CommanySelMembersBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull EditText input, @NonNull TextView search, @NonNull SegmentedGroup segmented,
            @NonNull LinearLayout titleGroup, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.input = input;
        this.search = search;
        this.segmented = segmented;
        this.titleGroup = titleGroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommanySelMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommanySelMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens in the next step, so attachToParent true with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_commanyselmembers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommanySelMembersBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // break missingId leaves this block while id still holds the ID just tried, and the code
        // after the block turns that ID into the error message. For example, if button1 and
        // button2 exist but input does not, id is R.id.input at the break.
        missingId: {
            id = R.id.button1;
            RadioButton radioButton1 = (RadioButton) rootView.findViewById(id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.button2;
            RadioButton radioButton2 = (RadioButton) rootView.findViewById(id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = (EditText) rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = (TextView) rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.segmented;
            SegmentedGroup segmented = (SegmentedGroup) rootView.findViewById(id);
            if (segmented == null) {
                break missingId;
            }

            id = R.id.title_group;
            LinearLayout titleGroup = (LinearLayout) rootView.findViewById(id);
            if (titleGroup == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after every child was found.
            return new CommanySelMembersBinding((LinearLayout) rootView, radioButton1,
                    radioButton2, input, search, segmented, titleGroup, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
