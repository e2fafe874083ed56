/*
 * Lists users from the server in a paged, pull-to-refresh list filtered by the search text, and
 * lets the user either view a user's profile or add that user to the team named by the
 * "im_team_id" extra. A refresh fetches page 0 for the current search text and replaces the list;
 * loading more fetches the next page with the keyword of the last successful refresh and appends
 * it. requestGeneration ties each next-page request to the refresh that came before it, so a late
 * page from an older search is dropped. Adding a user returns RESULT_OK and closes the screen.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.torsalor.adapter.UserAdapter;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class AddSeedUserActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;

    @BindView(R.id.contact_list_view)
    public LRecyclerView contactListView;

    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.dosearch)
    public TextView dosearch;

    private String teamId;
    /**
     * Last page response received; its current_page and total_pages decide whether more can be
     * loaded, and null means no page has arrived yet.
     */
    private User.UserList userList;

    @BindView(R.id.search_group)
    public LinearLayout searchGroup;

    /**
     * Keyword of the last successful refresh rather than the live search box, so paging continues
     * the search whose results are on screen even if the box has since been edited.
     */
    private String searchKeyword;

    // Bumped by each refresh, so a next-page response from an earlier search can be dropped.
    private int requestGeneration;

    private UserAdapter userAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchfeeddlist);
        ButterKnife.bind(this);

        teamId = getIntent().getStringExtra("im_team_id");

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.invite_seed_user, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        userAdapter = new UserAdapter(this);
        contactListView.setRefreshHeader(new SSArrowRefreshHeader(this));
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(userAdapter);
        contactListView.setAdapter(wrapperAdapter);
        contactListView.setLayoutManager(new LinearLayoutManager(this));

        contactListView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Captured before the request so that the stored searchKeyword matches the results
                // that come back.
                final String keyword = search.getText().toString();
                // Incremented before sending, which marks any next-page request still in flight as
                // stale.
                requestGeneration++;
                NetworkManager.getInstance().getUserList(0, keyword, new NetworkManager.Callback<User.UserList>() {

                    @Override
                    public void onSucc(User.UserList item) {
                        if (destroyed) return;
                        userList = item;
                        searchKeyword = keyword;

                        userAdapter.setItems(item.getList());

                        contactListView.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String message, String body) {
                        if (destroyed) return;
                        showShortToastMsg(message);
                        // The refresh indicator is closed on failure as well, and the earlier list
                        // and userList stay as they were.
                        contactListView.refreshComplete();
                    }
                });
            }
        });

        contactListView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {

                // Skips while a next-page load is already running, so repeated scroll events don't
                // send duplicate requests.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(contactListView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }

                // Pages are zero-based: with total_pages 3 the last is page 2, and current_page 2
                // >= 3 - 1 shows the end state. A null userList, before any refresh has succeeded,
                // shows the end state too.
                if (userList == null || userList.getCurrent_page() >= userList.getTotal_pages() - 1) {
                    RecyclerViewStateUtils.setFooterViewState(contactListView, LoadingFooter.State.TheEnd);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(AddSeedUserActivity.this, contactListView,
                            10, LoadingFooter.State.Loading, null);

                    // Snapshot of the counter, compared again when the response lands.
                    final int generation = requestGeneration;

                    NetworkManager.getInstance().getUserList(userList.getCurrent_page() + 1, searchKeyword,
                            new NetworkManager.Callback<User.UserList>() {

                        @Override
                        public void onSucc(User.UserList item) {
                            if (destroyed) return;
                            // A refresh ran after this request was sent, so its page belongs to
                            // the old list; it is discarded and only the footer is reset.
                            if (generation != requestGeneration) {
                                RecyclerViewStateUtils.setFooterViewState(contactListView, LoadingFooter.State.Normal);
                                return;
                            }
                            userList = item;

                            userAdapter.addItems(item.getList());

                            RecyclerViewStateUtils.setFooterViewState(contactListView, LoadingFooter.State.Normal);
                        }

                        @Override
                        public void onError(int code, String message, String body) {
                            if (destroyed) return;
                            showShortToastMsg(message);

                            RecyclerViewStateUtils.setFooterViewState(contactListView, LoadingFooter.State.Normal);
                        }
                    });
                }
            }
        });

        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int position) {
                CustomDialog.showItemsDialog(AddSeedUserActivity.this, new String[]{"查看个人名片", "添加定制人"}, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // The position is resolved against the adapter's current items only
                            // when an option is chosen, not when the row was tapped.
                            final User user = userAdapter.getItems().get(position);
                            UserProfileActivity.start(AddSeedUserActivity.this, user.getImId());
                        } else if (which == 1) {
                            final User user = userAdapter.getItems().get(position);

                            showLoadingDialog();
                            // Only the second option changes anything: it adds the tapped user's
                            // id to teamId, while the first just opens their profile.
                            NetworkManager.getInstance().addSeedUser(teamId,
                                    user.getId(), new NetworkManager.Callback<ResponseData>() {

                                @Override
                                public void onSucc(ResponseData item) {
                                    if (destroyed) return;
                                    dismissDialog();
                                    showShortToastMsg(item.getResmsg());

                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(int code, String message, String body) {
                                    if (destroyed) return;
                                    dismissDialog();
                                    showShortToastMsg(message);
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Opening in the refreshing state is what requests the first page; onCreate makes no other
        // data call.
        contactListView.setRefreshing(true);
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    private void searchUsers() {
        // An empty search box is rejected with a toast; otherwise the search runs through the same
        // refresh path, which restarts at page 0.
        if (TextUtils.isEmpty(search.getText().toString())) {
            showShortToastMsg("请输入用户手机号或昵称搜索哦");
        } else {
            contactListView.setRefreshing(true);
        }
    }

    @OnClick({R.id.title_left, R.id.dosearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                closePage();
                break;
            case R.id.dosearch:
                searchUsers();
                break;
        }
    }

    /**
     * A ContactGroupStrategy that treats every pair of keys as equal and puts no item in any
     * group; the private constructor means only this class can create one.
     */
    public static final class EmptyGroupStrategy extends ContactGroupStrategy {

        private EmptyGroupStrategy() {
        }

        @Override
        public int compare(String o1, String o2) {
            return 0;
        }

        @Override
        public String belongs(AbsContactItem item) {
            return null;
        }
    }
}
