/* Stand-in for the NetEase UIKit's AbsContactItem (not served): a row of a contact list: its view-holder type, the
 * group it belongs to and a free value the app marks rows with. */
package com.netease.nim.uikit.contact.core.item;

public abstract class AbsContactItem {
    private int specValue;

    public abstract int getItemType();

    /** The group key (see ContactGroupStrategy), or null for none. */
    public abstract String belongsGroup();

    public int getSpecValue() {
        return specValue;
    }

    public void setSpecValue(int specValue) {
        this.specValue = specValue;
    }
}
