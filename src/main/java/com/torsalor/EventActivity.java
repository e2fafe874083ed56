/*
 * Hosts an EventView, built in code with no layout, as the screen's entire content. An EventHost
 * bridges the view to this activity for toasts, the loading dialog, launching activities and the
 * destroyed state. Results from activities the view starts come back through onActivityResult and
 * are forwarded to it.
 */
package com.torsalor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.quamelia.core.BaseActivity;
import com.torsalor.view.EventView;

import app.binding.AppSession;

public class EventActivity extends BaseActivity {

    public EventView eventView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // eventView is assigned in onCreate; a result that arrives while it is still null is
        // dropped.
        if (eventView != null) {
            eventView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventView = new EventView(this, null);
        // The host is passed together with two false flags and the current user's id, taken from
        // AppSession.
        eventView.setup(new EventView.EventHost() {
            @Override
            public Activity getActivity() {
                return EventActivity.this;
            }

            @Override
            public void showToast(int messageId) {
                showShortToast(messageId);
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                EventActivity.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public void launchActivity(Class clazz, int param) {
                EventActivity.this.openActivityForResult(clazz, param);
            }

            @Override
            public boolean isFinishing() {
                // Reports the base activity's destroyed flag rather than Activity.isFinishing.
                return EventActivity.this.destroyed;
            }

            @Override
            public Dialog showLoadingDialog() {
                EventActivity.this.showLoadingDialog();
                // Returns the base class's dialog field after showLoadingDialog has run.
                return EventActivity.this.dialog;
            }

            @Override
            public void showShortToastMsg(String message) {
                EventActivity.this.showShortToastMsg(message);
            }
        }, false, false, AppSession.currentUser.getId());

        setContentView(eventView);
    }

}
