/*
 * Shows one sale event in a detail screen whose buttons depend on a Mode passed in the launching
 * intent: normal viewing and sign-up, preview before submission, approval in check or seedagree,
 * or a list view with no bottom actions. onCreate reads the mode, id and optional serialized
 * event, then loadEvent either fetches the event by id or, in preview, takes it from the intent.
 * Both paths end in renderEvent, which fills the banner, price, time, company and comment views
 * and wires the bottom buttons. The fields event, eventId, messageId, isOwner and mode are shared
 * with the click handlers, and the title menu, submit and comment handlers read event directly, so
 * they rely on an event having been loaded or passed in. Every network reply returns early once
 * destroyed is set, and a successful sign-up reloads the event so the buttons are redrawn from the
 * server's state.
 */
package com.torsalor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torsalor.adapter.ProductCommentAdapter;
import com.torsalor.bean.ProductComment;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventAlbum;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.bean.SaleProduct;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomConvenientBanner;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.WeChatShare;
import com.bumptech.glide.Glide;
import app.util.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class WGDZDetailActivity extends ShareActivity {

    /**
     * Hidden only in brandlist mode, the one mode that offers no bottom actions.
     */
    @BindView(R.id.all_buttonn_group)
    public LinearLayout allButtonnGroup;
    @BindView(R.id.reject)
    public TextView reject;
    @BindView(R.id.agree)
    public TextView agree;
    /**
     * Made visible for check and seedagree; its reject and agree buttons call audit with false and
     * true.
     */
    @BindView(R.id.check_button_group)
    public LinearLayout checkButtonGroup;
    @BindView(R.id.add)
    public TextView add;
    /**
     * Made visible only in preview mode; its add button uploads images and submits the previewed
     * event, and its edit button closes the preview.
     */
    @BindView(R.id.preview_button_group)
    public LinearLayout previewButtonGroup;
    @BindView(R.id.reg_button)
    public TextView regButton;
    /**
     * Made visible in normal mode; renderEvent hides it again when the only action left would be
     * entering a chat group but the event has no team id.
     */
    @BindView(R.id.detail_button_group)
    public LinearLayout detailButtonGroup;
    /**
     * buyInfo, dingjia and zhihui are creator-only buttons; renderEvent hides them for other
     * viewers and while the event is signing up or preparing.
     */
    @BindView(R.id.buy_info)
    public TextView buyInfo;
    @BindView(R.id.dingjia)
    public TextView dingjia;
    @BindView(R.id.zhihui)
    public TextView zhihui;
    /**
     * Visible whenever the current user created the event, even if all three buttons inside it are
     * hidden.
     */
    @BindView(R.id.owener_button_group)
    public LinearLayout owenerButtonGroup;

    /**
     * One banner page: for a video, imageUrl holds the video address handed to the player and
     * posterUrl the still drawn on the page; for a picture only imageUrl is set and isVideo stays
     * false.
     */
    public static class BannerItem {
        private String imageUrl;
        private boolean isVideo;
        private String posterUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public boolean isVideo() {
            return isVideo;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setVideo(boolean video) {
            isVideo = video;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }
    }

    /**
     * The banner creates one holder per page through the factory in loadBanner, so these view
     * fields belong to a single page. createView() builds the views once and UpdateUI() fills them for the item.
     */
    public static class BannerHolder implements com.bigkoo.convenientbanner.holder.Holder<BannerItem> {

        /**
         * CENTER_CROP fills the page, so images of any ratio are cropped rather than letterboxed.
         */
        private ImageView image;
        private FrameLayout container;
        /**
         * Centered overlay shown only on video pages.
         */
        private ImageView playIcon;

        @Override
        public View createView(Context context) {
            container = new FrameLayout(context);

            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            playIcon = new ImageView(context);
            playIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            playIcon.setImageResource(R.drawable.nim_music_icon_play);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            container.addView(playIcon, layoutParams);
            return container;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerItem data) {
            playIcon.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
            String imgUrl = data.isVideo() ? data.getPosterUrl() : data.getImageUrl();
            Glide.with(context).load(imgUrl).into(image);
        }
    }

    @BindView(R.id.convenientBanner)
    public CustomConvenientBanner convenientBanner;
    @BindView(R.id.noseed)
    public ImageView noseed;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.sale_price)
    public TextView salePrice;
    @BindView(R.id.yunfei)
    public TextView yunfei;
    @BindView(R.id.rmb)
    public TextView rmb;
    @BindView(R.id.price_radio)
    public TextView priceRadio;
    @BindView(R.id.ok)
    public TextView ok;
    @BindView(R.id.saled_mount)
    public TextView saledMount;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tag_pre_saled)
    public TextView tagPreSaled;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.prd_name)
    public TextView prdName;
    @BindView(R.id.prd_brand)
    public TextView prdBrand;
    @BindView(R.id.min_danwei)
    public TextView minDanwei;
    @BindView(R.id.prd_list)
    public TextView prdList;
    @BindView(R.id.org)
    public TextView org;
    @BindView(R.id.prd_com)
    public TextView prdCom;
    @BindView(R.id.prd_sale_com)
    public TextView prdSaleCom;
    @BindView(R.id.zhubanfang)
    public TextView zhubanfang;
    @BindView(R.id.prd_desc)
    public TextView prdDesc;
    @BindView(R.id.comment_grpup)
    public LinearLayout commentGrpup;

    /**
     * Read from the intent's "mode" extra in onCreate; it picks the bottom button group, whether
     * the event is fetched or taken from the intent, and which audit endpoint is called.
     */
    public enum Mode {
        check, normal, preview, brandlist,
        seedagree
    }

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.edit)
    public TextView edit;
    @BindView(R.id.cgroup)
    public LinearLayout cgroup;
    @BindView(R.id.comment_intro_grpup)
    public LinearLayout commentIntroGrpup;
    @BindView(R.id.comment_num)
    public TextView commentNum;
    @BindView(R.id.chead)
    public ImageView chead;
    @BindView(R.id.cname)
    public TextView cname;
    @BindView(R.id.ctime)
    public TextView ctime;
    @BindView(R.id.cmodify)
    public TextView cmodify;
    @BindView(R.id.ccontent)
    public TextView ccontent;
    @BindView(R.id.comment_score)
    public TextView commentScore;

    /**
     * Overwritten from the intent in onCreate, so this default lasts only until then.
     */
    private Mode mode = Mode.normal;
    /**
     * The event being shown; in check and seedagree it is null from onCreate until the fetch reply
     * arrives.
     */
    private SaleEvent event;
    /**
     * -1 when the intent has no "id" extra; used for the fetch and audit calls, while other
     * actions use event.getId().
     */
    private long eventId;
    /**
     * True when the fetched event's creator is the current user; only the fetch reply sets it, so
     * it stays false in preview. It chooses between the owner menu and a plain share.
     */
    private boolean isOwner;

    /**
     * Taken from the intent's event in check and seedagree modes and sent alongside the event id
     * in the audit call.
     */
    private long messageId;

    /**
     * Sends an approve or reject decision; on success it toasts the server message, sets RESULT_OK
     * and closes the screen, while on error it only toasts and the screen stays open.
     */
    private void audit(boolean isAgree) {
        NetworkManager.Callback<ResponseData> cb = new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData data) {
                // A reply can arrive after the activity is destroyed; returning early keeps it
                // from touching the dialog or finishing a dead screen.
                if (destroyed) {
                    return;
                }

                dismissDialog();
                showShortToastMsg(data.getResmsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg, String msgId) {
                if (destroyed) {
                    return;
                }

                dismissDialog();
                showShortToastMsg(msg);
            }
        };
        showLoadingDialog();
        // check goes to approveSaleEvent and seedagree to auditSeedSaleEvent; both carry the
        // message id read in onCreate.
        if (mode == Mode.check) {
            NetworkManager.getInstance().approveSaleEvent(eventId, messageId, isAgree, cb);
        } else if (mode == Mode.seedagree) {
            NetworkManager.getInstance().auditSeedSaleEvent(eventId, messageId, isAgree, cb);
        }
    }

    /**
     * Builds the pages with the video first when the event has a video URL, then one page per
     * album image in order; e.g. a video and three albums give four pages with the video at index
     * 0.
     */
    private void loadBanner() {
        final List<BannerItem> images = new ArrayList<>();
        String vUrl = event.getVideo_url();
        if (!TextUtils.isEmpty(vUrl)) {
            BannerItem item = new BannerItem();
            item.setVideo(true);
            item.setImageUrl(vUrl);
            item.setPosterUrl(event.getVideo_poster_url());
            images.add(item);
        }
        // A null album list adds no picture pages, leaving only the video page if there is one.
        if (event.getAlbums() != null) {
            for (SaleEventAlbum album : event.getAlbums()) {
                BannerItem item = new BannerItem();
                item.setImageUrl(album.getImage_url());
                images.add(item);
            }
        }
        convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new BannerHolder();
                    }
                }, images)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.page_normal, R.mipmap.page_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // The click index counts banner pages, which include the video page, so
                        // the picture's place in the album list is found by URL below rather than
                        // taken from this index.
                        BannerItem item = images.get(i);
                        if (item.isVideo()) {
                            Navigator.openVideoView(WGDZDetailActivity.this, item.getImageUrl());
                        } else {

                            // 图片预览
                            ArrayList<com.lzy.imagepicker.bean.ImageItem> imgs = new ArrayList<>();
                            // Index in the album list, not the banner: e.g. with a video and
                            // albums a, b, c, banner page 2 is b, and the URL match sets pos to 1.
                            // With duplicate URLs the last match wins because the loop does not
                            // stop, and no match leaves 0.
                            int pos = 0;
                            if (event.getAlbums() != null) {
                                for (int idx = 0; idx < event.getAlbums().size(); idx++) {
                                    SaleEventAlbum img = event.getAlbums().get(idx);
                                    com.lzy.imagepicker.bean.ImageItem ii = new com.lzy.imagepicker.bean.ImageItem();
                                    ii.path = img.getImage_url();
                                    imgs.add(ii);
                                    if (item.getImageUrl().equals(img.getImage_url())) {
                                        pos = idx;
                                    }
                                }
                            }

                            // Opens the full-screen viewer over the whole album, starting at pos,
                            // with deletion turned off.
                            Intent intent = new Intent(WGDZDetailActivity.this, ImageViewActivity.class);
                            intent.putExtra("image", imgs);
                            intent.putExtra("position", pos);
                            intent.putExtra("show_delete", false);
                            startActivityForResult(intent, 1107);
                        }
                    }
                });
    }

    /**
     * Fills every view from event and then sets up the bottom buttons; it runs after each load,
     * including the reload after sign-up.
     */
    private void renderEvent() {
        loadBanner();

        // is_down equal to 1 shows the noseed marker; any other value hides it.
        noseed.setVisibility(event.getIs_down() == 1 ? View.VISIBLE : View.GONE);
        // Total price per packing unit, e.g. a total of 12.5 with unit box gives "12.5元/box".
        price.setText(event.getPrice_total() + "元/" + event.getPacking_unit());
        salePrice.setText("售价" + event.getPrice2_total() + "元/" + event.getPacking_unit());
        // The sale price only shows for presales; INVISIBLE keeps its space in the layout for
        // other types.
        salePrice.setVisibility(event.getType() == SaleEventEnums.SaleType.preSale ? View.VISIBLE : View.INVISIBLE);
        yunfei.setText((event.getPrice_type() == SaleEventEnums.PriceType.freightIncluded) ? ("(含运费)") : "(不含运费)");
        rmb.setText("" + event.getPrice_rmb());
        ok.setText("" + event.getPrice_okyuan());
        saledMount.setText("已售" + event.getSaled_count());
        priceRadio.setText(event.getPrice_rmb_ok_rate());
        // Both ends use the same pattern and are joined with "~" into one time range.
        String start_date = DateFormatter.formatWithPattern(event.getStart_time(), "yyyy年MM月dd日 HH:mm");
        String end_date = DateFormatter.formatWithPattern(event.getEnd_time(), "yyyy年MM月dd日 HH:mm");
        time.setText(start_date + "~" + end_date);
        tagPreSaled.setText(event.getType() == SaleEventEnums.SaleType.preSale ? "预售" : "销售");
        // event_type 1 prefixes the title with the 【企】 tag; the same test picks the enterprise
        // form when editing and the draft to clear after submitting.
        title.setText("" + ((event.getEvent_type() == 1) ? "【企】" : "") + event.getTitle());
        String label = "";
        // A missing or passed audit status shows the event's lifecycle label; any other audit
        // state shows the audit label instead, so an event still under review shows that label
        // whatever its lifecycle status.
        if (event.getAudit_status() == null || event.getAudit_status() == SaleEventEnums.AuditStatus.auditPassed) {
            label = event.getEvent_status().getLable();
        } else {
            label = event.getAudit_status().getLable();
        }
        status.setText(event.getRegistered_user_count() + "人报名" + "    " + label);

        SaleProduct prd = event.getProduct();
        // Without a product, the name, brand and description keep whatever text the layout gave
        // them.
        if (prd != null) {
            prdName.setText(prd.getName());
            prdBrand.setText(prd.getBrand());
            prdDesc.setText(prd.getDesc());
        }

        minDanwei.setText(event.getPacking_unit());
        prdList.setText(event.getPacking_desc());

        org.setText(event.getCreate_user_nick_name());

        StringBuilder sb = new StringBuilder();
        sb.append("生产商：" + event.getProducer_name() + "\n");
        sb.append("地址：" + event.getProducer_addr() + "\n");
        sb.append("电话：" + event.getProducer_mobile());
        prdCom.setText(sb.toString());

        sb = new StringBuilder();
        sb.append("销售商品牌名（花名）：" + event.getSaler_nickname() + "\n");
        sb.append("销售公司：" + event.getSaler_name() + "\n");
        sb.append("地址：" + event.getSaler_addr() + "\n");
        sb.append("电话：" + event.getSaler_mobile());
        prdSaleCom.setText(sb.toString());

        zhubanfang.setText(event.getOrganizer());

        // Only normal mode rewires regButton. The creator gets an enter-group button when a team
        // id exists; otherwise the whole detail group is hidden.
        if (mode == Mode.normal) {
            if (event.getCreate_user_id() == AppSession.currentUser.getId()) {
                if (!TextUtils.isEmpty(event.getIm_team_id())) {
                    regButton.setText("进入活动群");
                    regButton.setEnabled(true);
                    regButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            enterImGroup();
                        }
                    });
                } else {
                    detailButtonGroup.setVisibility(View.GONE);
                }
            } else {
                // Other viewers: open statuses let registered users enter the group and others
                // sign up, closed disables the button with its status label, and unClosed allows
                // entering the group if one exists, else shows the disabled label.
                switch (event.getEvent_status()) {

                    case preparing:
                    case signUping:
                    case inProgress: {
                        // Only is_me_registered equal to 1 counts as registered; any other value
                        // shows the sign-up button.
                        if (event.getIs_me_registered() == 1) {
                            if (!TextUtils.isEmpty(event.getIm_team_id())) {
                                regButton.setText("进入活动群");
                                regButton.setEnabled(true);
                                regButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        enterImGroup();
                                    }
                                });
                            } else {
                                detailButtonGroup.setVisibility(View.GONE);
                            }
                        } else {
                            regButton.setText("报名");
                            regButton.setEnabled(true);
                            regButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    signUp();
                                }
                            });
                        }

                        break;
                    }
                    case closed: {
                        regButton.setText(event.getEvent_status().getLable());
                        regButton.setEnabled(false);

                        break;
                    }
                    case unClosed: {
                        if (!TextUtils.isEmpty(event.getIm_team_id())) {
                            regButton.setText("进入活动群");
                            regButton.setEnabled(true);
                            regButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    enterImGroup();
                                }
                            });
                        } else {
                            regButton.setText(event.getEvent_status().getLable());
                            regButton.setEnabled(false);
                        }

                        break;
                    }
                }
            }
        }

        // 是否有主办方按钮
        boolean hasOwnerView = false;
        // AppSession.currentUser is dereferenced here and in normal mode above, so a logged-in
        // user must be present before rendering.
        if (event.getCreate_user_id() == AppSession.currentUser.getId()) {

            // 活动处于 signUping 或 preparing 状态时，按钮不显示
            boolean buttonGone = false;
            if (event.getEvent_status() == SaleEventEnums.EventStatus.signUping
                    || event.getEvent_status() == SaleEventEnums.EventStatus.preparing) {
                buttonGone = true;
            }

            buyInfo.setVisibility(buttonGone ? View.GONE : View.VISIBLE);
            dingjia.setVisibility(buttonGone ? View.GONE : View.VISIBLE);
            zhihui.setVisibility(buttonGone ? View.GONE : View.VISIBLE);

            // The owner group stays visible for the creator even when signUping or preparing hides
            // all three buttons inside it.
            hasOwnerView = true;

            buyInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openBuyInfo(WGDZDetailActivity.this, true, event.getId());
                }
            });

            // dingjia and zhihui open their statistics only once the status is closed; before that
            // they stay tappable and just show a hint toast.
            dingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (event.getEvent_status() != SaleEventEnums.EventStatus.closed) {
                        showShortToastMsg("活动闭店后形成相关数据。活动闭店后点击，进入定家业绩统计页");
                    } else {
                        Navigator.openSeedAchievement(WGDZDetailActivity.this, event.getId());
                    }
                }
            });

            zhihui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (event.getEvent_status() != SaleEventEnums.EventStatus.closed) {
                        showShortToastMsg("活动闭店后形成相关数据。活动闭店后点击，进入思维价值统计页");
                    } else {
                        Navigator.openWisdomData(WGDZDetailActivity.this, event,"");
                    }
                }
            });

        } else {
            buyInfo.setVisibility(View.GONE);
            dingjia.setVisibility(View.GONE);
            zhihui.setVisibility(View.GONE);
        }
        owenerButtonGroup.setVisibility(hasOwnerView ? View.VISIBLE : View.GONE);

        // Only the single product_score comment is shown as a preview; a null one hides the whole
        // comment group.
        ProductComment c = null;
        if (event.getProduct_score() != null) {
            c = event.getProduct_score();
        }
        if (c == null) {
            commentGrpup.setVisibility(View.GONE);
        } else {
            commentGrpup.setVisibility(View.VISIBLE);
            // The heading carries the total count, e.g. a score_count of 8 gives "宝贝评价（8）".
            commentNum.setText("宝贝评价（" + event.getScore_count() + "）");
            ProductCommentAdapter.bindComment(this, c, ctime, chead, cname, cmodify, ccontent);
        }
        // Written even when the comment group is hidden; the total score goes through
        // DecimalUtils.formatDouble and the complaint count is appended as is.
        commentScore.setText("评分：" + DecimalUtils.formatDouble(event.getTotal_score()) + "  投诉：" + event.getComplain_count());
    }

    /**
     * Opens the team chat by the event's IM team id; every caller wires this only after checking
     * that the id is non-empty.
     */
    private void enterImGroup() {
        Navigator.openTeamSession(true, event.getIm_team_id(), this);
    }

    /**
     * Registers the current user, then reloads the event rather than changing it locally, so
     * renderEvent redraws the button from the server's registration state.
     */
    private void signUp() {
        showLoadingDialog();
        NetworkManager.getInstance().signUpSaleEvent(event.getId(), new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData data) {
                if (destroyed) {
                    return;
                }

                dismissDialog();
                showShortToastMsg(data.getResmsg());
                loadEvent();
            }

            @Override
            public void onError(int code, String msg, String msgId) {
                if (destroyed) {
                    return;
                }

                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Preview renders the serialized event from the intent without a request; every other mode
     * fetches by eventId. Only a successful fetch shows the title share button and sets isOwner,
     * adding a dropdown arrow for the creator.
     */
    private void loadEvent() {
        if (mode != Mode.preview) {
            showLoadingDialog();
            NetworkManager.getInstance().getSaleEventView(eventId, new NetworkManager.Callback<SaleEvent>() {
                @Override
                public void onSucc(SaleEvent data) {
                    if (destroyed) {
                        return;
                    }

                    dismissDialog();
                    event = data;
                    isOwner = event.getCreate_user_id() == AppSession.currentUser.getId();
                    titleRight.setVisibility(View.VISIBLE);
                    if (isOwner) {
                        Drawable img = getResources().getDrawable(R.mipmap.nav_dropdown_toggle);
                        // Compound drawables need bounds before setCompoundDrawables; the
                        // intrinsic size draws the arrow at its natural size.
                        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                        titleRight.setCompoundDrawables(null, null, img, null);
                    }
                    renderEvent();
                }

                @Override
                public void onError(int code, String msg, String msgId) {
                    if (destroyed) {
                        return;
                    }

                    dismissDialog();
                    showLongToast(msg);
                }
            });
        } else {
            // Preview reads the event from the intent again here, so rendering does not depend on
            // what onCreate left in the field.
            event = (SaleEvent) getIntent().getSerializableExtra("data");
            renderEvent();
        }
    }

    /**
     * Shares the current event through WeChat; used by the owner menu and directly by non-owners
     * from the title button.
     */
    private void share() {
        WeChatShare.shareCustomSaleEvent(this, event);
    }

    /**
     * Dispatches by view id. org_group and zhubanfang_grpup do nothing when the event is missing
     * or its id is 0; the other event branches read the field directly.
     */
    @OnClick({R.id.title_left, R.id.title_right, R.id.add, R.id.edit, R.id.agree, R.id.reject,
            R.id.zhubanfang_grpup, R.id.org_group, 2131296656, 2131296667})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left: {
                finish();
                break;
            }
            case R.id.org_group: {
                if (event != null && event.getCreate_user_id() != 0) {
                    Navigator.openUserSpaceById(this, event.getCreate_user_id());
                }
                break;
            }
            case R.id.zhubanfang_grpup: {
                if (event != null && event.getOrganizer_id() != 0) {
                    Navigator.openTribal(this, event.getOrganizer_id(), false, false);
                }
                break;
            }
            case R.id.comment_grpup: {
                Navigator.openOrderCommentList(this, event.getProduct_id());
                break;
            }
            case R.id.title_right: {
                // The title button does nothing in preview, check and seedagree modes.
                if (!(mode == Mode.normal || mode == Mode.brandlist)) {
                    break;
                }

                if (isOwner) {
                    PopupMenu pm = new PopupMenu(this, view);
                    pm.getMenuInflater().inflate(R.menu.add_wgdz_detail, pm.getMenu());
                    pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.edit: {
                                    // is_editable above 0 opens the edit screen for the same id,
                                    // in enterprise form when event_type is 1; otherwise a toast
                                    // says editing is not allowed in the current state.
                                    if (event.getIs_editable() > 0) {
                                        Navigator.openAddWgdz(WGDZDetailActivity.this, event.getId(), event.getEvent_type() == 1);
                                    } else {
                                        showShortToastMsg("当前状态不允许编辑");
                                    }

                                    break;
                                }
                                case R.id.share: {
                                    share();
                                    break;
                                }
                                case R.id.saveto: {
                                    showLoadingDialog();
                                    NetworkManager.getInstance().saveSaleEventTo(event.getId(), new NetworkManager.Callback<ResponseData>() {
                                        @Override
                                        public void onSucc(ResponseData data) {
                                            if (destroyed) {
                                                return;
                                            }

                                            dismissDialog();
                                            showShortToastMsg(data.getResmsg());
                                        }

                                        @Override
                                        public void onError(int i, String s, String s1) {
                                            if (destroyed) {
                                                return;
                                            }

                                            dismissDialog();
                                            showShortToastMsg(s);
                                        }
                                    });
                                    break;
                                }
                            }

                            return true;
                        }
                    });
                    pm.show();
                } else {
                    share();
                }
                break;
            }

            case R.id.add:
                // Uploads the event's images through AddWGDZActivity first; only if that succeeds
                // is the event submitted, and on success the app moves to the sale tab with a
                // toast saying it awaits review.
                AddWGDZActivity.uploadImagesThenSave(this, event, new Runnable() {
                    @Override
                    public void run() {
                        NetworkManager.getInstance().submitSaleEvent(event, new NetworkManager.Callback<SaleEvent>() {
                            @Override
                            public void onSucc(SaleEvent event) {
                                if (destroyed) {
                                    return;
                                }

                                // The callback parameter shadows the field, so the field is
                                // reached through WGDZDetailActivity.this; only when the previewed
                                // event's id is 0 is the draft of its type cleared.
                                if (WGDZDetailActivity.this.event.getId() == 0) {
                                    AddWGDZActivity.clearDraft(WGDZDetailActivity.this.event.getEvent_type() == 1);
                                }

                                dismissDialog();
                                showShortToastMsg("活动已提交审核，请等待审核结果");
                                Navigator.openMainSaleTab(WGDZDetailActivity.this);
                            }

                            @Override
                            public void onError(int i, String s, String s1) {
                                if (destroyed) {
                                    return;
                                }

                                dismissDialog();
                                showShortToastMsg(s);
                            }
                        });
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        // An upload failure only toasts, leaving the preview open so the user can
                        // try again.
                        showShortToastMsg("文件上传失败");
                    }
                });
                break;

            // In the preview group this edit button closes the preview by finishing.
            case R.id.edit: {
                finish();
                break;
            }

            // Reject and agree share audit, which picks the endpoint from the mode.
            case R.id.reject: {
                audit(false);
                break;
            }

            case R.id.agree: {
                audit(true);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1166 && resultCode == RESULT_OK) {
            loadEvent();
        }
        if (requestCode == 1167 && resultCode == RESULT_OK) {
            loadEvent();
        }
        if (requestCode == 1169 && resultCode == RESULT_OK) {
            loadEvent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgdzpreview);
        // Views must be bound before loadEvent, because preview renders into them synchronously.
        ButterKnife.bind(this);

        // The intent must carry a Mode under "mode", since the switch below dereferences it.
        mode = (Mode) getIntent().getSerializableExtra("mode");
        eventId = getIntent().getLongExtra("id", -1);

        // In preview this is the event that gets rendered; in check and seedagree it only supplies
        // the message id.
        event = (SaleEvent) getIntent().getSerializableExtra("data");
        loadEvent();

        // Sets the title text, the white back icon and the share icon on the bar; the share button
        // is then hidden until a fetch succeeds.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.wgdz_detail, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_share, -1, -1),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );
        titleRight.setVisibility(View.GONE);

        // Stays false until a fetch reply compares the creator with the current user.
        isOwner = false;

        switch (mode) {
            case normal: {
                detailButtonGroup.setVisibility(View.VISIBLE);
                break;
            }
            case preview: {
                previewButtonGroup.setVisibility(View.VISIBLE);
                break;
            }
            case check:
            case seedagree: {
                // The message id is read before the field is cleared; the fetch started by
                // loadEvent above later fills event again.
                messageId = event.getMessage_id();
                event = null;
                checkButtonGroup.setVisibility(View.VISIBLE);
                break;
            }
            case brandlist: {
                allButtonnGroup.setVisibility(View.GONE);
                break;
            }
        }
    }
}
