/*
 * Wraps the view tree of R.layout.activity_tribereg2: a check box and its group, three pairs of
 * add images and preview images, two step buttons, two other text views and an included title bar.
 * Every factory ends in bind, which looks up thirteen ids one after another and wraps the title
 * sub-view through TitleBinding.bind. It builds the instance only when all the lookups succeed.
 * Field names keep the id prefixes as they stand, e.g. hy_add becomes hyAddButton and protocl
 * becomes protocolText.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TribeReg2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final LinearLayout agreeGroup;

    @NonNull
    public final TextView expText;

    @NonNull
    public final ImageView hyAddButton;

    @NonNull
    public final ImageView hyImage;

    @NonNull
    public final ImageView jbrAddButton;

    @NonNull
    public final ImageView jbrImage;

    @NonNull
    public final TextView nextStepButton;

    @NonNull
    public final TextView preStepButton;

    @NonNull
    public final TextView protocolText;

    /**
     * Holds the binding built from the sub-view under R.id.title, not the raw view; the checks for
     * that sub-view run inside TitleBinding.bind.
     */
    @NonNull
    public final TitleBinding titleBar;

    @NonNull
    public final ImageView yyzzAddButton;

    @NonNull
    public final ImageView yyzzImage;

    /**
     * Parameters after rootView follow the order in which bind looks the views up, with the title
     * binding in twelfth place; the ImageView and TextView runs can be swapped without a compile
     * error, so keep the order aligned with bind.
     */
    private TribeReg2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheckBox, @NonNull LinearLayout agreeGroup, @NonNull TextView expText, @NonNull ImageView hyAddButton, @NonNull ImageView hyImage, @NonNull ImageView jbrAddButton, @NonNull ImageView jbrImage, @NonNull TextView nextStepButton, @NonNull TextView preStepButton, @NonNull TextView protocolText, @NonNull TitleBinding titleBar, @NonNull ImageView yyzzAddButton, @NonNull ImageView yyzzImage) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeGroup = agreeGroup;
        this.expText = expText;
        this.hyAddButton = hyAddButton;
        this.hyImage = hyImage;
        this.jbrAddButton = jbrAddButton;
        this.jbrImage = jbrImage;
        this.nextStepButton = nextStepButton;
        this.preStepButton = preStepButton;
        this.protocolText = protocolText;
        this.titleBar = titleBar;
        this.yyzzAddButton = yyzzAddButton;
        this.yyzzImage = yyzzImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout the whole tree was bound from, not the title bar or any child.
        return this.rootView;
    }

    @NonNull
    public static TribeReg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation, and the root is added when
     * attachToParent is true; a true flag with a null parent makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static TribeReg2Binding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.activity_tribereg2, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static TribeReg2Binding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.agree_cb;
        CheckBox agree_cb = (CheckBox) view.findViewById(R.id.agree_cb);
        if (agree_cb != null) {
            id = R.id.agree_group;
            LinearLayout agree_group = (LinearLayout) view.findViewById(R.id.agree_group);
            if (agree_group != null) {
                id = R.id.exp;
                TextView exp = (TextView) view.findViewById(R.id.exp);
                if (exp != null) {
                    id = R.id.hy_add;
                    ImageView hy_add = (ImageView) view.findViewById(R.id.hy_add);
                    if (hy_add != null) {
                        id = R.id.hy_image;
                        ImageView hy_image = (ImageView) view.findViewById(R.id.hy_image);
                        if (hy_image != null) {
                            id = R.id.jbr_add;
                            ImageView jbr_add = (ImageView) view.findViewById(R.id.jbr_add);
                            if (jbr_add != null) {
                                id = R.id.jbr_image;
                                ImageView jbr_image = (ImageView) view.findViewById(R.id.jbr_image);
                                if (jbr_image != null) {
                                    id = R.id.next_step;
                                    TextView nextStep = (TextView) view.findViewById(R.id.next_step);
                                    if (nextStep != null) {
                                        id = R.id.pre_step;
                                        TextView preStep = (TextView) view.findViewById(R.id.pre_step);
                                        if (preStep != null) {
                                            id = R.id.protocl;
                                            TextView protocl = (TextView) view.findViewById(R.id.protocl);
                                            if (protocl != null) {
                                                id = R.id.title;
                                                // The title is looked up as a plain View because it
                                                // is passed on to TitleBinding.bind rather than
                                                // stored directly.
                                                View title = view.findViewById(R.id.title);
                                                if (title != null) {
                                                    // Runs before yyzz_add and yyzz_image are looked up,
                                                    // so any exception from TitleBinding.bind propagates
                                                    // out of this method first, and in that case the
                                                    // missing-view message below is not built.
                                                    TitleBinding titleBar = TitleBinding.bind(title);
                                                    id = R.id.yyzz_add;
                                                    ImageView yyzz_add = (ImageView) view.findViewById(R.id.yyzz_add);
                                                    if (yyzz_add != null) {
                                                        id = R.id.yyzz_image;
                                                        ImageView yyzz_image = (ImageView) view.findViewById(R.id.yyzz_image);
                                                        if (yyzz_image != null) {
                                                            // The root is cast to LinearLayout only after all
                                                            // thirteen lookups succeed, so another root type
                                                            // throws ClassCastException here.
                                                            return new TribeReg2Binding((LinearLayout) view, agree_cb, agree_group, exp, hy_add, hy_image, jbr_add, jbr_image, nextStep, preStep, protocl, titleBar, yyzz_add, yyzz_image);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a lookup that returns null reaches this line; e.g. with agree_cb and agree_group
        // present but exp missing, id is R.id.exp, the message names that resource, and none of
        // the later views are looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
