/*
 * Shows one group-goods sale event and lets the viewer act on it in one of three modes taken from
 * the launching intent. Preview mode shows the event passed in the intent without a request.
 * Normal and check modes fetch the event by id with getGroupGoods, and that callback sets the
 * creator and tribe-admin flags before updateViews fills the price, product, producer, seller,
 * banner and comment views. Most click handlers and the banner read the shared saleEvent field
 * when clicked. Owner actions (edit, delete, shelf up or down), submission and audit approve or
 * reject end by setting RESULT_OK and finishing when the server call succeeds.
 */
package com.torsalor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torsalor.adapter.ProductCommentAdapter;
import com.torsalor.bean.ProductComment;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventAlbum;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.bean.SaleProduct;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.util.DecimalUtils;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.WeChatShare;
import app.im.team.ViewBinder;
import app.binding.AppSession;
import app.ui.binding2.ItemOrderCommentBinding;
import app.ui.binding2.GroupGoodsPreviewBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupGoodsDetailActivity extends ShareActivity {

    /**
     * Inflated in onCreate before any other view work; updateViews, the listeners and the banner
     * all reach their views through it.
     */
    private GroupGoodsPreviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GroupGoodsPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before loadSaleEvent because that method branches on the mode; the switch below
        // also uses it to pick which button group to reveal.
        mode = (Mode) getIntent().getSerializableExtra("mode");
        // Falls back to -1 when the intent has no id; this id is fetched in normal and check modes
        // and is sent with audit requests.
        saleEventId = getIntent().getLongExtra("id", -1L);
        // In preview mode this is the event shown; in check mode only its message id is used.
        saleEvent = (SaleEvent) getIntent().getSerializableExtra("data");
        // Runs before the title bar and button groups are set up; in preview mode it fills the
        // views at once from the intent.
        loadSaleEvent();

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "商品详情", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_share, -1, -1),
                R.color.color_4490f0, binding.tb.titleBar,
                binding.tb.titleText, binding.tb.titleLeft, binding.tb.titleRight);
        // 右上角按钮默认隐藏
        binding.tb.titleRight.setVisibility(View.INVISIBLE);
        // Both flags are set again only in the getGroupGoods success callback, so the title-right
        // popup offers owner actions only after a successful load.
        creator = false;
        tribeAdmin = false;
        switch (mode) {
            case preview:
                binding.previewButtonGroup.setVisibility(View.VISIBLE);
                break;
            case normal:
                binding.detailButtonGroup.setVisibility(View.VISIBLE);
                break;
            case check:
                // The message id must be taken from the intent's event before the field is
                // cleared, because approveGroupGoodsApply needs it; saleEvent is filled again by
                // the getGroupGoods callback started in loadSaleEvent.
                messageId = saleEvent.getMessage_id();
                saleEvent = null;
                binding.checkButtonGroup.setVisibility(View.VISIBLE);
                break;
        }
        // The listeners read saleEvent when clicked, not when registered.
        initClickListeners();
    }

    /**
     * 模式：审核,预览,正常(有群聊功能)
     */
    public enum Mode {
        /**
         * check reveals the approve and reject buttons and is the only mode in which callAuditSale
         * sends a request; normal reveals the detail buttons, the title-right menu and the buy
         * button; preview shows the intent's event with no network call.
         */
        check,
        normal,preview
    }

    private SaleEvent saleEvent;
    /**
     * This default is replaced in onCreate by the intent's mode extra.
     */
    private Mode mode = Mode.normal;
    /**
     * Set only in check mode; passed with both the approve and the reject request.
     */
    private long messageId;
    private long saleEventId; // 促销活动id
    private boolean creator; // 是否创建者
    private boolean tribeAdmin; // 是否是群主或管理员

    /**
     * Fills every detail view from saleEvent, which must be non-null. It runs after each
     * successful load and once in preview mode, so it both shows and hides groups, which resets
     * what an earlier load left.
     */
    private void updateViews() {
        // The audit remark appears in check and normal modes, and only when it is non-empty.
        if (mode != Mode.preview && !TextUtils.isEmpty(saleEvent.getAudit_remark()) ) {
            binding.resultReasonGroup.setVisibility(View.VISIBLE);
            binding.resultReason.setText(saleEvent.getAudit_remark());
        } else {
            binding.resultReasonGroup.setVisibility(View.GONE);
        }
        initBanner();
        // 价格显示
        binding.price.setText(saleEvent.getPrice_total() + "元/" + saleEvent.getPacking_unit());
        binding.salePrice.setText("售价" + saleEvent.getPrice2_total() + "元/" + saleEvent.getPacking_unit());
        // The second price line shows only for pre-sale events; INVISIBLE keeps its space in the
        // layout.
        binding.salePrice.setVisibility(saleEvent.getType() == SaleEventEnums.SaleType.preSale ? View.VISIBLE : View.INVISIBLE);
        binding.yunfei.setText(saleEvent.getPrice_type() == SaleEventEnums.PriceType.freightIncluded ?
                "(含运费)" : "(不含运费)");
        binding.rmb.setText(saleEvent.getPrice_rmb() + "");
        binding.ok.setText(saleEvent.getPrice_okyuan() + "");
        binding.saledMount.setText("已售" + saleEvent.getSaled_count());
        // Share of the total paid in RMB, as a double. For example, rmb 30 of a total of 120 gives
        // 30*100.0/120 = 25.0, shown as "25.0%:75.0%". Because 100.0 forces floating-point
        // division, a zero total gives Infinity or NaN text instead of an exception.
        double ratio = saleEvent.getPrice_rmb() * 100.0 / saleEvent.getPrice_total();
        binding.priceRadio.setText(ratio + "%:" + (100 - ratio) + "%");
        // 商品内容
        SaleProduct saleProduct = saleEvent.getProduct();
        // Without a product, the name, brand and description keep whatever text they had before.
        if (saleProduct != null) {
            binding.prdName.setText(saleProduct.getName());
            binding.prdBrand.setText(saleProduct.getBrand());
            binding.prdDesc.setText(saleProduct.getDesc());
        }
        binding.minDanwei.setText(saleEvent.getPacking_unit());
        binding.prdList.setText(saleEvent.getPacking_desc());
        // String concatenation turns a null producer field into the text "null" instead of
        // failing; the seller block below behaves the same way.
        String producer = "生产商：" + saleEvent.getProducer_name() + "\n地址：" +
                saleEvent.getProducer_addr() + "\n电话：" + saleEvent.getProducer_mobile();
        binding.prdCom.setText(producer);
        String saler = "销售商品牌名（花名）：" + saleEvent.getSaler_nickname()
                + "\n销售公司：" + saleEvent.getSaler_name()
                + "\n地址：" + saleEvent.getSaler_addr()
                + "\n电话：" + saleEvent.getSaler_mobile();
        binding.prdSaleCom.setText(saler);
        // 权限控制 底部和右上角按钮显示与否
        boolean rightHeaderVisible = true;
        // 群聊按钮
        if (mode == Mode.normal) {
            // Without a team id there is no chat to enter, so the whole detail button group is
            // hidden.
            if (TextUtils.isEmpty(saleEvent.getIm_team_id())) {
                binding.detailButtonGroup.setVisibility(View.GONE);
            } else {
                binding.detailButtonGroup.setVisibility(View.VISIBLE);
                binding.regButton.setText("进入商家群");
                binding.regButton.setEnabled(true);
                binding.regButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        joinGroupChat();
                    }
                });
            }
        }
        // 底部下单按钮 (有编辑权限时不能下单)
        if (saleEvent.getCreate_user_id() == AppSession.currentUser.getId()) {
            binding.buyInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openBuyInfo(GroupGoodsDetailActivity.this, true, saleEvent.getId());
                }
            });
            binding.buyButtonGroup.setVisibility(View.GONE); // 编辑不能下单

        } else {
            binding.buyInfo.setVisibility(View.GONE);
            // Non-creators see the buy button only in normal mode and only while is_down is not 1.
            if (mode == Mode.normal && saleEvent.getIs_down() != 1) {
                binding.buyButtonGroup.setVisibility(View.VISIBLE); // 非编辑显示下单
                binding.buyButtonGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openBuy(GroupGoodsDetailActivity.this, saleEvent);
                    }
                });
            } else {
                binding.buyButtonGroup.setVisibility(View.GONE);
            }
            // Reached only for non-creators, so ownerButtonGroup below ends up visible exactly
            // when the current user created the event.
            rightHeaderVisible = false;
        }
        // 圈主购买区域仅创建者可见
        binding.ownerButtonGroup.setVisibility(rightHeaderVisible ? View.VISIBLE : View.GONE);
        // 显示评论
        ProductComment lastComment = saleEvent.getProduct_score();
        // Only the latest comment is bound into the embedded item; the count comes from
        // score_count, and the full list opens from comment_grpup.
        if (lastComment == null) {
            binding.commentGrpup.setVisibility(View.GONE);
        } else {
            binding.commentGrpup.setVisibility(View.VISIBLE);
            binding.commentNum.setText("宝贝评价（" + saleEvent.getScore_count() + "）");
            ItemOrderCommentBinding bd = binding.oc;
            ProductCommentAdapter.bindComment(this, lastComment, bd.ctime,
                    bd.head, bd.cname, bd.modify, bd.ccontent);
        }
        // Score and complaint count are shown even when the event has no comment.
        binding.commentScore.setText("评分：" + DecimalUtils.formatDouble(saleEvent.getTotal_score()) + "  投诉：" + saleEvent.getComplain_count());
    }

    private void joinGroupChat() {
        // Registered only when the event has a non-empty team id, so the id passed here is
        // present.
        Navigator.openTeamSession(true, saleEvent.getIm_team_id(), this);
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        // One listener dispatches on the view id, so every registered view shares the cases below.
        View.OnClickListener ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The back arrow closes the screen without setting a result.
                    case R.id.title_left:
                    case R.id.edit:
                        finish();
                        break;
                    case R.id.title_right:
                        // In preview and check modes the right button does nothing here; it is
                        // also invisible until a load succeeds.
                        if (mode == Mode.normal) {
                            if (creator || tribeAdmin) {
                                PopupMenu popup = new PopupMenu(GroupGoodsDetailActivity.this, v);
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.add_goods_detail, popup.getMenu());
                                // A tribe admin who did not create the event loses edit and delete
                                // but keeps the shelf change and share.
                                if (!creator) {
                                    popup.getMenu().removeItem(R.id.edit);
                                    popup.getMenu().removeItem(R.id.delete);
                                }
                                // Exactly one of up and down remains: up when is_down is 1, down
                                // otherwise, matching the buy-button rule in updateViews.
                                if (saleEvent.getIs_down() == 1) {
                                    popup.getMenu().removeItem(R.id.down);
                                } else {
                                    popup.getMenu().removeItem(R.id.up);
                                }
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem menuItem) {
                                        switch (menuItem.getItemId()) {
                                            case R.id.edit:
                                                // Opens the add screen with the team id and event id
                                                // only when is_editable is positive; otherwise it
                                                // only shows a toast.
                                                if (saleEvent.getIs_editable() > 0) {
                                                    Navigator.openAddGroupGoods(GroupGoodsDetailActivity.this, saleEvent.getIm_team_id()
                                                            , saleEvent.getId());
                                                } else {
                                                    showShortToastMsg("当前状态不允许编辑");
                                                }
                                                break;
                                            case R.id.delete:
                                                // On success the caller gets RESULT_OK and this
                                                // screen closes; on failure the server message is
                                                // shown and the screen stays open.
                                                NetworkManager.getInstance().deleteGroupGoods(saleEvent.getId(), new NetworkManager.Callback<ResponseData>() {
                                                    @Override
                                                    public void onSucc(ResponseData res) {
                                                        showShortToastMsg(res.getResmsg());
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onError(int error, String resMsg, String resCode) {
                                                        showShortToastMsg(resMsg);
                                                    }
                                                });
                                                break;
                                            case R.id.up:
                                                // Passes true for the up item and false for down
                                                // below; success and failure are handled as for
                                                // delete.
                                                NetworkManager.getInstance().changeSaleEventShelf(saleEvent.getId(), true, new NetworkManager.Callback<ResponseData>() {
                                                    @Override
                                                    public void onSucc(ResponseData res) {
                                                        showShortToastMsg(res.getResmsg());
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onError(int error, String resMsg, String resCode) {
                                                        showShortToastMsg(resMsg);
                                                    }
                                                });
                                                break;
                                            case R.id.down:
                                                NetworkManager.getInstance().changeSaleEventShelf(saleEvent.getId(), false, new NetworkManager.Callback<ResponseData>() {
                                                    @Override
                                                    public void onSucc(ResponseData res) {
                                                        showShortToastMsg(res.getResmsg());
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onError(int error, String resMsg, String resCode) {
                                                        showShortToastMsg(resMsg);
                                                    }
                                                });
                                                break;
                                            case R.id.share:
                                                share();
                                                break;
                                        }
                                        return true;
                                    }
                                });
                                popup.show();
                            } else {
                                // A viewer who is neither creator nor admin gets share directly
                                // instead of a menu.
                                share();
                            }
                        }
                        break;
                    case R.id.add:
                        // Images are uploaded first, and the event is submitted only from the
                        // success runnable, so a failed upload never reaches submitGroupGoods.
                        AddWGDZActivity.uploadImagesThenSave(GroupGoodsDetailActivity.this, saleEvent,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        NetworkManager.getInstance().submitGroupGoods(saleEvent, new NetworkManager.Callback<SaleEvent>() {
                                            @Override
                                            public void onSucc(SaleEvent response) {
                                                // The response can arrive after the activity is
                                                // destroyed; in that case dialogs, toasts and
                                                // finishing are skipped.
                                                if (destroyed) return;
                                                // Only an event whose id is 0 clears the stored
                                                // draft; the boolean passed is whether event_type is
                                                // 1.
                                                if (saleEvent.getId() == 0) {
                                                    AddWGDZActivity.clearDraft(saleEvent.getEvent_type() == 1);
                                                }
                                                dismissDialog();
                                                showShortToastMsg("商品已提交审核，请等待审核结果");
                                                setResult(RESULT_OK);
                                                finish();
                                            }

                                            @Override
                                            public void onError(int i, String s, String s1) {
                                                if (destroyed) return;
                                                dismissDialog();
                                                showShortToastMsg(s);
                                            }
                                        });
                                    }
                                }, new Runnable() {
                                    @Override
                                    public void run() {
                                        // An upload failure only shows a toast; no submit request
                                        // is sent.
                                        showShortToastMsg("文件上传失败");
                                    }
                                }
                        );
                        break;
                    case R.id.agree:
                        callAuditSale(true);
                        break;
                    case R.id.reject:
                        callAuditSale(false);
                        break;
                    case R.id.comment_grpup:
                        Navigator.openOrderCommentList(GroupGoodsDetailActivity.this, saleEvent.getProduct_id());
                        break;
                    case R.id.org_group:
                        // Skips navigation while the event is not loaded or has no creator id.
                        if (saleEvent != null && saleEvent.getCreate_user_id() != 0) {
                            long userId = saleEvent.getCreate_user_id();
                            Navigator.openUserSpaceById(GroupGoodsDetailActivity.this, userId);
                        }
                        break;
                    case R.id.zhubanfang_grpup:
                        if (saleEvent != null && saleEvent.getOrganizer_id() != 0) {
                            long orgId = saleEvent.getOrganizer_id();
                            Navigator.openTribal(GroupGoodsDetailActivity.this, orgId, false, false);
                        }
                        break;
                }
            }
        };
        binding.orgGroup.setOnClickListener(ocl);
        binding.add.setOnClickListener(ocl);
        binding.add.setOnClickListener(ocl);
        binding.tb.titleLeft.setOnClickListener(ocl);
        binding.tb.titleRight.setOnClickListener(ocl);
        binding.agree.setOnClickListener(ocl);
        binding.reject.setOnClickListener(ocl);
        binding.commentGrpup.setOnClickListener(ocl);
    }

    private void reserved() {
    }

    /**
     * 加载促销活动
     */
    private void loadSaleEvent() {
        // Also called from onActivityResult to refresh after a child screen returns RESULT_OK, so
        // each call replaces saleEvent and recomputes the permission flags.
        if (mode != Mode.preview) {
            showLoadingDialog();
            NetworkManager.getInstance().getGroupGoods(saleEventId, new NetworkManager.Callback<SaleEvent>() {
                @Override
                public void onSucc(SaleEvent response) {
                    if (destroyed) return;
                    dismissDialog();
                    saleEvent = response;
                    // creator and tribeAdmin decide what the title-right popup offers; outside
                    // onCreate they are set only here, so preview mode keeps both false.
                    creator = saleEvent.getCreate_user_id() == AppSession.currentUser.getId();
                    tribeAdmin = saleEvent.getIs_tribe_admin() == 1;
                    // The right button is made visible only here, so it never shows in preview
                    // mode or after a failed load.
                    binding.tb.titleRight.setVisibility(View.VISIBLE);
                    if (creator || tribeAdmin) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.nav_dropdown_toggle);
                        // setCompoundDrawables draws a drawable at its own bounds, so the bounds
                        // are set to the intrinsic size first; otherwise the arrow would have
                        // empty bounds.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                        binding.tb.titleRight.setCompoundDrawables(null, null, drawable, null);
                    }
                    updateViews();
                }

                @Override
                public void onError(int code, String msg, String resCode) {
                    // On failure the views keep their previous content and the right button stays
                    // as it was.
                    if (destroyed) return;
                    dismissDialog();
                    showLongToast(msg);
                }
            });
        } else {
            // Preview mode reads the intent's event again here, so it does not rely on the
            // assignment in onCreate.
            saleEvent = (SaleEvent) getIntent().getSerializableExtra("data");
            updateViews();
        }
    }

    private void share() {
        // Used both from the owner menu and as the direct action for other viewers.
        WeChatShare.shareThinkSaleEvent(this, saleEvent);
    }

    public static class BannerItem {
        /**
         * When true, imageUrl holds the video address and posterUrl the still image shown on the
         * banner page.
         */
        private boolean video;
        private String imageUrl;
        private String posterUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public boolean isVideo() {
            return video;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }
    }

    /**
     * Views are created once in createView and kept in fields so that UpdateUI can refill them for each position.
     */
    public static class BannerHolder implements com.bigkoo.convenientbanner.holder.Holder<BannerItem> {

        private ImageView imageView;
        private ImageView playIcon;

        private FrameLayout container;

        @Override
        public View createView(Context context) {
            // A full-size image with a play icon centered above it; FrameLayout draws later
            // children on top.
            container = new FrameLayout(context);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            playIcon = new ImageView(context);
            playIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            playIcon.setImageResource(R.drawable.nim_music_icon_play);
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            container.addView(playIcon, p);
            return container;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerItem data) {
            // Holders are refilled for different positions, so the icon is hidden as well as
            // shown.
            playIcon.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
            String url;
            // A video page shows its poster; the video address is used only when the page is
            // clicked.
            if (data.isVideo()) {
                url = data.getPosterUrl();
            } else {
                url = data.getImageUrl();
            }
            com.bumptech.glide.Glide.with(context).load(url).into(imageView);
        }
    }

    private void initBanner() {
        // The video page, if any, comes first, followed by one page per album image; the list is
        // final because the click listener indexes into it by position.
        final List<BannerItem> bannerItems = new ArrayList<>();

        String video = saleEvent.getVideo_url();
        if (!TextUtils.isEmpty(video)) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.setVideo(true);
            bannerItem.setImageUrl(video);
            bannerItem.setPosterUrl(saleEvent.getVideo_poster_url());
            bannerItems.add(bannerItem);
        }
        if (saleEvent.getAlbums() != null) {
            for (SaleEventAlbum iu : saleEvent.getAlbums()) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.setImageUrl(iu.getImage_url());
                bannerItems.add(bannerItem);
            }
        }
        binding.convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new BannerHolder();
                    }
                }, bannerItems).setPointViewVisible(true)
                //设置指示器图片
                .setPageIndicator(new int[]{R.mipmap.page_normal, R.mipmap.page_selected})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置点击监听事件
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Banner positions match bannerItems, including the leading video page.
                        BannerItem item = bannerItems.get(position);
                        if (item.isVideo()) {
                            Navigator.openVideoView(GroupGoodsDetailActivity.this, item.getImageUrl());
                        } else {
                            ArrayList<com.lzy.imagepicker.bean.ImageItem> items = new ArrayList<>();
                            // The viewer receives only album images, so the start index is found
                            // by URL. For example, with a video present, banner position 2 is
                            // album index 1. It stays 0 when nothing matches, and with duplicate
                            // URLs the last match wins because the loop does not stop.
                            int index = 0;
                            if (saleEvent.getAlbums() != null) {
                                com.lzy.imagepicker.bean.ImageItem i;
                                for (int j = 0; j < saleEvent.getAlbums().size(); j++) {
                                    SaleEventAlbum s = saleEvent.getAlbums().get(j);
                                    i = new com.lzy.imagepicker.bean.ImageItem();
                                    i.path = s.getImage_url();
                                    items.add(i);
                                    if (item.getImageUrl().equals(s.getImage_url())) {
                                        index = j;
                                    }
                                }
                            }
                            Intent intent = new Intent(GroupGoodsDetailActivity.this, ImageViewActivity.class);
                            intent.putExtra("image", items);
                            intent.putExtra("position", index);
                            intent.putExtra("show_delete", false);
                            // onActivityResult has no branch for 1107, so the viewer's result is
                            // ignored.
                            startActivityForResult(intent, 1107);
                        }
                    }
                });
    }

    /**
     * The loading dialog is shown only when a request is sent. Requests are sent only in check mode.
     */
    private void callAuditSale(final boolean pass) {
        // One callback serves both approve and reject; each success closes the screen with
        // RESULT_OK.
        NetworkManager.Callback callBck = new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData res) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(res.getResmsg());
                setResult(RESULT_OK); // 通知促销活动审核成功
                finish();
            }

            @Override
            public void onError(int i, String s, String s1) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(s);
            }
        };
        if (mode == Mode.check) {
            if (pass) {
                showLoadingDialog();
                // Approval sends an empty remark.
                NetworkManager.getInstance().approveGroupGoodsApply(saleEventId, messageId, true, "", callBck);
            } else {
                // Rejection needs a reason typed into the dialog. Empty input shows a toast and
                // sends nothing, so the loading dialog is not shown in that case.
                CustomDialog.showEditDialog(this, "请输入拒绝理由", "", 100, new CustomDialog.InputListener() {
                    @Override
                    public void onTextEntered(String input) {
                        if (TextUtils.isEmpty(input)) {
                            showShortToastMsg("您还未输入拒绝理由");
                        } else {
                            showLoadingDialog();
                            NetworkManager.getInstance().approveGroupGoodsApply(saleEventId, messageId, false, input, callBck);
                        }
                    }
                });

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of these three codes returning RESULT_OK reloads the event, which refreshes all
        // views through updateViews.
        if (requestCode == 1166) {
            if (resultCode == RESULT_OK) {
                loadSaleEvent();
            }
        }
        if (requestCode == 1167) {
            if (resultCode == RESULT_OK) {
                loadSaleEvent();
            }
        }
        if (requestCode == 1169) {
            if (resultCode == RESULT_OK) {
                loadSaleEvent();
            }
        }
        if (requestCode == 1161) {
            if (resultCode == RESULT_OK) {
                // The order id returned by the child screen is read with 0 as the fallback when
                // the extra is absent.
                long oid = data.getLongExtra("id", 0L);
                Navigator.openOrderDetail(this, oid, true, false);
            }
        }
    }
}
