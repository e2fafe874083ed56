/*
 * Shows a paged list of orders, with one ViewPager tab for each OrderStatus. The isSaler intent
 * extra picks seller or buyer mode, and an optional event id filters the list. onCreate builds an
 * OrderTab for every status, each with its own LRecyclerView, adapter and paging state, and adds
 * one badge TextView per status to countGroup. Loads go through NetworkManager.getOrderList: a
 * refresh asks for page 0 and replaces the items, and load-more asks for the next page and appends
 * it. Every successful response from any tab passes through countListener, which rewrites all
 * badges, so the badges show the most recent response. currentTab tracks the selected page and is
 * the tab that refresh() and activity results reload.
 */
package com.torsalor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.torsalor.adapter.BuyInfoAdapter;
import com.torsalor.bean.Order;
import com.torsalor.view.SSArrowRefreshHeader;

import app.util.DecimalUtils;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 销售、采购列表
 * */
public class BuyInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.count_group)
    public LinearLayout countGroup;
    @BindView(R.id.tab)
    public TabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Read once from the intent; picks the title string and is passed to every tab's adapter and
     * to every order list request.
     */
    private boolean isSaler;
    /**
     * Sent with every order list request; stays 0 when the "event" extra is absent.
     */
    private long eventId = 0;//活动id
    /**
     * One OrderTab per OrderStatus in enum order, so index i is both the pager position and the
     * tab for OrderStatus.values()[i].
     */
    private List<OrderTab> tabs = new ArrayList<>();
    /**
     * Set in onCreate and on each page change; it is null before onCreate, so refresh() and
     * onActivityResult depend on onCreate having run.
     */
    private OrderTab currentTab;
    /**
     * Filled for every status in onCreate, before any request can answer, so countListener finds a
     * badge for each status it loops over.
     */
    private Map<OrderStatus, TextView> badgeViews = new HashMap<>();
    /**
     * Last count that countListener wrote for each status.
     */
    private Map<OrderStatus, Integer> badgeCounts = new HashMap<>();

    /**
     * Each status pairs a tab label with the value sent as the status filter; declaration order
     * fixes tab order, with all first.
     */
    public enum OrderStatus {
        all("全部", ""), daifukuan("待付款", "0"), daiquekuan("待确款", "1"), daifahuo("待发货", "2"), daishouhuo("待收货", "3"),
        daipingjia("待评价", "4");

        private String label;
        private String value;

        OrderStatus(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public static String getLabel(OrderStatus status) {
            return status.label;
        }

        public static String getValue(OrderStatus status) {
            return status.value;
        }
    }

    /**
     * Either request code with RESULT_OK reloads only the selected tab; other tabs keep their
     * items until they are selected again, and other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1162 && resultCode == RESULT_OK) {
            refresh();
        }

        if (requestCode == 1166 && resultCode == RESULT_OK) {
            refresh();//刷新订单列表
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyinfo);
        ButterKnife.bind(this);

        isSaler = getIntent().getBooleanExtra("isSaler", false);
        eventId = getIntent().getLongExtra("event", 0);

        // The title text depends on the mode, and the left item shows the back icon, whose click
        // reaches onViewClicked and finishes.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, isSaler ? R.string.buy_info : R.string
                        .order_list, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        // Tabs and badges are built in the same loop, so both follow enum order.
        for (OrderStatus status : OrderStatus.values()) {
            // countListener is a field initialized when the activity object is constructed, so it
            // is already set here even though it is declared further down.
            OrderTab tab = new OrderTab(this, status, isSaler, countListener);
            tabs.add(tab);

            // Each status gets an equal-weight frame in countGroup, with its badge pinned to the
            // top-right by 5dp margins.
            FrameLayout frame = new FrameLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            TextView bv = new TextView(this);
            bv.setGravity(Gravity.CENTER);
            bv.setTextColor(Color.WHITE);
            bv.setBackgroundResource(R.drawable.badge_icon);
            bv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            bv.setPadding(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);

            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.RIGHT | Gravity.TOP;
            params1.topMargin = ScreenUtil.dip2px(5);
            params1.rightMargin = ScreenUtil.dip2px(5);

            frame.addView(bv, params1);

            countGroup.addView(frame, params);
            // Badges stay hidden until a response reports a positive count for their status.
            bv.setVisibility(View.INVISIBLE);

            badgeViews.put(status, bv);
        }

        // The adapter reuses each tab's own list view, so tab content survives paging away and
        // back.
        viewpager.setAdapter(new OrderTabAdapter(this, tabs));
        tab.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a page makes it current and sets its list refreshing, the same step
                // onCreate uses for the first tab's initial load.
                currentTab = tabs.get(i);
                currentTab.getListView().setRefreshing(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The first tab (all) is shown without a page-change event, so it is made current and set
        // refreshing here.
        currentTab = tabs.get(0);
        currentTab.getListView().setRefreshing(true);
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Pages are the tabs' own LRecyclerViews. instantiateItem adds a tab's list view and returns
     * that view as the page key, isViewFromObject compares by identity, and destroyItem only
     * detaches the view, so the same view and its items come back when the page is rebuilt.
     */
    public class OrderTabAdapter extends PagerAdapter {
        private List<OrderTab> tabs;
        private Context context;

        public OrderTabAdapter(Context context, List<OrderTab> tabs) {
            this.context = context;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return OrderStatus.getLabel(tabs.get(position).status);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LRecyclerView v = tabs.get(position).getListView();
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(tabs.get(position).getListView());
        }
    }

    /**
     * Holds one status's list view, adapter, optional header and the latest Order.OrderList; the
     * current_page of that response decides which page load-more asks for.
     */
    public class OrderTab {
        private Context context;
        private BuyInfoAdapter adapter;
        private Order.OrderList orderList;
        private OnOrderCountListener listener;
        private View headerView;
        private LRecyclerView listView;
        private boolean isSaler;
        private OrderStatus status;

        public OrderTab(Context context, OrderStatus status, boolean isSaler, OnOrderCountListener
                listener) {
            // The list view is created before initViews, because initViews configures it.
            this.listView = new LRecyclerView(context);
            this.context = context;
            this.status = status;
            this.isSaler = isSaler;
            this.listener = listener;
            this.initViews();
        }

        public LRecyclerView getListView() {
            return listView;
        }

        public void initViews() {
            this.adapter = new BuyInfoAdapter(context, isSaler);
            LRecyclerViewAdapter adt = new LRecyclerViewAdapter(adapter);
            // The summary header exists only in seller mode for all and daifahuo; onSucc checks
            // the same condition before filling it, so headerView is non-null whenever it is used.
            if (isSaler && (status == OrderStatus.all || status == OrderStatus.daifahuo)) {
                this.headerView = LayoutInflater.from(context)
                        .inflate(R.layout.item_bi_header, null);
                adt.addHeaderView(headerView);
            }
            this.listView.setRefreshHeader(new SSArrowRefreshHeader(context));
            this.listView.setAdapter(adt);
            adt.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position indexes adapter.getItems() directly to get the order id for the
                    // detail screen.
                    Navigator.openOrderDetail(BuyInfoActivity.this, adapter.getItems()
                            .get(position).getId(), false, isSaler);
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
            this.listView.setLayoutManager(new LinearLayoutManager(context));
            this.listView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh always asks for page 0, using this tab's status value and the
                    // activity's eventId.
                    NetworkManager.getInstance().getOrderList(isSaler, OrderStatus.getValue
                                    (status), 0, eventId,
                            new NetworkManager.Callback<Order
                                    .OrderList>() {
                                @Override
                                public void onSucc(Order.OrderList data) {
                                    // Responses that arrive after the activity is destroyed are
                                    // dropped before any view is touched.
                                    if (destroyed) return;
                                    // Replaces both orderList and the items, so paging restarts
                                    // from this first-page response.
                                    orderList = data;
                                    adapter.setItems(data.getList());
                                    listView.refreshComplete();
                                    // A response from any tab updates the badges of all tabs.
                                    if (listener != null) listener.onOrderListLoaded(data);

                                    // Fills the header from this response's totals: the count as a
                                    // plain number, and the three amounts through
                                    // DecimalUtils.formatDouble. The label text differs between
                                    // all and daifahuo.
                                    if (isSaler && (status == OrderStatus.all || status ==
                                            OrderStatus.daifahuo)) {
                                        ((TextView) headerView.findViewById(R.id.t1))
                                                .setText(status == OrderStatus.all ?
                                                        "SL" : "TTL");
                                        ((TextView) headerView.findViewById(R.id.v1))
                                                .setText("" + orderList.getTotal_count());
                                        ((TextView) headerView.findViewById(R.id.v2))
                                                .setText(DecimalUtils.formatDouble
                                                        (orderList.getTotal_price()));
                                        ((TextView) headerView.findViewById(R.id.v3))
                                                .setText(DecimalUtils.formatDouble
                                                        (orderList.getTotal_rmb()));
                                        ((TextView) headerView.findViewById(R.id.v4))
                                                .setText(DecimalUtils.formatDouble
                                                        (orderList.getTotal_okyuan()));
                                    }
                                }

                                @Override
                                public void onError(int code, String msg, String detailMsg) {
                                    if (destroyed) return;
                                    showShortToastMsg(msg);
                                    // refreshComplete also runs on error, so the indicator stops
                                    // while the old items stay.
                                    listView.refreshComplete();
                                }
                            });
                }
            });
            this.listView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Returns while a page load is in flight, so each tab runs only one next-page
                    // request at a time.
                    if (RecyclerViewStateUtils.getFooterViewState(listView) == LoadingFooter
                            .State.Loading) {
                        return;
                    }

                    // Pages count from 0. With total_pages 3, a current_page of 0 or 1 loads the
                    // next page, while current_page 2 gives 2 < 2, which is false, and marks
                    // TheEnd. If no refresh has succeeded yet, orderList is null and TheEnd is
                    // shown too.
                    if (orderList != null && (orderList.getCurrent_page()) < orderList
                            .getTotal_pages() - 1) {
                        RecyclerViewStateUtils.setFooterViewState(BuyInfoActivity.this,
                                listView, 10, LoadingFooter.State.Loading, null);
                        NetworkManager.getInstance().getOrderList(isSaler, OrderStatus.getValue
                                        (status), orderList.getCurrent_page() + 1,
                                eventId,
                                new NetworkManager.Callback<Order
                                        .OrderList>() {
                                    @Override
                                    public void onSucc(Order.OrderList data) {
                                        if (destroyed) return;
                                        // The new response replaces orderList, which advances
                                        // current_page; its items are appended, not replaced.
                                        orderList = data;
                                        adapter.addItems(data.getList());
                                        RecyclerViewStateUtils.setFooterViewState(listView,
                                                LoadingFooter.State.Normal);
                                        if (listener != null)
                                            listener.onOrderListLoaded(data);
                                    }

                                    @Override
                                    public void onError(int code, String msg, String
                                            detailMsg) {
                                        if (destroyed) return;
                                        showShortToastMsg(msg);
                                        // The footer returns to Normal and orderList is unchanged,
                                        // so the next load-more asks for the same page again.
                                        RecyclerViewStateUtils.setFooterViewState(listView,
                                                LoadingFooter.State.Normal);
                                    }
                                });
                    } else {
                        //the end
                        RecyclerViewStateUtils.setFooterViewState(listView, LoadingFooter.State.TheEnd);
                    }
                }
            });
        }
    }

    /**
     * Called after each successful page load, refresh or load-more, with the whole response.
     */
    public interface OnOrderCountListener {
        public void onOrderListLoaded(Order.OrderList data);
    }

    /**
     * Maps each status to its counter in the response. all has no case, so its count stays 0 and
     * its badge stays hidden. Counts above 99 show "99+": 150 gives "99+", 7 gives "7", and 0
     * hides the badge.
     */
    private OnOrderCountListener countListener = new OnOrderCountListener() {
        @Override
        public void onOrderListLoaded(Order.OrderList data) {//更新选项卡的计数
            for (OrderStatus status : OrderStatus.values()) {
                int count = 0;
                switch (status) {
                    case daifukuan:
                        count = data.getTo_pay();
                        break;
                    case daiquekuan:
                        count = data.getTo_confirm();
                        break;
                    case daifahuo:
                        count = data.getTo_send();
                        break;
                    case daishouhuo:
                        count = data.getTo_receive();
                        break;
                    case daipingjia:
                        count = data.getTo_comment();
                        break;
                }
                TextView bv = badgeViews.get(status);
                badgeCounts.put(status, count);
                if (count > 0) {
                    bv.setVisibility(View.VISIBLE);
                    String s = "" + count;
                    if (count > 99) {
                        s = "99+";
                    }
                    bv.setText(s);
                } else {
                    bv.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    /**
     * Reloads only the selected tab, and requires onCreate to have set currentTab.
     */
    public void refresh() {
        currentTab.getListView().setRefreshing(true);
    }
}
