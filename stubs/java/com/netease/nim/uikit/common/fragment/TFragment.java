/* Stand-in for the NetEase UIKit's TFragment (not served): the base of the UIKit and demo fragments, an androidx
 * Fragment that knows the container UI.addFragment puts it in, with a main-thread handler and view lookup. */
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class TFragment extends Fragment {
    private int containerId;
    private Handler handler;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        return (T) getView().findViewById(resId);
    }
}
