/*
 * Builds a swipeable screen of sale-event and event lists under a title bar of tabs and action
 * buttons, all wired through ButterKnife. setup inflates the layout, creates the EvPagView pages,
 * gives them to EvPagAdapter and keeps currentPage in step with the ViewPager. Tab taps and the
 * page listener use the same index mapping. Each EvPagView owns one page: it derives a PageType
 * from its flags, loads paged data from NetworkManager into a list adapter, and holds the status
 * filters chosen in its search panel. Navigation, toasts and results go through the EventHost,
 * whose activity must forward results to handleActivityResult.
 */
package com.torsalor.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.torsalor.AddEventActivity;
import com.torsalor.AddWGDZGongyueActivity;
import com.torsalor.R;
import com.torsalor.WGDZDetailActivity;
import com.torsalor.adapter.EventListAdapter;
import com.torsalor.adapter.WGDZListAdapter;
import com.torsalor.bean.Event;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventEnums;

import app.binding.AppSession;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SelectableSearchAdapter;
import app.data.NetworkManager;
import app.im.team.Navigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventView extends FrameLayout {

    /**
     * Callbacks into the screen that hosts this view. Both EventView and EvPagView route activity
     * launches, toasts and the loading dialog through it, and every network callback asks
     * isFinishing whether to drop a late reply.
     */
    public static interface EventHost {
        public void launchActivity(Class aClass,int requestCode);
        void startActivityForResult(Intent intent,int requestCode);
        void showToast(int id);
        void showShortToastMsg(String content);
        Dialog showLoadingDialog();
        Activity getActivity();
        boolean isFinishing();
    }


    /**
     * Set in setup and shared with every page; it must be non-null before any click or network
     * reply arrives.
     */
    private EventHost host;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.title_b1)
    public TextView titleB1;
    @BindView(R.id.title_t1)
    public TextView titleT1;
    @BindView(R.id.title_t1_line)
    public View titleT1Line;
    @BindView(R.id.title_t2)
    public TextView titleT2;
    @BindView(R.id.title_t2_line)
    public View titleT2Line;
    @BindView(R.id.title_tm)
    public TextView titleTm;
    @BindView(R.id.title_tm_line)
    public View titleTmLine;
    @BindView(R.id.title_b2)
    public TextView titleB2;
    @BindView(R.id.title_b3)
    public TextView titleB3;
    @BindView(R.id.title_empty)
    public View titleEmpty;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_tm_grpup)
    public LinearLayout titleTmGrpup;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    /**
     * Pages in tab order. With search on they are the common page then the comment page; otherwise
     * common, mid, comment. A ViewPager index is a position in this list.
     */
    private List<EvPagView> pages = new ArrayList<>();
    /**
     * The page the ViewPager shows, updated by onPageSelected; handleActivityResult and the search
     * button act on it.
     */
    private EvPagView currentPage;
    private boolean isSearch;
    /**
     * Copy of setup's hideT1, read by the page listener when it refreshes the filter button.
     */
    private boolean hideTabs;

    private long eventId;

    public EventView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run once after construction and before any click reaches this view, because the bound
     * views and the host are only set here. Example: isSearch false gives three pages and opens on
     * the middle one; isSearch true gives two pages and opens on the first.
     */
    public void setup(EventHost host, boolean isSearch, boolean hideT1, long eventId) {
        this.host = host;
        this.eventId = eventId;
        // Inflated without a parent, then added with match-parent params, so the root fills this
        // FrameLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_event, null);
        addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Binds the title-bar fields and the title click handler at the end of the class against
        // the inflated root.
        ButterKnife.bind(this, root);

        // Both list pages get the same flags and share titleB3, so either one can drive the filter
        // button; the boolean after the context picks sale-event lists (true) or event lists
        // (false).
        EvPagView wgdzCommonPage = new EvPagView(host, getContext(), true, isSearch, hideT1, titleB3, this.eventId);
        // The mid page uses its own layout and starts loading its two side lists as soon as it is
        // built.
        EvPagView wgdzMidPage = new EvPagView(host, getContext(), eventId);
        EvPagView commentPage = new EvPagView(host, getContext(), false, isSearch, hideT1, titleB3, this.eventId);
        pages.add(wgdzCommonPage);
        // In search mode the mid page stays out of the pager, which moves the comment page to
        // index 1.
        if (!isSearch) {
            pages.add(wgdzMidPage);
        }
        pages.add(commentPage);
        currentPage = wgdzCommonPage;

        this.isSearch = isSearch;

        // In search mode the middle tab group is removed and the add button loses its icon,
        // becoming a text button.
        titleTmGrpup.setVisibility(isSearch ? GONE : VISIBLE);
        if (isSearch) {
            titleB2.setCompoundDrawables(null, null, null, null);
            titleB2.setText("搜索");
        }

        // The filter button exists only in search mode; updateTitleB3 then decides per page
        // whether it is usable.
        titleB3.setVisibility(isSearch ? VISIBLE : GONE);
        titleEmpty.setVisibility(GONE);

        // The adapter keeps a reference to this same pages list, so the list must not change after
        // this point.
        viewpager.setAdapter(new EvPagAdapter(getContext(), pages));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentPage must be updated before updateTitleB3 below, which reads its
                // pageType.
                currentPage = pages.get(i);
                titleT1Line.setVisibility(i == 0 ? VISIBLE : INVISIBLE);
                titleTmLine.setVisibility(!isSearch && i == 1 ? VISIBLE : INVISIBLE);
                // Example: with isSearch true, index 1 is the comment page and lights the T2
                // underline; with isSearch false, index 1 lights the middle underline and index 2
                // the T2 underline.
                titleT2Line.setVisibility(isSearch && i == 1 || !isSearch && i == 2 ? VISIBLE : INVISIBLE);
                updateTitleB3(titleB3, isSearch, hideTabs, currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The first update passes hideT1 directly because hideTabs is only assigned further down.
        updateTitleB3(titleB3, isSearch, hideT1, currentPage);

        // Outside search mode the screen opens on the middle page rather than the first.
        if (!isSearch) {
            viewpager.setCurrentItem(1);
        }
        hideTabs = hideT1;

        // INVISIBLE rather than GONE, so the hidden buttons keep their space in the title bar.
        if (hideT1) {
            titleB2.setVisibility(INVISIBLE);
            titleB3.setVisibility(INVISIBLE);
        }
    }

    /**
     * The host activity must forward its results here. Only RESULT_OK is acted on; any other
     * result code leaves the pages as they are.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 1104 is the code AddEventActivity is launched with from the add menu. After a successful
        // return the current page reloads: the mid page through initSideLists, a list page through
        // loadLists.
        if (requestCode == 1104 && resultCode == Activity.RESULT_OK) {
            if (currentPage.isMidPage) {
                currentPage.initSideLists();
            } else {
                currentPage.loadLists();
            }
        }

        // Codes 1150 and 1125 get the same reload as 1104.
        if (requestCode == 1150 && resultCode == Activity.RESULT_OK) {
            if (currentPage.isMidPage) {
                currentPage.initSideLists();
            } else {
                currentPage.loadLists();
            }
        }

        if (requestCode == 1125 && resultCode == Activity.RESULT_OK) {
            if (currentPage.isMidPage) {
                currentPage.initSideLists();
            } else {
                currentPage.loadLists();
            }
        }

        // 1137 comes back from AddWGDZGongyueActivity, which both sale-event menu entries launch.
        // The returned "qiye" flag, false when absent, is carried into the next add screen.
        if (requestCode == 1137 && resultCode == Activity.RESULT_OK) {
            boolean isqiye = data.getBooleanExtra("qiye", false);
            Navigator.openAddWgdz(host.getActivity(), 0L, isqiye);
        }

    }

    /**
     * Pager adapter over views built in advance: each page object keeps one view for its whole
     * life, and the pager only attaches and detaches it.
     */
    public class EvPagAdapter extends PagerAdapter {

        private List<EvPagView> pages;
        private Context context;

        public EvPagAdapter(Context context, List<EvPagView> pages) {
            this.context = context;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page's view itself is returned as the key object, which is why isViewFromObject
            // compares by identity.
            View view = pages.get(position).pageView;
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching here lets the same view be added again later, since a view can have only
            // one parent at a time.
            container.removeView(pages.get(position).pageView);
        }
    }

    /**
     * One pager page. The list constructor builds a sale-event or event list with its own filters
     * and publish/join switch; the mid constructor builds the two side lists. The refresh and
     * load-more listeners read publishMode, pageType and the filter lists when they fire, not when
     * they were attached.
     */
    public static class EvPagView {
        @BindView(R.id.paper)
        public LinearLayout paper;
        @BindView(R.id.paper_t1)
        public TextView paperT1;
        @BindView(R.id.paper_t2)
        public TextView paperT2;
        @BindView(R.id.data)
        public TextView data;
        @BindView(R.id.pub)
        public TextView pub;
        @BindView(R.id.rep)
        public TextView rep;
        @BindView(R.id.aall)
        public TextView aall;
        @BindView(R.id.pall)
        public TextView pall;
        @BindView(R.id.search_confirm)
        public TextView searchConfirm;
        @BindView(R.id.list)
        public LRecyclerView list;
        @BindView(R.id.my_status_group)
        public LinearLayout myStatusGroup;
        @BindView(R.id.search_page)
        public LinearLayout searchPage;
        @BindView(R.id.search_page_sub1)
        public LinearLayout searchPageSub1;
        @BindView(R.id.search_pstatus_group)
        public GridView searchPstatusGroup;
        @BindView(R.id.search_astatus_group)
        public GridView searchAstatusGroup;

        private EventHost host;
        private Context context;
        /**
         * Derived by applyPageType from isWgdzPage, isMine and publishMode; the mid page keeps
         * this default.
         */
        private PageType pageType = PageType.DZ_COMMON;
        private View pageView;
        /**
         * True shows the user's published items, false the joined ones; toggled by the pub and rep
         * taps.
         */
        private boolean publishMode = true;
        /**
         * Taken from the constructor's isSearch. When set, the rules header stays hidden, requests
         * use the mylist role with eventId, and tapping an item hands it back to the calling
         * activity instead of opening details.
         */
        private boolean paperHidden;
        private boolean isWgdzPage;
        private boolean isMine;
        /**
         * Set only by the mid constructor; handleActivityResult uses it to choose between
         * initSideLists and loadLists.
         */
        private boolean isMidPage = false;

        /**
         * Filter selections stored by the search panel's confirm button; an empty list means no
         * filter is sent.
         */
        private List<StatusOption> pubStatusFilters = new ArrayList<>();
        private List<StatusOption> eventStatusFilters = new ArrayList<>();

        /**
         * Replaced on every loadLists call; network callbacks compare against it to discard
         * replies meant for an older adapter.
         */
        private WGDZListAdapter wgdzAdapter;
        /**
         * Last page received; load-more reads it for the next page number and for the end test.
         */
        private SaleEvent.SaleEventList saleEventList;
        private EventListAdapter eventAdapter;
        private Event.EventList eventList;
        /**
         * The title-bar filter button passed in from EventView, refreshed after a publish/join
         * switch.
         */
        private TextView tabTitle;
        private long eventId;

        /**
         * isSearch is stored as paperHidden. Binding must come before applyPageType, which touches
         * the bound views.
         */
        public EvPagView(EventHost host, Context context, boolean isWgdzPage, boolean isMine,
                         boolean isSearch, TextView b3, long eventId) {
            this.host = host;
            this.isWgdzPage = isWgdzPage;
            this.isMine = isMine;
            this.context = context;
            tabTitle = b3;
            paperHidden = isSearch;
            pageView = LayoutInflater.from(context).inflate(R.layout.view_event_page, null);
            ButterKnife.bind(this, pageView);

            if (!isMine || isSearch) {
                // The publish/join row shows only for a page of the user's own items outside
                // search.
                myStatusGroup.setVisibility(View.GONE);
            }
            this.eventId = eventId;
            applyPageType();
            loadLists();
        }

        public EvPagView(EventHost host, Context context, long eventId) {
            this.host = host;
            this.context = context;
            pageView = LayoutInflater.from(context).inflate(R.layout.view_event_page_mid, null);
            isMidPage = true;
            this.eventId = eventId;
            initSideLists();
        }

        /**
         * Example: isWgdzPage true, isMine true, publishMode false shows the data button, hides
         * the rule text and yields DZ_MYJOIN; isWgdzPage false with isMine false yields EV_COMMON.
         */
        private void applyPageType() {
            if (isWgdzPage) {
                paper.setVisibility(View.VISIBLE);
                if (isMine) {
                    data.setVisibility(View.VISIBLE);
                    paperT2.setVisibility(View.GONE);
                    pageType = publishMode ? PageType.DZ_MYPUB : PageType.DZ_MYJOIN;
                } else {
                    paperT2.setVisibility(View.VISIBLE);
                    data.setVisibility(View.GONE);
                    pageType = PageType.DZ_COMMON;
                }
            } else {
                paper.setVisibility(View.GONE);
                pageType = isMine ?
                        (publishMode ? PageType.EV_MYPUB : PageType.EV_MYJOIN) : PageType.EV_COMMON;
            }

            // Applied last so it overrides any header visibility set above.
            if (paperHidden) {
                paper.setVisibility(View.GONE);
            }
        }

        /**
         * Handles the rules header, the data button and the publish/join pair on a list page.
         */
        @OnClick({R.id.paper, R.id.data, R.id.pub, R.id.rep})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.paper:
                    Navigator.openWebview(host.getActivity(), R.string.wgdz_hdgy, "https://events.example/h5/sale_event/rules");
                    break;
                case R.id.data:
                    Navigator.openMergeEvent(context);
                    break;
                case R.id.pub:
                    // A tap on the side that is already active returns at once, so no reload is
                    // issued.
                    if (publishMode) break;
                    publishMode = !publishMode;
                    // pageType has to be recomputed before loadLists and updateTitleB3, both of
                    // which read it.
                    applyPageType();
                    loadLists();
                    pub.setTextColor(context.getResources().getColor(R.color.color_4390ef));
                    rep.setTextColor(context.getResources().getColor(R.color.color_2d2d2d));
                    updateTitleB3(tabTitle, isMine, paperHidden, this);
                    break;
                case R.id.rep:
                    if (!publishMode) break;
                    publishMode = !publishMode;
                    applyPageType();
                    loadLists();
                    rep.setTextColor(context.getResources().getColor(R.color.color_4390ef));
                    pub.setTextColor(context.getResources().getColor(R.color.color_2d2d2d));
                    updateTitleB3(tabTitle, isMine, paperHidden, this);
                    break;
                default:
                    break;
            }
        }

        /**
         * Rebuilds the list from scratch: a new adapter, new listeners, then a refresh from page
         * 0. Every call, including a filter confirm or a publish/join switch, drops the items
         * shown so far.
         */
        public void loadLists() {
            if (isWgdzPage) {
                list.setRefreshHeader(new SSArrowRefreshHeader(context));
                // The new inner adapter goes into wgdzAdapter at once, so a reply to any request
                // issued before this call fails the identity check in its callback.
                com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wgApter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(wgdzAdapter = new WGDZListAdapter(context));

                list.setAdapter(wgApter);
                list.setLayoutManager(new LinearLayoutManager(context));

                list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Filters become comma-joined codes with a trailing comma, e.g. PUB_WAIT
                        // and PUB_UNPASS give "0,3,"; empty lists give empty strings. They are
                        // filled only for the user's own published list.
                        String publishStatus = "";
                        String eventStatus = "";

                        if (isMine && pageType == PageType.DZ_MYPUB) {
                            if (pubStatusFilters != null && pubStatusFilters.size() > 0) {
                                for (StatusOption o : pubStatusFilters) {
                                    publishStatus += o.getCode() + ",";
                                }
                            }

                            if (eventStatusFilters != null && eventStatusFilters.size() > 0) {
                                for (StatusOption o : eventStatusFilters) {
                                    eventStatus += o.getCode() + ",";
                                }
                            }
                        }
                        // Every page type other than DZ_MYPUB, including DZ_COMMON, requests with
                        // the myjoin role.
                        SaleEventEnums.UserRole role = pageType == PageType.DZ_MYPUB ? SaleEventEnums.UserRole.mypub : SaleEventEnums.UserRole.myjoin;
                        String eventIds = "";
                        // In picker mode the mylist role and the event id override the role chosen
                        // above; eventId 42 is sent as "42".
                        if (paperHidden) {
                            role = SaleEventEnums.UserRole.mylist;
                            eventIds = "" + eventId;
                        }
                        // Captured so the reply can tell whether loadLists ran again while it was
                        // in flight.
                        final WGDZListAdapter requestAdapter = wgdzAdapter;
                        NetworkManager.getInstance().getSaleEventList(publishStatus, eventStatus,
                                0, isMine, role, false, null, eventIds,
                                new NetworkManager.Callback<SaleEvent.SaleEventList>() {
                                    @Override
                                    public void onSucc(SaleEvent.SaleEventList saleEventList) {
                                        // Replies that arrive while the host is finishing, or after
                                        // a tab switch rebuilt the adapter, are dropped.
                                        if (host.isFinishing() || requestAdapter != wgdzAdapter) {
                                            return;
                                        }
                                        EvPagView.this.saleEventList = saleEventList;
                                        wgdzAdapter.setItems(saleEventList.getList());
                                        list.refreshComplete();

                                        // The reply also carries the text for the rules header at
                                        // the top of the page.
                                        paperT1.setText(saleEventList.getRule_title());
                                        paperT2.setText(saleEventList.getRule_desc());
                                    }

                                    @Override
                                    public void onError(int i, String s, String s1) {
                                        if (host.isFinishing()) {
                                            return;
                                        }
                                        host.showShortToastMsg(s);
                                        // Errors end the refresh state too, so the header does not
                                        // stay in its refreshing state.
                                        list.refreshComplete();
                                    }
                                });
                    }
                });

                list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Skips the call while a page request is already running, so repeated
                        // scroll events do not send duplicate loads.
                        if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list)
                                == LoadingFooter.State.Loading) {
                            return;
                        }

                        // Pages count from 0: with total_pages 3 the last page is 2, so
                        // current_page 2 ends the list. With no first page received there is
                        // nothing to continue.
                        if (saleEventList == null || saleEventList.getCurrent_page() >= saleEventList.getTotal_pages() - 1) {
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                            return;
                        }

                        String publishStatus = "";
                        String eventStatus = "";

                        if (isMine && pageType == PageType.DZ_MYPUB) {
                            if (pubStatusFilters != null && pubStatusFilters.size() > 0) {
                                for (StatusOption o : pubStatusFilters) {
                                    publishStatus += o.getCode() + ",";
                                }
                            }

                            if (eventStatusFilters != null && eventStatusFilters.size() > 0) {
                                for (StatusOption o : eventStatusFilters) {
                                    eventStatus += o.getCode() + ",";
                                }
                            }
                        }

                        // Example: after page 1 has arrived, the next request asks for page 2.
                        int page = saleEventList.getCurrent_page() + 1;
                        SaleEventEnums.UserRole role = pageType == PageType.DZ_MYPUB ? SaleEventEnums.UserRole.mypub : SaleEventEnums.UserRole.myjoin;
                        String eventIds = "";
                        if (paperHidden) {
                            role = SaleEventEnums.UserRole.mylist;
                            eventIds = "" + eventId;
                        }
                        // The footer is switched to Loading before the request, which is the state
                        // the check at the top of onLoadMore reads.
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(
                                host.getActivity(), list, 10,
                                LoadingFooter.State.Loading, null);

                        final WGDZListAdapter requestAdapter = wgdzAdapter;
                        NetworkManager.getInstance().getSaleEventList(publishStatus, eventStatus,
                                page,
                                isMine, role, false, null, eventIds,
                                new NetworkManager.Callback<SaleEvent.SaleEventList>() {
                                    @Override
                                    public void onSucc(SaleEvent.SaleEventList saleEventList) {
                                        if (host.isFinishing() || requestAdapter != wgdzAdapter) {
                                            return;
                                        }
                                        EvPagView.this.saleEventList = saleEventList;
                                        // Appends rather than replaces; the stored list now
                                        // reports the new current page for the next load-more.
                                        wgdzAdapter.addItems(saleEventList.getList());
                                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                    }

                                    @Override
                                    public void onError(int i, String s, String s1) {
                                        if (host.isFinishing()) {
                                            return;
                                        }
                                        host.showShortToastMsg(s);
                                        // On error the footer returns to Normal and saleEventList
                                        // is unchanged, so the next scroll retries the same page.
                                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                    }
                                });
                    }
                });

                // The refreshing state is set only after both listeners are attached.
                list.setRefreshing(true);
                wgApter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        SaleEvent saleEvent = wgdzAdapter.getItems().get(i);
                        // Picker mode: the tapped item goes back to the calling activity under
                        // "data" and that activity finishes.
                        if (paperHidden) {
                            Intent i1 = new Intent();
                            i1.putExtra("data", saleEvent);
                            host.getActivity().setResult(Activity.RESULT_OK, i1);
                            host.getActivity().finish();
                        } else {
                            Navigator.openWgdzDetail(host.getActivity(), saleEvent.getId(), saleEvent, WGDZDetailActivity.Mode.normal);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int i) {

                    }
                });

            } else {
                list.setRefreshHeader(new SSArrowRefreshHeader(context));
                com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wgApter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(eventAdapter = new EventListAdapter(context));

                list.setAdapter(wgApter);
                list.setLayoutManager(new LinearLayoutManager(context));
                list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        String publishStatus = "";
                        String eventStatus = "";

                        // Same flow as the sale-event branch, keyed on the EV_ types and calling
                        // getEventList.
                        if (isMine && pageType == PageType.EV_MYPUB) {
                            if (pubStatusFilters != null && pubStatusFilters.size() > 0) {
                                for (StatusOption o : pubStatusFilters) {
                                    publishStatus += o.getCode() + ",";
                                }
                            }

                            if (eventStatusFilters != null && eventStatusFilters.size() > 0) {
                                for (StatusOption o : eventStatusFilters) {
                                    // Event lists send the parent code for event status, e.g.
                                    // EVE_REP and EVE_FIN give "0,2,". The event-page panel offers
                                    // only options whose parent code is non-empty.
                                    eventStatus += o.getParentCode() + ",";
                                }
                            }
                        }
                        SaleEventEnums.UserRole role = pageType == PageType.EV_MYPUB ? SaleEventEnums.UserRole.mypub : SaleEventEnums.UserRole.myjoin;
                        String eventIds = "";
                        if (paperHidden) {
                            role = SaleEventEnums.UserRole.mylist;
                            eventIds = "" + eventId;
                        }
                        final EventListAdapter requestAdapter = eventAdapter;
                        NetworkManager.getInstance().getEventList(publishStatus, eventStatus,
                                0, isMine, role, false, null, eventIds,
                                new NetworkManager.Callback<Event.EventList>() {
                                    @Override
                                    public void onSucc(Event.EventList event) {
                                        if (host.isFinishing() || requestAdapter != eventAdapter) {
                                            return;
                                        }

                                        EvPagView.this.eventList = event;
                                        eventAdapter.setItems(event.getEvents());
                                        list.refreshComplete();
                                    }

                                    @Override
                                    public void onError(int i, String s, String s1) {
                                        if (host.isFinishing()) {
                                            return;
                                        }
                                        host.showShortToastMsg(s);
                                        list.refreshComplete();
                                    }
                                });
                    }
                });

                list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list)
                                == LoadingFooter.State.Loading) {
                            return;
                        }


                        // Same zero-based end test as the sale-event list.
                        if (eventList == null || eventList.getCurrent_page() >= eventList.getTotal_pages() - 1) {
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                            return;
                        }

                        String publishStatus = "";
                        String eventStatus = "";

                        if (isMine && pageType == PageType.EV_MYPUB) {
                            if (pubStatusFilters != null && pubStatusFilters.size() > 0) {
                                for (StatusOption o : pubStatusFilters) {
                                    publishStatus += o.getCode() + ",";
                                }
                            }

                            if (eventStatusFilters != null && eventStatusFilters.size() > 0) {
                                for (StatusOption o : eventStatusFilters) {
                                    eventStatus += o.getParentCode() + ",";
                                }
                            }
                        }
                        SaleEventEnums.UserRole role = pageType == PageType.EV_MYPUB ? SaleEventEnums.UserRole.mypub : SaleEventEnums.UserRole.myjoin;
                        String eventIds = "";
                        if (paperHidden) {
                            role = SaleEventEnums.UserRole.mylist;
                            eventIds = "" + eventId;
                        }
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(
                                host.getActivity(), list, 10,
                                LoadingFooter.State.Loading, null);

                        final EventListAdapter requestAdapter = eventAdapter;
                        NetworkManager.getInstance().getEventList(publishStatus, eventStatus,
                                eventList.getCurrent_page() + 1, isMine, role, false, null, eventIds,
                                new NetworkManager.Callback<Event.EventList>() {
                                    @Override
                                    public void onSucc(Event.EventList event) {
                                        if (host.isFinishing() || requestAdapter != eventAdapter) {
                                            return;
                                        }
                                        EvPagView.this.eventList = event;
                                        eventAdapter.addItems(event.getEvents());
                                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                    }

                                    @Override
                                    public void onError(int i, String s, String s1) {
                                        if (host.isFinishing()) {
                                            return;
                                        }
                                        host.showShortToastMsg(s);
                                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                    }
                                });
                    }
                });

                list.setRefreshing(true);
                wgApter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        if (paperHidden) {
                            Intent i1 = new Intent();
                            // The event item is cast to Serializable so it can travel as an intent
                            // extra.
                            i1.putExtra("data", (Serializable) eventAdapter.getItems().get(i));
                            host.getActivity().setResult(Activity.RESULT_OK, i1);
                            host.getActivity().finish();
                        } else {
                            // A loading dialog is created here and handed to Navigator together
                            // with the host.
                            Navigator.openEventDetail(host, eventAdapter.getItems().get(i).getId(), host.showLoadingDialog(), false, 0L);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int i) {

                    }
                });
            }
        }

        /**
         * Builds two fixed lists on the mid page, sale events on the left and events on the right,
         * with fresh local adapters each call, then fills each from one page-0 request. Calling it
         * again, as handleActivityResult does, replaces both adapters.
         */
        public void initSideLists() {
            final WGDZListAdapter wgdzAdapter = new WGDZListAdapter(context);
            RecyclerView leftlist = pageView.findViewById(R.id.listleft);
            leftlist.setAdapter(wgdzAdapter);
            CustomLinearLayoutManager leftmanager = new CustomLinearLayoutManager(context);
            // Both side lists get a CustomLinearLayoutManager with scrolling turned off.
            leftmanager.setScrollEnabled(false);
            leftlist.setLayoutManager(leftmanager);
            wgdzAdapter.setListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    SaleEvent saleEvent = wgdzAdapter.getItems().get(position);
                    Navigator.openWgdzDetail(EvPagView.this.host.getActivity(), saleEvent.getId(), saleEvent, WGDZDetailActivity.Mode.normal);
                }
            });

            final EventListAdapter eventListAdapter = new EventListAdapter(context);
            RecyclerView rightlist = pageView.findViewById(R.id.listright);

            // The right column starts shifted by half the screen width.
            rightlist.setTranslationX(ScreenUtil.screenWidth / 2);
            rightlist.setAdapter(eventListAdapter);
            CustomLinearLayoutManager rightmanager = new CustomLinearLayoutManager(context);
            rightmanager.setScrollEnabled(false);
            rightlist.setLayoutManager(rightmanager);
            eventListAdapter.setListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Navigator.openEventDetail(EvPagView.this.host, eventListAdapter.getItems().get(position).getId(), EvPagView.this.host.showLoadingDialog(), false, 0L);
                }
            });


            // First page of sale events, unfiltered, with isMine false and the myjoin role; the
            // reply's rule title and description go into the mid layout's header views, found by
            // id.
            NetworkManager.getInstance().getSaleEventList("", "", 0, false, SaleEventEnums.UserRole.myjoin, false, null, "",
                    new NetworkManager.Callback<SaleEvent.SaleEventList>() {
                        @Override
                        public void onSucc(SaleEvent.SaleEventList saleEvent) {
                            if (EvPagView.this.host.isFinishing()) {
                                return;
                            }
                            EvPagView.this.saleEventList = saleEvent;
                            wgdzAdapter.setItems(saleEvent.getList());
                            TextView paperT1 = EvPagView.this.pageView.findViewById(R.id.paper_t1);
                            TextView paperT2 = EvPagView.this.pageView.findViewById(R.id.paper_t2);
                            paperT1.setText(saleEvent.getRule_title());
                            paperT2.setText(saleEvent.getRule_desc());
                        }

                        @Override
                        public void onError(int i, String s, String s1) {
                            if (EvPagView.this.host.isFinishing()) {
                                return;
                            }
                            host.showShortToastMsg(s);
                        }
                    });

            // isMine is never set on the mid page, so this request also runs with false.
            NetworkManager.getInstance().getEventList("", "", 0, isMine, SaleEventEnums.UserRole.myjoin, false, null, "",
                    new NetworkManager.Callback<Event.EventList>() {
                        @Override
                        public void onSucc(Event.EventList event) {
                            if (EvPagView.this.host.isFinishing()) {
                                return;
                            }
                            EvPagView.this.eventList = event;
                            eventListAdapter.setItems(event.getEvents());
                        }

                        @Override
                        public void onError(int i, String s, String s1) {
                            if (EvPagView.this.host.isFinishing()) {
                                return;
                            }
                            host.showShortToastMsg(s);
                        }
                    });
        }

        /**
         * A call while the panel is open only hides it. Each opening rebuilds both option grids
         * and preselects the stored filters, so selections made without confirming are lost when
         * the panel closes.
         */
        public void toggleSearchPanel() {
            if (searchPage.getVisibility() == View.VISIBLE) {
                searchPage.setVisibility(View.GONE);
                return;
            }

            searchPage.setVisibility(View.VISIBLE);
            // The publish-status section applies only to published items, so it is hidden in join
            // mode.
            searchPageSub1.setVisibility(publishMode ? View.VISIBLE : View.GONE);

            final List<StatusOption> pubSearchOptions = new ArrayList<StatusOption>();
            pubSearchOptions.add(StatusOption.PUB_WAIT);
            pubSearchOptions.add(StatusOption.PUB_CHECK);
            pubSearchOptions.add(StatusOption.PUB_UNPASS);
            // Selection is kept inside the adapter until confirm copies it out; toggles alone do
            // not change the stored filters.
            final SelectableSearchAdapter pubAdapter = new SelectableSearchAdapter(context, pubSearchOptions);
            pubAdapter.setSelected(pubStatusFilters);
            searchPstatusGroup.setAdapter(pubAdapter);
            searchPstatusGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    pubAdapter.toggleSelection((StatusOption) pubAdapter.getItem(pos));
                }
            });


            final List<StatusOption> astautsSearchOptions = new ArrayList<>();

            // Sale-event pages offer EVE_PRE, EVE_REP, EVE_INNG, EVE_UNCLO and EVE_CLO; event
            // pages offer EVE_REP, EVE_INNG and EVE_FIN.
            if (isWgdzPage) {
                astautsSearchOptions.add(StatusOption.EVE_PRE);
            }

            astautsSearchOptions.add(StatusOption.EVE_REP);
            astautsSearchOptions.add(StatusOption.EVE_INNG);

            if (isWgdzPage) {
                astautsSearchOptions.add(StatusOption.EVE_UNCLO);
                astautsSearchOptions.add(StatusOption.EVE_CLO);
            } else {
                astautsSearchOptions.add(StatusOption.EVE_FIN);
            }

            final SelectableSearchAdapter astatusAdapter = new SelectableSearchAdapter(context, astautsSearchOptions);
            astatusAdapter.setSelected(eventStatusFilters);
            searchAstatusGroup.setAdapter(astatusAdapter);
            searchAstatusGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    astatusAdapter.toggleSelection((StatusOption) astatusAdapter.getItem(pos));
                }
            });

            // The select-all buttons act only on the adapters built by this opening of the panel.
            pall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pubAdapter.selectAll();
                }
            });

            aall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    astatusAdapter.selectAll();
                }
            });

            searchConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm is the only place the filters change; it stores the selections and
                    // reloads through loadLists, starting again from page 0.
                    pubStatusFilters = pubAdapter.getSelected();
                    eventStatusFilters = astatusAdapter.getSelected();
                    searchPage.setVisibility(View.GONE);
                    loadLists();
                }
            });
        }


        /**
         * DZ_ types are for sale-event lists and EV_ types for event lists, each split into
         * common, my published and my joined.
         */
        public static enum PageType {
            DZ_COMMON, DZ_MYPUB, DZ_MYJOIN, EV_COMMON, EV_MYPUB, EV_MYJOIN
        }

        /**
         * Each option carries a display label, the code sent for sale-event filters and the parent
         * code sent for event-list filters. Codes repeat across groups, e.g. "0" is both PUB_WAIT
         * and EVE_PRE, so a code has meaning only in the parameter it is sent in.
         */
        public static enum StatusOption {
            PUB_WAIT("待发布", "0", ""),
            PUB_CHECK("待审核", "1", ""),
            PUB_UNPASS("未通过", "3", ""),
            EVE_PRE("筹备中", "0", ""),
            EVE_REP("报名中", "1", "0"),
            EVE_INNG("进行中", "2", "1"),
            EVE_UNCLO("未闭店", "3", ""),
            EVE_CLO("已闭店", "4", ""),
            EVE_FIN("已结束", "5", "2");

            private String label;
            private String code;
            private String parentCode;

            private StatusOption(String label, String code, String parentCode) {
                this.label = label;
                this.code = code;
                this.parentCode = parentCode;
            }

            public String getLabel() {
                return label;
            }

            public String getParentCode() {
                return parentCode;
            }

            public String getCode() {
                return code;
            }
        }
    }

    public static class CustomLinearLayoutManager extends LinearLayoutManager {

        /**
         * Defaults to true; initSideLists sets it false on both side lists.
         */
        private boolean scrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        // Scrolling is only allowed while enabled.
        @Override
        public boolean canScrollVertically() {
            return scrollEnabled && super.canScrollVertically();
        }

        public void setScrollEnabled(boolean flag) {
            this.scrollEnabled = flag;
        }
    }

    // The filter button is shown only on the user's own published lists.
    public static void updateTitleB3(TextView tv, boolean isSearch, boolean hideTabs, final EvPagView evPagView) {

        // Outside search, or with tabs hidden, the button is removed from the layout and made
        // unclickable.
        if (!isSearch || hideTabs) {
            tv.setVisibility(View.GONE);
            tv.setClickable(false);
            return;
        }

        // The click listener is bound to the page passed in, so after a swipe the button opens the
        // panel of the page selected last.
        if (evPagView.pageType == EvPagView.PageType.DZ_MYPUB || evPagView.pageType == EvPagView.PageType.EV_MYPUB) {
            tv.setVisibility(View.VISIBLE);
            tv.setClickable(true);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    evPagView.toggleSearchPanel();
                }
            });
        } else {
            // INVISIBLE keeps the button's slot in the title bar while it cannot be used.
            tv.setVisibility(View.INVISIBLE);
            tv.setClickable(false);
        }
    }

    /**
     * Title-bar taps. Tab indices follow the pages list, so they depend on isSearch.
     */
    @OnClick({R.id.title_b1, R.id.title_b2, R.id.title_t1, R.id.title_t2, R.id.title_tm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_b1:
                host.getActivity().finish();
                break;
            case R.id.title_b2:

                // In search mode this button opens the search screen for the current page's kind
                // of list.
                if (isSearch) {
                    Navigator.openSearchEvent(host.getActivity(), currentPage.isWgdzPage);
                } else {

                    PopupMenu addMenu = new PopupMenu(host.getActivity(), view);
                    addMenu.getMenuInflater().inflate(R.menu.add_event_menu, addMenu.getMenu());
                    addMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.event:
                                    // Each add option is open only to paid users; other users get
                                    // a toast with a message specific to that option.
                                    if (AppSession.currentUser.is_paied_user()) {
                                        EventView.this.host.launchActivity(AddEventActivity.class,1104);
                                    } else {
                                        EventView.this.host.showToast(R.string.create_event_error);
                                    }
                                    break;
                                case R.id.wgdz:

                                    if (AppSession.currentUser.is_paied_user()) {
                                        HashMap<String, String> params = new HashMap<String, String>();
                                        NetworkManager.addCommonParams(params);
                                        Intent intent;
                                        // Launched for a result with code 1137 so
                                        // handleActivityResult can continue to the add screen.
                                        intent=new Intent(EventView.this.host.getActivity(),
                                                AddWGDZGongyueActivity.class);
                                        intent.putExtra("title",R.string.wgdz_hdgy);
                                        intent.putExtra("url","https://events.example/h5/sale_event/rules");
                                        EventView.this.host.startActivityForResult(intent,1137);
                                    } else {
                                        EventView.this.host.showToast(R.string.create_wgdz_error);
                                    }

                                    break;

                                case R.id.qywgdz:

                                    if (AppSession.currentUser.is_paied_user()) {
                                        HashMap<String, String> params = new HashMap<String, String>();
                                        NetworkManager.addCommonParams(params);
                                        Intent intent;
                                        intent=new Intent(EventView.this.host.getActivity(),
                                                AddWGDZGongyueActivity.class);
                                        intent.putExtra("title",R.string.wgdz_hdgy);
                                        // The enterprise entry differs only by this extra, which
                                        // the result sends back as "qiye".
                                        intent.putExtra("qiye",true);
                                        intent.putExtra("url","https://events.example/h5/sale_event/rules");
                                        EventView.this.host.startActivityForResult(intent,1137);
                                    } else {
                                        EventView.this.host.showToast(R.string.create_qywgdz_error);
                                    }

                                    break;
                            }

                            return true;
                        }
                    });

                    addMenu.show();
                }

                break;
            case R.id.title_t1:
                viewpager.setCurrentItem(0, true);
                break;
            case R.id.title_t2:
                // Example: in search mode the comment page is index 1, otherwise index 2.
                viewpager.setCurrentItem(isSearch ? 1 : 2, true);
                break;
            case R.id.title_tm:
                viewpager.setCurrentItem(1, true);
                break;
        }

    }
}
