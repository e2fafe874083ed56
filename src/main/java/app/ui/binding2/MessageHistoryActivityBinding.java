/*
 * Binds the message_history_activity layout to typed fields for its AppBarLayout, FrameLayout,
 * MessageListView and Toolbar, plus a container field. Callers inflate through inflate, which
 * hands the root to bind, or call bind on an existing root. bind looks up four children by id and
 * throws, naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.listview.MessageListView;
import com.torsalor.R;

public final class MessageHistoryActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * container is not looked up by id. It is the root view itself, so container and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout listViewContainer;

    @NonNull
    public final MessageListView messageListView;

    @NonNull
    public final Toolbar toolbar;

    private MessageHistoryActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout container, @NonNull FrameLayout listViewContainer,
            @NonNull MessageListView messageListView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.listViewContainer = listViewContainer;
        this.messageListView = messageListView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the explicit addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.message_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageHistoryActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the current lookup, so that a break leaves the failing id behind for the
        // message.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is cast here, between two lookups, so a root that is not a LinearLayout
            // fails with ClassCastException before the three later children are checked. id is
            // left unchanged because nothing can be missing at this step.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.message_activity_list_view_container;
            FrameLayout listViewContainer = rootView.findViewById(id);
            if (listViewContainer == null) {
                break missingId;
            }

            id = R.id.messageListView;
            MessageListView messageListView = rootView.findViewById(id);
            if (messageListView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and container hold the same
            // object.
            return new MessageHistoryActivityBinding((LinearLayout) rootView, appBarLayout,
                    container, listViewContainer, messageListView, toolbar);
        }
        // The message carries the full resource name of the first missing id, for instance the app
        // bar id if that lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
