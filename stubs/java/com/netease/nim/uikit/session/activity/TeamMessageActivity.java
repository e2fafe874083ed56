/* Stand-in for the NetEase UIKit's TeamMessageActivity (not served): a team chat. It holds the team (kept up to
 * date from the SDK's team observers), the action-bar button row (with a team-info button), the message fragment
 * and the unread tip ("unreadCount" extra). Once the fragment's view exists it runs the app's team hooks
 * (updateToobar, updateTeamTopic, updateSaleProduct, updateUnionPay) for the team. */
package com.netease.nim.uikit.session.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nim.uikit.session.fragment.TeamMessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;

import java.util.List;

public class TeamMessageActivity extends BaseMessageActivity {
    protected Team team;
    protected TeamMessageFragment fragment;
    protected View unreadview;

    @Override
    protected MessageFragment createFragment() {
        fragment = new TeamMessageFragment();
        return fragment;
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unreadview = findViewById(R.id.uikit_unread_tip);
        int unread = getIntent().getIntExtra("unreadCount", 0);
        if (unread > 0) {
            ((TextView) unreadview).setText(unread + "条新消息");
            unreadview.setVisibility(View.VISIBLE);
            unreadview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                }
            });
        }
        TextView info = new TextView(this);
        info.setText("群信息");
        info.setTextColor(0xFFFFFFFF);
        info.setGravity(Gravity.CENTER);
        info.setPadding(24, 0, 24, 0);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the app's team card (its subclass of the UIKit's AdvancedTeamInfoActivity)
                SSAdvancedTeamInfoActivity.start(TeamMessageActivity.this, sessionId, team != null && team.isMyTeam());
            }
        });
        actionBarButtonView.addView(info, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        setTeam(TeamDataCache.getInstance().getTeamById(sessionId));
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamUpdateObserver, true);
        NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamRemoveObserver, true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fragment.setTeam(team);
        if (team != null) {
            updateToobar();
            updateTeamTopic();
            updateSaleProduct();
            updateUnionPay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamUpdateObserver, false);
        NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamRemoveObserver, false);
    }

    private void setTeam(Team team) {
        this.team = team;
        setSessionTitle(team == null ? sessionId : team.getName());
        fragment.setTeam(team);
    }

    /** Builds the action-bar buttons of the team. */
    protected void updateToobar() {
    }

    /** Shows the team's topic. */
    protected void updateTeamTopic() {
    }

    /** Shows the team's sale product. */
    protected void updateSaleProduct() {
    }

    /** Shows the team's union-pay strip. */
    protected void updateUnionPay() {
    }

    private final Observer<List<Team>> teamUpdateObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> teams) {
            for (Team t : teams) {
                if (t.getId().equals(sessionId)) {
                    setTeam(t);
                }
            }
        }
    };

    private final Observer<Team> teamRemoveObserver = new Observer<Team>() {
        @Override
        public void onEvent(Team t) {
            if (t.getId().equals(sessionId)) {
                setTeam(t);
            }
        }
    };
}
