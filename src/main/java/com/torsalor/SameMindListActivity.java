/*
 * Shows a fixed list of Mind entries that the caller passes in the intent; nothing here fetches
 * data or sets a refresh listener. Tapping a row shows a loading dialog and hands it, the row's id
 * and the caller's user id to Navigator.openMindDetailWithMyId. The title's back arrow finishes
 * the activity.
 */
package com.torsalor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.torsalor.adapter.SameMindAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.view.SSArrowRefreshHeader;

import app.util.LoadingDialogFactory;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.ArrayList;

public class SameMindListActivity extends BaseActivity{

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.list)
    public LRecyclerView list;

    /**
     * Filled once from the "data" extra and never reloaded, even though the list has a refresh
     * header.
     */
    private ArrayList<Mind> mindList;
    private long myUserId;
    private SameMindAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samemind_list);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, View.NO_ID, R.string.samemindlist, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, View.NO_ID, View.NO_ID),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );
        // Unchecked cast of the Serializable extra; it is null if the caller passed no "data".
        mindList = (ArrayList<Mind>) getIntent().getSerializableExtra("data");
        // Falls back to 0 when the intent has no "myId" extra.
        myUserId = getIntent().getLongExtra("myId", 0);
        adapter = new SameMindAdapter(this);
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // The dialog is shown before navigation starts and is passed along with it;
                // nothing in this class dismisses it.
                final Dialog loadingDialog = LoadingDialogFactory.createLoadingDialog(SameMindListActivity.this, "");
                loadingDialog.show();
                Navigator.openMindDetailWithMyId(SameMindListActivity.this,
                        adapter.getItems().get((position)).getId(), myUserId,
                        loadingDialog);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        // The rows are set last, after the adapter and layout manager are attached.
        adapter.setItems(mindList);
    }

    @OnClick({R.id.title_left})
    public void onClick(View v) {
        if (v.getId() == R.id.title_left) {
            finish();
        }
    }
}
