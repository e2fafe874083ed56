/*
 * Applies a page-0 group statistics answer to the container. It stores the result as the base for
 * load-more, replaces the adapter's rows, fills the date and summary labels, and ends the refresh.
 * On error it shows the message and ends the refresh.
 */
package com.torsalor.view;

import com.torsalor.bean.Group;

import app.util.DecimalUtils;
import app.data.NetworkManager;

public class GroupStatCallback implements NetworkManager.Callback<Group.GroupMindStatistics> {
    public final GroupRefreshListener refresh;

    public GroupStatCallback(GroupRefreshListener refresh) {
        this.refresh = refresh;
    }

    @Override
    public void onSucc(Group.GroupMindStatistics statistics) {
        // All view work is skipped once the activity is destroyed, and the refresh indicator is
        // then left as it is.
        if (MindStaContainer.getActivity(refresh.container).destroyed) return;
        // Replacing the stored statistics also changes the reference a pending load-more compares
        // against, so an older page still in flight is dropped.
        MindStaContainer.setGroupStatistics(refresh.container, statistics);
        MindStaContainer.getGroupAdapter(refresh.container).setItems(MindStaContainer.getGroupStatistics(refresh.container).getList());
        refresh.container.shisuanTime.setText(statistics.getDate());

        // isScore picks the score totals or the count totals for the two summary labels.
        boolean isS = refresh.isScore;
        if(isS) {
            refresh.container.shisuanC1.setText("脑图积分：" + DecimalUtils.formatDouble(statistics.getTotal_mind_score()));
            refresh.container.shisuanC2.setText("人均脑图积分：" + DecimalUtils.formatDouble(statistics.getAvg_mind_score()));
        } else {
            refresh.container.shisuanC1.setText("脑图总数：" + DecimalUtils.formatInt(statistics.getTotal_mind_count()));
            refresh.container.shisuanC2.setText("人均脑图数：" + DecimalUtils.formatDouble(statistics.getAvg_mind_count()));
        }

        refresh.container.list.refreshComplete();
    }

    @Override
    public void onError(int code, String msg, String detail) {
        if (MindStaContainer.getActivity(refresh.container).destroyed) return;
        MindStaContainer.getActivity(refresh.container).showShortToastMsg(msg);
        refresh.container.list.refreshComplete();
    }
}
