/* Stand-in for the NetEase demo's SessionListFragment (not served): the chat tab: my sessions from the IM SDK,
 * latest first, each with its last message and unread count, then my teams that have no message yet. A tap opens
 * the chat. It refreshes when shown and when sessions or teams change, and posts the total unread count as the
 * sticky ErrorCodeHolder event the main screen's badge reads. */
package com.netease.nim.demo.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.extension.RpAttachment;
import com.netease.nim.demo.session.extension.ShareAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.binding.wechat.ErrorCodeHolder;

public class SessionListFragment extends MainTabFragment {
    private final List<Object> sessions = new ArrayList<>();
    private final SessionAdapter adapter = new SessionAdapter();
    private TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(sessions.get(position));
            }
        });
        root.addView(list);
        emptyText = new TextView(inflater.getContext());
        emptyText.setText("暂无会话");
        root.addView(emptyText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, true);
        NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamRemoveObserver, true);
        return root;
    }

    @Override
    protected void onInit() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, false);
        NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamRemoveObserver, false);
    }

    private void refresh() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                sessions.clear();
                Set<String> teamsShown = new HashSet<>();
                if (recents != null) {
                    for (RecentContact recent : recents) {
                        sessions.add(recent);
                        if (recent.getSessionType() == SessionTypeEnum.Team) {
                            teamsShown.add(recent.getContactId());
                        }
                    }
                }
                for (Team team : TeamDataCache.getInstance().getAllTeams()) {
                    if (!teamsShown.contains(team.getId())) {
                        sessions.add(team);
                    }
                }
                adapter.notifyDataSetChanged();
                if (emptyText != null) {
                    emptyText.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
                }
                EventBus.getDefault().postSticky(new ErrorCodeHolder(NIMClient.getService(MsgService.class).getTotalUnreadCount()));
            }
        });
    }

    private void open(Object session) {
        if (session instanceof Team) {
            SessionHelper.startTeamSession(getActivity(), ((Team) session).getId());
            return;
        }
        RecentContact recent = (RecentContact) session;
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            SessionHelper.startTeamSession(getActivity(), recent.getContactId(), recent.getUnreadCount());
        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
            SessionHelper.startP2PSession(getActivity(), recent.getContactId());
        }
    }

    /** The last message in a few words. */
    private static String digest(RecentContact recent) {
        String text;
        switch (recent.getMsgType()) {
            case text:
                text = recent.getContent();
                break;
            case image:
                text = "[图片]";
                break;
            case tip:
                text = TextUtils.isEmpty(recent.getContent()) ? "[提醒]" : recent.getContent();
                break;
            case notification:
                text = "[群通知]";
                break;
            default:
                if (recent.getAttachment() instanceof RpAttachment) {
                    text = "[知红包] " + ((RpAttachment) recent.getAttachment()).getRemark();
                } else if (recent.getAttachment() instanceof ShareAttachment) {
                    text = "[分享] " + ((ShareAttachment) recent.getAttachment()).getTitle();
                } else {
                    text = "[消息]";
                }
        }
        String from = recent.getFromAccount();
        if (recent.getSessionType() == SessionTypeEnum.Team && from != null && !from.equals(NimUIKit.getAccount())) {
            text = TeamDataCache.getInstance().getTeamMemberDisplayName(recent.getContactId(), from) + ": " + text;
        }
        return text;
    }

    private class SessionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sessions.size();
        }

        @Override
        public Object getItem(int position) {
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object session = sessions.get(position);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ScreenUtil.dip2px(10);
            row.setPadding(pad, pad, pad, pad);
            HeadImageView head = new HeadImageView(parent.getContext());
            row.addView(head, ScreenUtil.dip2px(44), ScreenUtil.dip2px(44));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView name = new TextView(parent.getContext());
            name.setTextColor(0xFF333333);
            name.setTextSize(16);
            TextView content = new TextView(parent.getContext());
            content.setSingleLine(true);
            texts.addView(name);
            texts.addView(content);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView time = new TextView(parent.getContext());
            time.setTextSize(12);
            row.addView(time);
            TextView unread = new TextView(parent.getContext());
            unread.setTextColor(0xFFFFFFFF);
            unread.setBackgroundColor(0xFFFF3B30);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            row.addView(unread);
            if (session instanceof Team) {
                Team team = (Team) session;
                head.loadTeamIconByTeam(team);
                name.setText(team.getName());
                unread.setVisibility(View.GONE);
                return row;
            }
            RecentContact recent = (RecentContact) session;
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                head.loadTeamIconByTeam(TeamDataCache.getInstance().getTeamById(recent.getContactId()));
                name.setText(TeamDataCache.getInstance().getTeamName(recent.getContactId()));
            } else {
                head.loadBuddyAvatar(recent.getContactId());
                name.setText(NimUserInfoCache.getInstance().getUserDisplayName(recent.getContactId()));
            }
            content.setText(digest(recent));
            time.setText(DateUtils.isToday(recent.getTime()) ? DateFormat.format("HH:mm", recent.getTime())
                    : DateFormat.format("MM-dd", recent.getTime()));
            unread.setText(String.valueOf(recent.getUnreadCount()));
            unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            return row;
        }
    }

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            refresh();
        }
    };

    private final Observer<List<Team>> teamObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> teams) {
            refresh();
        }
    };

    private final Observer<Team> teamRemoveObserver = new Observer<Team>() {
        @Override
        public void onEvent(Team team) {
            refresh();
        }
    };
}
