/*
 * Holds typed references to the views of the activity_addordercomment layout, so callers can use
 * them without their own id lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up all thirteen required children by id in a fixed order. It builds the object
 * only when every lookup succeeds; otherwise it throws with the resource name of the first id that
 * came back empty. The root must be a LinearLayout, since bind casts it to one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityAddOrderCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addButton;

    @NonNull
    public final LinearLayout b1;

    @NonNull
    public final LinearLayout b2;

    @NonNull
    public final LinearLayout b3;

    @NonNull
    public final LinearLayout b4;

    @NonNull
    public final LinearLayout b5;

    @NonNull
    public final EditText commentContent;

    @NonNull
    public final LinearLayout g0;

    @NonNull
    public final LinearLayout g1;

    @NonNull
    public final LinearLayout g2;

    @NonNull
    public final LinearLayout g3;

    @NonNull
    public final LinearLayout g4;

    @NonNull
    public final LinearLayout g5;

    private ActivityAddOrderCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
            @NonNull LinearLayout b1, @NonNull LinearLayout b2, @NonNull LinearLayout b3,
            @NonNull LinearLayout b4, @NonNull LinearLayout b5, @NonNull EditText commentContent,
            @NonNull LinearLayout g0, @NonNull LinearLayout g1, @NonNull LinearLayout g2,
            @NonNull LinearLayout g3, @NonNull LinearLayout g4, @NonNull LinearLayout g5) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.b5 = b5;
        this.commentContent = commentContent;
        this.g0 = g0;
        this.g1 = g1;
        this.g2 = g2;
        this.g3 = g3;
        this.g4 = g4;
        this.g5 = g5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, typed as the layout's LinearLayout root.
        return rootView;
    }

    @NonNull
    public static ActivityAddOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes get no
        // params from a parent and the caller must add the root somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the explicit addView below, so attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_addordercomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddOrderCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a break out of this block leaves id holding the
        // id that was not found. For example, if both b3 and g2 are absent, the b3 step breaks
        // first and the error names b3.
        missingId: {
            id = R.id.add;
            TextView addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.b1;
            LinearLayout b1 = rootView.findViewById(id);
            if (b1 == null) {
                break missingId;
            }

            id = R.id.b2;
            LinearLayout b2 = rootView.findViewById(id);
            if (b2 == null) {
                break missingId;
            }

            id = R.id.b3;
            LinearLayout b3 = rootView.findViewById(id);
            if (b3 == null) {
                break missingId;
            }

            id = R.id.b4;
            LinearLayout b4 = rootView.findViewById(id);
            if (b4 == null) {
                break missingId;
            }

            id = R.id.b5;
            LinearLayout b5 = rootView.findViewById(id);
            if (b5 == null) {
                break missingId;
            }

            id = R.id.comment_content;
            EditText commentContent = rootView.findViewById(id);
            if (commentContent == null) {
                break missingId;
            }

            id = R.id.g0;
            LinearLayout g0 = rootView.findViewById(id);
            if (g0 == null) {
                break missingId;
            }

            id = R.id.g1;
            LinearLayout g1 = rootView.findViewById(id);
            if (g1 == null) {
                break missingId;
            }

            id = R.id.g2;
            LinearLayout g2 = rootView.findViewById(id);
            if (g2 == null) {
                break missingId;
            }

            id = R.id.g3;
            LinearLayout g3 = rootView.findViewById(id);
            if (g3 == null) {
                break missingId;
            }

            id = R.id.g4;
            LinearLayout g4 = rootView.findViewById(id);
            if (g4 == null) {
                break missingId;
            }

            id = R.id.g5;
            LinearLayout g5 = rootView.findViewById(id);
            if (g5 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityAddOrderCommentBinding((LinearLayout) rootView, addButton, b1, b2,
                    b3, b4, b5, commentContent, g0, g1, g2, g3, g4, g5);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the exception
        // message is readable rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
