/*
 * Input-panel action for sending a red packet into the current chat. onClick stores this instance
 * in a public static field and opens the send screen. sendAction then sends a red-packet custom
 * message, and for a non-null Mind it also sends a share message. At the end it clears the static
 * field, so the instance is reachable only between onClick and the end of sendAction.
 */
package com.netease.nim.demo.session.action;

import com.netease.nim.demo.session.extension.RpAttachment;
import com.netease.nim.demo.session.extension.ShareAttachment;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torsalor.R;
import com.torsalor.bean.Mind;
import com.torsalor.bean.RedPackets;

import app.im.team.Navigator;

public class HongbaoAction extends BaseAction {

    /**
     * Set in onClick and reset to null at the end of sendAction; it points at the action whose
     * chat should receive the packet.
     */
    public static HongbaoAction sCurHongbaoAction;

    public HongbaoAction() {
        super(R.mipmap.redpacket, R.string.input_panel_hongbao);
    }

    @Override
    public void onClick() {
        // Every session type other than P2P, chat rooms included, is reported to the send screen
        // as a group.
        boolean isTeam = getContainer() != null && getContainer().sessionType != SessionTypeEnum.P2P;
        sCurHongbaoAction = HongbaoAction.this;
        Navigator.openSendRp(getContainer().activity, isTeam, getAccount());
    }

    public void sendAction(RedPackets rp, Mind mind) {
        RpAttachment attachment = new RpAttachment(rp.getId(), rp.getRemark());
        // Chat rooms need the chat-room builder. Other sessions use the ordinary custom message,
        // with the remark as its text content.
        IMMessage not = getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom ?
                ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment)
                : MessageBuilder.createCustomMessage(getAccount(), getSessionType(), rp.getRemark(), attachment);
        sendMessage(not);
        // 自动发送一条留言，使用share消息类型。
        if (mind!=null) {
            String title = mind.getTitle();
            String content = Mind.getText(getContainer().activity, mind, false).toString();
            String image_url = "https://mind.example/h5/mind/share?id="+ mind.getId();
            String content_url = mind.getUser().getAvatar();
            String share_id = mind.getId()+"";
            String share_type = "0";
            String is_template_mind = "";
            IMMessage message2 = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), new ShareAttachment(title, content, image_url, content_url, share_id, share_type, is_template_mind));
            sendMessage(message2);
        }
        sCurHongbaoAction = null;
    }
}
