/*
 * Adds a collection button to the chat input panel. Tapping it opens CollectActivity for a result,
 * with a flag marking the launch as coming from the chat, and uses request code 3456 so the host
 * activity can recognise the reply.
 */
package com.netease.nim.demo.session.action;

import android.content.Intent;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.torsalor.CollectActivity;
import com.torsalor.R;

public class CollectionAction extends BaseAction {

    public CollectionAction() {
        super(R.mipmap.action_collect, R.string.action_collect);
    }

    @Override
    public void onClick() {
        if (getContainer() != null && getContainer().activity != null) {
            Intent intent = new Intent(getContainer().activity, CollectActivity.class);
            intent.putExtra("from_im", true);
            getContainer().activity.startActivityForResult(intent, 3456);
        }
    }
}
