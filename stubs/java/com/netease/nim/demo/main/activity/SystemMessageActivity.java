/* Stand-in for the NetEase demo's SystemMessageActivity (not served): my system messages (friend requests, team
 * invitations) from the IM SDK, latest first (layouts system_notification_message_activity and its rows, through
 * the app's bindings); opening it clears their unread count. */
package com.netease.nim.demo.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.netease.nim.demo.main.helper.SystemMessageUnreadManager;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.system.SystemMessageService;
import com.netease.nimlib.sdk.system.constant.SystemMessageType;
import com.netease.nimlib.sdk.system.model.SystemMessage;

import app.ui.binding2.SystemNotificationActivityBinding;
import app.ui.binding2.SystemNotificationItemBinding;

public class SystemMessageActivity extends UI {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemNotificationActivityBinding binding = SystemNotificationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("验证提醒");
        binding.messageListView.setAdapter(new ArrayAdapter<SystemMessage>(this, 0,
                NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 100)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SystemNotificationItemBinding row = SystemNotificationItemBinding.inflate(getLayoutInflater(), parent, false);
                SystemMessage message = getItem(position);
                row.fromAccountHeadImage.loadBuddyAvatar(message.getFromAccount());
                row.fromAccountText.setText(NimUserInfoCache.getInstance().getUserDisplayName(message.getFromAccount()));
                row.contentText.setText(describe(message));
                row.notificationTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTime()));
                row.operatorLayout.setVisibility(View.GONE);
                return row.getRoot();
            }
        });
        SystemMessageUnreadManager.getInstance().clearSysMsgUnreadCount();
    }

    private static String describe(SystemMessage message) {
        if (message.getType() == SystemMessageType.AddFriend) {
            return "加你为好友" + (message.getContent() == null ? "" : "：" + message.getContent());
        } else if (message.getType() == SystemMessageType.TeamInvite) {
            return "邀请你加入群 " + message.getContent();
        }
        return "申请加入群 " + message.getContent();
    }
}
