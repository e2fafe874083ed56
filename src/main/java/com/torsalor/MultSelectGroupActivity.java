/*
 * Lets the user pick several groups linked to a mind id and returns their ids to the caller. The
 * group list loads through the pull-to-refresh listener, first started at the end of onCreate.
 * Each row tap flips the is_selected value on that Group object, so selection state lives in the
 * adapter's items. The right title button collects those selections into the "data" result extra.
 * Back and the left button leave through exit, which sets no result.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.adapter.MultSelGroupAdapter;
import com.torsalor.bean.Group;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

import java.util.List;

public class MultSelectGroupActivity extends BaseActivity {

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

    /**
     * Taken from the "mind_id" extra and defaults to 0 when the extra is missing.
     */
    private long mindId;
    private MultSelGroupAdapter adapter;

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED and no data.
     */
    private void exit() {
        finish();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                exit();
                break;
            case R.id.title_right:
                // returns the ids of the selected groups as a comma-separated string
                Intent data = new Intent();
                // With groups 5 and 9 selected the result is "5,9,", trailing comma included. With
                // none selected it is an empty string.
                StringBuffer sb = new StringBuffer();
                for (Group group : adapter.getItems()) {
                    // Only a value of exactly 1 counts as selected.
                    if (group.getIs_selected() == 1) {
                        sb.append(group.getId()).append(",");
                    }
                }
                data.putExtra("data", sb.toString());
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_group);

        mindId = getIntent().getLongExtra("mind_id", 0);

        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.group_list, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.finish, R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        adapter = new MultSelGroupAdapter(this);
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));

        list.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                NetworkManager.getInstance().getMyGroupList(1, true, mindId, new NetworkManager.Callback<List<Group>>() {

                    @Override
                    public void onSucc(List<Group> data) {
                        // After destruction the response is dropped, including the refreshComplete
                        // call.
                        if (destroyed) {
                            return;
                        }
                        // Replaces the items, so the is_selected values in the new data override
                        // any earlier toggles.
                        adapter.setItems(data);
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int err, String errMsg, String stackTrace) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(errMsg);
                        list.refreshComplete();
                    }
                });
            }
        });

        // Triggers the first load through the refresh listener above.
        list.setRefreshing(true);

        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                Group group = adapter.getItems().get(position);
                // Any value other than 1 becomes 1, so 0 becomes 1, 1 becomes 0, and 2 becomes 1.
                group.setIs_selected(group.getIs_selected() == 1 ? 0 : 1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

}
