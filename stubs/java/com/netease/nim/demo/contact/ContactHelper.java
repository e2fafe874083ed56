/* Stand-in for the NetEase demo's ContactHelper (not served): a tap on a contact or an avatar opens the user's
 * profile. */
package com.netease.nim.demo.contact;

import android.content.Context;

import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.ContactEventListener;

public class ContactHelper {
    public static void init() {
        NimUIKit.setContactEventListener(new ContactEventListener() {
            @Override
            public void onItemClick(Context context, String account) {
                UserProfileActivity.start(context, account);
            }

            @Override
            public void onItemLongClick(Context context, String account) {
            }

            @Override
            public void onAvatarClick(Context context, String account) {
                UserProfileActivity.start(context, account);
            }
        });
    }
}
