/* Stand-in for the NetEase UIKit's ContactGroupStrategy (not served): the groups a contact list is split into,
 * their order and titles. A row goes to the group its belongsGroup names, when that group was added; rows of no
 * group come first, without a title. */
package com.netease.nim.uikit.contact.core.model;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class ContactGroupStrategy implements Comparator<String> {
    private final Map<String, Integer> orders = new HashMap<>();
    private final Map<String, String> titles = new HashMap<>();

    protected void add(String group, int order, String title) {
        orders.put(group, order);
        titles.put(group, title);
    }

    /** Groups A to Z at this order, then # after them. */
    protected void addABC(int order) {
        for (char c = 'A'; c <= 'Z'; c++) {
            add(String.valueOf(c), order, String.valueOf(c));
        }
        add("#", order + 1, "#");
    }

    public String belongs(AbsContactItem item) {
        String group = item.belongsGroup();
        return group != null && orders.containsKey(group) ? group : null;
    }

    public String getTitle(String group) {
        return group == null ? null : titles.get(group);
    }

    @Override
    public int compare(String lhs, String rhs) {
        if (lhs == null || rhs == null) {
            return lhs == null ? (rhs == null ? 0 : -1) : 1;
        }
        Integer o1 = orders.get(lhs);
        Integer o2 = orders.get(rhs);
        int c = Integer.compare(o1 == null ? Integer.MAX_VALUE : o1, o2 == null ? Integer.MAX_VALUE : o2);
        return c != 0 ? c : lhs.compareTo(rhs);
    }
}
