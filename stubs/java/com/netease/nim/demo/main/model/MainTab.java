/* Stand-in for the NetEase demo's MainTab (not served): the main screen's tabs the app attaches to its tab
 * fragments, each with the id of the container its fragment goes in. */
package com.netease.nim.demo.main.model;

import com.torsalor.R;

public enum MainTab {
    CONTACT(R.id.uikit_contacts_tab);

    public final int fragmentId;

    MainTab(int fragmentId) {
        this.fragmentId = fragmentId;
    }
}
