/*
 * Runs a keyword search over one of two paged lists, either sale events or events, chosen by the
 * boolean intent extra "data". Pressing the search button stores the keyword and starts the list's
 * pull-to-refresh, whose listener fetches page 0 and replaces the adapter items. Scrolling to the
 * end fetches the next page and appends it. Each refresh increments loadGeneration, so a page
 * request started before a newer refresh drops its result. Every network callback returns early
 * once destroyed is set, and updateListVisibility hides the list whenever its adapter holds no
 * items.
 */
package com.torsalor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.EventListAdapter;
import com.torsalor.adapter.WGDZListAdapter;
import com.torsalor.bean.Event;
import com.torsalor.bean.SaleEvent;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;

public class SearchEventActivity extends BaseActivity {

    @BindView(R.id.dosearch)
    public TextView dosearch;
    @BindView(R.id.list)
    public LRecyclerView list;
    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.search_group)
    public LinearLayout searchGroup;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    private EventListAdapter eventListAdapter;
    /**
     * Last event-list response, kept for its current_page and total_pages; null until the first
     * successful refresh, which makes load-more report the end.
     */
    private Event.EventList eventList;
    /**
     * Keyword of the last non-empty search; both the refresh and load-more listeners read it, so
     * each request uses the query set by the most recent button press.
     */
    private String keyword;
    /**
     * Set once in onCreate before setupList, which reads it to pick the adapter and endpoint; the
     * item click listener and updateListVisibility also branch on it.
     */
    private boolean isWgdz = false;
    private WGDZListAdapter wgdzListAdapter;
    /**
     * Last sale-event response, the paging state for the sale-event branch; null until a refresh
     * succeeds.
     */
    private SaleEvent.SaleEventList saleEventList;
    /**
     * Incremented on every refresh that issues a request; load-more captures it at send time and
     * discards its response if the value has changed by the time the response arrives.
     */
    private int loadGeneration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchevent);
        ButterKnife.bind(this);
        // A missing extra yields false, which selects the plain event list.
        isWgdz = getIntent().getBooleanExtra("data", false);
        // The title text depends on the mode, the left slot shows a back icon, the right slot
        // stays empty, and the bar uses a blue background.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, isWgdz ? R.string.wgdz_search : R.string.event_search, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        // Must run after ButterKnife.bind and after isWgdz is read, because it uses the bound list
        // view and the mode flag.
        setupList();
    }

    private void exitActivity() {
        this.finish();
    }

    @OnClick({R.id.dosearch, R.id.title_left})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.title_left:
                exitActivity();
                break;
            case R.id.dosearch: {
                // This local shadows the field; the field is updated only after the empty check,
                // so blank input keeps the previous keyword.
                String keyword = search.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showShortToastMsg("请输入搜索内容");
                    return;
                }
                // The list may have been set to GONE after an empty result, and the refresh header
                // lives inside it, so it is shown again before refreshing.
                list.setVisibility(View.VISIBLE);
                this.keyword = keyword;
                // The search itself runs through the list's refresh flow: the request is issued by
                // the OnRefreshListener installed in setupList, not here.
                list.setRefreshing(true);
            }

            break;
        }
    }

    public void setupList() {
        // Both branches assign this, so the item click listener below is always attached to the
        // adapter that is actually in use.
        LRecyclerViewAdapter wrapperAdapter = null;

        if (isWgdz) {
            wgdzListAdapter = new WGDZListAdapter(this);
            list.setRefreshHeader(new SSArrowRefreshHeader(this));
            wrapperAdapter = new LRecyclerViewAdapter(wgdzListAdapter);
            list.setAdapter(wrapperAdapter);
            list.setLayoutManager(new LinearLayoutManager(this));

            list.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull-to-refresh before any search ends the spinner at once, so the header
                    // does not stay stuck, and shows the prompt instead.
                    if (TextUtils.isEmpty(keyword)) {
                        list.refreshComplete();
                        showShortToastMsg("请输入搜索内容");
                        return;
                    }
                    // Bumping the generation here invalidates any load-more response still in
                    // flight for the previous result set.
                    loadGeneration++;
                    // Requests page 0 with the current keyword; the other arguments match those of
                    // the load-more request, which differs only in the page number.
                    NetworkManager.getInstance().getSaleEventList("", "", 0, true, null, true, keyword, "", new NetworkManager.Callback<SaleEvent.SaleEventList>() {
                        @Override
                        public void onSucc(SaleEvent.SaleEventList eventList) {
                            // The activity may be finishing before the response arrives; touching
                            // its views after that is skipped.
                            if (destroyed) {
                                return;
                            }

                            // Stored only for its paging fields, which load-more uses to compute
                            // the next page.
                            saleEventList = eventList;
                            // setItems replaces the old results rather than appending, so a new
                            // search starts from a clean list.
                            wgdzListAdapter.setItems(eventList.getList());
                            list.refreshComplete();
                            updateListVisibility();
                        }

                        @Override
                        public void onError(int code, String msg, String message) {
                            if (destroyed) {
                                return;
                            }

                            // On failure the previous items stay in the adapter; only the spinner
                            // is stopped and visibility is recomputed.
                            showShortToastMsg(msg);
                            list.refreshComplete();
                            updateListVisibility();
                        }
                    });
                }
            });
            list.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Skips the call while a page is already loading, so one scroll does not send
                    // duplicate requests for the same page.
                    if (RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                        return;
                    }
                    // Pages are numbered from 0, so the last index is total_pages - 1. For
                    // example, with total_pages 3, current_page 2 gives 2 >= 2 and shows TheEnd,
                    // while current_page 1 loads page 2.
                    if (saleEventList == null || saleEventList.getCurrent_page() >= saleEventList.getTotal_pages() - 1) {
                        RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                        return;
                    }
                    int nextPageToLoad = saleEventList.getCurrent_page() + 1;
                    // Shows the loading footer; the Loading state also arms the guard at the top
                    // of this method.
                    RecyclerViewStateUtils.setFooterViewState(SearchEventActivity.this, list, 10, LoadingFooter.State.Loading, null);
                    // Captured before sending so the callback can tell whether a refresh happened
                    // while this page was loading.
                    final int generation = loadGeneration;
                    NetworkManager.getInstance().getSaleEventList("", "", nextPageToLoad, true, null, true, keyword, "", new NetworkManager.Callback<SaleEvent.SaleEventList>() {
                        @Override
                        public void onSucc(SaleEvent.SaleEventList eventList) {
                            if (destroyed) {
                                return;
                            }
                            // A newer refresh replaced the list, so this page belongs to old
                            // results; it is dropped, and the footer is reset so later scrolls can
                            // load again.
                            if (generation != loadGeneration) {
                                RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                return;
                            }

                            // Replacing the paging state advances current_page, so the next
                            // load-more asks for the following page.
                            saleEventList = eventList;
                            wgdzListAdapter.addItems(eventList.getList());
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            updateListVisibility();
                        }

                        @Override
                        public void onError(int code, String msg, String message) {
                            if (destroyed) {
                                return;
                            }

                            showShortToastMsg(msg);
                            // saleEventList is unchanged on error, so scrolling again retries the
                            // same page once the footer is back to Normal.
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            updateListVisibility();
                        }
                    });
                }
            });
        } else {
            // Mirrors the sale-event branch against getEventList, Event.EventList and getEvents(),
            // with the same generation and paging rules.
            eventListAdapter = new EventListAdapter(this);
            list.setRefreshHeader(new SSArrowRefreshHeader(this));
            wrapperAdapter = new LRecyclerViewAdapter(eventListAdapter);
            list.setAdapter(wrapperAdapter);
            list.setLayoutManager(new LinearLayoutManager(this));

            list.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (TextUtils.isEmpty(keyword)) {
                        list.refreshComplete();
                        showShortToastMsg("请输入搜索内容");
                        return;
                    }
                    loadGeneration++;
                    NetworkManager.getInstance().getEventList("", "", 0, true, null, true, keyword, "", new NetworkManager.Callback<Event.EventList>() {
                        @Override
                        public void onSucc(Event.EventList eventList) {
                            if (destroyed) {
                                return;
                            }

                            // The qualified this is needed because the callback parameter shadows
                            // the eventList field.
                            SearchEventActivity.this.eventList = eventList;
                            eventListAdapter.setItems(eventList.getEvents());
                            list.refreshComplete();
                            updateListVisibility();
                        }

                        @Override
                        public void onError(int code, String msg, String message) {
                            if (destroyed) {
                                return;
                            }

                            showShortToastMsg(msg);
                            list.refreshComplete();
                            updateListVisibility();
                        }
                    });
                }
            });
            list.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                        return;
                    }
                    if (eventList == null || eventList.getCurrent_page() >= eventList.getTotal_pages() - 1) {
                        RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                        return;
                    }
                    RecyclerViewStateUtils.setFooterViewState(SearchEventActivity.this, list, 10, LoadingFooter.State.Loading, null);
                    final int generation = loadGeneration;
                    // The next page index is read from the field at send time, before the callback
                    // replaces it.
                    NetworkManager.getInstance().getEventList("", "", eventList.getCurrent_page() + 1, true, null, true, keyword, "", new NetworkManager.Callback<Event.EventList>() {
                        @Override
                        public void onSucc(Event.EventList eventList) {
                            if (destroyed) {
                                return;
                            }
                            if (generation != loadGeneration) {
                                RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                return;
                            }

                            // Updating the field advances the page used by the next load-more.
                            SearchEventActivity.this.eventList = eventList;
                            eventListAdapter.addItems(eventList.getEvents());
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            updateListVisibility();
                        }

                        @Override
                        public void onError(int code, String msg, String message) {
                            if (destroyed) {
                                return;
                            }

                            showShortToastMsg(msg);
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            updateListVisibility();
                        }
                    });
                }
            });
        }

        // The position indexes the inner adapter's item list, which the callbacks above keep as
        // the single source of rows.
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (isWgdz) {
                    SaleEvent saleEvent = wgdzListAdapter.getItems().get(position);
                    // Passes the tapped item object along with its id and opens the detail in
                    // normal mode.
                    Navigator.openWgdzDetail(SearchEventActivity.this, saleEvent.getId(), saleEvent, WGDZDetailActivity.Mode.normal);
                } else {
                    // Shows a loading dialog before navigating; the activity's dialog field is
                    // handed to openEventDetail together with the event id.
                    showLoadingDialog();
                    Navigator.openEventDetail(SearchEventActivity.this, eventListAdapter.getItems().get(position).getId(), dialog, false, 0);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void updateListVisibility() {
        // A null or empty item list counts as not loaded, so the list is hidden after an empty
        // search or a failed first load.
        boolean listLoaded = isWgdz ? (wgdzListAdapter.getItems() != null && wgdzListAdapter.getItems().size() > 0) : (eventListAdapter.getItems() != null && eventListAdapter.getItems().size() > 0);
        list.setVisibility(listLoaded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit path as the title bar's left button.
        exitActivity();
    }
}
