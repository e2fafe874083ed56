/*
 * Reports the reply to a cancel request sent by CancelOrderTask on the activity reached through
 * task.clickListener. On success it also runs the listener's onDone.
 */
package com.torsalor;

import com.torsalor.network.ResponseData;

import app.data.NetworkManager;

public class CancelOrderCallback implements NetworkManager.Callback<ResponseData> {
    public final CancelOrderTask task;

    public CancelOrderCallback(CancelOrderTask task) {
        this.task = task;
    }

    @Override
    public void onSucc(ResponseData data) {
        // Does no UI work once the activity is flagged destroyed, because the reply can arrive
        // after the screen has closed.
        if (task.clickListener.activity.destroyed) {
            return;
        }
        task.clickListener.activity.dismissDialog();
        task.clickListener.activity.showShortToastMsg(data.getResmsg());
        task.clickListener.onDone.run();
    }

    @Override
    public void onError(int code, String message, String errmsg) {
        if (task.clickListener.activity.destroyed) {
            return;
        }
        task.clickListener.activity.dismissDialog();
        // Only the message argument is shown, not errmsg.
        task.clickListener.activity.showShortToastMsg(message);
    }
}
