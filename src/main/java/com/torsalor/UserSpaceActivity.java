/*
 * Shows another user's space: a header with profile details, an album grid and a thinking-type
 * badge, above a paged, pull-to-refresh list of that user's minds. A refresh fetches the user by
 * IM id when one was passed, otherwise by numeric id, stores it in user, resets paging and
 * requests page 0. Each mind page that arrives redraws the header from user and then either
 * replaces or appends list items. Load-more asks for the next page only when a user is loaded, no
 * load is running and the last page was not empty. Every network callback returns early once the
 * activity is destroyed.
 */
package com.torsalor;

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
import com.torsalor.bean.Mind;
import com.torsalor.bean.Sixing;
import com.torsalor.bean.User;
import com.torsalor.view.SSArrowRefreshHeader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.imagepicker.bean.ImageItem;
import app.util.Logger;
import app.binding.AppSession;
import app.ui.adapter.UploadImageAdapter;
import app.data.NetworkManager;
import app.im.team.BitmapBlur;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UserSpaceActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.list)
    public LRecyclerView list;

    private View headerView;
    /**
     * Profile from the last successful refresh. While it is null, load-more does nothing and
     * tapping the header only shows the privacy message.
     */
    private User user;
    private UploadImageAdapter gridAdapter;
    private MindListAdapter mindAdapter;
    /**
     * Index of the next page to request. It goes up by one after each successful page and is reset
     * to 0 when a refresh succeeds.
     */
    private int page = 0;
    /**
     * Cleared when a page comes back null or empty; after that, load-more only shows the end
     * footer until a refresh sets it again.
     */
    private boolean hasMore = true;
    /**
     * Identifies whose space to show. A non-empty userImId takes priority over userId, and userId
     * defaults to 0 when the extra is absent.
     */
    private long userId;
    private String userImId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getLongExtra("user_id", 0);
        userImId = getIntent().getStringExtra("user_im_id");

        setContentView(R.layout.activity_userspace);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.user_space, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.trans, titleBar, titleText, titleLeft, titleRight);
        titleLine.setVisibility(View.GONE);

        // Minds are shown read-only with their user group. The LRecyclerViewAdapter wrapper is
        // what the list takes and what receives item clicks.
        mindAdapter = new MindListAdapter(this);
        mindAdapter.setUserGroupShown(true);
        mindAdapter.setReadOnly(true);
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter mAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(mindAdapter);
        // The header is inflated without a parent and attached to the list at the end of onCreate.
        // Tapping anywhere on it opens the profile.
        headerView = LayoutInflater.from(this).inflate(R.layout.include_userspace_head, null, false);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUserProfile();
            }
        });
        // Four-column album grid. A tap opens the image viewer on all album images at the tapped
        // position, with deleting turned off.
        RecyclerView grid = (RecyclerView) headerView.findViewById(R.id.grid);
        gridAdapter = new UploadImageAdapter(this);
        grid.setAdapter(gridAdapter);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        gridAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(UserSpaceActivity.this, ImageViewActivity.class);
                intent.putExtra("image", gridAdapter.getImages());
                intent.putExtra("position", position);
                intent.putExtra("show_delete", false);
                startActivityForResult(intent, 1107);
            }
        });
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(mAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Loading a user is the first step of every refresh; the mind list is only
                // requested once a user has arrived.
                NetworkManager.Callback<User> callback = new NetworkManager.Callback<User>() {
                    @Override
                    public void onSucc(User t) {
                        if (destroyed) return;
                        user = t;
                        // Resetting page, hasMore and the footer makes the list rebuild from page
                        // 0, even after an earlier load reached the end.
                        page = 0;
                        hasMore = true;
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        loadMinds(page);
                    }

                    @Override
                    public void onError(int code, String error, String detail) {
                        if (destroyed) return;
                        showShortToastMsg(error);
                        // On failure only the refresh indicator stops; user keeps its previous
                        // value, so the old content stays visible.
                        list.refreshComplete();
                    }
                };

                if (!TextUtils.isEmpty(userImId)){
                    NetworkManager.getInstance().getUserByImId(userImId, callback);
                }else {
                    NetworkManager.getInstance().getUserView(userId, callback);
                }
                Logger.error("TESTBUG", "start request ");
            }
        });
        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignoring calls while the footer shows Loading keeps the same page from being
                // requested twice, because page only moves forward once a response arrives.
                LoadingFooter.State state = com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list);
                if (state == LoadingFooter.State.Loading || user == null) {
                    return;
                }

                if (hasMore) {
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(UserSpaceActivity.this, list, 5, LoadingFooter.State.Loading, null);
                    loadMinds(page);
                } else {
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                }
            }
        });
        list.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrolled(int i, int i1) {
                Logger.debug("SCROLL", "dx " + i + "     dy " + i1);
                // Fade in the title bar background over the first 200px of scrolling
                int a = 255 * i1 / 200;
                if (a < 0) a = 0;
                if (a > 255) a = 255;
                // Example: i1 = 100 gives a = 25500 / 200 = 127, a half-transparent blue. Any i1
                // of 200 or more is fully opaque, and negative values clamp to transparent.
                int color = Color.argb(a, 68, 144, 240);
                titleBar.setBackgroundColor(color);
            }

            @Override
            public void onScrollStateChanged(int i) {

            }

            @Override
            public void onScrollDown() {

            }
        });
        mAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Mind mind = mindAdapter.getItems().get(i);
                Navigator.openMind(UserSpaceActivity.this, mind);
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        });

        com.github.jdsjlzx.util.RecyclerViewUtils.setHeaderView(this.list, this.headerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the list into its refreshing state on every resume. The user and minds are loaded
        // only through the refresh listener set in onCreate.
        list.setRefreshing(true);
    }

    /**
     * 设置界面信息
     */
    private void updateUserInfo() {
        // Reads user without a null check, so it must only run after a user is loaded. Its only
        // caller is loadMinds' success handler, so it runs again for every page, load-more pages
        // included.
        if (!TextUtils.isEmpty(this.user.getNickname())) {
            titleText.setText(getResources().getString(R.string.user_space2, this.user.getNickname()));
        }

        ImageView headImg = (ImageView) headerView.findViewById(R.id.head);
        TextView name = (TextView) headerView.findViewById(R.id.name);
        TextView titleV = (TextView) headerView.findViewById(R.id.title);
        TextView price = (TextView) headerView.findViewById(R.id.price);
        TextView sixingText = (TextView) headerView.findViewById(R.id.sixing);
        ImageView sixingIcon = (ImageView) headerView.findViewById(R.id.sixing_icon);
        View userGroup = this.headerView.findViewById(R.id.user_group);

        // Example: a price of 50 with rate "98%" reads "50   好评率：98%"; without a rate the line is
        // just the price.
        String pStr = "" + this.user.getPerson_price();
        if (!TextUtils.isEmpty(this.user.getPositive_rate())) {
            pStr += "   好评率：" + this.user.getPositive_rate();
        }

        name.setText(this.user.getNickname() + "");
        price.setVisibility(View.VISIBLE);
        price.setText(pStr);
        // When the job is missing its part is left empty, so the line reads "industry|".
        titleV.setText(this.user.getIndustry_name() + "|" + (!TextUtils.isEmpty(this.user.getJob()) ? this.user.getJob() : ""));
        // The avatar is loaded twice: once cropped to a white-bordered circle for the head image,
        // and once as a plain bitmap handed to the callback below.
        if (!TextUtils.isEmpty(this.user.getAvatar())) {
            Glide.with(this).load(this.user.getAvatar()).transform(new CircleTransformation(this, 0, getResources().getColor(R.color.white))).into(headImg);
            Glide.with(this).load(this.user.getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                    ((BitmapBlur) null).blurIntoView(resource, userGroup);
                }
            });
        }

        // Each album becomes an ImageItem with only path set; the grid adapter and the image
        // viewer receive this list.
        ArrayList<ImageItem> images = new ArrayList<>();
        for (Album a : this.user.getAlbums()) {
            ImageItem item = new ImageItem();
            item.path = a.getUrl();
            images.add(item);
        }
        gridAdapter.setItems(images);
        gridAdapter.notifyDataSetChanged();

        // The badge appears only when the visibility flag is non-zero and both the type id and the
        // name are present. Otherwise both views are hidden, so a badge from an earlier refresh
        // does not linger.
        if(this.user.getIs_think_type_visible() != 0 && !TextUtils.isEmpty(this.user.getThink_type_id()) && !TextUtils.isEmpty(this.user.getThink_type_name())){
            sixingIcon.setVisibility(View.VISIBLE);
            sixingText.setVisibility(View.VISIBLE);
            sixingIcon.setImageDrawable(Sixing.getIconById(this, this.user.getThink_type_id()));
            sixingText.setText(this.user.getThink_type_name());
        }else {
            sixingIcon.setVisibility(View.GONE);
            sixingText.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of type Other for user's id, so user must be non-null. The page parameter
     * is fixed for this request while the field is bumped on success. Page 0 replaces the list and
     * any other page appends to it. On error, page stays unchanged, so the next load-more retries
     * the same page.
     */
    private void loadMinds(final int page) {
        NetworkManager.getInstance().getMindList(page,  NetworkManager.Enums.MindListType.Other, user.getId(), null, 0,
                new NetworkManager.Callback<List<Mind>>() {
                    @Override
                    public void onSucc(List<Mind> minds) {
                        Logger.error("TESTBUG", "UI callback");
                        if (destroyed) return;
                        updateUserInfo();
                        list.refreshComplete();
                        UserSpaceActivity.this.page++;

                        if (page != 0) {
                            mindAdapter.addItems(minds);
                        } else {
                            mindAdapter.setItems(minds);
                        }

                        // A null or empty page is treated as the end of the list.
                        if (minds == null || minds.size() == 0) {
                            hasMore = false;
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                        } else {
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }

                        Logger.error("TESTBUG", "UI callback finish");
                    }

                    @Override
                    public void onError(int code, String error, String detail) {
                        if (destroyed) return;
                        showShortToastMsg(error);
                        list.refreshComplete();
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.NetWorkError);
                    }
                });
    }

    private void openUserProfile() {
        // A user who is not loaded yet or who has privacy set gets only a toast. When the shown
        // user is the signed-in user, null is passed instead of the user object.
        if (this.user == null || this.user.is_privacy()) {
            showShortToast(R.string.privacy_msg);
            return;
        }

        Navigator.openMyInfoWithUser(this, this.user.getId() == AppSession.currentUser.getId() ? null : this.user);
    }

    /**
     * Only the back button in the title bar is bound, and it closes the screen.
     */
    @OnClick({R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }
}
