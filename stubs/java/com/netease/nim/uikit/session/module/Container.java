/* Stand-in for the NetEase UIKit's Container (not served): what a chat's input actions reach: the chat activity,
 * the session (account or team id and type) and the chat's message sending. */
package com.netease.nim.uikit.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class Container {
    public interface ModuleProxy {
        /** Sends the message and shows it in the chat. */
        void sendMessage(IMMessage message);
    }

    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
