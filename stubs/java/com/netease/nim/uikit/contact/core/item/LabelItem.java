/* Stand-in for the NetEase UIKit's group label row (not served): the title above a group of contacts, drawn by
 * LabelHolder (item type -1). */
package com.netease.nim.uikit.contact.core.item;

public class LabelItem extends AbsContactItem {
    public static final int TYPE = -1;
    private final String text;

    public LabelItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }

    @Override
    public String belongsGroup() {
        return null;
    }
}
