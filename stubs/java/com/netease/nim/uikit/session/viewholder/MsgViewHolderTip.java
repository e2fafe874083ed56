/* Stand-in for the NetEase UIKit's tip/notification view holder (not served): a grey line in the middle of the
 * chat: a tip's text (remote extension "content", else its content), a team notification, or a message kind this
 * chat cannot show. */
package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.util.Map;

public class MsgViewHolderTip extends MsgViewHolderText {
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        body.setTextColor(0xFF999999);
        body.setText(getText());
    }

    private String getText() {
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext != null && ext.get("content") != null) {
            return String.valueOf(ext.get("content"));
        }
        if (message.getAttachment() instanceof UpdateTeamAttachment) {
            return "群资料已更新";
        }
        if (message.getMsgType() == MsgTypeEnum.tip && !TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        return "[暂不支持的消息]";
    }

    @Override
    protected boolean onItemLongClick() {
        return false;
    }
}
