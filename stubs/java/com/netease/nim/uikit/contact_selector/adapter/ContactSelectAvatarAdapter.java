/* Stand-in for the NetEase UIKit's ContactSelectAvatarAdapter (not served): the strip of avatars of the contacts
 * picked so far, in the order they were picked, then one empty cell (counted, as its callers expect). */
package com.netease.nim.uikit.contact_selector.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.contact.core.model.IContact;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectAvatarAdapter extends BaseAdapter {
    private final Context context;
    private final List<IContact> contacts = new ArrayList<>();

    public ContactSelectAvatarAdapter(Context context) {
        this.context = context;
    }

    public void addContact(IContact contact) {
        contacts.add(contact);
        notifyDataSetChanged();
    }

    public void removeContact(IContact contact) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getContactId().equals(contact.getContactId())) {
                contacts.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public IContact remove(int position) {
        IContact contact = contacts.remove(position);
        notifyDataSetChanged();
        return contact;
    }

    public List<IContact> getSelectedContacts() {
        return new ArrayList<>(contacts);
    }

    @Override
    public int getCount() {
        return contacts.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < contacts.size() ? contacts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeadImageView head = convertView instanceof HeadImageView ? (HeadImageView) convertView : new HeadImageView(context);
        int size = ScreenUtil.dip2px(40);
        head.setLayoutParams(new AbsListView.LayoutParams(size, size));
        IContact contact = (IContact) getItem(position);
        head.loadSelectAvatar(contact == null ? null : contact.getHead());
        return head;
    }
}
