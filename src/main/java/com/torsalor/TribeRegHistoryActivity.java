/*
 * Shows a paged, pull-to-refresh list of earlier registrations of one type and returns the tapped
 * entry to the caller. The type string comes from the intent extra "data" and goes with every page
 * request. pageIndex and hasMore are shared between the refresh, load-more and response handlers:
 * a refresh resets them, each successful page advances pageIndex, and an empty page ends paging.
 * Tapping an item sets it as the OK result and finishes.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.TDRHistoryAdapter;
import com.torsalor.bean.Tribal;
import com.torsalor.network.ResponseData;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.ViewBinder;
import app.ui.binding2.TribeRegHistoryBinding;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;

public class TribeRegHistoryActivity extends BaseActivity {

    public TribeRegHistoryBinding binding;

    public TDRHistoryAdapter adapter;
    /**
     * Next page to request. Only a successful response for that same page advances it.
     */
    public int pageIndex = 0;
    /**
     * Cleared when a page comes back empty; a refresh sets it again.
     */
    public boolean hasMore = true;
    /**
     * Type string from the intent, passed unchanged to every history request.
     */
    public String data = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        data = getIntent().getStringExtra("data");

        binding = TribeRegHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true,-1,"选择历史",R.color.white),
                new ViewBinder.ItemSpec(true,R.mipmap.nav_back_white,-1,-1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                binding.title.titleBar,
                binding.title.titleText,
                binding.title.titleLeft,
                binding.title.titleRight
        );


        binding.title.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new TDRHistoryAdapter(this);
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);

        SSArrowRefreshHeader header = new SSArrowRefreshHeader(this);
        binding.list.setRefreshHeader(header);
        binding.list.setAdapter(wrapper);
        binding.list.setLayoutManager(new LinearLayoutManager(this));

        binding.list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Restarts from page 0 and clears any end or error footer before reloading.
                pageIndex = 0;
                hasMore = true;
                RecyclerViewStateUtils.setFooterViewState(binding.list, LoadingFooter.State.Normal);

                loadHistory(pageIndex);
            }
        });

        binding.list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // While a load is still running, a second request is not started.
                if( RecyclerViewStateUtils.getFooterViewState(binding.list)==LoadingFooter.State.Loading) return;

                if(TribeRegHistoryActivity.this.hasMore){
                    RecyclerViewStateUtils.setFooterViewState(TribeRegHistoryActivity.this,binding.list,10, LoadingFooter.State.Loading,null);
                    loadHistory(pageIndex);
                }else{
                    // With no more data, a load-more only shows the end footer and sends no
                    // request.
                    RecyclerViewStateUtils.setFooterViewState(binding.list, LoadingFooter.State.TheEnd);
                }
            }
        });

        wrapper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position is used directly as an index into the adapter's items.
                Tribal tribal = adapter.getItems().get(position);

                Intent intent = new Intent();
                intent.putExtra("data",tribal);
                TribeRegHistoryActivity.this.setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });

        binding.list.setRefreshing(true);
    }

    private void loadHistory(int page){
        NetworkManager.getInstance().loadTribalHistory(
                data,page,new NetworkManager.ResultCallback<Tribal.TribalList>() {
                    @Override
                    public void onSuccess(Tribal.TribalList data, ResponseData<Tribal.TribalList> response) {

                        // destroyed, inherited from the base activity, keeps a late reply from
                        // touching views after the screen has closed.
                        if(destroyed) return;
                        // A page requested before a refresh reset the paging is dropped.
                        if(page!=pageIndex) return;

                        binding.list.refreshComplete();
                        pageIndex++;

                        // page 0 replaces the list, later pages append
                        if(page!=0)
                            adapter.addItems(data.getList());
                        else
                            adapter.setItems(data.getList());

                        // An empty or null page means there is no more data, so hasMore turns
                        // false.
                        if(data.getList()==null||data.getList().size()==0){
                            hasMore = false;
                            RecyclerViewStateUtils.setFooterViewState(binding.list, LoadingFooter.State.TheEnd);
                        }else{
                            RecyclerViewStateUtils.setFooterViewState(binding.list, LoadingFooter.State.Normal);
                        }
                    }

                    @Override
                    public void onError(int code, String message, String total) {

                        if(destroyed) return;

                        // On error pageIndex is left unchanged, so the next load-more asks for the
                        // same page again.
                        binding.list.refreshComplete();
                        RecyclerViewStateUtils.setFooterViewState(binding.list, LoadingFooter.State.NetWorkError);
                        showShortToastMsg(message);
                    }
                }
        );
    }
}
