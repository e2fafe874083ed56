/*
 * Shows a two-page pager: a pull-to-refresh, paged list of tribes found by the text in the search
 * box, and a web view. A refresh resets pageIndex and hasMore, bumps requestGeneration and calls
 * loadTribeData. A load-more call fetches the page at pageIndex while hasMore holds. Each response
 * is checked against the generation captured when its request was sent and against mDestroyed, so
 * late or superseded results never reach the list. The "act" and "key" arguments choose the title
 * bar buttons and fill the search box, and onViewCreated ends by asking for a refresh to load the
 * first page.
 */
package com.torsalor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.quamelia.core.BaseFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.EventActivity;
import com.torsalor.R;
import com.torsalor.WebviewTribeRegActivity;
import com.torsalor.adapter.TDAdapter;
import com.torsalor.bean.Group;
import com.torsalor.bean.Tribal;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.SSArrowRefreshHeader;

import app.util.DebouncedClickListener;
import app.ui.binding2.TribeDemonstrationBinding2;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import com.github.jdsjlzx.util.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class TribeDemonstrationFragment extends BaseFragment {

    public TribeDemonstrationBinding2 binding;
    public LRecyclerView recyclerView;
    private TDAdapter adapter;

    /**
     * Page number sent as skip to searchTribes. Only a successful response advances it, so after a
     * failed load the next load-more asks for the same page again.
     */
    private int pageIndex = 0;
    /**
     * Cleared when a page comes back empty. onLoadMore then shows the end footer instead of
     * sending a request, until the next refresh sets it true again.
     */
    private boolean hasMore = true;
    /**
     * Bumped on every refresh so that responses to requests sent before it are dropped.
     */
    private int requestGeneration = 0;

    /**
     * True when the "act" argument is set. The title bar then shows a back button instead of the
     * register button, the search box may be filled from "key", and taps on the page no longer
     * reveal the event button.
     */
    private boolean showAct = false;
    private String key;
    /**
     * Shared by the root, the pager, both pages and every pager item, so a tap on any of them
     * makes the event button visible unless showAct is set.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (showAct) {
                return;
            }
            binding.eventButton.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before inflating because onViewCreated needs showAct and key.
        if (getArguments() != null) {
            showAct = getArguments().getBoolean("act");

            if(showAct)
            {
                 key = getArguments().getString("key");
            }
        }
        binding = TribeDemonstrationBinding2.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view tree is not held after the view is destroyed; network callbacks
        // test mDestroyed before touching views.
        binding = null;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is always shown. With showAct the left slot gets a back arrow and the right
        // slot stays empty; otherwise the left slot is empty and the right slot shows a register
        // label.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true,-1,"商圈",R.color.white),
                showAct ? new ViewBinder.ItemSpec(true,R.mipmap.nav_back_white,-1,-1) :ViewBinder.ItemSpec.EMPTY ,
                showAct ? ViewBinder.ItemSpec.EMPTY:new ViewBinder.ItemSpec(true,-1,"注册",R.color.white),
                R.color.color_4490f0,
                binding.titleBar.titleBar,
                binding.titleBar.titleText,
                binding.titleBar.titleLeft,
                binding.titleBar.titleRight
        );


        binding.titleBar.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.eventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EventActivity.class);
            }
        });



        // The pages are built here and kept in this list for the adapter's lifetime, with the list
        // at position 0 and the web view at position 1, which getPageTitle relies on.
        List<View> views = new ArrayList<>();
        recyclerView = new LRecyclerView(getContext());
        views.add(recyclerView);
        WebView webview = new WebView(getContext());
        views.add(webview);
        webview.loadUrl("https://portal.example/mobile/tribe/guide");
        binding.viewPager.setAdapter(new TribePagerAdapter(getContext(),views));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.getRoot().setOnClickListener(clickListener);
        binding.viewPager.setOnClickListener(clickListener);
        recyclerView.setOnClickListener(clickListener);
        webview.setOnClickListener(clickListener);
        binding.titleBar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openWebviewTribeReg(getActivity(),"https://portal.example/mobile/tribe/register", WebviewTribeRegActivity.RegType.reg,0);
            }
        });



        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top and asks for a refresh, so a search runs as a refresh with
                // the current text: it starts again from page 0 and replaces the list.
                recyclerView.scrollToPosition(0);
                recyclerView.setRefreshing(true);
                hideKeyboard(binding.searchInput);
            }
        });


        adapter = new TDAdapter(getContext());
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);
        recyclerView.setRefreshHeader(new SSArrowRefreshHeader(getContext()));
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The generation is bumped before the request is sent, so responses to earlier
                // requests, including pending load-more pages, are discarded.
                pageIndex = 0;
                hasMore = true;
                requestGeneration++;
                RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                loadTribeData(pageIndex);
            }
        });
        recyclerView.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A footer already in Loading means a page request is in flight, so a second one
                // is not sent.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
                // 正在加载状态，不再处理
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                // 还有更多数据可以加载
                if (hasMore) {
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, 10, LoadingFooter.State.Loading, null);
                    loadTribeData(pageIndex);
                } else {
                    // 没有更多数据
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                }
            }
        });
        adapter.setGroupClickListener(new TDAdapter.OnGroupClickListener() {
            @Override
            public void onGroupClick(final Tribal tribal, final Group group) {
                // Index 0 opens the tribe manager's profile and index 1 the group admin's; the
                // third option matches no case, so nothing is opened.
                final String[] titles = new String[] { "商圈设店", "合作开店", "取消" };
                CustomDialog.showOptionsDialog(getUIContext(), titles, new CustomDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(int selectIndex) {
                        switch (selectIndex) {
                            case 0:
                                Navigator.openUserProfile(getActivity(), tribal.getManager_user_im());
                                break;
                            case 1:
                                Navigator.openUserProfile(getActivity(), group.getAdmin().getImId());
                                break;
                        }
                    }
                });
            }
        });
        // Set before the first refresh so the initial search already uses the key passed in the
        // arguments.
        if(!TextUtils.isEmpty(key))
        {
            binding.searchInput.setText(key);
        }
        recyclerView.setRefreshing(true);

    }

    /**
     * Hides the soft keyboard for the window of v, and does nothing when the input method manager
     * reports it is not active.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        if(imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    private void loadTribeData(final int skip) {
        // The search text is read when each request is sent, so later load-more pages use whatever
        // the box holds at that moment.
        String key = binding.searchInput.getText().toString();
        // Captured now and compared with requestGeneration in both callbacks; a refresh in between
        // makes them differ and the response is ignored.
        final int generation = requestGeneration;
        NetworkManager.getInstance().searchTribes(key, skip, new NetworkManager.Callback<Tribal.TribalList>() {
            @Override
            public void onSucc(Tribal.TribalList tribalList) {
                // The response can arrive after the fragment is destroyed, when its views must no
                // longer be touched, or after a newer refresh, when it must no longer be applied.
                if (mDestroyed || generation != requestGeneration) {
                    return;
                }

                recyclerView.refreshComplete();
                pageIndex++;
                // skip is the page number: page 0 replaces the adapter's items and any other page
                // appends. After a refresh, page 0 is set and pageIndex becomes 1; the next
                // load-more sends 1, appends, and moves pageIndex to 2.
                if (skip != 0) {
                    adapter.addItems(tribalList.getList());
                }
                else {
                    adapter.setItems(tribalList.getList());
                }
                // A null or empty page ends paging: hasMore is cleared and the end footer is
                // shown. Otherwise the footer goes back to Normal so load-more can fire again.
                if (tribalList.getList() == null || tribalList.getList().size() == 0) {
                    hasMore = false;
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                }
                else {
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                }
            }

            @Override
            public void onError(int code, String errorInfo, String reqId) {
                if (mDestroyed || generation != requestGeneration) {
                    return;
                }

                recyclerView.refreshComplete();
                // Neither pageIndex nor hasMore changes here, so a later load-more asks for the
                // same page.
                RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.NetWorkError);
                showShortToastMsg(errorInfo);
            }
        });
    }

    /**
     * Serves the prebuilt page views, each view being its own page key, so isViewFromObject
     * compares identity. destroyItem only detaches a view from the container while the list keeps
     * it, so the web view keeps its loaded page when it is added again.
     */
    public class TribePagerAdapter extends PagerAdapter{

        private List<View> views;
        private Context context;

        public TribePagerAdapter(Context context, List<View> views) {
            this.context = context;
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            v.setOnClickListener(clickListener);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position==0?"商圈示范":"商圈指南";
        }
    }



}
