/*
 * Shows a group's goods as a paged list laid out two per row, with pull-to-refresh and load-more
 * provided by the recycler view. Both listeners call requestSaleEvents, whose replies append to
 * saleEvents, advance pageIndex and rebuild every row through rebuildRows. A refresh resets the
 * page and bumps requestGeneration, so late replies from an older refresh are dropped. The title's
 * plus button, shown only when the "data" extra is true, opens the add-goods screen. A RESULT_OK
 * return from either of two request codes refreshes the list.
 */
package com.torsalor;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.bean.SaleEvent;
import com.torsalor.view.SSArrowRefreshHeader;

import app.ui.adapter.GroupPairAdapter;
import app.data.NetworkManager;
import app.ui.binding2.GroupGoodsBinding;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import com.github.jdsjlzx.util.RecyclerViewStateUtils;

import java.util.ArrayList;

/**
 * list with two goods each row
 */
public class GroupGoodsListActivity extends BaseActivity {

    private   GroupGoodsBinding binding;

    private  GroupPairAdapter adapter;

    private String groupId;

    /**
     * Read from the boolean "data" extra, which defaults to false.
     */
    private  boolean showAddButton;

    private ArrayList<SaleEvent> saleEvents=new ArrayList<>();
    /**
     * The next page to request. Only a successful reply advances it, so a failed load retries the
     * same page.
     */
    private int pageIndex =0;
    /**
     * Cleared when a page comes back empty. Load-more then only shows the end footer until a
     * refresh sets this again.
     */
    private boolean hasMore=true;
    /**
     * Grows on each refresh; replies to requests sent before the latest refresh are ignored.
     */
    private int requestGeneration=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        groupId=getIntent().getStringExtra("id");
        showAddButton=getIntent().getBooleanExtra("data",false);

        binding=GroupGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "商品列表", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1)
                , new ViewBinder.ItemSpec(true,R.mipmap.nav_plus_white,-1,-1), R.color.color_4490f0
                , binding.titleView.titleBar
                , binding.titleView.titleText
                , binding.titleView.titleLeft
                , binding.titleView.titleRight);

        binding.titleView.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if(showAddButton){
            binding.titleView.titleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddGoods();
                }
            });
        }else{
            // Without the add button, the right slot is made invisible rather than gone, so it
            // keeps its space in the title bar.
            binding.titleView.titleRight.setVisibility(View.INVISIBLE);
        }

        adapter= new GroupPairAdapter(this);
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);

        binding.recyclerView.setRefreshHeader(new SSArrowRefreshHeader(this));
        binding.recyclerView.setAdapter(wrapperAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);


        //set listener
        binding.recyclerView.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 is requested under a new generation, so replies still pending from an
                // earlier load are ignored. The footer is also reset from TheEnd or NetWorkError.
                pageIndex =0;
                requestGeneration++;
                hasMore=true;
                RecyclerViewStateUtils.setFooterViewState(binding.recyclerView, LoadingFooter.State.Normal);
                requestSaleEvents(pageIndex);
            }
        });
        binding.recyclerView.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(binding.recyclerView);
                // A load that is already in flight is not started again.
                if(state == LoadingFooter.State.Loading){
                    return;
                }

                if(hasMore) {
                    RecyclerViewStateUtils.setFooterViewState(GroupGoodsListActivity.this,binding.recyclerView,5, LoadingFooter.State.Loading,null);
                    requestSaleEvents(pageIndex);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(binding.recyclerView, LoadingFooter.State.TheEnd);
                }
            }
        });


        adapter.setListener(new GroupPairAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SaleEvent event) {
                Navigator.openGroupGoodsDetail(GroupGoodsListActivity.this,event.getId(),null, GroupGoodsDetailActivity.Mode.normal);
            }
        });
        refresh();

    }

    private void openAddGoods() {
        Navigator.openAddGroupGoods(this,groupId,0L);
    }

    /**
     * The parameter shadows the pageIndex field: it is the page this request asked for, while the
     * field is reached through GroupGoodsListActivity.this.
     */
    private void requestSaleEvents(final int pageIndex) {
        // Captured now and compared when the reply arrives; only onSucc performs the check.
        final int generation=requestGeneration;
        NetworkManager.getInstance().getGroupGoodsList(pageIndex, groupId, new NetworkManager.Callback<SaleEvent.SaleEventList>() {
            @Override
            public void onSucc(SaleEvent.SaleEventList result) {
                if(destroyed || generation!=requestGeneration){
                    return;
                }
               binding.recyclerView.refreshComplete();
                // The field moves on by one page per successful reply; for example, after pages 0
                // and 1 arrive it holds 2.
                GroupGoodsListActivity.this.pageIndex++;

                // A reply for page 0 replaces the whole list, while later pages append to it.
                if(pageIndex==0){
                    saleEvents.clear();
                }
                if(result.getList()!=null){
                    saleEvents.addAll(result.getList());
                }
                rebuildRows();

                // An empty or missing list marks the end. A non-empty page leaves hasMore as it
                // was.
                if(result.getList()==null || result.getList().size() ==0){
                    //end
                    hasMore=false;
                    RecyclerViewStateUtils.setFooterViewState(binding.recyclerView, LoadingFooter.State.TheEnd);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(binding.recyclerView, LoadingFooter.State.Normal);
                }
            }

            @Override
            public void onError(int type, String msg, String techMsg) {
                if(destroyed){
                    return;
                }
                // A failure stops the refresh spinner and shows the error footer. pageIndex is
                // left unchanged, so the next load-more asks for the same page.
                binding.recyclerView.refreshComplete();
                RecyclerViewStateUtils.setFooterViewState(binding.recyclerView, LoadingFooter.State.NetWorkError);
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Rebuilds all rows from scratch after every successful reply, grouping saleEvents in order
     * into pairs.
     */
    private void rebuildRows() {
        adapter.clear();

        ArrayList<ArrayList<SaleEvent>> rows=new ArrayList<>();
        // rowCount is n/2 rounded up. For 5 events it is 2+1=3, giving rows [0,1], [2,3] and [4],
        // with only one item in the last row.
        int rowCount=saleEvents.size()/2+saleEvents.size()%2;
        for (int i = 0; i < rowCount; i++) {
            ArrayList<SaleEvent> pairs=new ArrayList<>();
            pairs.add(saleEvents.get(i*2));
            if(saleEvents.size()>i*2+1){
                pairs.add(saleEvents.get(i*2+1));
            }
            rows.add(pairs);
        }
        adapter.clear();
        adapter.addItems(rows);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes get the same handling: a RESULT_OK reply calls refresh, and any other
        // result leaves the list as it is.
        if(requestCode == 1198){
            if(resultCode == RESULT_OK){
               refresh();
            }
        }
        if(requestCode== 1199){
            if(resultCode == RESULT_OK){
              refresh();
            }
        }
    }

    /**
     * The first load in onCreate goes through this method rather than calling requestSaleEvents
     * directly, so it passes through the recycler view's refreshing state.
     */
    private void refresh() {
        binding.recyclerView.setRefreshing(true);
    }
}
