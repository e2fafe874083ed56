/*
 * Wraps the chat_room_fragment layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the hierarchy and hand its root
 * to bind. bind looks up each view by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name; otherwise it passes all six to the private constructor.
 * The object only holds references fixed at construction, and each bind call yields a new instance
 * over the same views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.demo.common.ui.viewpager.PagerSlidingTabStrip;
import com.netease.nim.uikit.common.ui.imageview.ImageViewEx;
import com.torsalor.R;

public final class ChatRoomFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and handed out only through getRoot, which narrows
     * the ViewBinding return type to LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView backArrow;

    @androidx.annotation.NonNull
    public final PagerSlidingTabStrip chatRoomTabs;

    @androidx.annotation.NonNull
    public final ImageViewEx chatRoomView;

    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager chatRoomViewpager;

    @androidx.annotation.NonNull
    public final TextView onlineStatus;

    @androidx.annotation.NonNull
    public final FrameLayout viewLayout;

    private ChatRoomFragmentBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView backArrow,
            @androidx.annotation.NonNull PagerSlidingTabStrip chatRoomTabs,
            @androidx.annotation.NonNull ImageViewEx chatRoomView,
            @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager chatRoomViewpager,
            @androidx.annotation.NonNull TextView onlineStatus,
            @androidx.annotation.NonNull FrameLayout viewLayout) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.chatRoomTabs = chatRoomTabs;
        this.chatRoomView = chatRoomView;
        this.chatRoomViewpager = chatRoomViewpager;
        this.onlineStatus = onlineStatus;
        this.viewLayout = viewLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChatRoomFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build layout params for
        // the root, and nothing is attached, so the caller must add the root to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatRoomFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. Attach
        // stays false so that inflate returns the layout's own root rather than the parent, which
        // is the view bind expects and casts.
        View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; when attachToParent is true, parent must
            // be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChatRoomFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A labeled block: each failed lookup breaks out with id still set to that view's id,
        // while full success returns from inside, so the lines after the block run only for a
        // missing view. Example: if chat_room_tabs is absent, id equals R.id.chat_room_tabs and
        // the earlier back_arrow result is discarded.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.chat_room_tabs;
            PagerSlidingTabStrip chatRoomTabs = rootView.findViewById(id);
            if (chatRoomTabs == null) {
                break missingId;
            }

            id = R.id.chat_room_view;
            ImageViewEx chatRoomView = rootView.findViewById(id);
            if (chatRoomView == null) {
                break missingId;
            }

            id = R.id.chat_room_viewpager;
            androidx.viewpager.widget.ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.online_status;
            TextView onlineStatus = rootView.findViewById(id);
            if (onlineStatus == null) {
                break missingId;
            }

            id = R.id.view_layout;
            FrameLayout viewLayout = rootView.findViewById(id);
            if (viewLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, and
            // only after all six lookups have passed.
            return new ChatRoomFragmentBinding((LinearLayout) rootView, backArrow, chatRoomTabs,
                    chatRoomView, viewPager, onlineStatus, viewLayout);
        }
        // getResourceName turns the int id into a package:type/entry string, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
