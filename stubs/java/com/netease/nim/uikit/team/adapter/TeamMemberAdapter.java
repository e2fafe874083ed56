/* Stand-in for the NetEase UIKit's TeamMemberAdapter (not served): the tiles of a team's members (avatar, name,
 * identity, and the level and free-trial marks the app sets), led by an "add" tile when there is one. */
package com.netease.nim.uikit.team.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class TeamMemberAdapter extends BaseAdapter {
    public enum TeamMemberItemTag {
        NORMAL, ADD, SEED
    }

    public static class TeamMemberItem {
        private final TeamMemberItemTag tag;
        private final String tid;
        private final String account;
        private final String desc;
        private boolean freetail;
        private int level = -1;

        /** desc is the member's identity ("owner", "admin", "secowner", "cehua" or null). */
        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
            this.desc = desc;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }

        public String getDesc() {
            return desc;
        }

        public void setFreetail(boolean freetail) {
            this.freetail = freetail;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /** The app's own record of the member; the tile shows nothing of it. */
        public void setUser(Object user) {
        }
    }

    private final Context context;
    private final List<TeamMemberItem> items;

    public TeamMemberAdapter(Context context, List<TeamMemberItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new tile on every call and ignores convertView, unlike the UIKit's adapter,
        // which reuses recycled views through view holders.
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        tile.setPadding(0, ScreenUtil.dip2px(6), 0, ScreenUtil.dip2px(6));
        TeamMemberItem item = items.get(position);
        TextView name = new TextView(context);
        name.setSingleLine(true);
        name.setGravity(Gravity.CENTER);
        if (item.getTag() == TeamMemberItemTag.ADD) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            tile.addView(add, ScreenUtil.dip2px(48), ScreenUtil.dip2px(48));
            name.setText("添加");
        } else {
            HeadImageView head = new HeadImageView(context);
            head.loadBuddyAvatar(item.getAccount());
            tile.addView(head, ScreenUtil.dip2px(48), ScreenUtil.dip2px(48));
            name.setText(TeamDataCache.getInstance().getTeamMemberDisplayName(item.getTid(), item.getAccount()));
        }
        tile.addView(name);
        String mark = identityText(item.getDesc());
        if (item.level >= 0) {
            mark = (mark.isEmpty() ? "" : mark + " ") + "Lv." + item.level;
        }
        if (item.freetail) {
            mark = (mark.isEmpty() ? "" : mark + " ") + "体验";
        }
        if (!mark.isEmpty()) {
            TextView identity = new TextView(context);
            identity.setText(mark);
            identity.setTextSize(11);
            identity.setTextColor(0xFFFF9800);
            tile.addView(identity);
        }
        return tile;
    }

    private static String identityText(String desc) {
        if ("owner".equals(desc)) {
            return "群主";
        } else if ("admin".equals(desc)) {
            return "管理员";
        } else if ("secowner".equals(desc)) {
            return "副群主";
        } else if ("cehua".equals(desc)) {
            return "咨询师";
        }
        return "";
    }
}
