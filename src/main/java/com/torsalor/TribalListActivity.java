/*
 * Shows a pull-to-refresh list of tribes loaded through NetworkManager and handles a tapped row
 * according to the Mode passed in the launching intent. onCreate reads mode and mind_id, sets up
 * the title bar, connects the adapter and refresh listener, then starts the first refresh, and
 * each refresh fills the adapter. A tap either returns the tribe to the caller, opens the
 * management or permission screen, or starts a search. That search's result comes back in
 * onActivityResult, which returns it to the caller together with the remembered tribe.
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
import com.torsalor.adapter.TribalAdapter;
import com.torsalor.bean.Tribal;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.List;

public class TribalListActivity extends BaseActivity {

    /**
     * Each mode carries the integer code sent to getTribeList. SelectQiye and SelectQiyeInSZF
     * share code 4, so both send the same request and only their click handling differs.
     */
    public static enum Mode {
        Select(0), Manage(1), SelectQiye(4), SelectQiyeInSZF(4),SetQuanxian(6), Freeze(7);

        private int value;
        private Mode(int value) {
            this.value = value;
        }

        public static int getCode(Mode role) {
            return role.value;
        }

        public int getCode() {
            return this.value;
        }
    }

    @BindView(R.id.title_bar) public LinearLayout titleBar;
    @BindView(R.id.title_right) public TextView titleRight;
    @BindView(R.id.title_left) public TextView titleLeft;
    @BindView(R.id.title_text) public TextView titleText;

    @BindView(R.id.list) public LRecyclerView list;

    private Mode mode = Mode.Select;
    /**
     * Used as the second getTribeList argument only in Freeze mode, and passed on to the
     * permission screen in openQuanxianSet; it is 0 when the intent has no mind_id.
     */
    private long mindId;
    /**
     * Holds the tribe tapped in SelectQiyeInSZF mode until the search screen answers, so
     * onActivityResult can return it with the search result.
     */
    private Tribal tribe;
    private TribalAdapter adapter;

    public void openQuanxianSet(Tribal tribe) {
        Navigator.openQuanxianSetAdd(
                this, QuanxianSetAddActivity.AuthScope.Group, tribe.getId(), mindId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 1129 reloads the list by restarting the refresh.
        if (requestCode == 1129 && resultCode == RESULT_OK) {
            list.setRefreshing(true);
        }
        // Request 1171 is the search started for SelectQiyeInSZF. The caller gets the remembered
        // tribe under tribe and the search's data extra under data, and then this screen closes.
        if (requestCode == 1171 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("tribe", tribe);
            intent.putExtra("data", data.getSerializableExtra("data"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                Navigator.openWebview(this, R.string.tstatistics, "https://app.example/mobile/tribe/tribes_statistics_view");
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the Select default with the caller's mode extra.
        mode = (Mode)getIntent().getSerializableExtra("mode");
        mindId = getIntent().getLongExtra("mind_id", 0);
        setContentView(R.layout.activity_tribal_list);
        ButterKnife.bind(this);

        // The right title slot stays empty except in Manage mode, where it shows the statistics
        // label that onClick handles.
        ViewBinder.ItemSpec right = ViewBinder.ItemSpec.EMPTY;

        adapter = new TribalAdapter(this);
        if (mode == TribalListActivity.Mode.Manage) {
            right = new ViewBinder.ItemSpec(true, -1, R.string.statistics, R.color.white);
            adapter.setSelectMode(true);
        }
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.tribal_list, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                right,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        // Wraps the plain adapter so LRecyclerView can add its refresh header and report item
        // clicks through the wrapper.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: in Freeze mode with mind_id 42 this requests code 7 with 42, while
                // Select mode requests code 0 with 0.
                NetworkManager.getInstance().getTribeList(Mode.getCode(mode),(mode == Mode.Freeze) ? mindId : 0, null, new NetworkManager.Callback<List<Tribal>>() {
                    @Override
                    public void onSucc(List<Tribal> data) {
                        // A callback can arrive after the activity is destroyed, and this check
                        // keeps it from touching the views.
                        if (destroyed) return;
                        adapter.setItems(data);
                        list.refreshComplete();
                        if (mode == Mode.SetQuanxian && data != null && data.size() == 1) {
                            openQuanxianSet(data.get(0));//数量为1，直接设置
                        }
                    }
                    @Override
                    public void onError(int code, String desc, String data) {
                        if (destroyed) return;
                        showShortToastMsg(desc);
                        // The refresh indicator also stops on failure, so a later pull can start a
                        // new request.
                        list.refreshComplete();
                    }
                });
            }
        });

        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into the adapter's current
                // items.
                Tribal obj = adapter.getItems().get(position);
                switch (mode) {
                    case Select:
                    case SelectQiye://选择企业
                    // These modes return the tapped tribe under data and close the screen.
                    case Freeze: {
                        Intent data = new Intent();
                        data.putExtra("data", obj);
                        setResult(RESULT_OK, data);
                        finish();
                        break;
                    }
                    case SelectQiyeInSZF://选择机构
                        tribe = obj;
                        Intent intent = new Intent(TribalListActivity.this, SearchResultActivity.class);
                        // The search starts with an empty query string, limited to the tapped
                        // tribe's id.
                        intent.putExtra("data", "");
                        intent.putExtra("tribe_id",obj.getId());
                        TribalListActivity.this.startActivityForResult(intent, 1171);
                        break;
                    case Manage: {
                        Navigator.openTribalWithManage(TribalListActivity.this, obj.getId(), true, false, true);
                    } break;
                    case SetQuanxian: {
                        openQuanxianSet(obj);
                    } break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Starts the first load through the refresh listener set above.
        list.setRefreshing(true);
    }
}
