/*
 * Binds message_system_notification_view_item, a LinearLayout item, to typed fields. The fields
 * cover a from-account head image and text, a time text, a content text, agree and reject buttons,
 * an operator layout with a result text, and top and bottom line views. inflate builds the item
 * and passes its root to bind. bind looks up eleven ids in the order written and builds the
 * binding; otherwise it stops at the first id not found and throws a NullPointerException with
 * that id's resource name. Field names do not always match ids: agreeButton comes from R.id.agree
 * and rejectButton from R.id.reject.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

public final class SystemNotificationItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, which narrows the return type to LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageButton agreeButton;

    /**
     * Typed as plain View, so any view class under bottom_line passes the lookup without a cast
     * failure.
     */
    @androidx.annotation.NonNull
    public final View bottomLine;

    @androidx.annotation.NonNull
    public final TextView contentText;

    @androidx.annotation.NonNull
    public final HeadImageView fromAccountHeadImage;

    @androidx.annotation.NonNull
    public final TextView fromAccountText;

    @androidx.annotation.NonNull
    public final TextView notificationTime;

    @androidx.annotation.NonNull
    public final LinearLayout operatorLayout;

    @androidx.annotation.NonNull
    public final TextView operatorResult;

    @androidx.annotation.NonNull
    public final Button rejectButton;

    @androidx.annotation.NonNull
    public final RelativeLayout titleContentLayout;

    /**
     * Like bottomLine, typed as View, so only absence, not view class, can make this lookup fail.
     */
    @androidx.annotation.NonNull
    public final View topLine;

    private SystemNotificationItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageButton agreeButton,
            @androidx.annotation.NonNull View bottomLine,
            @androidx.annotation.NonNull TextView contentText,
            @androidx.annotation.NonNull HeadImageView fromAccountHeadImage,
            @androidx.annotation.NonNull TextView fromAccountText,
            @androidx.annotation.NonNull TextView notificationTime,
            @androidx.annotation.NonNull LinearLayout operatorLayout,
            @androidx.annotation.NonNull TextView operatorResult,
            @androidx.annotation.NonNull Button rejectButton,
            @androidx.annotation.NonNull RelativeLayout titleContentLayout,
            @androidx.annotation.NonNull View topLine) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.bottomLine = bottomLine;
        this.contentText = contentText;
        this.fromAccountHeadImage = fromAccountHeadImage;
        this.fromAccountText = fromAccountText;
        this.notificationTime = notificationTime;
        this.operatorLayout = operatorLayout;
        this.operatorResult = operatorResult;
        this.rejectButton = rejectButton;
        this.titleContentLayout = titleContentLayout;
        this.topLine = topLine;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SystemNotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the item in a view tree later.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SystemNotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the item root rather than the parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.message_system_notification_view_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SystemNotificationItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each id is stored before its lookup, so breaking out leaves id set to the first missing
        // view; the return inside runs only when all eleven are found.
        missingId: {
            id = R.id.agree;
            // The assignment casts to ImageButton, so a view of another class under this id throws
            // ClassCastException before the null check.
            ImageButton agreeButton = rootView.findViewById(id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.from_account_head_image;
            HeadImageView fromAccountHeadImage = rootView.findViewById(id);
            if (fromAccountHeadImage == null) {
                break missingId;
            }

            id = R.id.from_account_text;
            TextView fromAccountText = rootView.findViewById(id);
            if (fromAccountText == null) {
                break missingId;
            }

            id = R.id.notification_time;
            TextView notificationTime = rootView.findViewById(id);
            if (notificationTime == null) {
                break missingId;
            }

            id = R.id.operator_layout;
            LinearLayout operatorLayout = rootView.findViewById(id);
            if (operatorLayout == null) {
                break missingId;
            }

            id = R.id.operator_result;
            TextView operatorResult = rootView.findViewById(id);
            if (operatorResult == null) {
                break missingId;
            }

            // A missing view here is reported by the id name reject, because the message is built
            // from the id, not from the field name rejectButton.
            id = R.id.reject;
            Button rejectButton = rootView.findViewById(id);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.title_content_layout;
            RelativeLayout titleContentLayout = rootView.findViewById(id);
            if (titleContentLayout == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root class throws ClassCastException
            // only after every lookup has passed.
            return new SystemNotificationItemBinding((LinearLayout) rootView, agreeButton,
                    bottomLine, contentText, fromAccountHeadImage, fromAccountText, notificationTime,
                    operatorLayout, operatorResult, rejectButton, titleContentLayout, topLine);
        }
        // getResourceName yields the package:type/entry form; for example, the message ends in
        // id/top_line when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
