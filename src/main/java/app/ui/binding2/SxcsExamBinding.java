/*
 * Binds the exam screen layout: a FrameLayout root holding question titles and a number in a
 * scrolling area, a scrolling group of options, and image controls for back, close, previous, next
 * and submit. Both inflate overloads reach bind, which looks up twelve children in a fixed order
 * and builds the holder only when all are present. The first absent ID stops the search and
 * becomes the text of a NullPointerException, so no field of a returned holder is null. Several
 * field names differ from their IDs, so a rename must touch both bind and the layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SxcsExamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Looked up by R.id.guan, not R.id.close.
     */
    @NonNull
    public final ImageView close;

    /**
     * Looked up by R.id.next_q; the matching backward control is preQuestion.
     */
    @NonNull
    public final ImageView nextQuestion;

    @NonNull
    public final TextView number;

    @NonNull
    public final LinearLayout optionsGroup;

    /**
     * Looked up by R.id.options_group_sv. optionsGroup is a separate child, found by
     * R.id.options_group.
     */
    @NonNull
    public final ScrollView optionsGroupScroll;

    /**
     * Looked up by R.id.pre_q.
     */
    @NonNull
    public final ImageView preQuestion;

    @NonNull
    public final ImageView submit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    /**
     * Looked up by R.id.title_sv.
     */
    @NonNull
    public final ScrollView titleScroll;

    private SxcsExamBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull ImageView close, @NonNull ImageView nextQuestion, @NonNull TextView number,
            @NonNull LinearLayout optionsGroup, @NonNull ScrollView optionsGroupScroll,
            @NonNull ImageView preQuestion, @NonNull ImageView submit, @NonNull TextView title,
            @NonNull TextView title1, @NonNull TextView title2, @NonNull ScrollView titleScroll) {
        this.rootView = rootView;
        this.back = back;
        this.close = close;
        this.nextQuestion = nextQuestion;
        this.number = number;
        this.optionsGroup = optionsGroup;
        this.optionsGroupScroll = optionsGroupScroll;
        this.preQuestion = preQuestion;
        this.submit = submit;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.titleScroll = titleScroll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SxcsExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SxcsExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_sxcs_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SxcsExamBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The lookup order is back, guan, next_q, number, options_group, options_group_sv, pre_q,
        // submit, title, title1, title2, title_sv. When several are missing, only the first in
        // this order is reported.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.guan;
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.next_q;
            ImageView nextQuestion = (ImageView) rootView.findViewById(id);
            if (nextQuestion == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = (TextView) rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.options_group;
            LinearLayout optionsGroup = (LinearLayout) rootView.findViewById(id);
            if (optionsGroup == null) {
                break missingId;
            }

            id = R.id.options_group_sv;
            ScrollView optionsGroupScroll = (ScrollView) rootView.findViewById(id);
            if (optionsGroupScroll == null) {
                break missingId;
            }

            id = R.id.pre_q;
            ImageView preQuestion = (ImageView) rootView.findViewById(id);
            if (preQuestion == null) {
                break missingId;
            }

            id = R.id.submit;
            ImageView submit = (ImageView) rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = (TextView) rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = (TextView) rootView.findViewById(id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title_sv;
            ScrollView titleScroll = (ScrollView) rootView.findViewById(id);
            if (titleScroll == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout. Any other root type throws
            // ClassCastException after all twelve lookups succeed.
            return new SxcsExamBinding((FrameLayout) rootView, back, close, nextQuestion, number,
                    optionsGroup, optionsGroupScroll, preQuestion, submit, title, title1, title2,
                    titleScroll);
        }
        // For example, a layout lacking title_sv passes eleven checks and reaches here with id
        // equal to R.id.title_sv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
