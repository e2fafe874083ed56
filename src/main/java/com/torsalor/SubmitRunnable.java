/*
 * Sends company info for ServiceManagerActivity. run posts the group's IM team id, the name
 * captured at construction and the activity's uploaded URL as read at that moment, so after an
 * upload it carries the new URL.
 */
package com.torsalor;

import app.data.NetworkManager;

class SubmitRunnable implements Runnable {
    final ServiceManagerActivity activity;
    final String companyName;

    public SubmitRunnable(ServiceManagerActivity activity, String companyName) {
        this.activity = activity;
        this.companyName = companyName;
    }

    @Override
    public void run() {
        NetworkManager.getInstance().submitCompanyInfo(
                activity.getGroup().getIm_team_id(),
                companyName, activity.getUploadedUrl(),
                new SubmitCallback(this));
    }
}
