/*
 * Shows the global tribe list in a pull-to-refresh LRecyclerView. onCreateView sets up the title
 * bar and wraps TribalAdapter in an LRecyclerViewAdapter that supplies the refresh header and item
 * taps. It then starts a refresh, which runs the listener that fetches tribes and fills the
 * adapter. Tapping a row opens that tribe. The adapter is the state shared between the refresh
 * callback that fills it and the click handler that reads it.
 */
package com.torsalor.fragment;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamelia.core.BaseActivity;
import com.quamelia.core.BaseFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.adapter.TribalAdapter;
import com.torsalor.bean.Tribal;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.data.NetworkManager;

import java.util.List;

public class TribalFragment extends BaseFragment {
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
    @BindView(R.id.title_line)
    public View titleLine;

    /**
     * Holds the tribes last loaded; refresh fills it and item clicks read from it.
     */
    private TribalAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tribal, null);
        ButterKnife.bind(this, view);

        // Only the centre title is set; the left and right slots stay empty.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.globaltriballist, R.color.white),
                ViewBinder.ItemSpec.EMPTY,
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        adapter = new TribalAdapter(getContext());
        // The wrapper adds the refresh header and click dispatch around the plain adapter, so the
        // list takes the wrapper, not the adapter.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(getContext()));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Every refresh, including the first, reloads the whole list through this listener.
        // Results are dropped once the fragment is destroyed. Success and error both call
        // list.refreshComplete(), so both paths end the refresh the same way.
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                NetworkManager.getInstance().getTribes(0, new NetworkManager.Callback<List<Tribal>>() {
                    @Override
                    public void onSucc(List<Tribal> data) {
                        if (mDestroyed)
                            return;

                        // The list is replaced on each refresh, not appended to.
                        adapter.setItems(data);
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String error, String errorCode) {
                        if (mDestroyed)
                            return;

                        showShortToastMsg(error);
                        list.refreshComplete();
                    }
                });
            }
        });

        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into adapter.getItems().
                Tribal tribal = adapter.getItems().get(position);
                // Opens the tree without the two optional behaviours, both passed as false. The
                // host activity must be a BaseActivity for this cast.
                Navigator.openTribal((BaseActivity) getActivity(), tribal.getId(), false, false);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Triggers the refresh listener for the first load, so no separate initial fetch is
        // needed.
        list.setRefreshing(true);

        return view;
    }
}
