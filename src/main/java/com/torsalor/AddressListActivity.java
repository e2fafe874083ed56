/*
 * Lets the user pick a saved address. The list fills from NetworkManager.getAddressList on each
 * pull-to-refresh, and tapping a row finishes with that Address as the "data" result. The title
 * right button and the add button open the manage and add screens for a result. When either
 * returns RESULT_OK, onActivityResult starts a refresh so the list reloads with the changes, and
 * the first load begins by setting the list refreshing at the end of onCreate.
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
import com.torsalor.adapter.AddressAdapter;
import com.torsalor.bean.Address;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.ViewBinder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.List;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView               titleLeft;
    @BindView(R.id.title_text)
    public TextView               titleText;
    @BindView(R.id.title_line)
    public View                   titleLine;
    @BindView(R.id.title_right)
    public TextView               titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout           titleBar;
    @BindView(R.id.list)
    public LRecyclerView          list;
    /**
     * Holds the loaded addresses; the item click handler reads the tapped Address back from it by
     * position.
     */
    private AddressAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled sub-screens leave the current list as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD)
            list.setRefreshing(true);
        if (resultCode == RESULT_OK && requestCode == REQUEST_MANAGE)
            list.setRefreshing(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.chooseaddress, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.management, R.color.white),
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);


        adapter = new AddressAdapter(this);
        // Wraps the adapter so that LRecyclerView can place its refresh header around the rows.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                NetworkManager.getInstance().getAddressList(new NetworkManager.Callback<List<Address>>() {
                    @Override
                    public void onSucc(List<Address> data) {
                        // The request can finish after the screen is destroyed; returning early
                        // keeps the callback away from its views.
                        if (destroyed)
                            return;
                        adapter.setItems(data);
                        // refreshComplete runs after both success and error, so the header stops
                        // spinning either way.
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int errorCode, String message, String detail) {
                        if (destroyed)
                            return;
                        // On error the previous items stay, and only the server message is shown.
                        showShortToastMsg(message);
                        list.refreshComplete();
                    }
                });
            }
        });
        // Entering the refreshing state triggers the listener above, which performs the first
        // load.
        list.setRefreshing(true);
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped position is used directly as an index into the adapter's item list.
                Address address = adapter.getItems().get(position);
                Intent intent = new Intent();
                intent.putExtra("data", address);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.add})
    public void onViewClicked(View view) {
        // cls stays null only on paths that return before openActivityForResult is reached.
        Class<?> cls = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                return;
            case R.id.title_right:
                cls = ManageAddressListActivity.class;
                requestCode = REQUEST_MANAGE;
                break;
            case R.id.add:
                cls = AddAddressActivity.class;
                requestCode = REQUEST_ADD;
                break;
            default:
                return;
        }

        openActivityForResult(cls, requestCode);
    }

    /**
     * Distinct request codes let onActivityResult tell which sub-screen answered, though both lead
     * to the same refresh.
     */
    private static final int REQUEST_MANAGE = 1153;
    private static final int REQUEST_ADD    = 1152;
}
