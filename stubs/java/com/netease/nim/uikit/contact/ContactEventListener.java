/* Stand-in for the NetEase UIKit's ContactEventListener (not served): what a tap on a contact row or avatar does;
 * set with NimUIKit.setContactEventListener (demo ContactHelper.init). */
package com.netease.nim.uikit.contact;

import android.content.Context;

public interface ContactEventListener {
    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);

    void onAvatarClick(Context context, String account);
}
