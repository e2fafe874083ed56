/*
 * Binds the item_quanxian_user layout to typed final fields. The layout is a LinearLayout row with
 * an avatar image, a check box, a title and two text views named delete and modify. The inflate
 * overloads create the row and pass its root to bind. bind looks up the five ids in order and
 * returns the binding only if all are present; otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class QuanxianUserItemBinding implements ViewBinding {
    /**
     * Returned through getRoot, which narrows the ViewBinding return type to LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView avatar;

    @androidx.annotation.NonNull
    public final TextView delete;

    @androidx.annotation.NonNull
    public final TextView modify;

    @androidx.annotation.NonNull
    public final CheckBox selected;

    @androidx.annotation.NonNull
    public final TextView title;

    private QuanxianUserItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView avatar,
            @androidx.annotation.NonNull TextView delete,
            @androidx.annotation.NonNull TextView modify,
            @androidx.annotation.NonNull CheckBox selected,
            @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.delete = delete;
        this.modify = modify;
        this.selected = selected;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static QuanxianUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Use this overload when the caller adds the row to a container itself; no parent is
        // given, so no parent layout params are applied to the row.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static QuanxianUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to build layout params. Attach false makes the return value the
        // row's own root, which is the view bind requires.
        View root = inflater.inflate(R.layout.item_quanxian_user, parent, false);
        if (attachToParent) {
            // Attaching is manual and needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static QuanxianUserItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this block by break means a lookup failed, with id set to that view's id; full
        // success returns from within the block.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.modify;
            TextView modify = rootView.findViewById(id);
            if (modify == null) {
                break missingId;
            }

            id = R.id.selected;
            // The assignment casts to CheckBox, so a view of another class under this id throws
            // ClassCastException rather than reaching the null check.
            CheckBox selected = rootView.findViewById(id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new QuanxianUserItemBinding((LinearLayout) rootView, avatar, delete, modify,
                    selected, title);
        }
        // Turns the failing int id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
