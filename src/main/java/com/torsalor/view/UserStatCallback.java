/*
 * Applies a page-0 user statistics answer to the container. It stores the result as the base for
 * load-more, fills the date and the two summary labels, replaces the adapter's rows and ends the
 * refresh. On error it shows the message and ends the refresh.
 */
package com.torsalor.view;

import com.torsalor.bean.User;

import app.util.DecimalUtils;
import app.data.NetworkManager;

public class UserStatCallback implements NetworkManager.Callback<User.UserMindStatistics> {
    public final UserRefreshListener refresh;

    public UserStatCallback(UserRefreshListener refresh) {
        this.refresh = refresh;
    }

    @Override
    public void onSucc(User.UserMindStatistics statistics) {
        // Once the activity is destroyed nothing is touched, including the refresh indicator.
        if (MindStaContainer.getActivity(refresh.container).destroyed) return;
        // Storing the new object also changes the reference a pending user load-more compares
        // against, so an older page still in flight is dropped.
        MindStaContainer.setUserStatistics(refresh.container, statistics);
        refresh.container.shisuanTime.setText(statistics.getDate());

        // isScore chooses between the score totals and the count totals for shisuanC1 and
        // shisuanC2.
        boolean isS = refresh.isScore;
        if(isS) {
            refresh.container.shisuanC1.setText("脑图积分：" + DecimalUtils.formatDouble(statistics.getTotal_mind_score()));
            refresh.container.shisuanC2.setText("人均脑图积分：" + DecimalUtils.formatDouble(statistics.getAvg_mind_score()));
        } else {
            refresh.container.shisuanC1.setText("脑图总数：" + DecimalUtils.formatInt(statistics.getTotal_mind_count()));
            refresh.container.shisuanC2.setText("人均脑图数：" + DecimalUtils.formatInt(statistics.getAvg_mind_count()));
        }

        // The rows come from the object just stored, so the adapter shows the same page that
        // load-more will continue from.
        MindStaContainer.getUserAdapter(refresh.container).setItems(MindStaContainer.getUserStatistics(refresh.container).getList());
        refresh.container.list.refreshComplete();
    }

    @Override
    public void onError(int code, String msg, String detail) {
        if (MindStaContainer.getActivity(refresh.container).destroyed) return;
        MindStaContainer.getActivity(refresh.container).showShortToastMsg(msg);
        refresh.container.list.refreshComplete();
    }
}
