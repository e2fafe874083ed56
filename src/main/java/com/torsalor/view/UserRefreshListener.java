/*
 * Handles pull-to-refresh in user mode by requesting page 0 of user statistics with the
 * container's current userParams, orgCode and companyId, then handing the answer to a
 * UserStatCallback that carries isScore.
 */
package com.torsalor.view;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

import app.data.NetworkManager;

public class UserRefreshListener implements OnRefreshListener {
    public final boolean isScore;
    public final MindStaContainer container;

    public UserRefreshListener(MindStaContainer container, boolean isScore) {
        this.container = container;
        this.isScore = isScore;
    }

    @Override
    public void onRefresh() {
        // The live array is read on each refresh, and the argument order matches the user
        // load-more call: keyword, type, 0, company text, orgCode, trial flag, companyId.
        NetworkManager.getInstance().getUserMindStatistics(0, (String) MindStaContainer.getUserParams(container)[1], (Integer) MindStaContainer.getUserParams(container)[0],
                0, (String) MindStaContainer.getUserParams(container)[2], MindStaContainer.getOrgCode(container),
                (Integer) MindStaContainer.getUserParams(container)[3], MindStaContainer.getCompanyId(container), new UserStatCallback(this));
    }
}
