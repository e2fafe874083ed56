/* Stand-in for the NetEase UIKit's ContactSelectActivity (not served): picks accounts from the option's preset
 * users, else from my friends (BUDDY). One pick (multi false) returns at once;
 * with multi the title-bar button returns the picks (at most maxSelectNum). The result is RESULT_OK with the
 * accounts in the String list extra "RESULT_DATA". */
package com.netease.nim.uikit.contact_selector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.contact.core.query.TextQuery;
import com.netease.nim.uikit.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.contact_selector.adapter.ContactSelectAdapter;
import com.netease.nim.uikit.contact_selector.viewholder.ContactsMultiSelectHolder;
import com.torsalor.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactSelectActivity extends UI {
    public static final String RESULT_DATA = "RESULT_DATA";
    private static final String EXTRA_OPTION = "EXTRA_DATA";

    public enum ContactSelectType {
        /**
         * Only BUDDY exists in this stub. The UIKit's enum also has TEAM_MEMBER and TEAM, which
         * pick from a team's members or from teams.
         */
        BUDDY
    }

    public static class Option implements Serializable {
        public ContactSelectType type = ContactSelectType.BUDDY;
        /** The team the picks are for (informational). */
        public String teamId;
        public String title = "选择联系人";
        public boolean multi = true;
        public int maxSelectNum = Integer.MAX_VALUE;
        public boolean searchVisible = true;
        /** Preset candidates, each {account, name, avatar}; when set, they are the only ones offered. */
        public ArrayList<String[]> users;
        /** Shown as picked and not selectable (e.g. the team's members). */
        public ArrayList<String> alreadySelectedAccounts;
    }

    public static class ContactsSelectGroupStrategy extends ContactGroupStrategy {
        public ContactsSelectGroupStrategy() {
            add("?", -1, "");
            addABC(0);
        }
    }

    private Option option;
    private ContactSelectAdapter adapter;
    private TextView confirm;

    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_OPTION, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uikit_list_activity);
        option = (Option) getIntent().getSerializableExtra(EXTRA_OPTION);
        if (option == null) {
            option = new Option();
        }
        confirm = TitleBar.bind(this, option.title);
        if (option.multi) {
            confirm.setText("确定");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWith(adapter.getSelectedAccounts());
                }
            });
        }
        adapter = new ContactSelectAdapter(this, new ContactsSelectGroupStrategy(), provider()) {
            @Override
            public void onPostLoad(boolean empty, String query, boolean emptyDb) {
                findViewById(R.id.uikit_empty).setVisibility(getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };
        adapter.setAlreadySelectedAccounts(option.alreadySelectedAccounts);
        adapter.addViewHolder(-1, LabelHolder.class);
        for (int type = IContact.Type.Friend; type <= IContact.Type.TeamMember; type++) {
            adapter.addViewHolder(type, ContactsMultiSelectHolder.class);
        }
        ListView list = findViewById(R.id.uikit_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(position);
            }
        });
        if (option.searchVisible) {
            findViewById(R.id.uikit_search_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.uikit_search_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.query(((EditText) findViewById(R.id.uikit_search)).getText().toString());
                }
            });
        }
        adapter.load(true);
    }

    private IContactDataProvider provider() {
        if (option.users != null) {
            return new IContactDataProvider() {
                @Override
                public List<AbsContactItem> provide(TextQuery query) {
                    List<AbsContactItem> items = new ArrayList<>();
                    for (final String[] user : option.users) {
                        IContact contact = new IContact() {
                            @Override
                            public String getContactId() {
                                return user[0];
                            }

                            @Override
                            public int getContactType() {
                                return Type.Friend;
                            }

                            @Override
                            public String getDisplayName() {
                                return TextUtils.isEmpty(user[1]) ? user[0] : user[1];
                            }

                            @Override
                            public String getHead() {
                                return user.length > 2 ? user[2] : null;
                            }
                        };
                        if (TextQuery.matches(query, contact.getDisplayName())) {
                            items.add(new ContactItem(contact, IContact.Type.Friend));
                        }
                    }
                    return items;
                }
            };
        }
        return new ContactDataProvider(IContact.Type.Friend);
    }

    private void onPick(int position) {
        if (!adapter.isEnabled(position)) {
            return;
        }
        if (!option.multi) {
            adapter.selectItem(position);
            finishWith(adapter.getSelectedAccounts());
        } else if (adapter.isSelected(position)) {
            adapter.cancelItem(position);
        } else if (adapter.getSelectedAccounts().size() >= option.maxSelectNum) {
            Toast.makeText(this, "最多选择" + option.maxSelectNum + "人", Toast.LENGTH_SHORT).show();
        } else {
            adapter.selectItem(position);
        }
        confirm.setText("确定(" + adapter.getSelectedAccounts().size() + ")");
    }

    private void finishWith(List<String> accounts) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, new ArrayList<>(accounts)));
        finish();
    }
}
