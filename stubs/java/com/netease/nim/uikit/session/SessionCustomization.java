/* Stand-in for the NetEase UIKit's SessionCustomization (not served): what a chat screen adds to the stock one:
 * the input panel's actions, and the handling of results of activities started from the chat. Serializable, as it
 * travels in the chat's Intent. */
package com.netease.nim.uikit.session;

import android.content.Intent;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.Container;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;

    /** A result for the chat's activity (after its actions had theirs). */
    public void onActivityResult(Container container, int requestCode, int resultCode, Intent data) {
    }
}
