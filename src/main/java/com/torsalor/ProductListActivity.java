/*
 * Picker that lists the user's sale products and returns the tapped one to the caller. Items load
 * only through the pull-to-refresh listener, which replaces the adapter's items with the
 * getMyProducts result and ends the refresh on success or error. onCreate puts the list into its
 * refreshing state once everything is wired. Tapping a row returns that SaleProduct in the "data"
 * extra with RESULT_OK and finishes.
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
import com.torsalor.adapter.ProductAdapter;
import com.torsalor.bean.SaleProduct;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

import java.util.List;

public class ProductListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.list)
    public LRecyclerView list;
    private ProductAdapter productAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.my_prd, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
        productAdapter = new ProductAdapter(this);
        // The wrapper adds the refresh header and click callbacks around ProductAdapter, so the
        // item listener is registered on the wrapper, not on ProductAdapter.
        final LRecyclerViewAdapter mWrapperAdapter = new LRecyclerViewAdapter(productAdapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(mWrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                NetworkManager.getInstance().getMyProducts(new NetworkManager.Callback<List<SaleProduct>>() {
                    @Override
                    public void onSucc(List<SaleProduct> saleProducts) {
                        // Returns early if the activity was destroyed while the request was in
                        // flight.
                        if (destroyed) return;
                        productAdapter.setItems(saleProducts);
                        // refreshComplete runs on both outcomes so the refresh header is closed
                        // either way.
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
        mWrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current items, which are the list set by the last
                // successful refresh.
                SaleProduct sp = productAdapter.getItems().get(position);
                Intent i = new Intent();
                // putExtra needs SaleProduct to be Serializable or Parcelable for it to travel in
                // the result intent.
                i.putExtra("data", sp);
                ProductListActivity.this.setResult(RESULT_OK, i);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Called last, after the adapter and refresh listener exist, so the list opens in its
        // refreshing state.
        list.setRefreshing(true);
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }
}
