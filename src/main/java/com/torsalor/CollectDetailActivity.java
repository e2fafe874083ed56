/*
 * Shows one saved item passed in the "collect" intent extra. A popup menu lets the user forward
 * its text to a single contact or to a team, or delete the item on the server. onCreate fills the
 * avatar, title, saved time and content views from that Collect, which stays in the collect field
 * for later actions. Forwarding takes two steps: a menu choice launches a picker for a result,
 * then onActivityResult builds a text message from the content and sends it through the NIM
 * message service. Deleting reports RESULT_OK to the caller before closing.
 */
package com.torsalor;

import androidx.appcompat.widget.PopupMenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.main.activity.TeamListActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torsalor.bean.Collect;
import com.torsalor.network.ResponseData;

import com.bumptech.glide.Glide;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.DateFormatter;
import app.im.team.ViewBinder;

import java.util.ArrayList;

public class CollectDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;

    /**
     * Set once in onCreate from the intent and read later by onActivityResult and the delete call.
     * onCreate uses it without a null check, so callers must always pass the extra.
     */
    private Collect collect;
    /**
     * Request code for the single-contact picker; the team picker uses 1127 instead.
     */
    private final static int REQUEST_SELECT_CONTACT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collecctdetail);
        ButterKnife.bind(this);

        ViewBinder.bindQuad(
                new ViewBinder.ItemSpec(true, -1, R.string.collect_detail, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_dropdown_toggle, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.edit, R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight, titleSubRight
        );

        // INVISIBLE, not GONE, hides the view while keeping its layout space.
        titleSubRight.setVisibility(View.INVISIBLE);

        collect = (Collect) getIntent().getSerializableExtra("collect");
        // The avatar loads only for a non-empty URL and goes through CircleTransformation.
        // Otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(collect.getAvatar())) {
            Glide.with(this).load(collect.getAvatar()).transform(new CircleTransformation(this, 0, getResources().getColor(R.color.white))).into(avatar);
        }
        title.setText(collect.getTitle());
        // The create time is formatted with a year-month-day pattern and shown after a fixed
        // label.
        time.setText("收藏于" + DateFormatter.formatWithPattern(collect.getCreate_time(), "yyyy年MM月dd日"));
        content.setText(collect.getContent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1127 == requestCode && Activity.RESULT_OK == resultCode) {
            // The string in the "data" extra becomes the session id of a Team-type text message
            // carrying the saved content.
            String id = data.getStringExtra("data");
            IMMessage imMessage = MessageBuilder.createTextMessage(id, SessionTypeEnum.Team, collect.getContent());
            // The false argument is sendMessage's resend flag, so this counts as a fresh send; the
            // success toast appears at once, without waiting for the SDK to report delivery.
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
            showShortToast(R.string.forward_succ);
        }

        if (REQUEST_SELECT_CONTACT == requestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<String> accountList = data.getStringArrayListExtra("RESULT_DATA");
            // A missing or empty selection returns silently; only the first account is used, in
            // line with maxSelectNum = 1.
            if (accountList == null || accountList.isEmpty()) {
                return;
            }
            IMMessage imMessage = MessageBuilder.createTextMessage(accountList.get(0), SessionTypeEnum.P2P, collect.getContent());
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
            showShortToast(R.string.forward_succ);

        }
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                exit();
                break;
            case R.id.title_right:
                // The menu is built anew on each tap and anchored to the tapped title view.
                PopupMenu popup = new PopupMenu(this, view);
                popup.getMenuInflater().inflate(R.menu.collect_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.p2p:
                                // The picker is set up for a single pick among buddies, returning
                                // to REQUEST_SELECT_CONTACT.
                                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                                option.title = "选择转发的人";
                                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                                option.multi = false;
                                option.maxSelectNum = 1;
                                NimUIKit.startContactSelect(CollectDetailActivity.this, option, REQUEST_SELECT_CONTACT);
                                break;
                            case R.id.group:
                                // The team picker is started with request code 1127, which
                                // onActivityResult matches; 131074 is passed as given.
                                TeamListActivity.select(CollectDetailActivity.this, 131074, 1127);
                                break;
                            case R.id.delete:
                                showLoadingDialog();
                                NetworkManager.getInstance().deleteCollect(collect.getId(), new NetworkManager.Callback<ResponseData>() {
                                    @Override
                                    public void onSucc(ResponseData data) {
                                        // Replies that arrive after the screen is destroyed are
                                        // ignored, so no dialog or result is touched then.
                                        if (destroyed) return;
                                        dismissDialog();
                                        showShortToastMsg(data.getResmsg());
                                        // RESULT_OK with no data lets a caller that opened this
                                        // screen for a result see that the item was deleted.
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }

                                    @Override
                                    public void onError(int code, String msg, String data) {
                                        if (destroyed) return;
                                        dismissDialog();
                                        showShortToastMsg(msg);
                                    }
                                });
                                break;
                        }
                        // Every menu item is reported as handled, including ids with no case
                        // above.
                        return true;
                    }
                });
                popup.show();

                break;
        }
    }

    /**
     * Single exit path shared by the back arrow and the system back key. onBackPressed does not
     * call super, so any extra back behaviour belongs here.
     */
    private void exit() {
        finish();
    }

    @Override
    public void onBackPressed() {
        exit();
    }
}
