/*
 * Lets the user tick groups from a paged list and save the ticked set as a permission for one
 * tribe and user taken from the intent. Pull-to-refresh loads page 0 and replaces the list.
 * Scrolling to the end appends the next page. Both keep the latest page in pageResult so load-more
 * knows where it stands. Tapping a row flips its selection in the adapter, the sub-right title
 * button selects all, and the right title button sends the adapter's selected ids to the server.
 * Leaving by back or by the left title button reports RESULT_OK only after a save has succeeded.
 */
package com.torsalor;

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
import com.torsalor.adapter.QuanxianGroupAdapter;
import com.torsalor.bean.Group;
import com.torsalor.bean.PageResult;
import com.torsalor.network.ResponseData;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class QuanxianSetSelectedActivity extends BaseActivity {

    @BindView(R.id.list)
    public LRecyclerView list;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    /**
     * tribeId and userId come from the intent extras and default to 0 when absent; every request
     * in this screen sends both.
     */
    public long tribeId;
    public long userId;
    private QuanxianGroupAdapter adapter;
    /**
     * The last page the server returned, from refresh or load-more; it is null until the first
     * response arrives, and while null load-more marks the end instead of fetching.
     */
    private PageResult<Group> pageResult;
    /**
     * Set only by a successful save; a failed save leaves it unchanged.
     */
    private boolean submitted = false;

    /**
     * With no successful save the activity finishes without calling setResult, so the caller gets
     * Android's default canceled result.
     */
    private void exitWithResult() {
        if (submitted) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanxiansetselect);
        ButterKnife.bind(this);
        ViewBinder.bindQuad(
            new ViewBinder.ItemSpec(true, -1, "群列表", R.color.white),
            new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
            new ViewBinder.ItemSpec(true, -1, "完成", R.color.white),
            new ViewBinder.ItemSpec(true, -1, "全选", R.color.white),
            R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight, titleSubRight);
        userId = getIntent().getLongExtra("user_id", 0);
        tribeId = getIntent().getLongExtra("tribe_id", 0);

        adapter = new QuanxianGroupAdapter(this);
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
        wrapper.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Group item = adapter.getItems().get(position);
                // Toggles between 0 and 1; any other nonzero value becomes 0, so 2 turns into 0.
                item.setIs_selected(item.getIs_selected() == 0 ? 1 : 0);
                // Redraws the whole list so the toggled row shows its new state.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapper);
        list.setLayoutManager(new LinearLayoutManager(this));

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Always asks for page 0, so a refresh discards any appended pages and starts
                // over.
                NetworkManager.getInstance().getGroupsPage(tribeId, userId, 0, new NetworkManager.Callback<PageResult<Group>>() {
                    @Override
                    public void onSucc(PageResult<Group> data) {
                        // Once the activity is marked destroyed the callback does nothing, so no
                        // views are touched after teardown.
                        if (destroyed) {
                            return;
                        }
                        pageResult = data;
                        // Replaces the items rather than appending them.
                        adapter.setItems(pageResult.getList());
                        // refreshComplete runs on both success and error so the header stops
                        // spinning either way.
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String response) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(msg);
                        list.refreshComplete();
                    }
                });
            }
        });

        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While a request is in flight the footer stays in Loading, so a second scroll
                // event returns here instead of fetching the same page twice.
                if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                    return;
                }
                // Pages are zero-based; fetch the next one while any remain.
                if (pageResult != null && pageResult.getCurrent_page() < pageResult.getTotal_pages() - 1) {
                    // Marks the footer Loading so the guard above blocks repeats until the reply
                    // resets it. For example, with current_page 2 and total_pages 4 the test is 2
                    // < 3, so page 3 is fetched; once current_page is 3 the test fails and the
                    // footer shows the end.
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(QuanxianSetSelectedActivity.this, list, 10, LoadingFooter.State.Loading, null);
                    NetworkManager.getInstance().getGroupsPage(tribeId, userId, pageResult.getCurrent_page() + 1, new NetworkManager.Callback<PageResult<Group>>() {
                        @Override
                        public void onSucc(PageResult<Group> data) {
                            if (destroyed) {
                                return;
                            }
                            // Storing the new page advances current_page for the next load-more.
                            pageResult = data;
                            // Appended, unlike refresh, which replaces.
                            adapter.addItems(pageResult.getList());
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }

                        @Override
                        public void onError(int code, String msg, String response) {
                            if (destroyed) {
                                return;
                            }
                            showShortToastMsg(msg);
                            // After an error the footer returns to Normal, so scrolling again
                            // retries the same page.
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }
                    });
                } else {
                    // Reached when no page has loaded yet or the last page is already shown.
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                }
            }
        });

        // The listeners above are registered first because the refresh listener is what loads page
        // 0.
        refresh();
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.title_sub_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                exitWithResult();
                break;
            case R.id.title_right:
                // The id string is taken when the button is pressed; rows ticked later are not
                // part of this request.
                String ids = adapter.getSelectedIdsString();
                showLoadingDialog();
                NetworkManager.getInstance().saveGroupPermission(tribeId, userId, ids, new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData data) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(data.getResmsg());
                        // Only this success path makes exitWithResult report RESULT_OK; the screen
                        // stays open after saving.
                        submitted = true;
                    }

                    @Override
                    public void onError(int code, String msg, String response) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
                break;
            case R.id.title_sub_right:
                // Selects every item the adapter currently holds.
                adapter.selectAll();
                break;
        }
    }

    /**
     * Puts the list into its refreshing state; the data is loaded by the refresh listener set in
     * onCreate.
     */
    public void refresh() {
        list.setRefreshing(true);
    }
}
