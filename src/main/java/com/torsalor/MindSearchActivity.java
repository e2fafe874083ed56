/*
 * Shows search results for a Mind passed in through the intent, in a pull-to-refresh list with a
 * WebView header. A refresh fires one search request for the current user, and the response either
 * fills the adapter or shows the error text in the empty view. The header page address is built
 * once in onCreate from the mind's contents. onResume turns refreshing on at every resume, so the
 * list reloads each time the screen comes back to the front. Tapping a row opens that mind's
 * detail screen.
 */
package com.torsalor;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.adapter.MindListAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.view.SSArrowRefreshHeader;

import app.util.ScreenUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.binding.AppSession;
import app.data.NetworkManager;

import java.util.List;

/**
 * Lists the minds returned by a search built from the "mind" extra. A WebView showing an image
 * page for the same mind is handed to com.github.jdsjlzx.util.RecyclerViewUtils.setHeaderView together with the list.
 */
public class MindSearchActivity extends BaseActivity {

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
    @BindView(R.id.empty_view)
    public TextView emptyView;

    /**
     * Read from the "mind" extra and may be null when the extra is absent. The query-string loop
     * checks for null, but the search request receives the value unchanged.
     */
    private Mind mind;
    /**
     * Sent to the search request as 1 when true and 0 when false, and defaults to false when the
     * extra is missing.
     */
    private boolean tianxia;
    private WebView webView;

    private MindListAdapter adapter;

    @OnClick({R.id.title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mindsearch);

        mind = (Mind) getIntent().getSerializableExtra("mind");
        tianxia = getIntent().getBooleanExtra("tianxia", false);

        ButterKnife.bind(this);

        // Sets up the title bar with centered white title text, a back icon on the left, and
        // nothing on the right.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.mindsearch, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        adapter = new MindListAdapter(this);

        // The LRecyclerViewAdapter wrapper drives the refresh header, so the click listener is
        // registered on it rather than on the inner adapter.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));

        list.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Runs each time the list enters refreshing, whether from a pull or from
                // setRefreshing in onResume.
                NetworkManager.getInstance().getMindList(0, NetworkManager.Enums.MindListType.Search,
                        AppSession.currentUser.getId(),
                        mind, tianxia ? 1 : 0,
                        new NetworkManager.Callback<List<Mind>>() {

                            @Override
                            public void onSucc(List<Mind> data) {
                                // Replaces the whole item list and stops the refresh indicator
                                // before the empty view is updated.
                                adapter.setItems(data);
                                list.refreshComplete();

                                // The empty view shows only for a successful result with zero
                                // items.
                                emptyView.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onError(int err, String errMsg, String stackTrace) {
                                // The empty view is reused to show the error message from the
                                // request.
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView.setText(errMsg);

                                list.refreshComplete();
                            }
                        });
            }
        });


        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(final View v, final int position) {
                // This local variable shadows the mind field, so the clicked row's Mind is opened,
                // not the one being searched.
                final Mind mind = adapter.getItems().get(position);
                Navigator.openMindDetail(MindSearchActivity.this, mind, true, true);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

        webView = new WebView(this);

        webView.getSettings().setJavaScriptEnabled(true);

        // The header is 240 density-independent pixels tall, so a density of 2.0 gives 480 px.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * ScreenUtils.getDensity()));
        webView.setLayoutParams(lp);

        // Builds a query string with one "key=value&" pair per content. The key is "c" plus
        // content_no when content_type is 0, and "s" plus content_no otherwise. For example,
        // contents (type 0, no 1, "a b") and (type 1, no 2, "x") give "c1=a%20b&s2=x&", keeping
        // the trailing "&".
        StringBuffer sb = new StringBuffer();
        if (mind != null && mind.getContents() != null && mind.getContents().size() > 0) {
            for (MindContent content : mind.getContents()) {
                boolean b = content.getContent_type() == 0;
                sb.append((b ? "c" : "s"))
                        .append(content.getContent_no())
                        .append("=").append(Uri.encode(content.getContent_name()))
                        .append("&");
            }
        }
        String str = sb.toString();
        // With no contents the string is empty, so the URL gets no "?" at all.
        webView.loadUrl("https://app.example/h5/mind/image" + (TextUtils.isEmpty(str) ? "" : "?" + str));

        // Attaches the WebView above the list rows as its header.
        com.github.jdsjlzx.util.RecyclerViewUtils.setHeaderView(list, webView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Switching refreshing on starts the search through the listener set in onCreate.
        list.setRefreshing(true);
    }
}
