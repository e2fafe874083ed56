/*
 * Hosts an EventView as the whole screen and passes it the event id from the "id" extra. It also
 * passes an EventHost that routes the view's toasts, dialogs and activity launches back through
 * this activity. Results of activities the view starts arrive in onActivityResult and are
 * forwarded to the view, which is why the view is kept in a field.
 */
package com.torsalor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.quamelia.core.BaseActivity;
import com.torsalor.view.EventView;

public class SelectEventActivity extends BaseActivity {
    private long eventId;
    public EventView eventView;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the view exists; it is created in onCreate.
        if(eventView != null) {
            eventView.handleActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventView = new EventView(this, null);
        setContentView(eventView);
        // Defaults to 0 when the extra is missing.
        eventId = getIntent().getLongExtra("id", 0);
        eventView.setup(new EventView.EventHost() {
            @Override
            public Activity getActivity() {
                return SelectEventActivity.this;
            }

            @Override
            public void showToast(int resId) {
                showShortToast(resId);
            }

            @Override
            public void launchActivity(Class cls, int reqCode) {
                SelectEventActivity.this.openActivityForResult(cls, reqCode);
            }

            @Override
            public boolean isFinishing() {
                // Reports the activity's destroyed flag, so the view can skip work after the
                // screen is gone.
                return destroyed;
            }

            @Override
            public Dialog showLoadingDialog() {
                // Shows the base class's loading dialog, then returns the inherited dialog field
                // so the view can work with that same dialog.
                SelectEventActivity.this.showLoadingDialog();
                return dialog;
            }

            @Override
            public void showShortToastMsg(String s) {
                SelectEventActivity.this.showShortToastMsg(s);
            }

            @Override
            public void startActivityForResult(Intent intent, int reqCode) {
                SelectEventActivity.this.startActivityForResult(intent, reqCode);
            }
        }, true, true, eventId);
    }
}
