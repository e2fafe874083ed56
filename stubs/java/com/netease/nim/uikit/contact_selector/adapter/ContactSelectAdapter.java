/* Stand-in for the NetEase UIKit's ContactSelectAdapter (not served): a contact list whose contact rows can be
 * selected; rows of accounts marked already selected are shown but cannot be picked. */
package com.netease.nim.uikit.contact_selector.adapter;

import android.content.Context;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ContactSelectAdapter extends ContactDataAdapter {
    private final Set<String> selected = new LinkedHashSet<>();
    private final Set<String> disabled = new LinkedHashSet<>();

    public ContactSelectAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        super(context, groupStrategy, dataProvider);
    }

    public void setAlreadySelectedAccounts(List<String> accounts) {
        disabled.clear();
        if (accounts != null) {
            disabled.addAll(accounts);
        }
    }

    private String idAt(int position) {
        Object item = getItem(position);
        return item instanceof ContactItem ? ((ContactItem) item).getContact().getContactId() : null;
    }

    public boolean isSelected(int position) {
        String id = idAt(position);
        return id != null && (selected.contains(id) || disabled.contains(id));
    }

    public void selectItem(int position) {
        String id = idAt(position);
        if (id != null) {
            selected.add(id);
            notifyDataSetChanged();
        }
    }

    public void cancelItem(int position) {
        String id = idAt(position);
        if (id != null) {
            selected.remove(id);
            notifyDataSetChanged();
        }
    }

    public void cancelItem(IContact contact) {
        selected.remove(contact.getContactId());
        notifyDataSetChanged();
    }

    public List<String> getSelectedAccounts() {
        return new ArrayList<>(selected);
    }

    @Override
    public boolean isEnabled(int position) {
        String id = idAt(position);
        return super.isEnabled(position) && (id == null || !disabled.contains(id));
    }

    /** Whether the row at this position holds this item (for the view holders). */
    public boolean isSelected(AbsContactItem item) {
        return item instanceof ContactItem && (selected.contains(((ContactItem) item).getContact().getContactId())
                || disabled.contains(((ContactItem) item).getContact().getContactId()));
    }
}
