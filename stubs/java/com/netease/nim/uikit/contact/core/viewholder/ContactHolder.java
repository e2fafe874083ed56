/* Stand-in for the NetEase UIKit's ContactHolder (not served): a contact row with avatar and name; tapping the
 * avatar goes to NimUIKit's contact event listener. */
package com.netease.nim.uikit.contact.core.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.IContact;

public class ContactHolder extends AbsContactViewHolder<ContactItem> {
    protected HeadImageView head;
    protected TextView name;
    protected LinearLayout row;

    @Override
    public View inflate(LayoutInflater inflater) {
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.dip2px(8);
        row.setPadding(pad, pad, pad, pad);
        head = new HeadImageView(context);
        row.addView(head, ScreenUtil.dip2px(40), ScreenUtil.dip2px(40));
        name = new TextView(context);
        name.setPadding(pad, 0, pad, 0);
        name.setTextColor(0xFF333333);
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, final ContactItem item) {
        final IContact contact = item.getContact();
        if (contact.getContactType() == IContact.Type.Team) {
            head.loadTeamIconByTeam(TeamDataCache.getInstance().getTeamById(contact.getContactId()));
        } else {
            head.loadSelectAvatar(contact.getHead());
        }
        name.setText(contact.getDisplayName());
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact.getContactType() != IContact.Type.Team && NimUIKit.getContactEventListener() != null) {
                    NimUIKit.getContactEventListener().onAvatarClick(context, contact.getContactId());
                }
            }
        });
    }
}
