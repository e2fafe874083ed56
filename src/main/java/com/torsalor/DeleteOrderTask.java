/*
 * Runs after confirmation: it shows the loading dialog, then sends the delete request for the
 * listener's order id.
 */
package com.torsalor;

import app.data.NetworkManager;

public class DeleteOrderTask implements Runnable {
    public final DeleteOrderClickListener clickListener;

    public DeleteOrderTask(DeleteOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.showLoadingDialog();
        // The callback keeps this task and uses it to get back to the listener's activity and
        // onDone.
        NetworkManager.getInstance().deleteOrder(clickListener.order.getId(), new DeleteOrderCallback(this));
    }
}
