/* Stand-in for the NetEase UIKit's MsgViewHolderThumbBase (not served): an image message's picture, fitted in a
 * square of getImageMaxEdge pixels (also the SDK's thumbnail size), loaded with Glide from the local file or URL. */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.torsalor.R;

import java.io.File;

public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {
    protected ImageView thumbnail;

    public static int getImageMaxEdge() {
        return ScreenUtil.screenWidth / 2;
    }

    @Override
    protected int getContentResId() {
        return R.layout.uikit_message_item_thumb;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = view.findViewById(R.id.uikit_message_item_thumb);
        thumbnail.setMaxWidth(getImageMaxEdge());
        thumbnail.setMaxHeight(getImageMaxEdge());
    }

    @Override
    protected void bindContentView() {
        thumbnail.setImageDrawable(new ColorDrawable(0xFFDDDDDD));
        String source = imageSource((ImageAttachment) message.getAttachment());
        if (source != null) {
            Glide.with(context.getApplicationContext()).load(source).dontAnimate().override(getImageMaxEdge(), getImageMaxEdge())
                    .into(thumbnail);
        }
    }

    /** The picture's local file when it exists, else its URL. */
    public static String imageSource(ImageAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        if (!TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) {
            return attachment.getPath();
        }
        return attachment.getUrl();
    }
}
