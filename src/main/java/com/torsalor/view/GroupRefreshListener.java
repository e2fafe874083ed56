/*
 * Handles pull-to-refresh in group mode by requesting page 0 of group statistics with the
 * container's current groupParams and companyId, then handing the answer to a GroupStatCallback
 * that carries isScore.
 */
package com.torsalor.view;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

import app.data.NetworkManager;

public class GroupRefreshListener implements OnRefreshListener {
    public final boolean isScore;
    public final MindStaContainer container;

    public GroupRefreshListener(MindStaContainer container, boolean isScore) {
        this.container = container;
        this.isScore = isScore;
    }

    @Override
    public void onRefresh() {
        // Reads the live params array on every refresh, so confirmed filters and the trial toggle
        // both take effect here.
        NetworkManager.getInstance().getGroupMindStatistics(0, (Integer) MindStaContainer.getGroupParams(container)[0],
                (String) MindStaContainer.getGroupParams(container)[1], MindStaContainer.getCompanyId(container),
                (String) MindStaContainer.getGroupParams(container)[2], (Integer) MindStaContainer.getGroupParams(container)[3],
                new GroupStatCallback(this));
    }
}
