/* Stand-in for the NetEase demo's ReminderManager (not served): tells the registered callbacks when an unread count
 * changes. */
package com.netease.nim.demo.main.reminder;

import java.util.ArrayList;
import java.util.List;

public class ReminderManager {
    public static final int SYSTEM_MESSAGE = 1;

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }

    private static final ReminderManager instance = new ReminderManager();
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public static ReminderManager getInstance() {
        return instance;
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void updateSysMsgUnreadNum(int unread) {
        ReminderItem item = new ReminderItem(SYSTEM_MESSAGE, unread);
        for (UnreadNumChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onUnreadNumChanged(item);
        }
    }
}
