/* Stand-in for the NetEase UIKit's NimUIKit (not served): the UIKit's set-up and shared state: the logged-in
 * account, the app's contact provider, the contact event listener, the message view
 * holders registered per attachment class, and the contact selector's entry. */
package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.contact.ContactEventListener;
import com.netease.nim.uikit.contact.ContactProvider;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKit {
    private static String account;
    private static ContactProvider contactProvider;
    private static ContactEventListener contactEventListener;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgViewHolders =
            new HashMap<>();

    public static void init(Context context, UserInfoProvider userInfoProvider, ContactProvider contactProvider) {
        NimUIKit.contactProvider = contactProvider;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static ContactEventListener getContactEventListener() {
        return contactEventListener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    /** Messages whose attachment is of this class (or a subclass) are drawn by this view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        msgViewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = msgViewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }

    public static void clearCache() {
        DataCacheManager.clearDataCache();
    }

    public static void startContactSelect(Context context, ContactSelectActivity.Option option, int requestCode) {
        ContactSelectActivity.startActivityForResult(context, option, requestCode);
    }
}
