/*
 * Lists recommended minds fetched from the home index, with the mind the caller chose moved to the
 * top. The caller passes that mind's index under the data extra, and every refresh reloads the
 * home index and rebuilds the list around the same index. A fixed text footer closes the list, and
 * tapping a row opens that mind. The refresh runs each time the screen resumes, including the
 * first time.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.adapter.MindListAdapter;
import com.torsalor.bean.HomeIndexData;
import com.torsalor.bean.Mind;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.im.team.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class RecMindListActivity extends BaseActivity {

    @BindView(R.id.list)
    public LRecyclerView list;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.empty_view)
    public TextView emptyView;

    private MindListAdapter adapter;
    /**
     * An index into the home index's minds list, read once in onCreate and defaulting to 0; each
     * refresh expects it to be within that list's size.
     */
    private int position;

    /**
     * Only the left title button is bound here, and it just closes the screen.
     */
    @OnClick(R.id.title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recmindlist);
        // Read before binding; the value is used only later, by the refresh callback.
        position = getIntent().getIntExtra("data", 0);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "推荐脑图", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        adapter = new MindListAdapter(this);
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapper);
        list.setLayoutManager(new LinearLayoutManager(this));

        wrapper.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped index refers to the reordered list, not to the home index order.
                Mind data = adapter.getItems().get(position);
                Navigator.openMind(RecMindListActivity.this, data);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // The footer is a plain TextView built in code rather than inflated from a layout.
        TextView textView = new TextView(this);
        textView.setText("本日推送结束");
        textView.setTextColor(0xff333333);
        textView.setTextSize(12f);
        textView.setGravity(Gravity.CENTER);
        // Full width and 25dp high.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil2.dpToPx(25f)));
        // Set once, so it stays below the items across refreshes.
        RecyclerViewUtils.setFooterView(list, textView);

        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh asks for the whole home index and keeps only its minds.
                NetworkManager.getInstance().getHomeIndex(false, new NetworkManager.Callback<HomeIndexData>() {
                    @Override
                    public void onSucc(HomeIndexData data) {
                        if (destroyed) {
                            return;
                        }
                        // Called first because, from the next declaration on, the name list means
                        // the local ArrayList and no longer the LRecyclerView field.
                        list.refreshComplete();
                        List<Mind> mainMinds = data.getMinds();
                        // The chosen mind goes first, the others follow in their original order.
                        List<Mind> list = new ArrayList<>();
                        // For example, with minds A, B, C, D and position 2 the result is C, A, B,
                        // D.
                        list.add(mainMinds.get(position));
                        for (int i = 0; i < mainMinds.size(); i++) {
                            if (i != position) {
                                list.add(mainMinds.get(i));
                            }
                        }
                        adapter.setItems(list);
                    }

                    @Override
                    public void onError(int code, String msg, String response) {
                        if (destroyed) {
                            return;
                        }
                        // An error only stops the spinner; no message is shown and the current
                        // items stay.
                        list.refreshComplete();
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from an opened mind reloads the list.
        list.setRefreshing(true);
    }
}
