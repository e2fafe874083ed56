/* Stand-in for the NetEase demo's AddFriendActivity (not served): finds an account by its IM account and opens its
 * profile; with a team (extra "team") it opens the app's profile that adds the user to that team. */
package com.netease.nim.demo.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.torsalor.R;
import com.torsalor.SSUserProfileActivity;

public class AddFriendActivity extends UI {
    private Team team;

    public static void start(Context context, Team team) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("team", team);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        team = (Team) getIntent().getSerializableExtra("team");
        setContentView(R.layout.uikit_list_activity);
        TitleBar.bind(this, team == null ? "添加好友" : "邀请入群");
        findView(R.id.uikit_search_bar).setVisibility(View.VISIBLE);
        findView(R.id.uikit_empty).setVisibility(View.GONE);
        final EditText input = findView(R.id.uikit_search);
        input.setHint("请输入帐号");
        findView(R.id.uikit_search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = input.getText().toString().trim();
                if (!TextUtils.isEmpty(account)) {
                    query(account);
                }
            }
        });
    }

    private void query(final String account) {
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallbackWrapper<NimUserInfo>() {
            @Override
            public void onResult(int code, NimUserInfo user, Throwable exception) {
                if (user == null) {
                    Toast.makeText(AddFriendActivity.this, "该用户不存在", Toast.LENGTH_SHORT).show();
                } else if (team != null) {
                    SSUserProfileActivity.start(AddFriendActivity.this, account, team);
                } else {
                    UserProfileActivity.start(AddFriendActivity.this, account);
                }
            }
        });
    }
}
