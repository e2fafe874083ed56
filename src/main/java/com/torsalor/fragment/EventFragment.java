/*
 * Hosts an EventView that builds its own content, and gives it a callback object that routes
 * toasts, loading dialogs and activity launches back through this fragment. Activity results that
 * reach the fragment are forwarded to the same view, so the launches it asked for report back to
 * it. A new view is created on every onCreateView call and kept in a public field.
 */
package com.torsalor.fragment;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamelia.core.BaseFragment;
import com.torsalor.view.EventView;

import app.binding.AppSession;

public class EventFragment extends BaseFragment {


    /**
     * Null until onCreateView runs, which is why onActivityResult checks it before forwarding.
     */
    public EventView eventView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (eventView != null) {
            eventView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        eventView = new EventView(getContext(), null);
        // isFinishing reports the fragment's destroyed flag, and showLoadingDialog returns
        // whichever dialog the base class stored after showing one. The session user's id is read
        // here, so a current user must be set before the view is created.
        eventView.setup(new EventView.EventHost() {
            @Override
            public Activity getActivity() {
                return EventFragment.this.getActivity();
            }

            @Override
            public void showToast(int msg) {
                EventFragment.this.showShortToastMsg(msg);
            }

            @Override
            public void launchActivity(Class clz, int code) {
                EventFragment.this.startActivityForResult(clz, code);
            }

            @Override
            public boolean isFinishing() {
                return EventFragment.this.mDestroyed;
            }

            @Override
            public Dialog showLoadingDialog() {
                EventFragment.this.showLoadingDialog();
                return EventFragment.this.dialog;
            }

            @Override
            public void showShortToastMsg(String msg) {
                EventFragment.this.showShortToastMsg(msg);
            }

            @Override
            public void startActivityForResult(Intent data, int code) {
                EventFragment.this.startActivityForResult(data, code);
            }
        }, false, false, AppSession.currentUser.getId());

        return eventView;
    }


}
