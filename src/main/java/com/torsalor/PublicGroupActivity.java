/*
 * Group list screen that works in two modes, chosen by the "isSelect" extra. The list loads
 * through pull to refresh, which replaces the GroupAdapter items with the getMyGroups result. In
 * select mode a tapped Group goes back to the caller in the "data" extra with RESULT_OK; otherwise
 * the tap opens that group's team session. Outside select mode the title bar's right item opens a
 * statistics web page, and both back press and the left item finish through closeActivity.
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
import com.torsalor.adapter.GroupAdapter;
import com.torsalor.bean.Group;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.List;

public class PublicGroupActivity extends BaseActivity {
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

    private GroupAdapter groupAdapter;
    /**
     * Read from the "isSelect" extra, false if absent; it decides the right title item and what an
     * item tap does.
     */
    private boolean selectMode;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_group);
        // Read before bindTriple, which needs it to choose the right item spec.
        selectMode = getIntent().getBooleanExtra("isSelect", false);
        ButterKnife.bind(PublicGroupActivity.this);
        // The right item is EMPTY in select mode and a white statistics label otherwise.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.group_list, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                selectMode ? ViewBinder.ItemSpec.EMPTY:new ViewBinder.ItemSpec(true, -1, R.string.statistics, R.color.white), R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        groupAdapter = new GroupAdapter(this);
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(groupAdapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Same refresh pattern as the product list: replace the items on success, toast
                // the message on failure, end the refresh either way, and do nothing once
                // destroyed.
                NetworkManager.getInstance().getMyGroups(1, new NetworkManager.Callback<List<Group>>() {
                    @Override
                    public void onSucc(List<Group> data) {
                        if (destroyed) return;
                        groupAdapter.setItems(data);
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
        // Shows the list in its refreshing state as the screen opens.
        list.setRefreshing(true);
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Group g = groupAdapter.getItems().get(position);
                // In select mode the Group travels back as the "data" extra, so Group must be
                // Serializable or Parcelable.
                if(selectMode){
                    Intent i = new Intent();
                    i.putExtra("data",g);
                    PublicGroupActivity.this.setResult(RESULT_OK, i);
                    finish();
                }else{
                    // Opens the team session for the group's im_team_id.
                    Navigator.openTeamSession(true, g.getIm_team_id(), PublicGroupActivity.this);
                }

            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Back press goes through closeActivity, like the left title item, so both exits share one
     * path.
     */
    @Override
    public void onBackPressed(){
        closeActivity();
    }
    @OnClick(R.id.title_left)
    public void onClick() {
    }
    @OnClick({R.id.title_left,R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                closeActivity();
                break;
            case R.id.title_right:
                String url = "https://app.example/h5/group/groups_statistics_view";
                // Opens the statistics page in the in-app web view, titled with the gstatistics
                // string.
                Navigator.openWebview(this, R.string.gstatistics, url);
                break;
        }
    }

    /**
     * Finishes without setting a result, so a caller in select mode gets the default cancelled
     * result and no data.
     */
    private void closeActivity(){
        finish();
    }
}
