/*
 * Shows a sale event's data as two web pages in swipeable tabs: a mind-map page and a group-data
 * page. onCreate reads the event from the "data" extra and an optional "id" extra, builds one
 * WisdomPage per tab, and hands their views to the ViewPager adapter. The first page loads at
 * once, and each later tab loads when it is selected; a loaded flag keeps each page's web content
 * to a single load. When no "id" extra is given, the mind-map page shows a button that either
 * creates a product team over the network and closes with RESULT_OK, or opens the event's existing
 * team session. Static accessors at the end let the inner page class and the listeners reach the
 * activity's private fields.
 */
package com.torsalor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.torsalor.bean.SaleEvent;

import app.ui.adapter.ViewPagerAdapter;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.WebViewConfigurator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WisdomDataActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tab)
    public TabLayout tab;

    private SaleEvent event;
    private String eventId;
    /**
     * True only when the "id" extra is non-empty; it switches the page URLs to the event_ids query
     * and hides the team button on both pages.
     */
    private boolean hasEventId = false;

    /**
     * Index order matches ViewPager positions (0 mind map, 1 group data); onPageSelected indexes
     * this list by position and getPageTitle assumes the same order.
     */
    private List<WisdomPage> pages = new ArrayList<>();

    private WisdomPage currentPage;

    @Override
    public void onBackPressed() {
        // Back and the title-left click both go through close(), so changing one path changes
        // both.
        close();
    }

    private void close() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wisdom_data);
        ButterKnife.bind(this);

        // Title text in white on the left of a blue bar, a white back icon on the left, and an
        // empty right slot.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.zhsj, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        // When no "id" extra is passed, a "data" extra is required, because the page code calls
        // getEvent(...).getId() and getProduct_im_team_id() on it.
        event = (SaleEvent) getIntent().getSerializableExtra("data");
        eventId = getIntent().getStringExtra("id");
        // TextUtils.isEmpty treats both null and "" as absent, so an empty "id" extra behaves like
        // no extra.
        if (!TextUtils.isEmpty(eventId)) {
            hasEventId = true;
        }

        List<View> views = new ArrayList<>();
        // Each page is added to pages and its view to views in the same order, so list index,
        // adapter position and tab title line up.
        WisdomPage mindMapPage = new WisdomPage(this, true);
        pages.add(mindMapPage);
        views.add(WisdomPage.getView(mindMapPage));

        WisdomPage groupPage = new WisdomPage(this, false);
        pages.add(groupPage);
        views.add(WisdomPage.getView(groupPage));

        // Position 0 gets the mind-map title; every other position gets the general-data title.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, views) {
            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "商情脑图" : "普通数据";
            }
        };
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab loads it; revisiting a tab does not reload it, because
                // loadContent returns early once loaded is set.
                currentPage = pages.get(position);
                WisdomPage.load(getCurrentPage(WisdomDataActivity.this));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The first page is loaded directly; later pages load only through the page-change
        // listener.
        currentPage = pages.get(0);
        WisdomPage.load(currentPage);
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        close();
    }

    // inner

    public class WisdomPage {
        /**
         * Chooses the mindmap or groupdata URL and whether the team button may appear.
         */
        private boolean mindMap;
        private View view;
        private WebView webView;
        private TextView button;
        /**
         * Set on the first loadContent call, so the WebView is configured and loaded at most once
         * per page.
         */
        private boolean loaded;

        public WisdomPage(Context ctx, boolean mindMap) {
            this.mindMap = mindMap;

            LayoutInflater inflater = LayoutInflater.from(ctx);
            // Inflated with no parent; the ViewPager adapter supplies the container.
            view = inflater.inflate(R.layout.view_wd_page, null, false);
            webView = view.findViewById(R.id.webview);

            // button
            boolean showButton = !isEventIdPresent(WisdomDataActivity.this)
                    && mindMap;
            // Visible only on the mind-map page and only without an "id" extra; with an "id" extra
            // it is hidden on both pages.
            button = view.findViewById(R.id.button);
            button.setVisibility(showButton ? View.VISIBLE : View.GONE);
            if (showButton) {
                // The label is fixed at construction: one text when the event has no product team
                // id yet, the other when it already has one.
                button.setText(TextUtils.isEmpty(getEvent(WisdomDataActivity.this).getProduct_im_team_id())
                        ? "生成产品众议群" : "进入产品众议群"
                );

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isMindMap(WisdomPage.this)) {
                            return;
                        }

                        // The team id is read again on each click rather than taken from the label
                        // chosen at construction.
                        String tid = getEvent(WisdomDataActivity.this).getProduct_im_team_id();
                        if (TextUtils.isEmpty(tid)) {
                            showLoadingDialog();
                            // Creates a team for the event's id; the loading dialog stays up until
                            // one of the callbacks dismisses it.
                            NetworkManager.getInstance().createProductTeam(getEvent(WisdomDataActivity.this).getId(),
                                    new NetworkManager.Callback<SaleEvent>() {
                                        @Override
                                        public void onSucc(SaleEvent data) {
                                            // Uses the inherited destroyed flag to skip dialog,
                                            // toast and finish calls once the activity is gone.
                                            if (destroyed) {
                                                return;
                                            }
                                            dismissDialog();
                                            showShortToastMsg("生成产品众议群成功");
                                            // RESULT_OK tells the caller a team was created; the
                                            // activity closes instead of updating its button.
                                            setResult(RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onError(int errCode, String errTip, String errMsg) {
                                            if (destroyed) {
                                                return;
                                            }
                                            dismissDialog();
                                            showShortToastMsg(errTip);
                                        }
                                    });
                        } else {
                            // An existing team id skips the network call and opens the team
                            // session directly.
                            Navigator.openTeamSession(true, tid, WisdomDataActivity.this);
                        }
                    }
                });
            }
        }

        public static View getView(WisdomPage page) {
            return page.view;
        }

        public static void load(WisdomPage page) {
            page.loadContent();
        }

        public static boolean isMindMap(WisdomPage page) {
            return page.mindMap;
        }

        private void loadContent() {
            // loaded is set before any loading work, so a second call returns even if this one
            // fails partway.
            if (loaded) {
                return;
            }
            loaded = true;

            WebViewConfigurator.configure(webView);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links load in the same WebView but through loadUrl(url) without headers, so
                    // later pages do not get the common parameters.
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });

            HashMap<String, String> headers = new HashMap<>();
            // Common request parameters go in as HTTP headers, sent only with the first load
            // below.
            NetworkManager.addCommonParams(headers);

            // an "id" extra selects the pages by event_ids, otherwise the single event's id is used
            String url;
            if (isEventIdPresent(WisdomDataActivity.this)) {
                url = mindMap ?
                        "https://www.server.example/h5/sale_event/mindmap?event_ids=" + getEventId(WisdomDataActivity.this) :
                        "https://www.server.example/h5/sale_event/groupdata?event_ids=" + getEventId(WisdomDataActivity.this);
            } else {
                // Example: with no "id" extra the mind-map page requests .../mindmap?event_id=
                // followed by the event's getId().
                url = mindMap ?
                        "https://www.server.example/h5/sale_event/mindmap?event_id=" + getEvent(WisdomDataActivity.this).getId() :
                        "https://www.server.example/h5/sale_event/groupdata?event_id=" + getEvent(WisdomDataActivity.this).getId();
            }
            webView.loadUrl(url, headers);
        }
    }

    public static WisdomPage getCurrentPage(WisdomDataActivity wisdomDataActivity) {
        return wisdomDataActivity.currentPage;
    }

    /**
     * Assigns the page and returns the same page.
     */
    public static WisdomPage setCurrentPage(WisdomDataActivity wisdomDataActivity, WisdomPage wisdomPage) {
        return wisdomDataActivity.currentPage = wisdomPage;
    }

    /**
     * Returns the activity's own list, not a copy, as a raw List.
     */
    public static List getPages(WisdomDataActivity wisdomDataActivity) {
        return wisdomDataActivity.pages;
    }

    public static boolean isEventIdPresent(WisdomDataActivity wisdomDataActivity) {
        return wisdomDataActivity.hasEventId;
    }

    public static SaleEvent getEvent(WisdomDataActivity wisdomDataActivity) {
        return wisdomDataActivity.event;
    }

    public static String getEventId(WisdomDataActivity wisdomDataActivity) {
        return wisdomDataActivity.eventId;
    }
}
