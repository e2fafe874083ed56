/* Stand-in for the NetEase demo's MainTabFragment (not served): a main-screen tab page. With tab data attached it
 * initialises once its view is ready; onCurrent (the tab shown) runs onInit the first time only. */
package com.netease.nim.demo.main.fragment;

import android.os.Bundle;

import com.netease.nim.demo.main.model.MainTab;
import com.netease.nim.uikit.common.fragment.TFragment;

public abstract class MainTabFragment extends TFragment {
    private MainTab tabData;
    private boolean inited;

    public void attachTabData(MainTab tabData) {
        this.tabData = tabData;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (tabData != null) {
            onCurrent();
        }
    }

    public void onCurrent() {
        if (!inited) {
            inited = true;
            onInit();
        }
    }

    /** Builds the tab's content; runs once. */
    protected abstract void onInit();

    /** The tab's button was tapped while it was showing. */
    public void onCurrentTabClicked() {
    }
}
