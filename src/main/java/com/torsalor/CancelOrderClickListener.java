/*
 * Click handler for a cancel button. It carries the activity, the order and the completion action,
 * and asks the user to confirm before anything is sent.
 */
package com.torsalor;

import android.view.View;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Order;

public final class CancelOrderClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Order order;
    public final Runnable onDone;

    public CancelOrderClickListener(BaseActivity activity, Order order, Runnable onDone) {
        this.activity = activity;
        this.order = order;
        this.onDone = onDone;
    }

    @Override
    public void onClick(View view) {
        // CancelOrderTask runs only if the user confirms, and it gets this listener so the
        // callback can reach the activity and onDone.
        OrderDetailActivity.showConfirm(activity, "您确认要取消该订单吗? 取消前请先与卖家线下联系。)", new CancelOrderTask(this));
    }
}
