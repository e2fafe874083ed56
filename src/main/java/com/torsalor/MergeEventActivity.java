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
import com.torsalor.adapter.WGDZListAdapter;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;

import java.util.List;

public class MergeEventActivity extends BaseActivity {

    @BindView(R.id.list)
    public LRecyclerView list;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;

    private WGDZListAdapter adapter;
    private SaleEvent.SaleEventList eventList;


    private void exit(){
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mergeevent);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.wgdz_merge, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        setupList();
    }

    public void setupList(){
        adapter = new WGDZListAdapter(this);
        adapter.setCheckable(true);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
        list.setAdapter(wrapper);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                final String flag = "" + SaleEventEnums.EventStatus.closed.ordinal();
                NetworkManager.getInstance().getSaleEventList("", flag, 0, true, null, false, null, "", new NetworkManager.Callback<SaleEvent.SaleEventList>() {
                    @Override
                    public void onSucc(SaleEvent.SaleEventList data) {
                        if (destroyed) {
                            return;
                        }
                        eventList = data;
                        adapter.setItems(data.getList());
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String errorMessage, String responseBodyExcerpt) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(errorMessage);
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(list);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                if(eventList == null || eventList.getCurrent_page() >= eventList.getTotal_pages() - 1){
                    RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                    return;
                }
                final String flag = "" + SaleEventEnums.EventStatus.closed.ordinal();
                final int page = eventList.getCurrent_page() + 1;
                RecyclerViewStateUtils.setFooterViewState(MergeEventActivity.this, list, 10, LoadingFooter.State.Loading, null);
                NetworkManager.getInstance().getSaleEventList("", flag, page, true, null, false, null, "", new NetworkManager.Callback<SaleEvent.SaleEventList>() {
                    @Override
                    public void onSucc(SaleEvent.SaleEventList data) {
                        if (destroyed) {
                            return;
                        }
                        eventList = data;
                        adapter.addItems(data.getList());
                        RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                    }

                    @Override
                    public void onError(int code, String errorMessage, String responseBodyExcerpt) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(errorMessage);
                        RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                    }
                });
            }
        });
        wrapper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final SaleEvent event = adapter.getItems().get(position);
                event.setClientchecked(!event.isClientchecked());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        list.setRefreshing(true);

    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @OnClick({R.id.title_left, R.id.merge_button})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.title_left:
                exit();
                break;
            case R.id.merge_button:
                List<SaleEvent> checkedEvents = adapter.getItems();
                StringBuffer sb = new StringBuffer();
                for (SaleEvent event : checkedEvents) {
                    if(event.isClientchecked()){
                        sb.append(event.getId());
                        sb.append(",");
                    }
                }


                if(sb.length() == 0){
                    showLongToast("请选择要合并的活动");
                    return;
                }
                Navigator.openWisdomData(this, null, sb.substring(0, sb.length() - 1));
                break;
        }
    }
}
