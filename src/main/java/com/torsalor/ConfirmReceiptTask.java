/*
 * Runs after confirmation: it shows the loading dialog, then sends the confirm-receipt request for
 * the listener's order id.
 */
package com.torsalor;

import app.data.NetworkManager;

public class ConfirmReceiptTask implements Runnable {
    public final ConfirmReceiptClickListener clickListener;

    public ConfirmReceiptTask(ConfirmReceiptClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.showLoadingDialog();
        // The callback keeps this task and uses it to get back to the listener's activity and
        // onDone.
        NetworkManager.getInstance().confirmOrderReceipt(clickListener.order.getId(), new ConfirmReceiptCallback(this));
    }
}
