/* Stand-in for the NetEase UIKit's ContactDataProvider (not served): the rows of the given contact types that match
 * a query: friends (IContact.Type.Friend, from NimUIKit's ContactProvider); each row's item type is its contact
 * type. */
package com.netease.nim.uikit.contact.core.provider;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.contact.core.query.TextQuery;
import com.netease.nim.uikit.contact.core.util.ContactHelper;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactDataProvider implements IContactDataProvider {
    private final int[] dataTypes;

    public ContactDataProvider(int... dataTypes) {
        this.dataTypes = dataTypes;
    }

    @Override
    public List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (int type : dataTypes) {
            if (type == IContact.Type.Friend && NimUIKit.getContactProvider() != null) {
                for (UserInfo user : NimUIKit.getContactProvider().getUserInfoOfMyFriends()) {
                    IContact contact = ContactHelper.makeContactFromUserInfo(user);
                    if (TextQuery.matches(query, contact.getDisplayName())) {
                        items.add(new ContactItem(contact, type));
                    }
                }
            }
        }
        return items;
    }
}
