/*
 * Shows a four-tab trend screen: a header of three value/trend text pairs, a web page, and three
 * pull-to-refresh lists of hot events, minds and users. onCreate inflates each page and hands it
 * to its holder (TrendWebPage, EventPage, MindPage, HotUserPage) through static set and setup
 * helpers. It then gives the views to TrendPagerAdapter in tab order and fetches the Trend once.
 * That fetch fills the header, loads the trend URL into the web page, and supplies the share data.
 * Each list page loads only when its tab is selected, and every network callback returns early
 * once the inherited destroyed flag is set.
 */
package com.torsalor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.viewpager.widget.PagerAdapter;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.WeChatShare;
import app.im.team.WebViewConfigurator;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.google.android.material.tabs.TabLayout;
import com.torsalor.adapter.EventListAdapter;
import com.torsalor.adapter.HotUserAdapter;
import com.torsalor.adapter.MindListAdapter;
import com.torsalor.bean.Event;
import com.torsalor.bean.HotUser;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.bean.Trend;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class TianxiaActivity extends ShareActivity {

    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.share)
    public ImageView share;

    @BindView(R.id.shidian)
    public TextView shidian;

    @BindView(R.id.v11)
    public TextView v11;

    @BindView(R.id.v12)
    public TextView v12;

    @BindView(R.id.v21)
    public TextView v21;

    @BindView(R.id.v22)
    public TextView v22;

    @BindView(R.id.v31)
    public TextView v31;

    @BindView(R.id.v32)
    public TextView v32;

    @BindView(R.id.tab)
    public TabLayout tab;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Set only by the trend fetch success and null until then, which is why the share click checks
     * it before use.
     */
    private Trend trend;

    /**
     * The page holders exist from construction, but their views are assigned only in onCreate, so
     * no helper may be called on them before that.
     */
    private TrendWebPage webPage = new TrendWebPage();

    private EventPage eventPage = new EventPage();

    private MindPage mindPage = new MindPage();

    private HotUserPage hotUserPage = new HotUserPage();

    private void closeActivity() {
        finish();
    }

    /**
     * Called only from the trend fetch success, so trend is non-null here; it also needs the web
     * view already stored in webPage by onCreate.
     */
    private void renderTrend() {
        v11.setText(trend.getTrans().getAvg_price());
        v12.setText(trend.getTrans().getAvg_price_trend());
        v21.setText(trend.getTrans().getTrans_amnt());
        v22.setText(trend.getTrans().getTrans_amnt_trend());
        v31.setText(trend.getTrans().getIssue_amnt());
        v32.setText(trend.getTrans().getIssue_amnt_trend());
        // The web page holds no content of its own until this URL is loaded.
        WebView web = TrendWebPage.getWebView(webPage);
        web.loadUrl(trend.getUrl());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianxia);
        ButterKnife.bind(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null root, so the page views have no parent yet and the pager adapter
        // can add them to its container.
        TrendWebPage.setWebView(webPage, (WebView)inflater.inflate(R.layout.include_zhuliu, null));
        // Each setup must follow its setter, because initWebView and initList work on the view
        // stored by that setter.
        TrendWebPage.setup(webPage);
        EventPage.setList(eventPage, (LRecyclerView)inflater.inflate(R.layout.include_huati, null));
        EventPage.setup(eventPage);
        MindPage.setList(mindPage, (LRecyclerView)inflater.inflate(R.layout.include_sixiang, null));
        MindPage.setup(mindPage);
        // Unlike the event and mind pages, whose root view is the list itself, this page is a
        // layout whose list is looked up inside it during setup.
        HotUserPage.setView(hotUserPage, inflater.inflate(R.layout.include_renwu, null));
        HotUserPage.setup(hotUserPage);
        // The order here must match the positions in getPageTitle and the indices checked in
        // onPageSelected, because the adapter serves pages by list index.
        List<View> pages = new ArrayList<>();
        pages.add(TrendWebPage.getWebView(webPage));
        pages.add(EventPage.getList(eventPage));
        pages.add(MindPage.getList(mindPage));
        pages.add(HotUserPage.getView(hotUserPage));
        viewpager.setAdapter(new TrendPagerAdapter(this, pages));
        // Tab labels come from the adapter's getPageTitle, so the tab strip shows the same four
        // pages.
        tab.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // empty
            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the web page, filled by the trend fetch, so only positions 1 to 3
                // start a refresh. Every selection refreshes again; for example, swiping away from
                // tab 1 and back reloads the events.
                if (i == 1) {
                    // Posting defers the refresh to a later pass of the main thread's queue, after
                    // this selection callback has returned.
                    viewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            LRecyclerView list = EventPage.getList(eventPage);
                            // setRefreshing(true) shows the refresh header and fires the list's
                            // OnRefreshListener, which sends the request set up in initList.
                            list.setRefreshing(true);
                        }
                    });
                } else if (i == 2) {
                    viewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            LRecyclerView list = MindPage.getList(mindPage);
                            list.setRefreshing(true);
                        }
                    });
                } else if (i == 3) {
                    viewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            LRecyclerView list = HotUserPage.getList(hotUserPage);
                            list.setRefreshing(true);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // empty
            }
        });
        // 获取走势
        showLoadingDialog();
        // The loading dialog shown just above is dismissed in both callbacks, but only while the
        // activity is still alive.
        NetworkManager.getInstance().getTrend(new NetworkManager.Callback<Trend>() {
            @Override
            public void onSucc(Trend ret) {
                // After destruction the views must not be touched, so the callback returns before
                // it dismisses the dialog or renders anything.
                if (destroyed) {
                    return;
                }

                dismissDialog();
                trend = ret;
                renderTrend();
            }

            @Override
            public void onError(int code, String msg, String detail) {
                if (destroyed) {
                    return;
                }

                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * R.id.brand has no bound field and is wired only for clicks here.
     */
    @OnClick({R.id.share, R.id.back,R.id.brand,R.id.shidian})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back:
                closeActivity();
                break;
            case R.id.shidian:
                intent = new Intent(this, ContactTribalListActivity.class);
                intent.putExtra("tribal_type",4);
                startActivity(intent);
                break;
            case R.id.brand:
                Navigator.openWebview(this,R.string.brand_show,"https://brand.example/h5/sale_event/productlist");
                break;
            case R.id.share:
                // Copied into a local; the share dialog opens only after the trend has arrived and
                // carries share data, otherwise the click does nothing.
                Trend t = trend;
                if (t != null && t.getShare() != null) {
                    WeChatShare.showLinkShareDialog(this, t.getShare().getTitle(),
                            t.getShare().getContent(), t.getShare().getUrl(), t.getShare().getImage());
                }
                break;
        }
    }

    /**
     * Serves the four prebuilt page views rather than creating views, so the same instances are
     * added and removed as the user pages.
     */
    public class TrendPagerAdapter extends PagerAdapter {
        private Context context;
        private List<View> pages;

        public TrendPagerAdapter(Context context, List<View> pages) {
            this.context = context;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // The count is fixed, so the pages list must hold at least four views or
            // instantiateItem fails with IndexOutOfBoundsException.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "主流倾向";
                case 1:
                    return "热点话题";
                case 2:
                    return "热点思想";
                case 3:
                    return "知本人物";
                default:
                    // Any position past 3 gets an empty title.
                    return "";
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is reused each time; destroyItem removes it first, because
            // adding a view that still has a parent throws IllegalStateException.
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }
    }

    /**
     * Holds the web view for tab 0 and intercepts its search links.
     */
    public class TrendWebPage {
        private WebView webView;

        public TrendWebPage() {
            // empty
        }

        /**
         * These static helpers take the holder explicitly; the outer activity reaches the page's
         * view only through them.
         */
        static WebView getWebView(TrendWebPage self) {
            return self.webView;
        }

        /**
         * Returns its argument, but every caller here ignores the result.
         */
        static WebView setWebView(TrendWebPage self, WebView webView) {
            self.webView = webView;
            return webView;
        }

        static void setup(TrendWebPage self) {
            self.initWebView();
        }

        private void initWebView() {
            WebViewConfigurator.configure(webView);
            // Applied after the shared configurator, so this layout algorithm wins over any it
            // sets.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("search://")) {
                        Uri uri = Uri.parse(url);
                        String typeStr = uri.getQueryParameter("ctype");
                        String indexStr = uri.getQueryParameter("cindex");
                        String key = uri.getQueryParameter("key");
                        Mind mind = new Mind();
                        MindContent content = new MindContent();
                        // ctype and cindex must be integer strings; a missing or non-numeric value
                        // makes parseInt throw NumberFormatException.
                        content.setContent_type(Integer.parseInt(typeStr));
                        content.setContent_no(Integer.parseInt(indexStr));
                        content.setContent_name(key);
                        mind.getContents().add(content);
                        Intent intent = new Intent(TianxiaActivity.this, MindSearchActivity.class);
                        intent.putExtra("mind", mind);
                        intent.putExtra("tianxia", true);
                        startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Holds the hot-events list, which has no paging: each refresh replaces the whole list.
     */
    public class EventPage {
        private LRecyclerView list;

        private EventListAdapter adapter;

        public EventPage() {
            // empty
        }

        static EventListAdapter getAdapter(EventPage self) {
            return self.adapter;
        }

        static LRecyclerView getList(EventPage self) {
            return self.list;
        }

        static LRecyclerView setList(EventPage self, LRecyclerView list) {
            self.list = list;
            return list;
        }

        static void setup(EventPage self) {
            self.initList();
        }

        private void initList() {
            adapter = new EventListAdapter(TianxiaActivity.this);
            // The click listener and the adapter are both attached to this wrapper, not to the
            // inner EventListAdapter.
            LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
            list.setAdapter(wrapper);
            list.setLayoutManager(new LinearLayoutManager(TianxiaActivity.this));
            list.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The callback parameter is also named list and shadows the field, hence the
                    // getList accessor to reach the view.
                    NetworkManager.getInstance().getHotEvents(new NetworkManager.Callback<Event.EventList>() {
                        @Override
                        public void onSucc(Event.EventList list) {
                            // getOuter().destroyed and the plain destroyed in onError read the
                            // same activity field.
                            if (getOuter().destroyed) {
                                return;
                            }

                            getAdapter(EventPage.this).setItems(list.getEvents());
                            // refreshComplete is called on both success and error, so the refresh
                            // header never stays spinning.
                            getList(EventPage.this).refreshComplete();
                        }

                        @Override
                        public void onError(int code, String msg, String detail) {
                            if (destroyed) {
                                return;
                            }

                            showShortToastMsg(msg);
                            getList(EventPage.this).refreshComplete();
                        }
                    });
                }
            });
            wrapper.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The dialog shown here reaches Navigator through the activity's dialog field;
                    // nothing in this code dismisses it.
                    showLoadingDialog();
                    Event event = getAdapter(EventPage.this).getItems().get(position);
                    // The position indexes the adapter's item list directly.
                    Navigator.openEventDetail(getOuter(), event.getId(), dialog, false, 0L);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // empty
                }
            });
        }

        /**
         * Gives the anonymous callbacks the activity, where a plain this would refer to the
         * callback itself.
         */
        final TianxiaActivity getOuter() {
            return TianxiaActivity.this;
        }
    }

    /**
     * Holds the hot-minds list; like EventPage, each refresh replaces all items and there is no
     * paging.
     */
    public class MindPage {
        private LRecyclerView list;

        private MindListAdapter adapter;

        public MindPage() {
            // empty
        }

        static MindListAdapter getAdapter(MindPage self) {
            return self.adapter;
        }

        static LRecyclerView getList(MindPage self) {
            return self.list;
        }

        static LRecyclerView setList(MindPage self, LRecyclerView list) {
            self.list = list;
            return list;
        }

        static void setup(MindPage self) {
            self.initList();
        }

        private void initList() {
            adapter = new MindListAdapter(TianxiaActivity.this);
            LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
            list.setAdapter(wrapper);
            list.setLayoutManager(new LinearLayoutManager(TianxiaActivity.this));
            list.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    NetworkManager.getInstance().getHotMinds(new NetworkManager.Callback<List<Mind>>() {
                        @Override
                        public void onSucc(List<Mind> list) {
                            if (getOuter().destroyed) {
                                return;
                            }

                            // Here the refresh header is closed before the items are set, which is
                            // the reverse of the event page's order.
                            getList(MindPage.this).refreshComplete();
                            getAdapter(MindPage.this).setItems(list);
                        }

                        @Override
                        public void onError(int code, String msg, String detail) {
                            if (destroyed) {
                                return;
                            }

                            showShortToastMsg(msg);
                            getList(MindPage.this).refreshComplete();
                        }
                    });
                }
            });
            wrapper.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Mind mind = getAdapter(MindPage.this).getItems().get(position);
                    // Opens the tapped mind, looked up by its position in the adapter's items.
                    Navigator.openMind(TianxiaActivity.this, mind);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // empty
                }
            });
        }

        final TianxiaActivity getOuter() {
            return TianxiaActivity.this;
        }
    }

    /**
     * The only paged page. userList keeps the last page response from the server, and its
     * current_page and total_pages decide whether load-more fetches the next page.
     */
    public class HotUserPage {
        private View view;

        private LRecyclerView list;

        private HotUserAdapter adapter;

        private HotUser.HotUserList userList;

        public HotUserPage() {
            // empty
        }

        static LRecyclerView getList(HotUserPage self) {
            return self.list;
        }

        static HotUser.HotUserList getUserList(HotUserPage self) {
            return self.userList;
        }

        static HotUserAdapter getAdapter(HotUserPage self) {
            return self.adapter;
        }

        static View getView(HotUserPage self) {
            return self.view;
        }

        static View setView(HotUserPage self, View view) {
            self.view = view;
            return view;
        }

        static void setup(HotUserPage self) {
            self.initList();
        }

        private void initList() {
            // The list is looked up inside the page view, so setView must run before setup or this
            // call fails on a null view.
            list = view.findViewById(R.id.list);
            adapter = new HotUserAdapter(TianxiaActivity.this);
            LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
            list.setAdapter(wrapper);
            list.setLayoutManager(new LinearLayoutManager(TianxiaActivity.this));
            list.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh always starts again from page 0 and replaces userList, so the next
                    // load-more continues from page 1.
                    NetworkManager.getInstance().getHotUsers(0, new NetworkManager.Callback<HotUser.HotUserList>() {
                        @Override
                        public void onSucc(HotUser.HotUserList list) {
                            if (getOuter().destroyed) {
                                return;
                            }

                            userList = list;
                            getList(HotUserPage.this).refreshComplete();
                            // setItems discards any pages appended earlier.
                            getAdapter(HotUserPage.this).setItems(list.getList());
                        }

                        @Override
                        public void onError(int code, String msg, String detail) {
                            if (destroyed) {
                                return;
                            }

                            showShortToastMsg(msg);
                            getList(HotUserPage.this).refreshComplete();
                        }
                    });
                }
            });
            list.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // A load-more triggered while a request is still in flight is ignored.
                    if (RecyclerViewStateUtils.getFooterViewState(getList(HotUserPage.this)) ==
                            LoadingFooter.State.Loading) {
                        return;
                    }

                    // Pages are zero-based. With total_pages 3 and current_page 2, 2 >= 2 so the
                    // footer shows the end; with current_page 1 page 2 is requested. A null
                    // userList, before any refresh has succeeded, also shows the end.
                    if (getUserList(HotUserPage.this) == null ||
                            (getUserList(HotUserPage.this).getCurrent_page()) >=
                                    getUserList(HotUserPage.this).getTotal_pages() - 1
                            ) {
                        RecyclerViewStateUtils.setFooterViewState(getList(HotUserPage.this), LoadingFooter.State.TheEnd);
                    } else {
                        // The footer is set to Loading before the request, so repeated scroll
                        // triggers return at the check above.
                        RecyclerViewStateUtils.setFooterViewState(getOuter(), getList(HotUserPage.this), 10,
                                LoadingFooter.State.Loading, null);
                        NetworkManager.getInstance().getHotUsers(
                                getUserList(HotUserPage.this).getCurrent_page() + 1,
                                new NetworkManager.Callback<HotUser.HotUserList>() {
                                    @Override
                                    public void onSucc(HotUser.HotUserList list) {
                                        if (getOuter().destroyed) {
                                            return;
                                        }

                                        // Replacing userList with the newest page advances
                                        // current_page for the next load, and addItems appends
                                        // rather than replaces.
                                        userList = list;
                                        getAdapter(HotUserPage.this).addItems(list.getList());
                                        RecyclerViewStateUtils.setFooterViewState(getList(HotUserPage.this),
                                                LoadingFooter.State.Normal);
                                    }

                                    @Override
                                    public void onError(int code, String msg, String detail) {
                                        if (destroyed) {
                                            return;
                                        }

                                        showShortToastMsg(msg);
                                        // userList is unchanged on error, so the footer goes back
                                        // to Normal and a later scroll retries the same page.
                                        RecyclerViewStateUtils.setFooterViewState(getList(HotUserPage.this), LoadingFooter.State.Normal);
                                    }
                                });
                    }
                }
            });
            wrapper.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the adapter's items, which include every appended page.
                    HotUser user = getAdapter(HotUserPage.this).getItems().get(position);
                    Navigator.openUserSpaceById(getOuter(), user.getId());
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // empty
                }
            });
        }

        final TianxiaActivity getOuter() {
            return TianxiaActivity.this;
        }
    }
}
