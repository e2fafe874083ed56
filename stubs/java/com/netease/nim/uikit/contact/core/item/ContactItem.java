/* Stand-in for the NetEase UIKit's ContactItem (not served): a row holding one contact; it belongs to the group of
 * its name's first letter (A-Z, or # for others). */
package com.netease.nim.uikit.contact.core.item;

import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.query.PinYin;

public class ContactItem extends AbsContactItem {
    private final IContact contact;
    private final int itemType;

    public ContactItem(IContact contact, int itemType) {
        this.contact = contact;
        this.itemType = itemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String belongsGroup() {
        String py = PinYin.getPinYin(contact.getDisplayName());
        char c = py.isEmpty() ? '#' : Character.toUpperCase(py.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
