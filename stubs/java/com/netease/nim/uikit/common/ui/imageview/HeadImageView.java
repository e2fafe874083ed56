/* Stand-in for the NetEase UIKit's HeadImageView (not served): shows an account's avatar or a team's icon, loaded
 * with Glide from its URL, over a plain grey placeholder. */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class HeadImageView extends ImageViewEx {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The avatar at this URL. */
    public void loadSelectAvatar(String url) {
        load(url, 0xFFB0BEC5);
    }

    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(account);
        load(info == null ? null : info.getAvatar(), 0xFFB0BEC5);
    }

    public void loadTeamIconByTeam(Team team) {
        load(team == null ? null : team.getIcon(), 0xFF90CAF9);
    }

    private void load(String url, int placeholder) {
        ColorDrawable empty = new ColorDrawable(placeholder);
        setImageDrawable(empty);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext().getApplicationContext()).load(url).placeholder(empty).into(this);
        }
    }
}
