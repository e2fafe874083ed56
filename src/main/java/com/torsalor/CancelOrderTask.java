/*
 * Runs after confirmation: it shows the loading dialog, then sends the cancel request for the
 * listener's order id.
 */
package com.torsalor;

import app.data.NetworkManager;

public class CancelOrderTask implements Runnable {
    public final CancelOrderClickListener clickListener;

    public CancelOrderTask(CancelOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.showLoadingDialog();
        // The callback keeps this task and uses it to get back to the listener's activity and
        // onDone.
        NetworkManager.getInstance().cancelOrder(clickListener.order.getId(), new CancelOrderCallback(this));
    }
}
