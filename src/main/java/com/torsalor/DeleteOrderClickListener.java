/*
 * Click handler for a delete button. It carries the activity, the order and the completion action,
 * and warns that deletion cannot be undone before anything runs.
 */
package com.torsalor;

import android.view.View;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Order;

public final class DeleteOrderClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Order order;
    public final Runnable onDone;

    public DeleteOrderClickListener(BaseActivity activity, Order order, Runnable onDone) {
        this.activity = activity;
        this.order = order;
        this.onDone = onDone;
    }

    @Override
    public void onClick(View view) {
        // DeleteOrderTask runs only if the user confirms, and it gets this listener so the
        // callback can reach the activity and onDone.
        OrderDetailActivity.showConfirm(activity, "订单删除后不可恢复，确定要删除该订单吗？", new DeleteOrderTask(this));
    }
}
