/* Stand-in for the NetEase demo's BlackListActivity (not served): the accounts on my black list (layout
 * black_list_activity and its rows, through the app's bindings), each with a button that takes it off. */
package com.netease.nim.demo.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;

import app.ui.binding2.BlackListActivityBinding;
import app.ui.binding2.BlackListItemBinding;

public class BlackListActivity extends UI {
    private ArrayAdapter<String> adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlackListActivityBinding binding = BlackListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("黑名单");
        binding.notifyBar.getRoot().setVisibility(View.GONE);
        adapter = new ArrayAdapter<String>(this, 0, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                BlackListItemBinding row = BlackListItemBinding.inflate(getLayoutInflater(), parent, false);
                final String account = getItem(position);
                row.headImage.loadBuddyAvatar(account);
                row.account.setText(NimUserInfoCache.getInstance().getUserDisplayName(account));
                row.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NIMClient.getService(FriendService.class).removeFromBlackList(account)
                                .setCallback(new RequestCallbackWrapper<Void>() {
                                    @Override
                                    public void onResult(int code, Void result, Throwable exception) {
                                        refresh();
                                    }
                                });
                    }
                });
                return row.getRoot();
            }
        };
        binding.blackListView.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        adapter.clear();
        adapter.addAll(NIMClient.getService(FriendService.class).getBlackList());
    }
}
