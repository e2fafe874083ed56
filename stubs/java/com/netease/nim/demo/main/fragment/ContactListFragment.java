/* Stand-in for the NetEase demo's ContactListFragment (not served): the contacts tab page; onInit puts a UIKit
 * ContactsFragment (my friends) in its contact_fragment container, and list calls go to it. */
package com.netease.nim.demo.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.contact.ContactsFragment;
import com.torsalor.R;

public class ContactListFragment extends MainTabFragment {
    private ContactsFragment fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.contact_fragment);
        return frame;
    }

    @Override
    public void onInit() {
        fragment = new ContactsFragment();
        fragment.setContainerId(R.id.contact_fragment);
        fragment = (ContactsFragment) ((UI) getActivity()).addFragment(fragment);
    }

    @Override
    public void onCurrentTabClicked() {
        if (fragment != null) {
            fragment.scrollToTop();
        }
    }

    public void showPriceList(boolean visible) {
        if (fragment != null) {
            fragment.showPriceList(visible);
        }
    }
}
