/*
 * Shows a pull-to-refresh list of tribals fetched from the network and opens the one the user
 * taps; the tribal type comes from the launch intent. onCreate reads the type, binds the views and
 * picks the title from the type. It then wraps TribalAdapter in an LRecyclerViewAdapter with a
 * refresh header and starts a refresh, so the first load and every manual pull go through the same
 * listener. Both network callbacks do nothing once the activity is destroyed. The empty-state
 * label appears only for type 5 when the adapter holds no items.
 */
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

public class ContactTribalListActivity extends BaseActivity {

    @BindView(R.id.list) public LRecyclerView list;
    @BindView(R.id.title_bar) public LinearLayout titleBar;
    @BindView(R.id.title_right) public TextView titleRight;
    @BindView(R.id.title_left) public TextView titleLeft;
    @BindView(R.id.title_text) public TextView titleText;
    @BindView(R.id.work_empty) public TextView workEmpty;
    
    private TribalAdapter tribalAdapter;
    /**
     * Read from the "tribal_type" extra, defaulting to 0; it picks the title, is sent to
     * getTribes, and types 4 and 5 change the empty label and how an item opens.
     */
    private int tribalType = 0;

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view){
        // Only the left title item has a case, and it closes the screen; a click on title_right
        // matches no case.
        switch (view.getId()){
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribal_list);
        tribalType = getIntent().getIntExtra("tribal_type", 0);

        ButterKnife.bind(this);

        // Types 4 and 5 get their own titles; any other value, including the default 0, falls back
        // to globaltriballist.
        int title = 0;
        if (tribalType == 4) {
            title = R.string.global_tribal_list;
        }else if(tribalType == 5){
            title = R.string.my_work;
        }
        else{
            title = R.string.globaltriballist;
        }
        // The title shows in white, the left item shows a back icon, and the right item is EMPTY,
        // all on a color_4490f0 bar.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, title, R.color.white),new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,titleBar,titleText,titleLeft,titleRight);

        tribalAdapter = new TribalAdapter(this);
        // The list gets the wrapper so that item clicks can be registered on it below, while the
        // data still lives in tribalAdapter.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(tribalAdapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            // Pull to refresh: reload the tribal list for the current type
            @Override
            public void onRefresh() {
                NetworkManager.getInstance().getTribes(tribalType, new NetworkManager.Callback<List<Tribal>>() {
                    @Override
                    public void onSucc(List<Tribal> tribals) {
                        // The request can finish after the screen is gone; touching its views is
                        // skipped then.
                        if (destroyed) {
                            return;
                        }

                        tribalAdapter.setItems(tribals);
                        // Only type 5 shows workEmpty for an empty result; for other types the
                        // label stays hidden even with no items.
                        if(tribalType == 5 && tribalAdapter.getItems().size() == 0 ){
                            workEmpty.setVisibility(View.VISIBLE);
                        }else{
                            workEmpty.setVisibility(View.GONE);
                        }

                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String hint, String errMsg) {
                        if (destroyed) {
                            return;
                        }

                        // On failure the adapter keeps whatever it held before, so the empty-label
                        // check below reflects the rows still shown.
                        showShortToastMsg(hint);
                        list.refreshComplete();

                        if(tribalType == 5 && tribalAdapter.getItems().size() == 0 ){
                            workEmpty.setVisibility(View.VISIBLE);
                        }else{
                            workEmpty.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        wrapperAdapter.setOnItemClickListener( new OnItemClickListener() {
            // Item click opens the selected tribal
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's Tribal is looked up by position in the inner adapter's items.
                Tribal tribal = tribalAdapter.getItems().get(position);
                // The last flag is true only for type 4.
                Navigator.openTribal(ContactTribalListActivity.this, tribal.getId(),false, tribalType == 4);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Puts the list into its refreshing state, which runs the onRefresh listener above for the
        // initial load.
        list.setRefreshing(true);
    }
}
