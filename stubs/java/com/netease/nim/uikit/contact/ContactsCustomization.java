/* Stand-in for the NetEase UIKit's ContactsCustomization (not served): the function rows a contact list shows
 * above its contacts, their view holder and what a tap on one does. */
package com.netease.nim.uikit.contact;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;

import java.util.List;

public abstract class ContactsCustomization {
    public abstract Class<? extends AbsContactViewHolder<? extends AbsContactItem>> onGetFuncViewHolderClass();

    public abstract List<AbsContactItem> onGetFuncItems();

    public abstract void onFuncItemClick(AbsContactItem item);
}
