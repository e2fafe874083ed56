/*
 * Gives typed access to an add text and a group container inside a LinearLayout root. inflate
 * creates the root and calls bind. bind finds add and then group, and throws a
 * NullPointerException naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 职务列表界面
 */
public final class ZhiwuListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView add;

    @NonNull
    public final LinearLayout group;

    private ZhiwuListBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
            @NonNull LinearLayout group) {
        this.rootView = rootView;
        this.add = add;
        this.group = group;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZhiwuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhiwuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. With attachToParent true the view is added to parent afterwards, so
        // parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_zhiwulist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZhiwuListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // If add is missing, group is never searched and the message names add. If only group is
        // missing, it names group.
        missingId: {
            id = R.id.add;
            TextView add = (TextView) rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.group;
            LinearLayout group = (LinearLayout) rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
            return new ZhiwuListBinding((LinearLayout) rootView, add, group);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
