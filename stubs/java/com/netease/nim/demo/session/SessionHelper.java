/* Stand-in for the NetEase demo's SessionHelper (not served): wires the app's chat parts into the UIKit: the view
 * holders of its custom attachments and of pictures, and the input actions (red packet, transfer, collection) of
 * every chat; opens team chats on the app's SSTeamMessageActivity and P2P chats on the UIKit's screen, and handles
 * the results of the actions' screens (transfer to the picked member, forward a collected item). */
package com.netease.nim.demo.session;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;

import com.netease.nim.demo.session.action.CollectionAction;
import com.netease.nim.demo.session.action.HongbaoAction;
import com.netease.nim.demo.session.action.ZhuanzhangAction;
import com.netease.nim.demo.session.extension.RpAttachment;
import com.netease.nim.demo.session.extension.ShareAttachment;
import com.netease.nim.demo.session.viewholder.MsgViewHolderRP;
import com.netease.nim.demo.session.viewholder.MsgViewHolderShare;
import com.netease.nim.demo.session.viewholder.SSMsgViewHolderPicture;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.torsalor.CollectActivity;
import com.torsalor.SSTeamMessageActivity;
import com.torsalor.bean.Collect;

import java.util.ArrayList;

import app.im.team.Navigator;

public class SessionHelper {
    private static final int REQ_TRANSFER_MEMBER = 3;
    private static final int REQ_COLLECTION = 3456;

    public static void init() {
        NimUIKit.registerMsgItemViewHolder(RpAttachment.class, MsgViewHolderRP.class);
        NimUIKit.registerMsgItemViewHolder(ShareAttachment.class, MsgViewHolderShare.class);
        NimUIKit.registerMsgItemViewHolder(ImageAttachment.class, SSMsgViewHolderPicture.class);
    }

    public static void startP2PSession(Context context, String account) {
        P2PMessageActivity.start(context, account, customization());
    }

    public static void startTeamSession(Context context, String tid) {
        SSTeamMessageActivity.start(context, tid, customization(), null);
    }

    public static void startTeamSession(Context context, String tid, int unreadCount) {
        SSTeamMessageActivity.start(context, tid, customization(), null, unreadCount);
    }

    public static void startTeamSessionClearTop(Context context, String tid) {
        SSTeamMessageActivity.launchWithAccount(context, tid, customization(), null);
    }

    private static SessionCustomization customization() {
        SessionCustomization customization = new AppCustomization();
        customization.actions = new ArrayList<BaseAction>();
        customization.actions.add(new HongbaoAction());
        customization.actions.add(new ZhuanzhangAction());
        customization.actions.add(new CollectionAction());
        return customization;
    }

    private static class AppCustomization extends SessionCustomization {
        @Override
        public void onActivityResult(Container container, int requestCode, int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            if (requestCode == REQ_TRANSFER_MEMBER) {
                ArrayList<String> picked = data.getStringArrayListExtra("RESULT_DATA");
                if (picked != null && !picked.isEmpty()) {
                    Navigator.openTrans(container.activity, picked.get(0));
                }
            } else if (requestCode == REQ_COLLECTION) {
                Collect collect = (Collect) data.getSerializableExtra(CollectActivity.COLLECT_DATA_KEY);
                if (collect != null) {
                    container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account,
                            container.sessionType, collect.getContent()));
                }
            }
        }
    }
}
