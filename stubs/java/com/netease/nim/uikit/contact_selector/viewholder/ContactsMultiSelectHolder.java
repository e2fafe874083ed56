/* Stand-in for the NetEase UIKit's ContactsMultiSelectHolder (not served): a contact row with a check box showing
 * whether the ContactSelectAdapter has it selected. */
package com.netease.nim.uikit.contact_selector.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.contact_selector.adapter.ContactSelectAdapter;

public class ContactsMultiSelectHolder extends ContactHolder {
    private CheckBox check;

    @Override
    public View inflate(LayoutInflater inflater) {
        View view = super.inflate(inflater);
        check = new CheckBox(context);
        check.setClickable(false);
        check.setFocusable(false);
        row.addView(check);
        return view;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
        super.refresh(adapter, position, item);
        head.setOnClickListener(null);
        head.setClickable(false);
        check.setChecked(adapter instanceof ContactSelectAdapter && ((ContactSelectAdapter) adapter).isSelected(item));
        check.setEnabled(adapter.isEnabled(position));
    }
}
