/*
 * Shows a list of SearchResult entries in one of three modes chosen by intent extras. With
 * isRenzhiqun true, the list comes ready-made from the "list" extra. Otherwise each
 * pull-to-refresh, including the one started by onResume, runs a server search for the "data"
 * string scoped by tribe_id. A tribe_id above zero turns the screen into a picker that returns the
 * tapped entry to the caller. Without it, a tap opens either a team chat or a tribe page,
 * depending on the result's type.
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
import com.torsalor.adapter.ContactSearchAdapter;
import com.torsalor.bean.Event;
import com.torsalor.bean.SearchResult;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查找结果页
 */
public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.list)
    public LRecyclerView list;

    private ContactSearchAdapter searchAdapter;
    private Event.EventList eventList;

    private boolean isRenzhiqun = false;
    /**
     * Zero, the default when the extra is absent, means no tribe; any positive value switches the
     * title and the click handling to picker mode.
     */
    private long tribeId = 0;

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View v) {
        if(v.getId() == R.id.title_left) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRenzhiqun = getIntent().getBooleanExtra("isRenzhiqun", false);
        tribeId = getIntent().getLongExtra("tribe_id", 0);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        int titleResId = R.string.search;
        // The tribe check comes first, so a positive tribe_id selects the group_list title even
        // when isRenzhiqun is also true.
        if (tribeId > 0) {
            // 选择群组页面
            titleResId = R.string.group_list;
        } else if (isRenzhiqun) {
            titleResId = R.string.renzhiqunliebiao;
        }
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, titleResId, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        searchAdapter = new ContactSearchAdapter(this);
        // The ContactSearchAdapter is wrapped in an LRecyclerViewAdapter that carries the refresh
        // header and item clicks; the click listener below uses the position it receives directly
        // as an index into searchAdapter's items.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(searchAdapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        if(isRenzhiqun) {
            ArrayList<SearchResult> result = (ArrayList) getIntent().getSerializableExtra("list");
            searchAdapter.setItems(result);
        } else {
            String data = getIntent().getStringExtra("data");
            // Only the path without isRenzhiqun installs a refresh listener, so only there does a
            // refresh fetch from the server.
            list.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // data is read once in onCreate and captured, so every refresh repeats the
                    // same query; both callbacks call refreshComplete to stop the header's
                    // refreshing state.
                    NetworkManager.getInstance().search(data, tribeId , new NetworkManager.Callback<List<SearchResult>>() {
                        @Override
                        public void onSucc(List<SearchResult> obj) {
                            if (destroyed)
                                return;
                            searchAdapter.setItems(obj);
                            list.refreshComplete();
                        }

                        @Override
                        public void onError(int code, String msg, String nodeResponse) {
                            if (destroyed)
                                return;
                            showShortToastMsg(msg);
                            list.refreshComplete();
                        }
                    });
                }
            });
        }
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picker mode returns the tapped item under "data" with RESULT_OK and closes the
                // screen.
                if(tribeId > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) searchAdapter.getItems().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SearchResult result = searchAdapter.getItems().get(position);
                    // Type 0 opens the team session, passing whether the user is already in the
                    // group; any other type opens the tribe page for the result's id.
                    if (result.getType() == 0) {
                        Navigator.openTeamSession(result.is_in_group(), result.getIm_team_id(), SearchResultActivity.this);
                    } else {
                        Navigator.openTribal(SearchResultActivity.this, result.getId(), false, false);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the list is refreshed each time the screen comes back
        // into view, not only when it first opens.
        list.setRefreshing(true);
    }
}
