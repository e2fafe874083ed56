/*
 * Shows a paged, pull-to-refresh list of users for the tribe whose id arrives in the "tribe_id"
 * extra. A refresh requests page 0 and replaces the rows. Reaching the end of the list appends the
 * next page while userList reports pages remaining. The loadGeneration counter goes up on each
 * refresh, so a load-more response that arrives after a newer refresh is dropped instead of
 * appended to fresh data. The title's right button opens the add screen in Tribal scope, and an
 * activity result of RESULT_OK reloads the list.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.QuanxianUserAdapter;
import com.torsalor.bean.User;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.ViewBinder.ItemSpec;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class QuanxianSetActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.list)
    public LRecyclerView list;

    /**
     * The last page response received; its current_page and total_pages drive load-more. It stays
     * null until the first refresh succeeds, and until then load-more goes straight to the end
     * state.
     */
    private User.UserList userList;
    private QuanxianUserAdapter adapter;

    public long tribeId;

    /**
     * Incremented by every refresh. Load-more captures it before its request and discards the
     * response if it changed. For example, it captures 3, a refresh makes it 4, and the stale page
     * is not appended.
     */
    private int loadGeneration;

    /**
     * Only puts the list into the refreshing state. It relies on the OnRefreshListener registered
     * in onCreate to reload page 0.
     */
    public void refresh() {
        list.setRefreshing(true);
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen reporting RESULT_OK is taken to have changed permissions, so the list
        // reloads. Other result codes leave the rows as they are.
        if (resultCode == RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanxianset);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(new ItemSpec(true, -1, "脑图跨群阅读权限设置", R.color.white),
                new ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ItemSpec(true, R.mipmap.nav_plus_white, -1, -1), R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        // A missing extra yields 0, which is then passed to every request and to the add screen.
        tribeId = getIntent().getLongExtra("tribe_id", 0);

        adapter = new QuanxianUserAdapter(this);
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Bumped before the request, so any load-more already in flight sees a different
                // generation and drops its page.
                loadGeneration++;
                // The second argument is the page index, 0 here; load-more passes current_page + 1
                // in the same place.
                NetworkManager.getInstance().getQuanxianUsers(tribeId, 0, 0, 0, new NetworkManager.Callback<User.UserList>() {
                    @Override
                    public void onSucc(User.UserList data) {
                        // Responses landing after the activity is destroyed are ignored, so no
                        // views or toasts are touched.
                        if (destroyed) return;
                        userList = data;
                        // setItems replaces the rows, unlike addItems in load-more, so a refresh
                        // does not stack on earlier pages.
                        adapter.setItems(userList.getList());
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String resmsg, String resdata) {
                        if (destroyed) return;
                        showShortToastMsg(resmsg);
                        // The refresh is completed on failure too, so the header leaves its
                        // refreshing state while the previous rows stay.
                        list.refreshComplete();
                    }
                });
            }
        });

        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State s = com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list);
                // A page request is already running; returning here avoids asking for the same
                // page twice.
                if (s == LoadingFooter.State.Loading) return;
                // Pages are zero-based; fetch the next one while any remain.
                if (userList != null && userList.getCurrent_page() < (userList.getTotal_pages() - 1)) {
                    // With current_page 0 and total_pages 3, the check 0 < 2 fetches page 1. At
                    // page 2, the check 2 < 2 fails and the else branch shows TheEnd. A total of 0
                    // or 1 ends at once.
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(QuanxianSetActivity.this, list, 10, LoadingFooter.State.Loading, null);
                    final int generation = loadGeneration;
                    NetworkManager.getInstance().getQuanxianUsers(tribeId, userList.getCurrent_page() + 1, 0, 0, new NetworkManager.Callback<User.UserList>() {
                        @Override
                        public void onSucc(User.UserList data) {
                            if (destroyed) return;
                            // A refresh started after this request, so this page belongs to older
                            // data; only the footer is reset.
                            if (generation != loadGeneration) {
                                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                return;
                            }
                            // Keeping the newest response advances current_page for the next
                            // load-more.
                            userList = data;
                            adapter.addItems(userList.getList());
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }

                        @Override
                        public void onError(int code, String resmsg, String resdata) {
                            if (destroyed) return;
                            showShortToastMsg(resmsg);
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }
                    });
                } else {
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                }
            }
        });


        // Called last, after both listeners are attached, so the first load runs through the
        // refresh listener.
        refresh();
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                closePage();
                break;
            case R.id.title_right:
                Navigator.openQuanxianSetAdd(this, QuanxianSetAddActivity.AuthScope.Tribal, tribeId, 0);
                break;
        }
    }
}
