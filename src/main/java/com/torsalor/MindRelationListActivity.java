/*
 * Lists Minds related to a given Mind in a pull-to-refresh list that loads in pages and can be
 * filtered by a keyword. A refresh fetches page 0 and replaces the items, while load-more fetches
 * the page after the last PageResult and appends it. Tapping a Mind returns it to the caller for
 * zi or mu, and for other relation types opens a relation view of the two Minds. Tapping search or
 * receiving an OK result from a started activity refreshes with the current keyword.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.CompanyMindAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindRelationType;
import com.torsalor.bean.PageResult;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class MindRelationListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_group)
    public LinearLayout titleGroup;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.list)
    public LRecyclerView list;
    @BindView(R.id.search)
    public TextView search;
    @BindView(R.id.input)
    public EditText input;

    private CompanyMindAdapter adapter;
    /**
     * Read from the "type" extra. Its getType() goes into every request, and it decides what a tap
     * does.
     */
    private MindRelationType relationType;
    /**
     * The Mind whose relations are listed, read from the "mind" extra.
     */
    private Mind mind;
    /**
     * Empty until search is tapped. It is read at each request, so load-more keeps using the last
     * searched keyword.
     */
    private String keyword = "";

    /**
     * The last page received. It stays null until the first successful refresh, and load-more does
     * nothing until then.
     */
    private PageResult<Mind> pageResult;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the list from page 0.
        if (resultCode == RESULT_OK) {
            list.setRefreshing(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mindrelationlist);
        ButterKnife.bind(this);

        relationType = (MindRelationType) getIntent().getSerializableExtra("type");
        mind = (Mind) getIntent().getSerializableExtra("mind");

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "脑图列表", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar,
                titleText,
                titleLeft,
                titleRight);

        adapter = new CompanyMindAdapter(this, false);
        final LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The last request argument is 1 when the relation type is zi and 0 otherwise.
                boolean mother = relationType == MindRelationType.zi;
                NetworkManager.getInstance().getMindRelationList(0, mind.getId(), relationType.getType(), keyword, (mother ? 1 : 0),
                        new NetworkManager.Callback<PageResult<Mind>>() {
                            @Override
                            public void onSucc(PageResult<Mind> result) {
                                if (destroyed) return;
                                pageResult = result;
                                // A refresh replaces all items with the page 0 results.
                                adapter.setItems(result.getList());
                                list.refreshComplete();
                            }

                            @Override
                            public void onError(int code, String msg, String reason) {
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
                // Skips the request when a page load is already in flight.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(list);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }

                // Pages count from zero. With total_pages 3, pages 0 and 1 allow another load, and
                // page 2 shows the end footer.
                if (pageResult != null && pageResult.getCurrent_page() < pageResult.getTotal_pages() - 1) {
                    RecyclerViewStateUtils.setFooterViewState(MindRelationListActivity.this, list,
                            10, LoadingFooter.State.Loading, null);

                    boolean mother = relationType == MindRelationType.zi;

                    NetworkManager.getInstance().getMindRelationList(pageResult.getCurrent_page() + 1, mind.getId(), relationType.getType(), keyword, (mother ? 1 : 0),
                            new NetworkManager.Callback<PageResult<Mind>>() {
                                @Override
                                public void onSucc(PageResult<Mind> result) {
                                    if (destroyed) return;
                                    pageResult = result;
                                    adapter.addItems(result.getList());

                                    // The footer returns to Normal on success or error, so a later
                                    // load can start.
                                    RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }

                                @Override
                                public void onError(int code, String msg, String reason) {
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

        // Starts the first load when the screen opens.
        list.setRefreshing(true);

        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onMindSelected(adapter.getItems().get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void onMindSelected(Mind target) {
        // For zi or mu, the chosen Mind goes back to the caller with the relation type, and the
        // screen closes.
        if (relationType == MindRelationType.zi || relationType == MindRelationType.mu) {
            Intent intent = new Intent();
            intent.putExtra("mind", target);
            intent.putExtra("type", relationType);
            setResult(RESULT_OK, intent);
            finish();
        }
        else {
            // 母脑图排在前面
            Mind aa = target.getIs_mother()==1?target:mind;
            // A tapped Mind with is_mother equal to 1 goes first. In any other case the current
            // Mind goes first, whatever its own flag.
            Mind bb = target.getIs_mother()==1?mind:target;

            Navigator.openRelation(this, aa, bb, relationType);
        }
    }

    @OnClick({R.id.title_left, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.search:
                // The input is read only on tap, then the list refreshes from page 0.
                keyword = input.getText().toString();
                list.setRefreshing(true);
                break;
        }
    }
}
