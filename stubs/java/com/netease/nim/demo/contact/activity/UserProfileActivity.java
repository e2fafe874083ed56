/* Stand-in for the NetEase demo's UserProfileActivity (not served): the profile of the account in extra "account"
 * (layout user_profile_activity through the app's UserProfileBinding; "team" is the team a subclass adds the user
 * to): avatar, name, account, gender, birthday and signature from the IM SDK, and for other accounts: chat, add or
 * remove as friend, and the black-list switch. */
package com.netease.nim.demo.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.ui.binding2.UserProfileBinding;
import app.ui.binding2.UserProfileItemBinding;

public class UserProfileActivity extends UI {
    protected String account;
    protected Team team;
    private UserProfileBinding binding;
    private CheckBox blackList;

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("account");
        team = (Team) getIntent().getSerializableExtra("team");
        binding = UserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("个人资料");
        boolean self = account.equals(NimUIKit.getAccount());
        binding.operateLayout.setVisibility(self ? View.GONE : View.VISIBLE);
        binding.groupOperateLayout.setVisibility(View.GONE);
        binding.groupAddBuddyButton.setVisibility(View.GONE);
        binding.saleInfoGroup.setVisibility(View.GONE);
        binding.reportButton.setVisibility(View.GONE);
        binding.aliasRow.getRoot().setVisibility(View.GONE);
        binding.phoneRow.getRoot().setVisibility(View.GONE);
        binding.emailRow.getRoot().setVisibility(View.GONE);
        binding.beginChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionHelper.startP2PSession(UserProfileActivity.this, account);
            }
        });
        binding.addBuddyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act(friends().addFriend(new AddFriendData(account, VerifyType.DIRECT_ADD, null)), "已添加好友");
            }
        });
        binding.removeBuddyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act(friends().deleteFriend(account), "已删除好友");
            }
        });
        blackList = new CheckBox(this);
        blackList.setText("加入黑名单");
        binding.toggleLayout.addView(blackList);
        binding.toggleLayout.setVisibility(self ? View.GONE : View.VISIBLE);
        updateButtons();
        blackList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked != friends().isInBlackList(account)) {
                    act(isChecked ? friends().addToBlackList(account) : friends().removeFromBlackList(account),
                            isChecked ? "已加入黑名单" : "已移出黑名单");
                }
            }
        });
        NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(account);
        if (info != null) {
            show(info);
        } else {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallbackWrapper<NimUserInfo>() {
                @Override
                public void onResult(int code, NimUserInfo result, Throwable exception) {
                    if (result != null) {
                        show(result);
                    } else {
                        binding.userName.setText(account);
                    }
                }
            });
        }
    }

    private static FriendService friends() {
        return NIMClient.getService(FriendService.class);
    }

    private void act(InvocationFuture<Void> future, final String done) {
        future.setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                Toast.makeText(UserProfileActivity.this, code == 200 ? done : "操作失败：" + code, Toast.LENGTH_SHORT).show();
                updateButtons();
            }
        });
    }

    private void updateButtons() {
        boolean friend = friends().isMyFriend(account);
        binding.addBuddyButton.setVisibility(friend ? View.GONE : View.VISIBLE);
        binding.removeBuddyButton.setVisibility(friend ? View.VISIBLE : View.GONE);
        blackList.setChecked(friends().isInBlackList(account));
    }

    private void show(NimUserInfo info) {
        binding.userHeadImage.loadSelectAvatar(info.getAvatar());
        binding.userName.setText(TextUtils.isEmpty(info.getName()) ? account : info.getName());
        binding.userAccount.setText("帐号：" + account);
        binding.userNick.setVisibility(View.GONE);
        binding.genderImage.setVisibility(info.getGenderEnum() == GenderEnum.UNKNOWN ? View.GONE : View.VISIBLE);
        binding.genderImage.setContentDescription(info.getGenderEnum() == GenderEnum.MALE ? "男" : "女");
        row(binding.birthdayRow, "生日", info.getBirthday());
        row(binding.signatureRow, "签名", info.getSignature());
    }

    private static void row(UserProfileItemBinding row, String name, String value) {
        row.attribute.setText(name);
        row.value.setText(value);
        row.getRoot().setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
