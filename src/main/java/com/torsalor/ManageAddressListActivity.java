/*
 * Lists the user's addresses in a pull-to-refresh list and lets them be added, edited, deleted or
 * marked default. The refresh listener set in onCreate is the one loader: it fetches the list
 * through NetworkManager and hands it to the adapter. Changes reload by calling
 * setRefreshing(true), which the code relies on to run that listener. Each network callback first
 * checks destroyed and returns, so a response arriving after the activity is gone updates nothing.
 * The adapter reports row actions back through the AddressActionListener methods.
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
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.torsalor.adapter.AddressAdapter;
import com.torsalor.bean.Address;
import com.torsalor.network.ResponseData;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.List;

public class ManageAddressListActivity extends BaseActivity implements AddressAdapter.AddressActionListener {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.list)
    public LRecyclerView list;

    /**
     * Created in onCreate and read by the refresh callback through getAdapter.
     */
    private AddressAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.manageaddress, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                this.titleBar, this.titleText, this.titleLeft, this.titleRight);

        adapter = new AddressAdapter(this);
        adapter.setEditable(true);
        adapter.setListener(this);
        // LRecyclerView takes this wrapper as its adapter rather than the AddressAdapter itself.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);

        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                NetworkManager.getInstance().getAddressList(
                        new NetworkManager.Callback<List<Address>>() {

                            @Override
                            public void onSucc(List<Address> result) {
                                // Returns early if the activity was destroyed while the request
                                // ran, so no views are touched.
                                if (destroyed) {
                                    return;
                                }
                                // Replaces the adapter's items with the fetched list;
                                // refreshComplete then ends the header's loading state.
                                getAdapter(ManageAddressListActivity.this).setItems(result);
                                list.refreshComplete();
                            }

                            @Override
                            public void onError(int code, String content,
                                                String description) {
                                if (destroyed) {
                                    return;
                                }
                                // On failure the old items stay and the server's content text is
                                // shown as a toast.
                                showShortToastMsg(content);
                                list.refreshComplete();
                            }
                        });
            }
        });
        // Starts the first load as soon as the screen is built.
        list.setRefreshing(true);
    }

    /**
     * Static accessor for an activity's adapter, used by the anonymous refresh callback.
     */
    public static AddressAdapter getAdapter(ManageAddressListActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onSetDefault(Address address, final boolean isDefault) {
        showLoadingDialog();
        NetworkManager.getInstance().setDefaultAddress(address.getId(), isDefault, new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData result) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(result.getResmsg());
                        list.setRefreshing(true);
                    }

                    @Override
                    public void onError(int code, String content, String description) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(content);
                    }
                });
    }

    @Override
    public void onDelete(Address address) {
        showLoadingDialog();
        NetworkManager.getInstance().deleteAddress(address.getId(), new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData result) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(result.getResmsg());
                list.setRefreshing(true);
            }

            @Override
            public void onError(int code, String content, String description) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(content);
            }
        });
    }

    @Override
    public void onEdit(Address address) {
        Navigator.openAddAddress(this, address);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK; 1152 is the request code the add button uses below, so a
        // newly saved address appears after returning.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1152) {
                list.setRefreshing(true);
            }
        }
        // Request code 1160 with RESULT_OK also reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1160) {
                list.setRefreshing(true);
            }
        }
    }

    @OnClick({R.id.add, R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                // Sets RESULT_OK before finishing so a caller that started this screen for a
                // result sees the back tap as OK.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.add:
                openActivityForResult(AddAddressActivity.class, 1152);
                break;
            default:
                break;
        }
    }
}
