/*
 * Shows mind-map statistics for a tribe on two swipeable pages, one for company groups and one for
 * all members, each driven by its own MindStaContainer. The intent's type picks score or count
 * statistics for both containers and for the page labels. onCreate must create the containers
 * before initViewPager, which inflates each page, binds that page's views into its container and
 * calls setupList. The segmented buttons and the ViewPager keep each other in step through
 * checkedListener and a page-change listener. The activity implements
 * MindStaContainer.FilterViews, giving one shared filter panel to whichever container is on
 * screen.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.view.MindStaContainer;

import app.im.team.ViewBinder;
import app.ui.adapter.ViewPagerAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class CompanyMindStaActivity extends BaseActivity implements MindStaContainer.FilterViews {
    private MindStaContainer qiyeContainer;
    private MindStaContainer quanyuanContainer;

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.segmented)
    public SegmentedGroup segmented;
    @BindView(R.id.button1)
    public RadioButton button1;
    @BindView(R.id.button2)
    public RadioButton button2;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private int type;
    private long tribeId;

    /**
     * The right title item hides the filter panel if it is showing. Otherwise the visible page's
     * container sets up the panel through this activity's FilterViews getters.
     */
    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left: {
                finish();
                break;
            }
            case R.id.title_right: {
                if (searchPage.getVisibility() == View.VISIBLE) {
                    searchPage.setVisibility(View.GONE);
                } else {
                    getCurrentContainer().setupFilter(this);
                }
                break;
            }
        }
    }

    /**
     * Page 0 maps to the company container, and any other page maps to the all-members container.
     */
    private MindStaContainer getCurrentContainer() {
        if (viewpager.getCurrentItem() == 0) {
            return qiyeContainer;
        } else {
            return quanyuanContainer;
        }
    }

    private void initViewPager() {
        button1.setText(type == 0 ? "企业群脑图积分统计" : "企业群脑图数量统计");
        button2.setText(type == 0 ? "全员脑图积分统计" : "全员脑图数量统计");

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Each page gets its own inflation of the same layout, so the two containers hold separate
        // sets of views.
        qiyeContainer.rootView = layoutInflater.inflate(R.layout.include_commindpage, null);
        ButterKnife.bind(qiyeContainer, qiyeContainer.rootView);
        quanyuanContainer.rootView = layoutInflater.inflate(R.layout.include_commindpage, null);
        ButterKnife.bind(quanyuanContainer, quanyuanContainer.rootView);

        List<View> views = new ArrayList<>();
        views.add(qiyeContainer.rootView);
        views.add(quanyuanContainer.rootView);
        viewpager.setAdapter(new ViewPagerAdapter(this, views));

        segmented.setOnCheckedChangeListener(checkedListener);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The listener is detached while a button is checked in code, so a swipe doesn't
                // echo back into setCurrentItem.
                segmented.setOnCheckedChangeListener(null);
                if (arg0 == 0) {
                    button1.setChecked(true);
                } else if (arg0 == 1) {
                    button2.setChecked(true);
                }
                segmented.setOnCheckedChangeListener(checkedListener);
            }
        });


        qiyeContainer.setupList();
        quanyuanContainer.setupList();

    }

    /**
     * Maps button1 to page 0 and any other button to page 1. It skips the page change when the
     * pager is already on that page.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int i = viewpager.getCurrentItem();
            int j = 0;
            if (checkedId == R.id.button1) {
                j = 0;
            } else {
                j = 1;
            }
            if (i == j)
                return;
            viewpager.setCurrentItem(j, true);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK, whatever its request code, reloads the visible
        // page's container.
        if (resultCode == Activity.RESULT_OK) {
            getCurrentContainer().loadMindParam();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tribeId = getIntent().getLongExtra("tribe_id", 0);

        type = getIntent().getIntExtra("type", 0);
        // Both containers are created before setContentView. They receive their views only later,
        // in initViewPager.
        qiyeContainer = new MindStaContainer(type == 0 ? MindStaContainer.StatType.qiyejifen : MindStaContainer.StatType.qiyeshuliang, this, tribeId, "");
        quanyuanContainer = new MindStaContainer(type == 0 ? MindStaContainer.StatType.quanyuanjifen : MindStaContainer.StatType.quanyuanshuliang, this, tribeId, "");

        setContentView(R.layout.activity_commanymindsta);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1,  type == 0 ? "部落脑图质量统计" : "部落脑图数量统计", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, "筛选", R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        initViewPager();
    }

    @BindView(R.id.search_page)
    public LinearLayout searchPage;
    @BindView(R.id.search_text)
    public EditText searchText;
    @BindView(R.id.search_group)
    public GridView searchGroup;
    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.search_group_title)
    public TextView searchGroupTitle;
    @BindView(R.id.search_clear)
    public TextView searchClear;
    @BindView(R.id.search_confirm)
    public TextView searchConfirm;

    /**
     * These getters implement FilterViews so a container can reach the activity's filter panel.
     * Both containers share these same views.
     */
    @Override
    public TextView getSearchInput() {
        return searchText;
    }

    @Override
    public GridView getGridView() {
        return searchGroup;
    }

    @Override
    public TextView getResetButton() {
        return searchClear;
    }

    @Override
    public TextView getTypeLabel() {
        return searchGroupTitle;
    }

    /**
     * The time field is the view reported in the company-button role.
     */
    @Override
    public TextView getCompanyButton() {
        return time;
    }

    @Override
    public LinearLayout getFilterPanel() {
        return searchPage;
    }

    @Override
    public TextView getConfirmButton() {
        return searchConfirm;
    }
}
