/*
 * Click handler for a confirm-receipt button. It carries the activity, the order and the
 * completion action, and asks the user to confirm first.
 */
package com.torsalor;

import android.view.View;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Order;

public final class ConfirmReceiptClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Order order;
    public final Runnable onDone;

    public ConfirmReceiptClickListener(BaseActivity activity, Order order, Runnable onDone) {
        this.activity = activity;
        this.order = order;
        this.onDone = onDone;
    }

    @Override
    public void onClick(View view) {
        // ConfirmReceiptTask runs only after the user confirms, and it gets this listener so the
        // callback can reach the activity and onDone.
        OrderDetailActivity.showConfirm(activity, "您确定已收到购买的宝贝了吗？", new ConfirmReceiptTask(this));
    }
}
