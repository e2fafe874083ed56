/* Stand-in for the NetEase demo's ReminderItem (not served): an unread count of one place (id 1: system
 * messages). */
package com.netease.nim.demo.main.reminder;

public class ReminderItem {
    private final int id;
    private final int unread;

    public ReminderItem(int id, int unread) {
        this.id = id;
        this.unread = unread;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }
}
