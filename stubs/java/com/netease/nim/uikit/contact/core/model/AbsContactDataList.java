/* Stand-in for the NetEase UIKit's AbsContactDataList (not served): the rows a ContactDataAdapter shows, with the
 * row index of each group for the letter index. */
package com.netease.nim.uikit.contact.core.model;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;

import java.util.List;
import java.util.Map;

public abstract class AbsContactDataList {
    protected final ContactGroupStrategy groupStrategy;

    public AbsContactDataList(ContactGroupStrategy groupStrategy) {
        this.groupStrategy = groupStrategy;
    }

    public abstract int getCount();

    public abstract boolean isEmpty();

    public abstract AbsContactItem getItem(int index);

    public abstract List<AbsContactItem> getItems();

    public abstract Map<String, Integer> getIndexes();

    public abstract void build();
}
