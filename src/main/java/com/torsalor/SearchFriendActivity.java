/*
 * Searches users by the text typed into the search box and lists the matches as contacts. The
 * search button sends the text to searchUsers. On success, the matching IM account ids are
 * gathered on a background thread, and then, on the UI thread, their profiles are fetched remotely
 * from the IM user info cache and turned into ContactItems. These are shown through a
 * ContactDataAdapter fed a flat, ungrouped data list. An empty result or a server error replaces
 * the data with an empty list and hides the list view, and tapping a contact opens its profile.
 */
package com.torsalor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.AbsContactDataList;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.contact.core.util.ContactHelper;
import com.netease.nim.uikit.contact.core.viewholder.ContactHolder;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.torsalor.bean.User;

import app.data.NetworkManager;
import app.im.team.ViewBinder;
import app.util.ThreadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFriendActivity extends BaseActivity {

    @BindView(R.id.dosearch)
    public TextView dosearch;
    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.search_group)
    public LinearLayout searchGroup;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.contact_list_view)
    public ListView contactListView;
    /**
     * Created once in onCreate; each search calls updateData with a fresh data list instead of
     * recreating the adapter.
     */
    private ContactDataAdapter contactAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchfriendlist);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.friend_search, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        // Adds no extra non-data rows and leaves the load hooks empty, so only the items passed
        // through updateData appear.
        contactAdapter = new ContactDataAdapter(this, null, null) {
            @Override
            public List<AbsContactItem> onNonDataItems() {
                return new ArrayList<>();
            }

            @Override
            public void onPostLoad(boolean success, String error, boolean isRefresh) {
            }

            @Override
            public void onPreReady() {
            }
        };

        // 注册列表项展示的ViewHolder
        contactAdapter.addViewHolder(1, ContactHolder.class);
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position maps straight to the adapter's items, because no header or
                // non-data rows are added.
                AbsContactItem item = (AbsContactItem) contactAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Only ContactItem rows open a profile, and only when NimUIKit has a contact event
                // listener; otherwise the tap is ignored.
                if (item instanceof ContactItem) {
                    // 基本资料
                    if (NimUIKit.getContactEventListener() != null) {
                        UserProfileActivity.start(SearchFriendActivity.this
                                , ((ContactItem) item).getContact().getContactId());
                    }
                }
            }
        });

        contactListView.setAdapter(contactAdapter);
    }

    /**
     * Grouping strategy that ranks every pair of keys as equal and places no item in any group;
     * the private constructor limits creation to this class.
     */
    public static final class NoGroupStrategy extends ContactGroupStrategy {

        private NoGroupStrategy() {
        }

        @Override
        public int compare(String o1, String o2) {
            return 0;
        }

        @Override
        public String belongs(AbsContactItem absContactItem) {
            return null;
        }
    }

    private void exitActivity() {
        this.finish();
    }

    @OnClick({R.id.dosearch, R.id.title_left})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.title_left:
                exitActivity();
                break;
            case R.id.dosearch: {
                // An empty string shows a prompt asking for a phone number or nickname and sends
                // no request.
                String text = search.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    showShortToastMsg("请输入用户手机号或昵称搜索哦");
                    return;
                }
                // The dialog is dismissed on every outcome after the destroyed check: empty
                // result, lookup success, lookup failure, lookup exception and server error.
                showLoadingDialog();
                NetworkManager.getInstance().searchUsers(text, new NetworkManager.Callback<List<User>>() {
                    @Override
                    public void onSucc(final List<User> users) {
                        if (destroyed) {
                            return;
                        }

                        // The id list is built on a background thread; every view update is posted
                        // back with runOnUiThread.
                        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
                            @Override
                            public void run() {
                                // Declared final so the UI-thread runnables below can capture it.
                                final List<String> accountList = new ArrayList<>();
                                for (User user : users) {
                                    accountList.add(user.getImId());
                                }

                                // With no matching accounts, the remote profile lookup is skipped
                                // and the list is cleared directly.
                                if (accountList.size() == 0) {
                                    ThreadHelper.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissDialog();
                                            final List<AbsContactItem> dataList = new ArrayList<>();
                                            // A fixed, empty data list: build does nothing and
                                            // getIndexes returns no entries, so the adapter has no
                                            // rows and no letter sections.
                                            contactAdapter.updateData(new AbsContactDataList(null) {
                                                @Override
                                                public void build() {

                                                }

                                                @Override
                                                public int getCount() {
                                                    return dataList.size();
                                                }

                                                @Override
                                                public Map<String, Integer> getIndexes() {
                                                    return new HashMap<>();
                                                }

                                                @Override
                                                public AbsContactItem getItem(int i) {
                                                    return dataList.get(i);
                                                }

                                                @Override
                                                public List<AbsContactItem> getItems() {
                                                    return dataList;
                                                }

                                                @Override
                                                public boolean isEmpty() {
                                                    return dataList.size() == 0;
                                                }
                                            });
                                            // INVISIBLE hides the empty list but keeps its layout
                                            // space.
                                            contactListView.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                    return;
                                }
                                ThreadHelper.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The profile lookup is started from the UI thread, and
                                        // its callbacks update views directly.
                                        NimUserInfoCache.getInstance().getUserInfoFromRemote(accountList, new RequestCallback<List<NimUserInfo>>() {
                                            @Override
                                            public void onSuccess(List<NimUserInfo> param) {
                                                dismissDialog();
                                                // One ContactItem is created per returned profile,
                                                // in the order the cache returns them.
                                                final List<AbsContactItem> items = new ArrayList<>(param.size());

                                                for (UserInfo u : param) {
                                                    // View type 1 matches the ContactHolder registered
                                                    // with the adapter in onCreate.
                                                    items.add(new ContactItem(ContactHelper.makeContactFromUserInfo(u), 1));
                                                }

                                                // The view is made visible again because an earlier
                                                // empty search may have hidden it.
                                                contactListView.setVisibility(View.VISIBLE);
                                                contactAdapter.updateData(new AbsContactDataList(null) {
                                                    @Override
                                                    public void build() {

                                                    }

                                                    @Override
                                                    public int getCount() {
                                                        return items.size();
                                                    }

                                                    @Override
                                                    public Map<String, Integer> getIndexes() {
                                                        return new HashMap<>();
                                                    }

                                                    @Override
                                                    public AbsContactItem getItem(int i) {
                                                        return items.get(i);
                                                    }

                                                    @Override
                                                    public List<AbsContactItem> getItems() {
                                                        return items;
                                                    }

                                                    @Override
                                                    public boolean isEmpty() {
                                                        return items.size() == 0;
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                // A failed lookup leaves the previously shown
                                                // results in place and only reports the failure.
                                                dismissDialog();
                                                showShortToastMsg("搜索失败");
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                dismissDialog();
                                                showShortToastMsg("搜索失败");
                                            }
                                        });
                                    }
                                });

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg, String message) {
                        dismissDialog();
                        // Shows the server's message and then clears and hides the list, in the
                        // same way as an empty result.
                        showShortToastMsg(msg);
                        {
                            final List<AbsContactItem> dataList = new ArrayList<>();
                            contactAdapter.updateData(new AbsContactDataList(null) {
                                @Override
                                public void build() {

                                }

                                @Override
                                public int getCount() {
                                    return dataList.size();
                                }

                                @Override
                                public Map<String, Integer> getIndexes() {
                                    return new HashMap<>();
                                }

                                @Override
                                public AbsContactItem getItem(int i) {
                                    return dataList.get(i);
                                }

                                @Override
                                public List<AbsContactItem> getItems() {
                                    return dataList;
                                }

                                @Override
                                public boolean isEmpty() {
                                    return dataList.size() == 0;
                                }
                            });
                            contactListView.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }

            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity, as the title bar's left button does.
        exitActivity();
    }
}
