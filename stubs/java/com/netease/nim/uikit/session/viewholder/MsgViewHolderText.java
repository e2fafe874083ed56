/* Stand-in for the NetEase UIKit's text message view holder (not served): the message's text; a long press copies
 * it. */
package com.netease.nim.uikit.session.viewholder;

import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.torsalor.R;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView body;

    @Override
    protected int getContentResId() {
        return R.layout.uikit_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        body = view.findViewById(R.id.uikit_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        body.setText(message.getContent());
    }

    @Override
    protected boolean onItemLongClick() {
        ClipboardUtil.clipboardCopyText(context, message.getContent());
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        return true;
    }
}
