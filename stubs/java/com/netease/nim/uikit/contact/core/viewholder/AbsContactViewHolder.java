/* Stand-in for the NetEase UIKit's AbsContactViewHolder (not served): draws one kind of contact-list row;
 * ContactDataAdapter makes one per row view (public no-argument constructor) and refreshes it with each row. */
package com.netease.nim.uikit.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;

public abstract class AbsContactViewHolder<T extends AbsContactItem> {
    protected Context context;

    public View create(Context context) {
        this.context = context;
        return inflate(LayoutInflater.from(context));
    }

    public abstract View inflate(LayoutInflater inflater);

    public abstract void refresh(ContactDataAdapter adapter, int position, T item);
}
