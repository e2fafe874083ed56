/*
 * Lists the comments of one order in an LRecyclerView that supports pull-to-refresh and load-more.
 * A refresh fetches page 0 and replaces the adapter's items. Load more fetches the page after the
 * last one received and appends it, and commentList holds the last page's paging info for both
 * paths. onCreate starts the first refresh itself. Leaving by back or by the title's back item
 * reports RESULT_OK only if a returning screen forced a refresh.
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
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.ProductCommentAdapter;
import com.torsalor.bean.ProductComment;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class OrderCommentListActivity extends BaseActivity {


    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.list)
    public LRecyclerView list;


    /**
     * Read from the intent's id extra, and 0 when it is missing.
     */
    private long orderId;
    private ProductCommentAdapter adapter;
    /**
     * The last page response. Its current_page and total_pages decide whether load more fetches
     * anything, and it stays null until the first refresh succeeds.
     */
    private ProductComment.ProductCommentList commentList;
    /**
     * Set once a returning screen forces a refresh and never cleared, so the caller learns that
     * the list changed.
     */
    private boolean refreshPending;


    // Reports a changed list to the caller when leaving
    private void finishWithResult() {
        if (refreshPending) setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 1166 with RESULT_OK triggers this. setRefreshing(true) reloads
            // page 0 through the refresh listener, by the same route as the last line of onCreate.
            if (requestCode == 1166) {
                list.setRefreshing(true);
                refreshPending = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordercommentlist);

        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.ordercomment, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );

        orderId = getIntent().getLongExtra("id", 0);

        adapter = new ProductCommentAdapter(this);

        // The comment adapter is wrapped so that LRecyclerView can place its refresh header and
        // loading footer around it.
        final LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapper);
        list.setLayoutManager(new LinearLayoutManager(this));


        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                NetworkManager
                        .getInstance()
                        .getOrderComments(
                                0, orderId,
                                new NetworkManager.Callback<ProductComment.ProductCommentList>() {
                                    @Override
                                    public void onSucc(ProductComment.ProductCommentList data) {
                                        if (destroyed) return;
                                        commentList = data;
                                        // A refresh replaces all items with page 0, which drops
                                        // any pages added by load more.
                                        adapter.setItems(commentList.getList());
                                        list.refreshComplete();
                                    }

                                    @Override
                                    public void onError(int errcode, String errmsg, String bizError) {
                                        if (destroyed) return;
                                        showShortToastMsg(errmsg);
                                        list.refreshComplete();
                                    }
                                }
                        );
            }
        });

        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignores load-more events while a page request is still in flight.
                if (RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                    return;
                }
                // Pages count from 0. With total_pages 3, current_page 0 fetches page 1 and
                // current_page 1 fetches page 2; at 2 the check 2 >= 3 - 1 shows the end footer. A
                // null commentList, before the first refresh succeeds, also shows the end.
                if (commentList == null
                        || commentList.getCurrent_page() >= commentList.getTotal_pages() - 1) {
                    RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(OrderCommentListActivity.this, list, 10,
                            LoadingFooter.State.Loading, null);

                    NetworkManager.getInstance().getOrderComments(
                            commentList.getCurrent_page() + 1,
                            orderId,
                            new NetworkManager.Callback<ProductComment.ProductCommentList>() {
                                @Override
                                public void onSucc(ProductComment.ProductCommentList data) {
                                    if (destroyed) return;
                                    // Keeps the new page's paging fields for the next load-more
                                    // check.
                                    commentList = data;
                                    adapter.addItems(data.getList());
                                    RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }

                                @Override
                                public void onError(int errcode, String errmsg, String bizError) {
                                    if (destroyed) return;
                                    showShortToastMsg(errmsg);
                                    // On failure commentList is unchanged, so the next load more
                                    // asks for the same page again.
                                    RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }
                            }
                    );

                }
            }
        });

        // Starts the first load through the refresh listener set above, so this call must come
        // after setOnRefreshListener.
        list.setRefreshing(true);
    }

    @OnClick({R.id.title_left})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.title_left) {
            finishWithResult();
        }
    }
}
