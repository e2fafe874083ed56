/*
 * Paged list of saved items with pull-to-refresh and load-more. A tap either opens the item's
 * detail screen or, when the screen was launched with the from_im extra set, returns the tapped
 * item as a result. CollectAdapter is wrapped in an LRecyclerViewAdapter, which supplies the
 * refresh header and the loading footer. collectList keeps the latest page response and drives
 * paging. Refresh asks for page 0 and replaces the items, while load-more asks for current_page +
 * 1 and appends. list.setRefreshing(true) at the end of onCreate asks the list for an initial
 * refresh.
 */
package com.torsalor;

import android.app.Activity;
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
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.CollectAdapter;
import com.torsalor.bean.Collect;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.list)
    public LRecyclerView list;

    private CollectAdapter adapter;
    /**
     * Holds the last page received. Before the first successful response it is null, and load-more
     * then only shows the end footer.
     */
    private Collect.CollectList collectList;
    private boolean fromIm = false;
    public static final int REQUEST_CODE = 3456;
    /**
     * Intent keys shared with callers: FROM_IM_KEY switches what a tap does, and COLLECT_DATA_KEY
     * names the extra that holds the returned Collect.
     */
    public static final String COLLECT_DATA_KEY = "collect_data";
    public static final String FROM_IM_KEY = "from_im";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.mycollect, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );
        fromIm = getIntent().getBooleanExtra(FROM_IM_KEY, false);

        adapter = new CollectAdapter(this);
        final LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        SSArrowRefreshHeader header = new SSArrowRefreshHeader(this);
        list.setRefreshHeader(header);
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 0, and setItems puts the new page in place of
                // the old items instead of appending to them.
                NetworkManager.getInstance().getCollectList(0, new NetworkManager.Callback<Collect.CollectList>() {
                    @Override
                    public void onSucc(Collect.CollectList data) {
                        if (destroyed) return;
                        collectList = data;
                        adapter.setItems(data.getList());
                        // refreshComplete runs in both the success and the error branch, so the
                        // header stops after any reply.
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        if (destroyed) return;
                        showShortToastMsg(msg);
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Blocks a second request while one is in flight: the footer is set to Loading
                // before the call and set back to Normal only in a callback.
                if (RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                    return;
                }
                // Pages are zero-based, so the last page is total_pages - 1
                if (collectList != null && collectList.getCurrent_page() < collectList.getTotal_pages() - 1) {
                    // With total_pages = 3, load-more proceeds from current_page 0 and 1; at
                    // current_page 2 the check fails and the footer shows TheEnd.
                    RecyclerViewStateUtils.setFooterViewState(CollectActivity.this, list, 10, LoadingFooter.State.Loading, null);
                    NetworkManager.getInstance().getCollectList(collectList.getCurrent_page() + 1, new NetworkManager.Callback<Collect.CollectList>() {
                        @Override
                        public void onSucc(Collect.CollectList data) {
                            if (destroyed) return;
                            // Only a successful page moves collectList forward, so after an error
                            // the next scroll asks for the same page number again.
                            collectList = data;
                            adapter.addItems(data.getList());
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            if (destroyed) return;
                            showShortToastMsg(msg);
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }
                    });
                } else {
                    RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                }
            }
        });
        list.setRefreshing(true);

        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Collect collect = adapter.getItems().get(position);
                // In the IM flow the tapped Collect goes back as an extra under COLLECT_DATA_KEY
                // and the list closes; otherwise Navigator opens its detail screen.
                if (fromIm) {
                    Intent intent = new Intent();
                    intent.putExtra(COLLECT_DATA_KEY, collect);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Navigator.openCollectDetail(CollectActivity.this, collect);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply for request code 1143 reloads the list from page 0 through
        // forceToRefresh.
        if (1143 == requestCode && Activity.RESULT_OK == resultCode) {
            list.forceToRefresh();
        }
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }
}
