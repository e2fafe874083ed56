/*
 * Renders one contact-list row. inflate builds the row and caches its child views in the public
 * fields, and refresh then fills them for one item. A single-user contact gets its own avatar and
 * shows the selection mark when its id is in SQFragment.selectedContactIds. Any other contact type
 * gets its team icon from TeamDataCache and never shows the mark. Tapping the head area reports
 * single-user contacts to the UIKit contact event listener.
 */
package app.binding.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.R;
import com.torsalor.fragment.SQFragment;

public class ContactViewHolder extends AbsContactViewHolder<ContactItem> {

    /**
     * Set by inflate; refresh dereferences all five, so inflate must have run on this holder
     * first.
     */
    public HeadImageView avatar;
    public TextView desc;
    public TextView name;
    public RelativeLayout headLayout;
    public TextView selectedMark;

    @Override
    public View inflate(LayoutInflater inflater) {
        // No parent is passed, so the view comes back unattached to any parent.
        View view = inflater.inflate(R.layout.nim_contacts_item, null);
        headLayout = (RelativeLayout) view.findViewById(R.id.head_layout);
        avatar = (HeadImageView) view.findViewById(R.id.contacts_item_head);
        name = (TextView) view.findViewById(R.id.contacts_item_name);
        desc = (TextView) view.findViewById(R.id.contacts_item_desc);
        selectedMark = (TextView) view.findViewById(R.id.contacts_item_sel);
        return view;
    }

    @Override
    public void refresh(ContactDataAdapter contactDataAdapter, int i, ContactItem contactItem) {
        final IContact contact = contactItem.getContact();
        // contact type 1: a single user rather than a team
        if (contact.getContactType() ==  1){
            avatar.loadSelectAvatar(contact.getHead());
            // Selection is read from a static set shared across rows, so a rebound row shows the
            // mark that matches its contact's id.
            if (SQFragment.selectedContactIds.contains(contact.getContactId())) {
                selectedMark.setVisibility(View.VISIBLE);
            } else {
                selectedMark.setVisibility(View.GONE);
            }

        } else {
            Team team = TeamDataCache.getInstance().getTeamById(contact.getContactId());
            avatar.loadTeamIconByTeam(team);
            selectedMark.setVisibility(View.GONE);
        }
        name.setText(contact.getDisplayName());
        // A spec value of 1 paints the name red; any other value uses the opaque dark grey
        // 0xFF333333.
        name.setTextColor(contactItem.getSpecValue() ==  1 ? Color.RED: 0xFF333333);
        // A new listener is set on every refresh, so it captures this item's contact. Team rows
        // still get one, but its click does nothing.
        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact.getContactType() ==  1){
                    if (NimUIKit.getContactEventListener() != null) {
                        NimUIKit.getContactEventListener().onAvatarClick(contextOf(ContactViewHolder.this),
                                contactItem.getContact().getContactId());
                    }
                }
            }
        });
        // The description line is hidden for every contact type.
        desc.setVisibility(View.GONE);

    }
    /**
     * Exposes the inherited context so the click listener can pass a Context to onAvatarClick.
     */
    public static Context contextOf(ContactViewHolder viewHolder) {
        return viewHolder.context;
    }
}
