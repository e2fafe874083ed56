/*
 * Binds the view_share_land layout, whose five text views are exposed as final fields. inflate
 * creates the tree and delegates to bind. bind looks the five ids up in declaration order and
 * throws on the first missing one, so every constructed binding has all five views set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ViewShareLandBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView group;

    @NonNull
    public final TextView p2p;

    @NonNull
    public final TextView timeline;

    @NonNull
    public final TextView wechat;

    /**
     * Takes the already validated views; being private, it cannot be called with nulls from
     * outside bind.
     */
    private ViewShareLandBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                 @NonNull TextView group, @NonNull TextView p2p, @NonNull TextView timeline,
                                 @NonNull TextView wechat) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.group = group;
        this.p2p = p2p;
        this.timeline = timeline;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShareLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent supplies layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShareLandBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_share_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShareLandBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each step records its id before searching. If cancel, group and p2p are found but
        // timeline is not, the break leaves id at R.id.timeline and the last view is never looked
        // up.
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.group;
            TextView group = rootView.findViewById(R.id.group);
            if (group == null) {
                break missingId;
            }

            id = R.id.p2p;
            TextView p2p = rootView.findViewById(R.id.p2p);
            if (p2p == null) {
                break missingId;
            }

            id = R.id.timeline;
            TextView timeline = rootView.findViewById(R.id.timeline);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.wechat;
            TextView wechat = rootView.findViewById(R.id.wechat);
            if (wechat == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires a LinearLayout root.
            return new ViewShareLandBinding((LinearLayout) rootView, cancel, group, p2p, timeline,
                    wechat);
        }
        // The thrown NullPointerException carries the resource name of the view that was missing,
        // for example the entry for timeline in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
