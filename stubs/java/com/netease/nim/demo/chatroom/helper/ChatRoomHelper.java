/* Stand-in for the NetEase demo's ChatRoomHelper (not served): the app keeps no chat-room state (it enters no chat
 * room), so logging out has nothing of it to drop. */
package com.netease.nim.demo.chatroom.helper;

public class ChatRoomHelper {
    public static void logout() {
    }
}
