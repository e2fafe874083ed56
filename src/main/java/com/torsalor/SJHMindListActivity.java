/*
 * Lets the user pick one special mind entry from a server list and returns it to the caller.
 * onCreate wires an LRecyclerView whose refresh listener fetches the list with the current
 * keyword. It then starts a refresh right away, so the first load uses a null keyword. The search
 * button stores a non-empty keyword and refreshes again. Tapping an item puts it in a result
 * intent and finishes. The anonymous callbacks reach the activity's private fields through the
 * static accessor methods.
 */
package com.torsalor;

import android.content.Intent;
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.adapter.SJHMindAdapter;
import com.torsalor.bean.SJHMind;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.im.team.ViewBinder;
import app.data.NetworkManager;

import java.util.List;

public class SJHMindListActivity extends BaseActivity {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    /**
     * These static accessors give the nested callbacks access to mMindList and mAdapter;
     * setMindList returns the list it stored.
     */
    public static List<SJHMind> setMindList(SJHMindListActivity activity, List<SJHMind> mindList) {
        return activity.mMindList = mindList;
    }
    public static SJHMindAdapter getAdapter (SJHMindListActivity activity) {
        return activity.mAdapter;
    }
    public static List getMindList (SJHMindListActivity activity) {
        return activity.mMindList;
    }

    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.dosearch)
    public TextView dosearch;
    @BindView(R.id.search_group)
    public LinearLayout searchGroup;
    @BindView(R.id.list)
    public LRecyclerView list;

    /**
     * mKeyword stays null until the first search click with text, and afterwards keeps the last
     * searched text.
     */
    private SJHMindAdapter mAdapter;
    private String mKeyword;
    private List<SJHMind> mMindList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjh_list);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "思交会脑图列表", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        mAdapter = new SJHMindAdapter(this);
        final LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The query passes mKeyword, the fixed "effective" value and two empty strings.
                // Each successful refresh stores the new list and hands it to setItems.
                NetworkManager.getInstance().getSpecialMindList(mKeyword, "effective", "", "", new NetworkManager.Callback<List<SJHMind>> () {
                    @Override
                    public void onSucc(List<SJHMind> mindList) {
                        if (destroyed) return;
                        setMindList(SJHMindListActivity.this, mindList);
                        SJHMindAdapter adapter = getAdapter(SJHMindListActivity.this);
                        List list = getMindList(SJHMindListActivity.this);
                        adapter.setItems(list);
                        // refreshComplete runs on both success and error, so the refresh header
                        // stops unless the activity was already destroyed.
                        SJHMindListActivity.this.list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String responseString) {
                        if (destroyed) return;
                        showShortToastMsg(msg);
                        SJHMindListActivity.this.list.refreshComplete();
                    }
                });
            }
        });
        // Starts a refresh as the screen opens, which runs the listener above while mKeyword is
        // still null.
        list.setRefreshing(true);
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {

           @Override
            public void onItemClick(View view, int position) {
                SJHMindAdapter adapter = getAdapter(SJHMindListActivity.this);
                // The clicked position indexes the adapter's own item list, which is the list set
                // by the last successful refresh.
                SJHMind mind = adapter.getItems().get(position);

                // hand the picked mind back to the caller
                Intent data = new Intent();
                data.putExtra("data", mind);
                // The caller receives the picked SJHMind under "data" with RESULT_OK.
                setResult(RESULT_OK, data);
                finish();
            }

           @Override
            public void onItemLongClick(View view, int position) {

           }
        });

    }


    @OnClick({R.id.title_left, R.id.dosearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

            case R.id.dosearch:
                String kw = search.getText().toString();
                // An empty search box only shows a toast; the previous keyword and list stay
                // unchanged.
                if (TextUtils.isEmpty(kw)) {
                    showShortToastMsg("请输入搜索内容");
                    return;
                }
                list.setVisibility(View.VISIBLE);
                // The keyword is stored before refreshing because the refresh listener reads
                // mKeyword rather than taking it as an argument.
                mKeyword = kw;
                list.setRefreshing(true);
                break;
        }
    }
}
