/* Stand-in for the NetEase UIKit's ContactsFragment (not served): my friends in layout nim_contacts, grouped A-Z
 * with a letter index (the customization's function rows on top), or in the plain "price" list; a tap on a friend
 * goes to NimUIKit's contact event listener. It sets itself up in onCreateView, which subclasses replace. */
package com.netease.nim.uikit.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.torsalor.R;

import java.util.List;

public class ContactsFragment extends TFragment {
    private ContactsCustomization customization;
    private ListView contactList;
    private ListView priceList;
    private View commonList;
    private View loadingFrame;
    private ContactDataAdapter priceAdapter;

    public void setContactsCustomization(ContactsCustomization customization) {
        this.customization = customization;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_contacts, container, false);
        ContactDataProvider provider = new ContactDataProvider(IContact.Type.Friend);
        commonList = view.findViewById(R.id.common_list);
        loadingFrame = view.findViewById(R.id.contact_loading_frame);
        contactList = view.findViewById(R.id.contact_list_view);
        ContactDataAdapter adapter = adapter(new ContactSelectActivity.ContactsSelectGroupStrategy(), provider);
        setUp(contactList, adapter);
        adapter.createLivIndex(contactList, (LetterIndexView) view.findViewById(R.id.liv_index),
                (TextView) view.findViewById(R.id.tv_hit_letter), (ImageView) view.findViewById(R.id.img_hit_letter)).show();
        priceList = view.findViewById(R.id.price_list);
        priceAdapter = adapter(null, provider);
        priceAdapter.setIgnorSort(true);
        setUp(priceList, priceAdapter);
        priceList.setVisibility(View.INVISIBLE);
        adapter.load(true);
        return view;
    }

    private ContactDataAdapter adapter(ContactGroupStrategy strategy, ContactDataProvider provider) {
        ContactDataAdapter adapter = new ContactDataAdapter(getActivity(), strategy, provider) {
            @Override
            public List<AbsContactItem> onNonDataItems() {
                return customization == null ? null : customization.onGetFuncItems();
            }

            @Override
            public void onPreReady() {
                loadingFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPostLoad(boolean empty, String query, boolean emptyDb) {
                loadingFrame.setVisibility(View.GONE);
            }
        };
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(IContact.Type.Friend, ContactHolder.class);
        if (customization != null) {
            adapter.addViewHolder(0, customization.onGetFuncViewHolderClass());
        }
        return adapter;
    }

    private void setUp(ListView list, final ContactDataAdapter adapter) {
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = adapter.getItem(position);
                if (item instanceof ContactItem && NimUIKit.getContactEventListener() != null) {
                    NimUIKit.getContactEventListener().onItemClick(getActivity(),
                            ((ContactItem) item).getContact().getContactId());
                } else if (item != null && customization != null && ((AbsContactItem) item).getItemType() == 0) {
                    customization.onFuncItemClick((AbsContactItem) item);
                }
            }
        });
    }

    public void scrollToTop() {
        if (contactList != null) {
            contactList.smoothScrollToPosition(0);
        }
    }

    /** Shows the plain list (reloaded) instead of the grouped one, or back. */
    public void showPriceList(boolean visible) {
        priceList.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        commonList.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        if (visible) {
            priceAdapter.load(true);
        }
    }
}
