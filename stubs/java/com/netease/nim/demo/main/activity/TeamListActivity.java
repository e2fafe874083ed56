/* Stand-in for the NetEase demo's TeamListActivity (not served): my teams of one kind (131073 normal, 131074
 * advanced). Opened with start, a tap opens the team chat; opened with select, a tap returns RESULT_OK with the
 * team id in "data". */
package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.contact.core.query.TextQuery;
import com.netease.nim.uikit.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.contact.core.util.ContactHelper;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.R;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends UI {
    public static final int NORMAL_TEAMS = 131073;
    public static final int ADVANCED_TEAMS = 131074;

    public static void start(Context context, int itemType) {
        Intent intent = new Intent(context, TeamListActivity.class);
        intent.putExtra("EXTRA_DATA_ITEM_TYPES", itemType);
        context.startActivity(intent);
    }

    public static void select(Activity activity, int itemType, int requestCode) {
        Intent intent = new Intent(activity, TeamListActivity.class);
        intent.putExtra("EXTRA_DATA_ITEM_TYPES", itemType);
        intent.putExtra("EXTRA_SELECT", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TeamTypeEnum type = getIntent().getIntExtra("EXTRA_DATA_ITEM_TYPES", ADVANCED_TEAMS) == NORMAL_TEAMS
                ? TeamTypeEnum.Normal : TeamTypeEnum.Advanced;
        final boolean select = getIntent().getBooleanExtra("EXTRA_SELECT", false);
        setContentView(R.layout.uikit_list_activity);
        TitleBar.bind(this, select ? "选择群" : type == TeamTypeEnum.Normal ? "讨论组" : "高级群");
        final ContactDataAdapter adapter = new ContactDataAdapter(this, null, new IContactDataProvider() {
            @Override
            public List<AbsContactItem> provide(TextQuery query) {
                List<AbsContactItem> items = new ArrayList<>();
                for (Team team : TeamDataCache.getInstance().getAllTeams()) {
                    if (team.getType() == type) {
                        items.add(new ContactItem(ContactHelper.makeContactFromTeam(team), IContact.Type.Team));
                    }
                }
                return items;
            }
        }) {
            @Override
            public void onPostLoad(boolean empty, String query, boolean emptyDb) {
                findView(R.id.uikit_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        };
        adapter.addViewHolder(IContact.Type.Team, ContactHolder.class);
        ListView list = findView(R.id.uikit_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tid = ((ContactItem) adapter.getItem(position)).getContact().getContactId();
                if (select) {
                    setResult(RESULT_OK, new Intent().putExtra("data", tid));
                    finish();
                } else {
                    SessionHelper.startTeamSession(TeamListActivity.this, tid);
                }
            }
        });
        adapter.load(true);
    }
}
