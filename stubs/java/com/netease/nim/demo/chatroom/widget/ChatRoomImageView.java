/* Stand-in for the NetEase demo's ChatRoomImageView (not served): a plain ImageView, only named by layout
 * bindings. */
package com.netease.nim.demo.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ChatRoomImageView extends ImageView {
    public ChatRoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
