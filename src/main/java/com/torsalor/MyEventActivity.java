/*
 * Hosts an EventView as the entire content view. Its EventHost sends toasts, loading dialogs and
 * activity launches back through this activity. Activity results are forwarded to the view, so
 * launches the view starts also return their results to it. The view is set up with the current
 * user's id.
 */
package com.torsalor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.quamelia.core.BaseActivity;
import com.torsalor.view.EventView;

import app.binding.AppSession;

public class MyEventActivity extends BaseActivity {

    public EventView eventView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the view after the base class handles it. The null check covers the
        // case where eventView has not been assigned.
        super.onActivityResult(requestCode, resultCode, data);
        if (eventView != null) {
            eventView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventView = new EventView(this, null);
        setContentView(eventView);

        eventView.setup(new EventView.EventHost() {

            @Override
            public Activity getActivity() {
                return MyEventActivity.this;
            }

            @Override
            public void showToast(int resId) {
                showShortToast(resId);
            }

            @Override
            public void launchActivity(Class cls, int requestCode) {
                MyEventActivity.this.openActivityForResult(cls, requestCode);
            }

            @Override
            public boolean isFinishing() {
                // Reports the base activity's destroyed flag, not Activity.isFinishing.
                return destroyed;
            }

            @Override
            public Dialog showLoadingDialog() {
                MyEventActivity.this.showLoadingDialog();
                // Returns the dialog field that showLoadingDialog has just filled, so the view can
                // hold and close it.
                return dialog;
            }

            @Override
            public void showShortToastMsg(String msg) {
                MyEventActivity.this.showShortToastMsg(msg);
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                MyEventActivity.this.startActivityForResult(intent, requestCode);
            }
        }, true, false, AppSession.currentUser.getId());
    }
}
