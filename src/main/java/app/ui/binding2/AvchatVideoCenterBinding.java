/*
 * Wraps a view tree inflated from R.layout.avchat_video_center_layout and holds a head image, two
 * text views and a nested binding as final fields. Both inflate paths end in bind, which looks the
 * views up by id in a fixed order, so an instance exists only when every required view was found.
 * The nested block under R.id.avchat_video_refuse_receive is wrapped through
 * AvchatRefuseReceiveBinding.bind, and that call runs only after the other three lookups succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AvchatVideoCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadImageView headImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView notifyText;

    /**
     * Built from the sub-view under R.id.avchat_video_refuse_receive rather than from the root, so
     * its own lookups search only inside that sub-view.
     */
    @NonNull
    public final AvchatRefuseReceiveBinding refuseReceive;

    private AvchatVideoCenterBinding(@NonNull LinearLayout rootView, @NonNull HeadImageView headImage, @NonNull TextView nicknameText, @NonNull TextView notifyText, @NonNull AvchatRefuseReceiveBinding refuseReceive) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.nicknameText = nicknameText;
        this.notifyText = notifyText;
        this.refuseReceive = refuseReceive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AvchatVideoCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation, and the root is added
     * separately when attachToParent is true; a true flag with a null parent makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static AvchatVideoCenterBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.avchat_video_center_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AvchatVideoCenterBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.avchat_video_head;
        HeadImageView avchat_video_head = (HeadImageView) view.findViewById(R.id.avchat_video_head);
        if (avchat_video_head != null) {
            id = R.id.avchat_video_nickname;
            TextView avchat_video_nickname = (TextView) view.findViewById(R.id.avchat_video_nickname);
            if (avchat_video_nickname != null) {
                id = R.id.avchat_video_notify;
                TextView avchat_video_notify = (TextView) view.findViewById(R.id.avchat_video_notify);
                if (avchat_video_notify != null) {
                    id = R.id.avchat_video_refuse_receive;
                    View avchat_video_refuse_receive = view.findViewById(R.id.avchat_video_refuse_receive);
                    if (avchat_video_refuse_receive != null) {
                        // The root is cast to LinearLayout, so a layout whose top view is another
                        // type fails here with ClassCastException rather than with the
                        // missing-view error.
                        return new AvchatVideoCenterBinding((LinearLayout) view, avchat_video_head, avchat_video_nickname, avchat_video_notify, AvchatRefuseReceiveBinding.bind(avchat_video_refuse_receive));
                    }
                }
            }
        }
        // Reached on the first lookup that returns null; e.g. if the nickname view is absent, id
        // was just set to R.id.avchat_video_nickname, so the message names that resource and the
        // notify and nested lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
