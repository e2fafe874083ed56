/*
 * Shows one mind in detail: a header with a web-rendered image, author and reaction rows, an
 * optional audio player, attached files and a QR code, followed by a pull-to-refresh comment list.
 * onCreate reads the mind and mode flags from the intent, builds the list and calls refresh();
 * every reload replaces the mind field and the comments and then rebuilds the header in initData.
 * Actions taken from reactions, the comment box and the popup menu call the server and then call
 * refresh() again. In right mode the bottom bar sends an agree or reject decision instead of a
 * comment. Creating a team from a mind runs a chain of callbacks that saves a tip message, binds
 * the team, registers a group and opens the team chat.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.torsalor.adapter.MindCommentAdapter;
import com.torsalor.bean.Group;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.bean.MindRelation;
import com.torsalor.bean.MindRelationType;
import com.torsalor.bean.SSFile;
import com.torsalor.bean.Tribal;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.SSArrowRefreshHeader;

import app.util.DecimalUtils;
import app.util.Logger;
import app.binding.AppSession;
import app.message.AudioPlayerBase;
import app.message.GameMusicPlayer;
import app.message.MediaSource;
import app.data.NetworkManager;
import app.im.team.MindBinder;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.WeChatShare;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MindDetailActivity extends ShareActivity {

    private static final int REQUEST_SCROLL_CODE = 200;

    /**
     * Unsent comment text keyed by mind id. The map is static, so a draft outlives this activity
     * instance for as long as the process runs. afterTextChanged writes it and initCommentWatcher
     * reads it. Clearing the input after a successful comment stores an empty string, which the
     * isEmpty check in initCommentWatcher then skips.
     */
    private static Map<Long, String> draftCache = new HashMap<>();

    /**
     * Inflated from view_mind_head in onCreate and installed as the list header. initData looks up
     * every header view below from it, so it must exist before the first reload finishes.
     */
    private View headView;

    /**
     * The header views from here down to decisionIcon are looked up again from headView on every
     * initData call, not bound by ButterKnife.
     */
    public ImageView headImage;

    public TextView nameView;

    public TextView infoView;

    public TextView timeView;

    public ImageView roleMemberIcon;

    public ImageView rolePlanerIcon;

    public TextView titleView;

    public TextView title2;

    public TextView content;

    public ImageView topIcon;

    public ImageView musicIcon;

    public ImageView goldIcon;

    public ImageView neiIcon;

    public ImageView templateTagIcon;

    public WebView webView;

    public View subGroup;

    public TextView price;

    public View audioGroup;

    public TextView audioTitle;

    public TextView curTime;

    public TextView totalTime;

    public SeekBar seekBar;

    public ImageView recordButton;

    public TextView likeView;

    public TextView unlikeView;

    public TextView collectView;

    public TextView commentView;

    public LinearLayout fileContainer;

    public ImageView rewardIcon;

    public ImageView decisionIcon;

    /**
     * Filled in by ButterKnife.bind in onCreate; these fields are null before that call.
     */
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    @BindView(R.id.title_left)
    public TextView titleLeft;

    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;

    @BindView(R.id.title_text)
    public TextView titleText;

    @BindView(R.id.list)
    public LRecyclerView list;

    @BindView(R.id.docomment)
    public TextView docomment;

    @BindView(R.id.commentinput)
    public EditText commentinput;

    @BindView(R.id.button_group)
    public LinearLayout buttonGroup;

    @BindView(R.id.button_left)
    public TextView buttonLeft;

    @BindView(R.id.button_right)
    public TextView buttonRight;

    /**
     * True when the mind's owner id equals the current user id; set in onCreate and onNewIntent.
     * It decides which popup items stay and whether a reload also fetches the lotus.
     */
    private boolean isOwner = false;

    /**
     * One-shot flag raised after a successful comment and consumed by scrollToComments once the
     * next reload completes.
     */
    private boolean needScrollToComments = false;

    /**
     * Taken from the "mind_right" intent extra. It switches the screen to confirmation mode: agree
     * and reject buttons, confirmMindRight instead of comments, loading by publish id and an exit
     * warning.
     */
    private boolean rightMode = false;

    //权利模式下同意和反对操作
    private boolean agreeMode = false;
    /**
     * Set once confirmMindRight succeeds; while it is false in right mode, exitWithConfirm asks
     * before leaving.
     */
    private boolean reviewed = false;
    private boolean rejectMode = false;
    /**
     * The mind currently shown. onCreate and onNewIntent take it from the intent, and each
     * successful reload replaces it. Most methods dereference it directly.
     */
    private Mind mind;

    private boolean needRefresh;

    /**
     * When true, a non-owner reload copies the content list of the mind already held onto the
     * freshly loaded one.
     */
    private boolean fromSearch;

    /**
     * Drives the play/pause toggle on the record button. play() and onStart set it, onFinish
     * clears it.
     */
    private boolean playing = false;
    /**
     * A mind with status 2 counts as a draft. This shows the owner's edit button and hides the
     * draft menu item.
     */
    private boolean isDraft;

    private MindCommentAdapter commentAdapter;

    /**
     * Playback position in milliseconds. onProgress updates it, a seek sets it from seconds times
     * 1000, and onFinish rewinds it at the end; play() resumes from it.
     */
    private long audioPosition = 0;

    /**
     * Loaded only on the owner reload path and null otherwise; the "check" menu item needs it.
     */
    private Lotus lotus;

    /**
     * Publish id from the intent, used for the right-mode load and for confirmMindRight.
     */
    private long mindPubId;

    private long messageId;

    /**
     * Intent value passed through to InfringementActivity.
     */
    private long myId;

    /**
     * Guards auto-play scheduling, because initData runs on every reload. onNewIntent resets it so
     * a newly opened mind plays again.
     */
    private boolean autoPlayed = false;

    /**
     * Kept as one instance so that pauseAudio and onDestroy can cancel it with removeCallbacks.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            MindDetailActivity.this.play();
        }
    };

    /**
     * Exposed to the header page's JavaScript under the name "android_app". openRelation ignores
     * son_mind_id and opens the relation list of the current mind for the given type. Request code
     * 1178 comes back through onActivityResult, which reloads on RESULT_OK.
     */
    public class RelationJsBridge {

        @JavascriptInterface
        public void openRelation(long son_mind_id, int type) {
            Navigator.openMindRelationList(MindDetailActivity.this, mind, MindRelationType.get(type), 1178);
        }

    }

    /**
     * Only the release of a drag acts; moving the thumb alone does not change playback.
     */
    public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The bar counts whole seconds (its max is the audio duration), so progress 75 becomes
            // 75000 ms. play() then starts again and jumps to that position.
            audioPosition = seekBar.getProgress() * 1000;
            MindDetailActivity.this.play();
        }

    }

    /**
     * Cancels a pending auto-play so it cannot start after this call, then stops the shared
     * player. Both the record button and exitWithConfirm use it.
     */
    private void pauseAudio() {
        getHandler().removeCallbacks(autoPlayTask);
        GameMusicPlayer.getInstance(this).stop();
    }

    /**
     * Rebuilds the header from the current mind after each successful reload. Listeners are simply
     * replaced on each call, and the file list is cleared before being rebuilt, so repeated calls
     * do not stack views.
     */
    private void initData() {

        headImage = headView.findViewById(R.id.head);
        nameView = headView.findViewById(R.id.name);
        infoView = headView.findViewById(R.id.info);
        timeView = headView.findViewById(R.id.time);
        roleMemberIcon = headView.findViewById(R.id.role_member);
        rolePlanerIcon = headView.findViewById(R.id.role_planer);
        webView = headView.findViewById(R.id.webview);
        content = headView.findViewById(R.id.content);
        titleView = headView.findViewById(R.id.title);
        title2 = headView.findViewById(R.id.title2);
        topIcon = headView.findViewById(R.id.topview);
        musicIcon = headView.findViewById(R.id.musciview);
        goldIcon = headView.findViewById(R.id.gold_icon);
        neiIcon = headView.findViewById(R.id.nei);
        templateTagIcon = headView.findViewById(R.id.template_mind_tag);
        subGroup = headView.findViewById(R.id.sub_group);
        price = headView.findViewById(R.id.price);

        audioGroup = headView.findViewById(R.id.audio_group);
        audioTitle = headView.findViewById(R.id.audio_title);
        curTime = headView.findViewById(R.id.cur_time);
        totalTime = headView.findViewById(R.id.total_time);
        seekBar = headView.findViewById(R.id.seekbar);
        recordButton = headView.findViewById(R.id.record_button);

        likeView = headView.findViewById(R.id.like);
        unlikeView = headView.findViewById(R.id.unlike);
        collectView = headView.findViewById(R.id.col);
        commentView = headView.findViewById(R.id.comment);
        fileContainer = headView.findViewById(R.id.file_container);
        rewardIcon = headView.findViewById(R.id.reward);
        decisionIcon = headView.findViewById(R.id.yujue);

        webView.getSettings().setJavaScriptEnabled(true);// 让WebView支持JavaScript脚本
        // The bridge is registered before loadUrl. Objects added with addJavascriptInterface
        // become visible to pages only from the next load on.
        webView.addJavascriptInterface(new RelationJsBridge(), "android_app");
        // Builds the image page query. Each content item adds a key starting with "c" for content
        // type 0 or "s" for any other type, then its number, the URL-encoded name and a trailing
        // "&". For example, type 0, number 3, name "A B" gives "c3=A+B&".
        StringBuffer params = new StringBuffer();
        if (mind != null && mind.getContents() != null && mind.getContents().size() > 0) {
            for (MindContent content : mind.getContents()) {
                params.append((content.getContent_type() == 0 ? "c" : "s") + content.getContent_no() + "=" + URLEncoder.encode(String.valueOf(content.getContent_name())) + "&");
            }
        }
        // mind_id and user_id always follow the content pairs, so the query string is never empty
        // here.
        params.append("mind_id=");
        params.append(mind.getId());
        params.append("&user_id=");
        params.append(AppSession.currentUser.getId());
        // Only published minds add their publish id to the query.
        if (mind.is_publish()) {
            params.append("&mind_publish_id=");
            params.append(mind.getMind_publish_id());
        }
        String paramstr = params.toString();
        String webview_url = "https://app.example/h5/mind/image" + (TextUtils.isEmpty(paramstr) ? "" : ("?" + paramstr));
        Logger.debug("NetworkManager", webview_url);
        // The page reloads on every initData call, so it always reflects the mind just fetched.
        webView.loadUrl(webview_url);

        final long userId = AppSession.currentUser.getId();
        // bindMind fills the shared header rows first. The lines after it override some of them
        // (info and time in right mode, the content text), so this call has to stay first.
        MindBinder.bindMind(mind, this, userId, titleView, content, musicIcon, topIcon, title2, timeView, headImage, nameView, infoView,
                likeView, unlikeView, collectView, commentView, roleMemberIcon, rolePlanerIcon);

        if (mind != null && mind.getUser() != null) {
            headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openUserSpaceById(MindDetailActivity.this, mind.getUser().getId());
                }
            });
        }

        // visi controls the gold icon. In right mode it shows when publish_count is above 0;
        // otherwise it follows is_publish.
        int visi = View.GONE;
        if (rightMode) {
            visi = (mind.getPublish_count() > 0) ? View.VISIBLE : View.GONE;
            // In right mode the info and time rows show the author's industry and company instead
            // of what bindMind set.
            if (mind != null && infoView != null && mind.getUser() != null) {
                infoView.setText(mind.getUser().getIndustry_name());
            }
            if (mind != null && timeView != null && mind.getUser() != null) {
                timeView.setText(mind.getUser().getCompany());
            }
        } else {
            visi = mind.is_publish() ? View.VISIBLE : View.GONE;
        }
        // The nei icon appears only when the gold icon is hidden and publish_to is 1. For example,
        // an unpublished mind with publish_to 1 shows nei and no gold.
        neiIcon.setVisibility(visi == View.GONE && mind.getPublish_to() == 1 ? View.VISIBLE : View.GONE);

        templateTagIcon.setVisibility(mind.getIs_template_mind() > 0 ? View.VISIBLE : View.GONE);

        goldIcon.setVisibility(visi);

        // Replaces the text set by bindMind. LinkMovementMethod makes clickable spans respond to
        // taps, and the transparent highlight stops the tapped span from being tinted.
        content.setText(Mind.getText(this, mind, true));
        content.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明
        content.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件

        // Reaction codes are 0 for like, 1 for unlike and 2 for collect. sendReaction works out
        // whether each tap adds or cancels. userId is captured when the header is bound.
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MindDetailActivity.this.sendReaction(0, userId);
            }
        });
        unlikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MindDetailActivity.this.sendReaction(1, userId);
            }
        });
        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MindDetailActivity.this.sendReaction(2, userId);
            }
        });

        headView.findViewById(R.id.lotus_group).setVisibility(View.GONE);

        // The price row appears only for published minds, with the price formatted by
        // DecimalUtils.
        if (mind.is_publish()) {
            subGroup.setVisibility(View.VISIBLE);
            price.setText(DecimalUtils.formatFloat(mind.getPrice()));
        } else {
            subGroup.setVisibility(View.GONE);
        }

        // The audio block appears only when there is an audio URL. keepScreenOn holds the screen
        // awake while the group is shown. The seek bar range is the duration in seconds.
        if (!TextUtils.isEmpty(mind.getAudio_url())) {
            audioGroup.setVisibility(View.VISIBLE);
            audioGroup.setKeepScreenOn(true);
            curTime.setText(MindAudioRecordActivity.formatDuration(0));
            totalTime.setText(MindAudioRecordActivity.formatDuration(mind.getAudio_duration()));
            audioTitle.setText(mind.getAudio_title());
            seekBar.setMax(mind.getAudio_duration());
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(new ProgressSeekListener());
            recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playing) {
                        MindDetailActivity.this.pauseAudio();
                    } else {
                        MindDetailActivity.this.play();
                    }
                }
            });
            // Auto-starts playback one second after the first binding of a mind; later reloads do
            // not schedule it again.
            if (!autoPlayed) {
                autoPlayed = true;
                // getHandler() comes from the base activity; a one-second delay lets the header
                // settle before play() starts.
                getHandler().postDelayed(autoPlayTask, 1000);
            }
        }

        // Each attached file becomes a vertical item with a PDF icon and its name. Tapping it
        // opens the file URL with a ".pdf" extension hint. removeAllViews first keeps repeated
        // reloads from duplicating the items.
        if (mind.getFiles() != null && mind.getFiles().size() > 0) {
            fileContainer.setVisibility(View.VISIBLE);
            fileContainer.removeAllViews();
            for (final SSFile file : mind.getFiles()) {
                LinearLayout fileItem = new LinearLayout(this);
                fileItem.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params2.weight = 1;
                params2.leftMargin = ScreenUtil.dip2px(10);
                params2.rightMargin = ScreenUtil.dip2px(10);
                fileContainer.addView(fileItem, params2);
                ImageView icon = new ImageView(this);
                icon.setImageResource(R.mipmap.icon_pdf);
                fileItem.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView fileName = new TextView(this);
                fileName.setText(file.getName());
                fileName.setPadding(0, ScreenUtil.dip2px(10), 0, ScreenUtil.dip2px(10));
                fileItem.addView(fileName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                fileItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openFile(MindDetailActivity.this, file.getFile_url(), ".pdf");
                    }
                });
            }
        } else {
            fileContainer.setVisibility(View.GONE);
        }

        // Loads the mind's QR image as a bitmap with Glide, with the title URL-encoded into the
        // query. The share and save buttons get their listeners only inside the ready callback,
        // once the bitmap exists.
        String qrUrl = "https://app.example/h5/mind/qrcode?type=mind&mind_id=" + mind.getId() + "&mind_title=" + URLEncoder.encode(mind.getTitle());
        Logger.debug("mindqr", qrUrl);
        Glide.with(this).load(qrUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ImageView mindqr = headView.findViewById(R.id.mind_qr);
                mindqr.setImageBitmap(resource);
                headView.findViewById(R.id.shareqr).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared thumbnail is shrunk to 200x200 and PNG-encoded. PNG is
                        // lossless, so the quality value of 50 has no effect. The byte array and
                        // the full bitmap both go to the share dialog.
                        Bitmap small = BitmapUtil.resizeBitmap(resource, 200, 200);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        small.compress(Bitmap.CompressFormat.PNG, 50, baos);
                        byte[] bytes = baos.toByteArray();
                        WeChatShare.showImageShareDialog(MindDetailActivity.this, bytes, resource);
                    }
                });
                headView.findViewById(R.id.saveqr).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BitmapUtil.saveImageToGallery(MindDetailActivity.this, resource);
                    }
                });
            }
        });
        // The reward icon shows when is_special_reward is 1. The decision icon is hidden for type
        // 0, uses the "yu" image for 1 and the "jue" image for 2, and stays visible with its
        // existing image for any other non-zero type.
        rewardIcon.setVisibility(mind.getIs_special_reward() == 1 ? View.VISIBLE : View.GONE);
        decisionIcon.setVisibility(mind.getDecision_type() == 0 ? View.GONE : View.VISIBLE);
        if (mind.getDecision_type() == 1) {
            decisionIcon.setImageResource(R.mipmap.yu);
        } else if (mind.getDecision_type() == 2) {
            decisionIcon.setImageResource(R.mipmap.jue);
        }
    }

    /**
     * Always starts a new anonymous source from position 0 and then reports the saved position.
     * matches() returning false and a hashCode-based id make each call a distinct source. Duration
     * and URL are captured from the mind at call time.
     */
    private void play() {
        final int duration = mind.getAudio_duration();
        final String audioUrl = mind.getAudio_url();
        // The flag and the pause icon are set at once, so the button reacts before the player's
        // onStart arrives.
        playing = true;
        recordButton.setImageResource(R.mipmap.btn_record_paus);
        GameMusicPlayer.getInstance(this).setEarphoneMode(false);
        GameMusicPlayer.getInstance(this).startPlay(0, new MindAudioRecordActivity.NullAudioSource() {
            @Override
            public boolean matches(MediaSource mediaSource) {
                return false;
            }

            @Override
            public long getDuration() {
                // The mind stores seconds and the player works in milliseconds, so 90 becomes
                // 90000.
                return duration * 1000;
            }

            @Override
            public long getId() {
                return hashCode();
            }

            @Override
            public String getPath() {
                return audioUrl;
            }
        }, new AudioPlayerBase.PlaybackListener() {
            @Override
            public void onStart(MediaSource mediaSource) {
                playing = true;
                recordButton.setImageResource(R.mipmap.btn_record_paus);
            }

            @Override
            public void onFinish(MediaSource mediaSource) {
                // Reaching or passing the end rewinds both the position and the bar to 0. Stopping
                // earlier keeps audioPosition, so the next play() continues from there.
                playing = false;
                if (audioPosition >= mediaSource.getDuration()) {
                    audioPosition = 0;
                    seekBar.setProgress(0);
                }
                recordButton.setImageResource(R.mipmap.btn_record_play);
            }

            @Override
            public void onProgress(MediaSource mediaSource, long l) {
                // l is in milliseconds. The label and the bar both show whole seconds, so 61500
                // displays as 61.
                audioPosition = l;
                curTime.setText(MindAudioRecordActivity.formatDuration((int) (l / 1000)));
                seekBar.setProgress((int) (l / 1000));
            }
        });
        // Right after starting, the saved millisecond position is handed to the player; nothing is
        // reported when it is 0.
        if (audioPosition > 0) {
            GameMusicPlayer.getInstance(this).reportPlaying((int) audioPosition);
        }
    }

    /**
     * freeze=true opens the tribal picker with request 1179, and the freeze call itself runs in
     * onActivityResult once a tribal is chosen. freeze=false deletes straight away and, on
     * success, finishes with result 1000.
     */
    private void freezeOrDelete(boolean freeze) {
        if (freeze) {
            Navigator.openTribalListForMind(MindDetailActivity.this, TribalListActivity.Mode.Freeze, 1179, mind.getId());
        } else {
            showLoadingDialog();
            NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(), NetworkManager.Enums.MindOperType.delete, mind, new NetworkManager.Callback<Mind>() {
                @Override
                public void onSucc(Mind obj) {
                    if (destroyed) return;
                    dismissDialog();
                    showShortToast(R.string.delete_succ);
                    // Result 1000 differs from the RESULT_OK that exitWithConfirm returns, so the
                    // caller can tell a deletion from a normal exit.
                    setResult(1000);
                    finish();
                }

                @Override
                public void onError(int code, String msg, String trace) {
                    if (destroyed) return;
                    dismissDialog();
                    showShortToastMsg(msg);
                }
            });
        }
    }

    /**
     * decision 1 marks the mind for the special reward and 0 clears it (see the gongxian menu
     * item). The server's message is toasted and then the mind reloads.
     */
    private void setSpecialReward(int decision) {
        showLoadingDialog();
        NetworkManager.getInstance().setMindSpecialReward(mind.getId(), decision, new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData obj) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(obj.getResmsg());
                needRefresh = true;
                refresh();
            }

            @Override
            public void onError(int code, String msg, String trace) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Returns without a request when the input is empty or only whitespace. The trimmed text is
     * sent as a comment action.
     */
    private void submitComment() {
        if (TextUtils.isEmpty(commentinput.getText()) || commentinput.getText().toString().trim().length() <= 0)
            return;
        showLoadingDialog();
        NetworkManager.getInstance().operateMind(AppSession.currentUser.getId(), mind.getId(), NetworkManager.Enums.MindActionType.comment,
                commentinput.getText().toString().trim(), -1, new NetworkManager.Callback<Void>() {
                    @Override
                    public void onSucc(Void obj) {
                        if (destroyed) return;
                        // Clearing the input also makes the watcher store an empty draft for this
                        // mind. The scroll flag is raised before refresh() so that the reload can
                        // consume it.
                        commentinput.setText("");
                        dismissDialog();
                        showShortToast(R.string.comment_succ);
                        needScrollToComments = true;
                        refresh();
                    }

                    @Override
                    public void onError(int code, String msg, String trace) {
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
    }

    /**
     * Restores this mind's draft before attaching the watcher, so the restore itself is not
     * written back. The watcher reads mind.getId() on every change, so edits are stored under
     * whichever mind is current at that moment.
     */
    private void initCommentWatcher() {
        String cachedDraft = draftCache.get(mind.getId());
        if (!TextUtils.isEmpty(cachedDraft)) {
            commentinput.setText(cachedDraft);
        }
        commentinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                draftCache.put(mind.getId(), s.toString());
            }
        });
    }

    /**
     * decision 0 clears the mark, 1 sets "yu" and 2 sets "jue", matching the toggles in the popup
     * menu.
     */
    private void setDecision(int decision) {
        showLoadingDialog();
        NetworkManager.getInstance().setMindDecision(mind.getId(), decision, new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData obj) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(obj.getResmsg());
                needRefresh = true;
                refresh();
            }

            @Override
            public void onError(int code, String msg, String trace) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Each tap toggles. The first switch checks whether the user is already in the matching list,
     * and the second picks the cancel or the add action. For example, a user already in likes with
     * type 0 sends cancellike.
     */
    private void sendReaction(int type, long userId) {
        boolean flag = false;
        switch (type) {
            case 0:
                flag = Mind.has(mind.getLikes(), userId);
                break;
            case 1:
                flag = Mind.has(mind.getUnlikes(), userId);
                break;
            case 2:
                flag = Mind.has(mind.getCollections(), userId);
                break;
        }
        NetworkManager.Enums.MindActionType actionType = null;
        switch (type) {
            case 0:
                actionType = flag ? NetworkManager.Enums.MindActionType.cancellike : NetworkManager.Enums.MindActionType.like;
                break;
            case 1:
                actionType = flag ? NetworkManager.Enums.MindActionType.cancelunlike : NetworkManager.Enums.MindActionType.unlike;
                break;
            case 2:
                actionType = flag ? NetworkManager.Enums.MindActionType.cancelcol : NetworkManager.Enums.MindActionType.col;
                break;
        }
        // Copies into finals so the anonymous callback can read them; the toast text depends on
        // whether the tap cancelled or added.
        final NetworkManager.Enums.MindActionType finalType = actionType;
        final boolean finalFlag = flag;
        showLoadingDialog();
        NetworkManager.getInstance().operateMind(userId, mind.getId(), actionType, null, -1, new NetworkManager.Callback<Void>() {
            @Override
            public void onSucc(Void obj) {
                dismissDialog();
                switch (type) {
                    case 0:
                        showShortToastMsg(finalFlag ? "已取消赞" : "已赞");
                        break;
                    case 1:
                        showShortToastMsg(finalFlag ? "已取消踩" : "已踩");
                        break;
                    case 2:
                        showShortToastMsg(finalFlag ? "已取消收藏" : "收藏成功");
                        break;
                }
                needRefresh = true;
                refresh();
            }

            @Override
            public void onError(int code, String msg, String trace) {
                dismissDialog();
                if (destroyed) return;
                // Error code 100 on an unlike shows a modal with the server's message and reloads
                // when it is dismissed. Any other error is only toasted.
                if (code == 100 && finalType == NetworkManager.Enums.MindActionType.unlike) {
                    CustomDialog.showDialog(MindDetailActivity.this, MindDetailActivity.this.getResources().getString(R.string.notice), msg, R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            needRefresh = true;
                            refresh();
                        }
                    }, -1, null);
                } else {
                    MindDetailActivity.this.showShortToastMsg(msg);
                }
            }
        });
    }

    /**
     * Every reload goes through here. Setting the list to refreshing invokes the onRefresh
     * listener registered in onCreate, which fetches the mind again.
     */
    private void refresh() {
        list.setRefreshing(true);
    }

    /**
     * The flag is cleared even when there are no comments, so a later reload does not jump. The
     * scroll happens only if at least one comment exists.
     */
    private void scrollToComments() {
        if (needScrollToComments) {
            needScrollToComments = false;
            if (mind.getComments() != null && mind.getComments().size() > 0) {
                list.scrollToPosition(2);
            }
        }
    }

    /**
     * Creates an advanced team named after the mind title ("" + null gives "null"), with no-auth
     * invites and a JSON extension of type 0. The loading dialog shown by the caller is dismissed
     * further down the callback chain.
     */
    public void createGroupFromMind(Context context, final List<String> members) {
        String name = "" + mind.getTitle();
        TeamTypeEnum type = TeamTypeEnum.Advanced;
        String ext = "";

        HashMap<TeamFieldEnum, Serializable> values = new HashMap<>();
        values.put(TeamFieldEnum.Name, name);
        values.put(TeamFieldEnum.BeInviteMode, TeamBeInviteModeEnum.NoAuth);
        values.put(TeamFieldEnum.Extension, "{\"type\":0}");

        NIMClient.getService(TeamService.class).createTeam(values, type, ext, members)
                .setCallback(new TeamCreateCallback(this, members, context));
    }

    /**
     * Each request code is checked in its own if block; codes that are not listed are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1023 always marks a refresh as needed. RESULT_OK reloads, and the custom code
        // 1000 leaves this screen through exitWithConfirm.
        if (requestCode == 1023) {
            needRefresh = true;
            if (resultCode == Activity.RESULT_OK) {
                refresh();
            } else if (resultCode == 1000) {
                exitWithConfirm();
            }
        }
        if (requestCode == 1135) {
            needRefresh = true;
            if (resultCode == Activity.RESULT_OK) {
                refresh();
            }
        }
        // RESULT_DATA holds the member ids for the new team. A missing or empty list only shows a
        // toast, and no team is created.
        if (requestCode == 1130 && resultCode == Activity.RESULT_OK) {
            final ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("RESULT_DATA");
            if (stringArrayListExtra == null || stringArrayListExtra.size() == 0) {
                showShortToastMsg("没有匹配到的用户，无法创建道合群");
            } else {
                showLoadingDialog();
                createGroupFromMind(this, stringArrayListExtra);
            }
        }
        if (requestCode == 1178 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
        // The tribal chosen in the picker opened by freezeOrDelete (request 1179) is frozen, and
        // the mind reloads on success.
        if (requestCode == 1179 && resultCode == Activity.RESULT_OK) {
            Tribal tribal = (Tribal) data.getSerializableExtra("data");
            showLoadingDialog();
            NetworkManager.getInstance().freezeMind(mind.getId(), tribal.getId(), new NetworkManager.Callback<ResponseData>() {
                @Override
                public void onSucc(ResponseData obj) {
                    if (destroyed) return;
                    dismissDialog();
                    showShortToastMsg(obj.getResmsg());
                    refresh();
                }

                @Override
                public void onError(int code, String msg, String trace) {
                    if (destroyed) return;
                    dismissDialog();
                    showShortToastMsg(msg);
                }
            });
        }

        // The "data" extra is a string map. Only a show_ad value of exactly "1" enables the ad,
        // and the tag, image and link go to the ad share.
        if (requestCode == 1191 && resultCode == Activity.RESULT_OK) {
            HashMap<String, String> adTag = (HashMap<String, String>) data.getSerializableExtra("data");
            String tag = adTag.get("tag");
            boolean showAd = "1".equals(adTag.get("show_ad"));
            String adImage = adTag.get("ad_image");
            String adLink = adTag.get("ad_link");
            WeChatShare.shareMindWithAd(this, mind, tag, adImage, adLink, showAd);
        }

        // The group picked in the selector is bound to this mind, and the server's message is
        // toasted before the reload.
        if (requestCode == 1196 && resultCode == Activity.RESULT_OK) {
            final Group group = (Group) data.getSerializableExtra("data");
            showLoadingDialog();
            NetworkManager.getInstance().bindMindGroup(mind.getId(), group.getId(), new NetworkManager.ResultCallback<Void>() {

                @Override
                public void onSuccess(Void data, ResponseData<Void> respData) {
                    if (destroyed) return;
                    dismissDialog();
                    showShortToastMsg(respData.getResmsg());
                    refresh();
                }

                @Override
                public void onError(int code, String msg, String trace) {
                    if (destroyed) return;
                    dismissDialog();
                    showShortToastMsg(msg);
                }
            });
        }
    }

    /**
     * Handles the team creation result from the IM SDK and holds the activity, members and context
     * for the later steps. On success it saves a local tip message in the new team session and
     * then binds the team to the activity's lotus.
     */
    static class TeamCreateCallback implements RequestCallback<CreateTeamResult> {

        private final MindDetailActivity activity;
        private final List members;
        private final Context context;

        public TeamCreateCallback(MindDetailActivity activity, List members, Context context) {
            this.activity = activity;
            this.members = members;
            this.context = context;
        }

        @Override
        public void onSuccess(CreateTeamResult param) {
            // Only a result that carries a team moves on to the tip message and the lotus binding.
            if ((param != null) && (param.getTeam() != null)) {

                Map<String, Object> map = new HashMap<>(1);
                map.put("content", "成功创建高级群");
                IMMessage msg = MessageBuilder.createTipMessage(param.getTeam().getId(), SessionTypeEnum.Team);
                msg.setRemoteExtension(map);

                // Unread counting is turned off so that the tip does not raise an unread badge;
                // the success status marks it as delivered.
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableUnreadCount = false;
                msg.setConfig(config);
                msg.setStatus(MsgStatusEnum.success);
                // 存入本地
                NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);

                // The local tip is saved before this check, so it is stored even if the activity
                // has already been destroyed.
                if (activity.destroyed) return;
                activity.dismissDialog();
                NetworkManager.getInstance().bindLotusTeam(activity.lotus.getId(), param.getTeam().getId(), new TeamCreatedListener(this, param));

            }
        }

        @Override
        public void onException(Throwable exception) {
            if (activity.destroyed) return;
            activity.dismissDialog();
            activity.showShortToastMsg(context.getString(R.string.create_team_failed));
        }

        @Override
        public void onFailed(int code) {
            if (activity.destroyed) return;
            activity.dismissDialog();
            String toastMessage;
            // Code 801 maps to the member-capacity message formatted with 200, and 806 maps to the
            // team-capacity message. Any other code is appended, for example "…, code=408".
            if (code == 801) {
                toastMessage = context.getString(R.string.over_team_member_capacity, 200);
            } else if (code == 806) {
                toastMessage = context.getString(R.string.over_team_capacity);
            } else {
                toastMessage = context.getString(R.string.create_team_failed) + ", code=" + code;
            }

            activity.showShortToastMsg(toastMessage);
        }
    }

    /**
     * Runs after the lotus binding succeeds and registers the new team as a lotus group on the app
     * server. The members are joined with a trailing comma, so ["a","b"] becomes "a,b,".
     */
    static class TeamCreatedListener implements NetworkManager.Callback<Void> {

        private final TeamCreateCallback callback;
        private final CreateTeamResult result;

        public TeamCreatedListener(TeamCreateCallback callback, CreateTeamResult result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onSucc(Void aVoid) {
            String members = "";
            for (Object member : callback.members) {
                members += member + ",";
            }

            // The group takes the title of the mind the activity holds at this moment, fixed
            // placeholder intro and notice text, and the new team's id.
            NetworkManager.getInstance().updateGroup(AppSession.currentUser.getId(), 0, callback.activity.mind.getTitle(), NetworkManager.Enums.GroupOperType.add,
                    NetworkManager.Enums.GroupKind.lotus, "暂无介绍", "暂无公告", "", members, null, null, null, result.getTeam().getId(),
                    null, null, new GroupCreateCallback(this));
        }


        @Override
        public void onError(int code, String msg, String trace) {
            if (callback.activity.destroyed) return;
            callback.activity.dismissDialog();
            callback.activity.showShortToastMsg(msg);
        }
    }

    /**
     * Last server step of the chain. On success it toasts and schedules the team chat to open.
     */
    static class GroupCreateCallback implements NetworkManager.Callback<Group> {

        private final TeamCreatedListener listener;

        public GroupCreateCallback(TeamCreatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSucc(Group obj) {
            if (listener.callback.activity.destroyed) return;
            listener.callback.activity.dismissDialog();
            listener.callback.activity.showShortToastMsg("创建道合圈成功");
            // The handler runs on the main looper of the stored context, and the chat opens after
            // 50 ms.
            Handler handler = new Handler(listener.callback.context.getMainLooper());
            handler.postDelayed(new OpenTeamSessionTask(this), 50);

        }

        @Override
        public void onError(int code, String msg, String trace) {
            if (listener.callback.activity.destroyed) return;
            listener.callback.activity.dismissDialog();
            listener.callback.activity.showShortToastMsg(msg);
        }
    }

    /**
     * Opens the chat for the created team, reaching the context and the team id back through the
     * chain of callback holders.
     */
    static class OpenTeamSessionTask implements Runnable {

        private final GroupCreateCallback callback;

        public OpenTeamSessionTask(final GroupCreateCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {

            SessionHelper.startTeamSession(callback.listener.callback.context, callback.listener.result.getTeam().getId());
        }
    }


    /**
     * A single handler serves the six ButterKnife-bound click targets.
     */
    @OnClick({R.id.docomment, R.id.button_left, R.id.button_right, R.id.title_left, R.id.title_right, R.id.title_sub_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_sub_right:
                // Editing is refused while a published mind has publish_status 0; otherwise the
                // editor opens with the current mind.
                if (mind.is_publish() && mind.getPublish_status() == 0) {
                    showShortToastMsg("脑图正在发行确权中，暂不可修改");
                    return;
                }
                Navigator.openAddMind(MindDetailActivity.this, mind);
                break;
            case R.id.title_right:
                // Titles are set and items removed below, before show(). The click listener reads
                // mind at the moment of the click.
                PopupMenu popup = new PopupMenu(this, view);
                popup.getMenuInflater().inflate(R.menu.mind_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.relationview:
                                MindDetailActivity.this.showLoadingDialog();
                                // Gets the latest relation. is_corelated 0 gives "wo" when the
                                // current user created it and "ta" otherwise, and 1 gives "hu".
                                // Any other value stops after dismissing the dialog, without
                                // navigating.
                                NetworkManager.getInstance().getLatestMindRelation(mind.getId(), new NetworkManager.Callback<MindRelation>() {
                                    @Override
                                    public void onSucc(MindRelation relation) {
                                        if (destroyed) return;
                                        MindDetailActivity.this.dismissDialog();
                                        MindRelationType type = MindRelationType.wo;
                                        if (relation.getIs_corelated() == 0) {
                                            type = AppSession.currentUser.getId() == relation.getCreate_user_id() ? MindRelationType.wo : MindRelationType.ta;
                                        } else if (relation.getIs_corelated() == 1) {
                                            type = MindRelationType.hu;
                                        } else {
                                            return;
                                        }

                                        Navigator.openRelation(MindDetailActivity.this, relation.getMother_mind(), relation.getSon_mind(), type);
                                    }

                                    @Override
                                    public void onError(int code, String msg, String trace) {
                                        if (destroyed) return;
                                        MindDetailActivity.this.dismissDialog();
                                        MindDetailActivity.this.showShortToastMsg(msg);
                                    }
                                });
                                return true;
                            case R.id.mu:
                                Navigator.openZimu(MindDetailActivity.this, MindRelationType.mu, mind.getId(), 0);
                                return true;
                            case R.id.zi:
                                Navigator.openZimu(MindDetailActivity.this, MindRelationType.zi, mind.getId(), 0);
                                return true;
                            case R.id.all:
                                Navigator.openMindContent(MindDetailActivity.this, MindDetailActivity.this.mind);
                                return true;
                            case R.id.setdefault:
                                showLoadingDialog();
                                NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(), NetworkManager.Enums.MindOperType.setDefault, mind, new NetworkManager.Callback<Mind>() {
                                    @Override
                                    public void onSucc(Mind obj) {
                                        if (destroyed) return;
                                        dismissDialog();
                                        showShortToast(R.string.opesucc);
                                        needRefresh = true;
                                        refresh();
                                    }

                                    @Override
                                    public void onError(int code, String msg, String trace) {
                                        dismissDialog();
                                        showShortToastMsg(msg);
                                    }
                                });
                                return true;
                            case R.id.draft:
                                showLoadingDialog();
                                // Turns the mind back into a draft and then opens main tab 2
                                // instead of reloading.
                                NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(), NetworkManager.Enums.MindOperType.draft, mind, new NetworkManager.Callback<Mind>() {
                                    @Override
                                    public void onSucc(Mind obj) {
                                        if (destroyed) return;
                                        dismissDialog();
                                        Navigator.openMainTab(MindDetailActivity.this, 2);
                                    }

                                    @Override
                                    public void onError(int code, String msg, String trace) {
                                        if (destroyed) return;
                                        dismissDialog();
                                        showShortToastMsg(msg);
                                    }
                                });
                                return true;
                            case R.id.share:
                                // Option 0 is a plain share. Option 1 needs is_create_lotus_group
                                // to be non-zero and hands the mind to SjhShareActivity. Option 2
                                // needs a publish id above 0 and an audio URL, otherwise a toast
                                // explains why it is refused.
                                CustomDialog.showItemsDialog(MindDetailActivity.this, new String[]{"普通分享", "定点思交会分享", "知音图分享"}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case 0:
                                                WeChatShare.shareMind(MindDetailActivity.this, mind);
                                                break;
                                            case 1:
                                                if (mind.getIs_create_lotus_group() != 0) {
                                                    Intent i = new Intent(MindDetailActivity.this, SjhShareActivity.class);
                                                    i.putExtra("data", mind);
                                                    startActivity(i);
                                                } else {
                                                    MindDetailActivity.this.showShortToastMsg("请先用本脑图生成道合群后再分享");
                                                }
                                                break;
                                            case 2:
                                                if (mind.getMind_publish_id() > 0 && !TextUtils.isEmpty(mind.getAudio_url())) {
                                                    Navigator.openAddShareTag(MindDetailActivity.this, mind);
                                                } else {
                                                    MindDetailActivity.this.showShortToastMsg("只有录音发行脑图才能分享知音图");
                                                }
                                                break;
                                        }
                                    }
                                });
                                return true;

                            case R.id.report:
                                Navigator.openInput(MindDetailActivity.this, R.string.report, 100, 0, "" + mind.getId());
                                return true;
                            case R.id.yuejue:
                                // Toggles the yu mark: a mind already of type 1 sends 0, and
                                // anything else sends 1. A type-2 mind therefore gets 1, which
                                // replaces jue with yu.
                                int off = mind.getDecision_type() == 1 ? 0 : 1;
                                CustomDialog.showDialog(MindDetailActivity.this, MindDetailActivity.this.getResources().getString(R.string.notice),
                                        "确认要" + item.getTitle() + "吗？", R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                MindDetailActivity.this.setDecision(off);
                                            }
                                        }, R.string.cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                return true;
                            case R.id.juece:
                                // Same toggle for jue: type 2 sends 0, and anything else sends 2.
                                int off2 = mind.getDecision_type() == 2 ? 0 : 2;
                                CustomDialog.showDialog(MindDetailActivity.this, MindDetailActivity.this.getResources().getString(R.string.notice),
                                        "确认要" + item.getTitle() + "吗？", R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                MindDetailActivity.this.setDecision(off2);
                                            }
                                        }, R.string.cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                return true;
                            case R.id.gongxian:
                                // Toggles the special reward between 1 and 0 from the current
                                // value.
                                int off3 = mind.getIs_special_reward() == 1 ? 0 : 1;
                                CustomDialog.showDialog(MindDetailActivity.this, MindDetailActivity.this.getResources().getString(R.string.notice),
                                        "确认要" + item.getTitle() + "吗？", R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                MindDetailActivity.this.setSpecialReward(off3);
                                            }
                                        }, R.string.cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                return true;
                            case R.id.freeze:
                                // A non-virtual author means freeze, which opens the picker at
                                // once. A virtual author means delete, which asks first. The item
                                // title set below follows the same test.
                                boolean freeze = mind.getUser().getIs_virtual() == 0;
                                if (freeze) {
                                    MindDetailActivity.this.freezeOrDelete(freeze);
                                } else {
                                    CustomDialog.showDialog(MindDetailActivity.this, MindDetailActivity.this.getResources().getString(R.string.notice),
                                            "确定要删除该脑图吗？", R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    MindDetailActivity.this.freezeOrDelete(freeze);
                                                }
                                            }, R.string.cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                }
                                return true;
                            case R.id.setquanxian:
                                Navigator.openTribalListForMind(MindDetailActivity.this, TribalListActivity.Mode.SetQuanxian, 1177, mind.getId());
                                return true;
                            case R.id.bindgroup:
                                Navigator.openSelGroup(MindDetailActivity.this, 1);
                                return true;
                            case R.id.check:
                                // lotus is only loaded for owners, so others would get the empty
                                // toast; non-owners have this item removed anyway.
                                if (lotus != null) {
                                    Navigator.openLotus(MindDetailActivity.this, mind, lotus);
                                } else {
                                    MindDetailActivity.this.showShortToast(R.string.lotusempty);
                                }
                                return true;
                            case R.id.infringement: {
                                // Passes the intent's myId and the mind id to the infringement
                                // screen.
                                Intent intent = new Intent(MindDetailActivity.this, InfringementActivity.class);
                                intent.putExtra("myId", myId);
                                intent.putExtra("data", mind.getId());
                                startActivity(intent);
                            }
                            return true;
                        }

                        // Items that are not matched are still reported as handled.
                        return true;
                    }
                });
                // The titles reflect the current state, so the confirmation dialogs, which quote
                // item.getTitle(), name the action that will actually run.
                popup.getMenu().findItem(R.id.yuejue).setTitle(mind.getDecision_type() == 1 ? "取消预决脑图" : "设置为预决脑图");
                popup.getMenu().findItem(R.id.juece).setTitle(mind.getDecision_type() == 2 ? "取消决策脑图" : "设置为决策脑图");
                popup.getMenu().findItem(R.id.gongxian).setTitle(mind.getIs_special_reward() == 1 ? "取消特别贡献奖脑图" : "设置为特别贡献奖脑图");
                popup.getMenu().findItem(R.id.freeze).setTitle(mind.getUser().getIs_virtual() == 0 ? "冻结" : "删除");
                popup.getMenu().findItem(R.id.bindgroup).setTitle(mind.getBinded_group() != null ? "更换群" : "绑定群");
                // Owners cannot report or claim infringement on their own mind, and an owner's
                // draft hides "draft". Non-owners lose the owner-only items.
                if (isOwner) {
                    popup.getMenu().removeItem(R.id.report);
                    popup.getMenu().removeItem(R.id.infringement);
                    if (isDraft) {
                        popup.getMenu().removeItem(R.id.draft);
                    }
                } else {
                    popup.getMenu().removeItem(R.id.check);
                    popup.getMenu().removeItem(R.id.setdefault);
                    popup.getMenu().removeItem(R.id.draft);
                    popup.getMenu().removeItem(R.id.relationview);
                    popup.getMenu().removeItem(R.id.mu);
                    popup.getMenu().removeItem(R.id.zi);
                    popup.getMenu().removeItem(R.id.bindgroup);
                }

                // Without the privilege flag, the five privilege items are removed whether or not
                // the user owns the mind.
                boolean settable = mind.getIs_privileges_setable() == 1;

                if (!settable) {
                    popup.getMenu().removeItem(R.id.setquanxian);
                    popup.getMenu().removeItem(R.id.yuejue);
                    popup.getMenu().removeItem(R.id.juece);
                    popup.getMenu().removeItem(R.id.gongxian);
                    popup.getMenu().removeItem(R.id.freeze);
                }
                popup.show();
                break;
            case R.id.title_left:
                exitWithConfirm();
                break;
            case R.id.docomment:
                // In right mode the raw text is sent untrimmed, possibly empty, with 1 for agree
                // or 0 for reject, the publish id and the message id. Success marks reviewed and
                // clears the input, and either outcome shows the server's message in a modal.
                if (rightMode) {
                    final String content = commentinput.getText().toString();
                    showLoadingDialog();

                    NetworkManager.getInstance().confirmMindRight(agreeMode ? 1 : 0, mindPubId, messageId, content,
                            new NetworkManager.Callback<ResponseData>() {
                                @Override
                                public void onSucc(final ResponseData obj) {
                                    dismissDialog();
                                    reviewed = true;
                                    commentinput.setText("");
                                    CustomDialog.showDialog(MindDetailActivity.this, MindDetailActivity.this.getResources().getString(R.string.notice),
                                            obj.getResmsg(), R.string.ikonwn, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }, -1, null);
                                }

                                @Override
                                public void onError(int code, String msg, String trace) {
                                    dismissDialog();
                                    CustomDialog.showDialog(MindDetailActivity.this, MindDetailActivity.this.getResources().getString(R.string.notice), msg,
                                            R.string.ikonwn, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }, -1, null);
                                }
                            });

                } else {
                    submitComment();
                }
                break;
            case R.id.button_left:
                // The input and send button stay disabled until agree or reject is chosen.
                // Pressing the other button before sending switches the choice.
                agreeMode = true;
                rejectMode = false;
                commentinput.setEnabled(true);
                docomment.setEnabled(true);
                commentinput.setHint("请输入同意脑图发行的理由");
                showKeyboardDelayed(commentinput);
                break;
            case R.id.button_right:
                agreeMode = false;
                rejectMode = true;
                commentinput.setEnabled(true);
                docomment.setEnabled(true);
                commentinput.setHint("请输入反对脑图发行的理由");
                showKeyboardDelayed(commentinput);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        exitWithConfirm();
    }

    /**
     * Stops audio first. In right mode without a review it asks and finishes without setting a
     * result. Otherwise a published mind the user has neither liked nor unliked gets a like
     * request that nothing waits for, and the screen returns RESULT_OK.
     */
    private void exitWithConfirm() {
        pauseAudio();
        if (rightMode) {
            if (!reviewed) {
                CustomDialog.showDialog(this, "提醒", "您还未完成确权，是否要退出", R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                return;
            }
        } else {
            if (mind != null && mind.is_publish()) {
                long userId = AppSession.currentUser.getId();
                // Having unliked also counts, so a user in the unlikes list sends nothing on exit.
                boolean liked = Mind.has(mind.getLikes(), userId) || Mind.has(mind.getUnlikes(), userId);
                if (!liked) {
                    NetworkManager.getInstance().operateMind(userId, mind.getId(), NetworkManager.Enums.MindActionType.like, null, -1,
                            new NetworkManager.Callback<Void>() {
                                @Override
                                public void onSucc(Void obj) {
                                }

                                @Override
                                public void onError(int code, String msg, String trace) {

                                }
                            });
                }
            }
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound, then the extras are read, the list and header are
        // built, the draft is restored, and refresh() starts the first load. initData only runs
        // when that load returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minddetail);
        ButterKnife.bind(this);

        // Configures the title bar: the title text, the back icon, the dropdown toggle that opens
        // the popup, and the edit label.
        ViewBinder.bindQuad(
                new ViewBinder.ItemSpec(true, -1, R.string.mind_detail, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_dropdown_toggle, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.edit, R.color.white),
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight, titleSubRight);

        // A mind extra is required; its status and owner are read at once. The long extras default
        // to 0 when they are absent.
        mind = (Mind) getIntent().getSerializableExtra("mind");
        rightMode = getIntent().getBooleanExtra("mind_right", false);
        mindPubId = getIntent().getLongExtra("mind_pub_id", 0l);
        messageId = getIntent().getLongExtra("message_id", 0);
        fromSearch = getIntent().getBooleanExtra("fromSearch", false);
        myId = getIntent().getLongExtra("myId", 0l);
        isDraft = mind.getStatus() == 2;
        isOwner = mind.getUser().getId() == AppSession.currentUser.getId();

        // The edit button is only shown for the owner's own draft; INVISIBLE keeps its space in
        // the bar.
        if (!isOwner || !isDraft) {
            titleSubRight.setVisibility(View.INVISIBLE);
        }

        commentAdapter = new MindCommentAdapter(this);
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(commentAdapter);

        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Owners also fetch the lotus, and both outcomes of that fetch adopt the loaded
                // mind and comments; an error leaves lotus as it was. The non-owner path checks
                // destroyed, applies the fromSearch content carry-over and rebinds.
                NetworkManager.Callback<Mind> loadCallback = new NetworkManager.Callback<Mind>() {

                    @Override
                    public void onSucc(final Mind obj) {

                        if (isOwner) {
                            NetworkManager.getInstance().getLotusView(AppSession.currentUser.getId(), MindDetailActivity.this.mind.getId(), null, new NetworkManager.Callback<Lotus>() {
                                @Override
                                public void onSucc(Lotus obj2) {
                                    if (destroyed) return;
                                    mind = obj;
                                    commentAdapter.getItems().clear();
                                    commentAdapter.getItems().addAll(obj.getComments());
                                    commentAdapter.notifyDataSetChanged();
                                    lotus = obj2;
                                    initData();
                                    list.refreshComplete();
                                    scrollToComments();
                                }

                                @Override
                                public void onError(int code, String msg, String trace) {
                                    if (destroyed) return;
                                    mind = obj;
                                    commentAdapter.getItems().clear();
                                    commentAdapter.getItems().addAll(obj.getComments());
                                    commentAdapter.notifyDataSetChanged();
                                    initData();
                                    list.refreshComplete();
                                    scrollToComments();
                                }
                            });
                            return;
                        }
                        if (destroyed) return;
                        if (fromSearch && MindDetailActivity.this.mind != null && obj != null) {
                            obj.setContents(MindDetailActivity.this.mind.getContents());
                        }
                        MindDetailActivity.this.mind = obj;
                        initData();
                        commentAdapter.getItems().clear();
                        commentAdapter.getItems().addAll(obj.getComments());
                        commentAdapter.notifyDataSetChanged();
                        list.refreshComplete();
                        scrollToComments();
                    }

                    @Override
                    public void onError(int code, String msg, String trace) {
                        if (destroyed) return;
                        MindDetailActivity.this.showShortToastMsg(msg);
                        list.refreshComplete();
                    }
                };
                // Right mode loads the mind together with its publish id; other modes load by mind
                // id only.
                if (MindDetailActivity.this.rightMode) {
                    NetworkManager.getInstance().getMindView(MindDetailActivity.this.mind.getId(), mindPubId, loadCallback);
                } else {
                    NetworkManager.getInstance().getMindView(MindDetailActivity.this.mind.getId(), loadCallback);
                }

            }
        });
        // The header must be inflated and attached before refresh() below, because the load ends
        // in initData, which reads headView.
        headView = LayoutInflater.from(this).inflate(R.layout.view_mind_head, null);
        com.github.jdsjlzx.util.RecyclerViewUtils.setHeaderView(list, headView);
        wrapperAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a comment fills the input with a reply prefix naming its author and puts
                // the caret after it.
                String starttext = "回复" + commentAdapter.getItems().get(position).getUser().getNickname() + ":";
                commentinput.setText(starttext);
                commentinput.setSelection(starttext.length());
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        initCommentWatcher();
        refresh();

        // Right mode shows the agree and reject bar and keeps the input disabled until one of them
        // is pressed.
        if (rightMode) {
            buttonGroup.setVisibility(View.VISIBLE);
            commentinput.setEnabled(false);
            docomment.setEnabled(false);
            docomment.setText("发送");
            buttonLeft.setText(R.string.agree);
            buttonRight.setText("反对");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes a pending auto-play so play() cannot run after destruction.
        getHandler().removeCallbacks(autoPlayTask);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reuses this instance for another mind. Ownership and the draft state are computed again,
        // auto-play is re-armed and a reload starts; rightMode, mindPubId, messageId and myId keep
        // the values from the first intent.
        super.onNewIntent(intent);
        mind = (Mind) intent.getSerializableExtra("mind");
        fromSearch = intent.getBooleanExtra("fromSearch", false);
        isDraft = mind.getStatus() == 2;
        isOwner = mind.getUser().getId() == AppSession.currentUser.getId();
        // Unlike onCreate, this also makes the button visible again when the new mind is the
        // owner's draft.
        titleSubRight.setVisibility(isOwner && isDraft ? View.VISIBLE : View.INVISIBLE);
        autoPlayed = false;
        refresh();
    }
}
