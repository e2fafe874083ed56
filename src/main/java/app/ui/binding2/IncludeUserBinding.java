/*
 * Binds the include_user layout, a LinearLayout root with eight child views: a head image, name,
 * info and time texts, two role images and two container groups, each exposed as a typed field.
 * Both inflate overloads end in bind, which checks the eight ids one by one in the order written.
 * bind either constructs the binding with all eight views or throws a NullPointerException naming
 * the first id not found. The fields are final references into the view tree, set once by the
 * private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class IncludeUserBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView head;

    @androidx.annotation.NonNull
    public final LinearLayout imageGroup;

    @androidx.annotation.NonNull
    public final TextView info;

    @androidx.annotation.NonNull
    public final TextView name;

    @androidx.annotation.NonNull
    public final ImageView roleMember;

    @androidx.annotation.NonNull
    public final ImageView rolePlaner;

    @androidx.annotation.NonNull
    public final TextView time;

    @androidx.annotation.NonNull
    public final RelativeLayout userGroup;

    private IncludeUserBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView head,
            @androidx.annotation.NonNull LinearLayout imageGroup,
            @androidx.annotation.NonNull TextView info,
            @androidx.annotation.NonNull TextView name,
            @androidx.annotation.NonNull ImageView roleMember,
            @androidx.annotation.NonNull ImageView rolePlaner,
            @androidx.annotation.NonNull TextView time,
            @androidx.annotation.NonNull RelativeLayout userGroup) {
        this.rootView = rootView;
        this.head = head;
        this.imageGroup = imageGroup;
        this.info = info;
        this.name = name;
        this.roleMember = roleMember;
        this.rolePlaner = rolePlaner;
        this.time = time;
        this.userGroup = userGroup;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no parent-derived layout params, and the caller
        // must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the include_user root itself; passing parent still
        // lets the inflater build layout params for that root.
        View root = inflater.inflate(R.layout.include_user, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeUserBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming exactly the view
        // that was missing, and views found earlier are dropped.
        missingId: {
            id = R.id.head;
            ImageView head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.image_group;
            LinearLayout imageGroup = rootView.findViewById(id);
            if (imageGroup == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.role_member;
            ImageView roleMember = rootView.findViewById(id);
            if (roleMember == null) {
                break missingId;
            }

            id = R.id.role_planer;
            ImageView rolePlaner = rootView.findViewById(id);
            if (rolePlaner == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // user_group is checked last, so if both it and head were missing, the error would
            // name head, the first in this order.
            id = R.id.user_group;
            RelativeLayout userGroup = rootView.findViewById(id);
            if (userGroup == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, and only
            // after all eight lookups have passed.
            return new IncludeUserBinding((LinearLayout) rootView, head, imageGroup, info, name,
                    roleMember, rolePlaner, time, userGroup);
        }
        // getResourceName gives the package:type/entry form of the failing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
