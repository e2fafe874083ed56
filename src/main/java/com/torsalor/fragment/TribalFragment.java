package com.torsalor.fragment;

import a.b.i0;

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

import d.h.a.b.b_2;
import d.h.a.b.d_2;
import d.h.a.d.c_2;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.data.NetworkManager;

import java.util.List;

/**
 * Global tribe list with pull-to-refresh; tapping a row opens that tribe.
 */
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

    private TribalAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @i0 ViewGroup container, @i0 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tribal, null);
        ButterKnife.r(this, view);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.globaltriballist, R.color.white),
                ViewBinder.ItemSpec.EMPTY,
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        adapter = new TribalAdapter(getContext());
        c_2 wrapperAdapter = new c_2(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(getContext()));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Every refresh, including the first, reloads the whole list through this listener.
        // Results are dropped once the fragment is destroyed. Success and error both call
        // list.a2(), so both paths end the refresh the same way.
        list.setOnRefreshListener(new d_2() {
            @Override
            public void a() {
                NetworkManager.getInstance().getTribalList(0, new NetworkManager.Callback<List<Tribal>>() {
                    @Override
                    public void onSucc(List<Tribal> data) {
                        if (mDestroyed)
                            return;

                        adapter.K(data);
                        list.a2();
                    }

                    @Override
                    public void onError(int code, String error, String errorCode) {
                        if (mDestroyed)
                            return;

                        showShortToastMsg(error);
                        list.a2();
                    }
                });
            }
        });

        wrapperAdapter.X(new b_2() {
            @Override
            public void c(View view, int position) {
                // The click position is used directly as an index into adapter.I().
                Tribal tribal = adapter.I().get(position);
                Navigator.openTribal((BaseActivity) getActivity(), tribal.getId(), false, false);
            }

            @Override
            public void d(View view, int position) {

            }
        });

        // Called last, once the adapter, layout manager and refresh listener are all in place.
        list.setRefreshing(true);

        return view;
    }
}
