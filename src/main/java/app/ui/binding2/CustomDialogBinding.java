/*
 * Gives typed access to the custom dialog layout: a RelativeLayout root holding a title, content
 * text, a close image and a row of two buttons. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the six children in order and returns a holder only when all of
 * them exist. If one is absent the lookup stops there and a NullPointerException names that ID, so
 * later children are never checked.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Container of the left and right buttons. It is looked up first, so its absence is reported
     * even if the buttons are also missing.
     */
    @NonNull
    public final LinearLayout dialogButtonGroup;

    @NonNull
    public final Button dialogButtonLeft;

    @NonNull
    public final Button dialogButtonRight;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    private CustomDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogButtonGroup,
            @NonNull Button dialogButtonLeft, @NonNull Button dialogButtonRight,
            @NonNull ImageView dialogClose, @NonNull TextView dialogContent,
            @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogButtonGroup = dialogButtonGroup;
        this.dialogButtonLeft = dialogButtonLeft;
        this.dialogButtonRight = dialogButtonRight;
        this.dialogClose = dialogClose;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent but not attached, so the same path serves both values of
        // attachToParent. The manual addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.customdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Lookups run from dialog_button_group down to dialog_title. The order only decides which
        // ID the message names when several are missing.
        missingId: {
            id = R.id.dialog_button_group;
            LinearLayout dialogButtonGroup = (LinearLayout) rootView.findViewById(id);
            if (dialogButtonGroup == null) {
                break missingId;
            }

            id = R.id.dialog_button_left;
            Button dialogButtonLeft = (Button) rootView.findViewById(id);
            if (dialogButtonLeft == null) {
                break missingId;
            }

            id = R.id.dialog_button_right;
            Button dialogButtonRight = (Button) rootView.findViewById(id);
            if (dialogButtonRight == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = (ImageView) rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = (TextView) rootView.findViewById(id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise the cast throws ClassCastException even
            // though every child was found.
            return new CustomDialogBinding((RelativeLayout) rootView, dialogButtonGroup,
                    dialogButtonLeft,
                    dialogButtonRight, dialogClose, dialogContent, dialogTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form. For example, an
        // absent dialog_close gives a name ending in id/dialog_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
