/*
 * Shows the signed-in user's profile header above a paged list of minds in three tabs: published,
 * drafts and collected. onCreate builds the wrapped list adapter and inflates the header with its
 * album grid. It then registers the refresh, load-more, scroll and item-click listeners, fills the
 * header and selects the starting tab. Selecting a tab resets paging and refreshes; refresh loads
 * page 0 and replaces the items, while load-more asks for the page in the shared page field and
 * appends until an empty page clears hasMore. Scrolling fades the transparent title bar in, and a
 * Mind passed in the data extra is opened through its fetched lotus view.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.MindListAdapter;
import com.torsalor.bean.Album;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.Mind;
import com.torsalor.bean.User;
import com.torsalor.view.SSArrowRefreshHeader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.BitmapBlur;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.binding.AppSession;
import app.ui.adapter.UploadImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMindActivity extends com.quamelia.core.BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.list)
    public LRecyclerView list;

    private MindListAdapter mindAdapter;

    /**
     * Inflated in onCreate and attached as the list header; bindUserHeader reads the user views
     * and the three tab views from it.
     */
    private View headerView;
    private TextView myTab;
    private TextView draftTab;
    private TextView collectTab;
    /**
     * Backs the four-column album grid in the header; its images are passed to ImageViewActivity
     * on tap.
     */
    private UploadImageAdapter gridAdapter;

    /**
     * 0 published, 1 drafts, 2 collected; loadMinds maps any other value to published.
     */
    private int tabType;

    /**
     * Next page to request; reset to 0 by tab changes and refresh, advanced by one after each
     * successful load.
     */
    private int page = 0;
    /**
     * Cleared by an empty page, after which load-more only shows the end footer until the next
     * refresh or tab change.
     */
    private boolean hasMore = true;

    private void bindUserHeader() {
        User user = AppSession.currentUser;
        ImageView head = headerView.findViewById(R.id.head);
        TextView name = headerView.findViewById(R.id.name);
        TextView price = headerView.findViewById(R.id.price);
        TextView title = headerView.findViewById(R.id.title);

        final View userGroup = headerView.findViewById(R.id.user_group);

        name.setText(user.getNickname()+"");
        // The rating suffix is added only when positive_rate is non-empty; an empty job leaves the
        // title ending in "|".
        price.setText(""+user.getPerson_price()+(TextUtils.isEmpty(user.getPositive_rate()) ? "" : "   好评率："+user.getPositive_rate()));
        price.setVisibility(View.VISIBLE);
        title.setText(user.getIndustry_name()+"|"+(TextUtils.isEmpty(user.getJob()) ? "" : user.getJob()));
        // With no avatar URL neither image is loaded; otherwise the avatar loads twice,
        // circle-cropped into head and as a raw Bitmap that BitmapBlur puts behind userGroup.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this)
                    .load(user.getAvatar())
                    .transform(new CircleTransformation(this, 0, getResources().getColor(R.color.white)))
                    .into(head);

            // 模糊背景
            Glide.with(this)
                    .load(user.getAvatar())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                            BitmapBlur.blurIntoView(resource, userGroup);
                        }
                    });
        }

        // Each album becomes an ImageItem carrying only its URL as path.
        List<Album> albums = user.getAlbums();
        ArrayList<com.lzy.imagepicker.bean.ImageItem> images = new ArrayList<com.lzy.imagepicker.bean.ImageItem>();
        for (Album al : albums) {
            com.lzy.imagepicker.bean.ImageItem img = new com.lzy.imagepicker.bean.ImageItem();
            img.path = al.getUrl();
            images.add(img);
        }
        gridAdapter.setItems(images);
        gridAdapter.notifyDataSetChanged();


        myTab = headerView.findViewById(R.id.my);
        draftTab = headerView.findViewById(R.id.mydraft);
        collectTab = headerView.findViewById(R.id.mycol);

        myTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMindActivity.this.onClick(myTab);
            }
        });
        draftTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMindActivity.this.onClick(draftTab);
            }
        });
        collectTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMindActivity.this.onClick(collectTab);
            }
        });
    }

    /**
     * The page parameter shadows the field: page 0 replaces the list, any other page appends, and
     * the field advances on every success. Example: refresh calls loadMinds(0), items are replaced
     * and the field becomes 1; the next load-more calls loadMinds(1), appends, and the field
     * becomes 2.
     */
    private void loadMinds(final int page) {
        NetworkManager.Enums.MindListType type = NetworkManager.Enums.MindListType.MyPub;
        if(tabType == 1) {
            type = NetworkManager.Enums.MindListType.MyDraft;
        } else if(tabType == 2) {
            type = NetworkManager.Enums.MindListType.MyCol;
        }
        NetworkManager.getInstance().getMindList(page, type, AppSession.currentUser.getId(), null, 0, new NetworkManager.Callback<List<Mind>>() {

            @Override
            public void onSucc(List<Mind> data) {
                if (destroyed) {
                    return;
                }
                list.refreshComplete();


                MyMindActivity.this.page = MyMindActivity.this.page + 1;

                if (page != 0) {
                    mindAdapter.addItems(data);
                } else {
                    mindAdapter.setItems(data);
                }

                // Only an empty or null page ends paging; a short non-empty page keeps hasMore
                // true.
                if (data == null || data.size() == 0) {
                    hasMore = false;
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                } else {
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                }

            }

            @Override
            public void onError(int code, String msg, String data) {
                if (destroyed) {
                    return;
                }
                // The page field is not advanced here, so the next load-more retries the same
                // page.
                list.refreshComplete();
                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.NetWorkError);
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Resets paging for the chosen tab and reloads it; it colours myTab, draftTab and collectTab,
     * so it must run after bindUserHeader assigns them.
     */
    private void selectTab(int index) {
        this.tabType = index;
        page = 0;
        hasMore = true;

        // Only the collected tab turns on mine mode and hides create times.
        mindAdapter.setMineMode(index == 2);
        mindAdapter.setCreateTimeShown(index != 2);


        myTab.setTextColor(getResources().getColor(index == 0 ? R.color.color_4390ef : R.color.color_2d2d2d));
        draftTab.setTextColor(getResources().getColor(index == 1 ? R.color.color_4390ef : R.color.color_2d2d2d));
        collectTab.setTextColor(getResources().getColor(index == 2 ? R.color.color_4390ef : R.color.color_2d2d2d));
        refresh();

    }
    /***
     * 刷新
     */
    public void refresh() {
        list.setRefreshing(true);
    }

    /**
     * A RESULT_OK from the search screen (1131) or from request 1024 reloads the current tab; the
     * image viewer's 1107 result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1131 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }
    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                startActivityForResult(Navigator.buildSearchMindIntent(this, null), 1131);
                break;
            case R.id.my:
                selectTab(0);
                break;
            case R.id.mydraft:
                selectTab(1);
                break;
            case R.id.mycol:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymind);
        ButterKnife.bind(this);

        // Transparent title bar with a plus button; the scroll listener below paints it in, and
        // the divider is hidden to match.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.mymind, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_plus_white, -1, -1),
                R.color.trans, titleBar, titleText, titleLeft, titleRight);

        titleLine.setVisibility(View.GONE);
        mindAdapter = new MindListAdapter(this);
        mindAdapter.setUserGroupShown(true);

        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(mindAdapter);

        headerView = LayoutInflater.from(this).inflate(R.layout.include_mymind_head, null, false);

        RecyclerView grid = headerView.findViewById(R.id.grid);
        gridAdapter = new UploadImageAdapter(this);
        grid.setAdapter(gridAdapter);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        // Opens ImageViewActivity at the tapped image with the full list and deletion disabled.
        gridAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Intent intent1 = new Intent(MyMindActivity.this, ImageViewActivity.class);
                intent1.putExtra("image", gridAdapter.getImages());
                intent1.putExtra("position", position);
                intent1.putExtra("show_delete", false);
                startActivityForResult(intent1, 1107);
            }
        });


        list.setRefreshHeader(new SSArrowRefreshHeader(this));

        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                hasMore = true;
                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                loadMinds(page);
            }
        });
        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                LoadingFooter.State state = com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }

                // Requests the page held in the field, the one after the last successful load.
                if (hasMore) {
                    // loading more
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(MyMindActivity.this, list, 5, LoadingFooter.State.Loading, null);
                    loadMinds(page);
                } else {
                    // the end
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                }

            }
        });

        list.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrolled(int dx,int dy) {
                app.util.Logger.debug("SCROLL", "dx " + dx +"     dy " +dy);
                // Alpha reaches full at dy 200: dy 100 gives 25500/200 = 127, dy 300 gives 382
                // clamped to 255, negative dy clamps to 0; the colour is RGB 68,144,240 at that
                // alpha.
                int out = dy * 255 / 200;
                if (out < 0) {
                    out = 0;
                }
                if (out > 255) {
                    out = 255;
                }

                int color = Color.argb(out, 68, 144, 240);
                titleBar.setBackgroundColor(color);

            }

            @Override
            public void onScrollStateChanged(int state) {

            }

            @Override
            public void onScrollDown() {

            }
        });

        wrapperAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The wrapper adapter's position is used directly as an index into mindAdapter's
                // items.
                Mind item = mindAdapter.getItems().get(position);
                Navigator.openMind(MyMindActivity.this, item);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        com.github.jdsjlzx.util.RecyclerViewUtils.setHeaderView(list, headerView);

        // bindUserHeader assigns the tab views that selectTab colours, and selectTab's refresh
        // starts the first load; the index extra picks the tab, 0 when absent.
        bindUserHeader();

        selectTab(getIntent().getIntExtra("index", 0));

        // The lotus view for the current user is fetched behind a loading dialog and opened on
        // success; on failure only a toast is shown.
        if (getIntent().getSerializableExtra("data") instanceof Mind) {

            final Mind item = (Mind) getIntent().getSerializableExtra("data");
            showLoadingDialog();

            NetworkManager.getInstance().getLotusView(AppSession.currentUser.getId(), item.getId(), null, new NetworkManager.Callback<Lotus>() {
                @Override
                public void onSucc(Lotus lotus) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    Navigator.openLotus(MyMindActivity.this, item, lotus);
                }

                @Override
                public void onError(int code, String msg, String data) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    showShortToastMsg(msg);
                }
            });
        }
    }
}
