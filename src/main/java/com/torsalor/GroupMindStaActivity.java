/*
 * Shows a group statistics page whose content and filter logic live in a MindStaContainer.
 * onCreate reads the intent's type and team id, builds the container, binds the activity's own
 * title and filter views, then inflates the container's page into containerView. The activity
 * implements FilterViews so the container can reach the search input, grid, reset, confirm and
 * panel views bound here. The title's right button opens or hides the filter panel, and any
 * successful child result makes the container reload.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.view.MindStaContainer;

import app.im.team.ViewBinder;

/**
 * 群脑图数量 群脑图质量 统计
 */
public class GroupMindStaActivity extends BaseActivity implements MindStaContainer.FilterViews{
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.container_view)
    public FrameLayout containerView;

    /**
     * Intent extra "type". A value of 0 selects the quanyuanjifen stat and its title; any other
     * value selects quanyuanshuliang.
     */
    private int type;
    private String teamId;

    private MindStaContainer container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type=getIntent().getIntExtra("type",0);
        teamId = getIntent().getStringExtra("im_team_id");
        // The container is built before setContentView. It gets its rootView only later in
        // initContainer, after the activity's own views are bound.
        container=new MindStaContainer(type==0 ? MindStaContainer.StatType.quanyuanjifen:MindStaContainer.StatType.quanyuanshuliang,this,0L,teamId);

        setContentView(R.layout.activity_groupmindsta);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true,-1,
                                type==0 ? "群脑图质量统计" :"群脑图数量统计",
                                R.color.white),
                new ViewBinder.ItemSpec(true,R.mipmap.nav_back_white,-1,-1),
                new ViewBinder.ItemSpec(true,-1,"筛选",R.color.white),
                R.color.color_4490f0,
                titleBar,titleText,titleLeft,titleRight);

        // Runs after ButterKnife.bind(this) because it adds into containerView, which is null
        // until bound.
        initContainer();
    }

    /**
     * Inflates the shared page without a parent and adds it full size. rootView is set first
     * because the binding and setupList below work on it.
     */
    private void initContainer() {
        LayoutInflater inflater=LayoutInflater.from(this);
        container.rootView=inflater.inflate(R.layout.include_commindpage,null);
        ButterKnife.bind(container,container.rootView);
        containerView.addView(container.rootView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        container.setupList();
    }


    @BindView(R.id.search_confirm)
    public TextView searchConfirm;

    @BindView(R.id.search_text)
    public EditText searchText;
    @BindView(R.id.search_group_title)
    public TextView searchGroupTitle;
    @BindView(R.id.search_group)
    public GridView searchGroup;
    @BindView(R.id.search_clear)
    public TextView searchClear;
    @BindView(R.id.search_page)
    public LinearLayout searchPage;
    /**
     * The FilterViews accessors return views bound from this activity's layout, so they are null
     * before ButterKnife.bind(this) in onCreate.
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


    /**
     * getCompanyButton hands out the view bound to R.id.time.
     */
    @Override
    public TextView getCompanyButton() {
        return time;
    }

    @Override
    public TextView getConfirmButton() {
        return searchConfirm;
    }

    @Override
    public LinearLayout getFilterPanel() {
        return searchPage;
    }

    @BindView(R.id.time)
    public TextView time;

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);

        // Every request code is handled alike: any activity started from here that returns
        // RESULT_OK makes the container reload its data.
        if (resultCode==RESULT_OK){

            container.loadMindParam();

        }

    }

    @Override
    public TextView getTypeLabel() {
        return searchGroupTitle;
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

            case R.id.title_right:
                // The right button acts as a toggle. A visible panel is hidden here; otherwise the
                // container's setupFilter gets this activity as its FilterViews source.
                if (searchPage.getVisibility()==View.VISIBLE){
                    searchPage.setVisibility(View.GONE);

                }else {
                    container.setupFilter(this);
                }

                break;
        }
    }
}
