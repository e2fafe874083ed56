/* Stand-in for the NetEase UIKit's LabelHolder (not served): the title row of a group of contacts. */
package com.netease.nim.uikit.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.LabelItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;

public class LabelHolder extends AbsContactViewHolder<AbsContactItem> {
    private TextView label;

    @Override
    public View inflate(LayoutInflater inflater) {
        label = new TextView(context);
        label.setBackgroundColor(0xFFEEEEEE);
        label.setTextColor(0xFF666666);
        label.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2));
        return label;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, AbsContactItem item) {
        label.setText(item instanceof LabelItem ? ((LabelItem) item).getText() : "");
    }
}
