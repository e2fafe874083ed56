/* Stand-in for the NetEase demo's SystemMessageUnreadManager (not served): the number of unread system messages
 * (friend requests, team invitations) the SDK holds; clearing it tells the ReminderManager. */
package com.netease.nim.demo.main.helper;

import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.system.SystemMessageService;

public class SystemMessageUnreadManager {
    private static final SystemMessageUnreadManager instance = new SystemMessageUnreadManager();

    public static SystemMessageUnreadManager getInstance() {
        return instance;
    }

    public int getSysMsgUnreadCount() {
        return NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
    }

    public void clearSysMsgUnreadCount() {
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
        ReminderManager.getInstance().updateSysMsgUnreadNum(0);
    }
}
