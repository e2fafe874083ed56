/*
 * Hosts the contact list fragment under a title bar with back, sort and search items. onCreate
 * binds the views, configures the four title items, adds the fragment to the content frame and
 * attaches the contact tab data. Each tap on the sort item toggles between two orders, and search
 * opens SearchFriendActivity. Back and the left item both close the screen through exitScreen.
 */
package com.torsalor;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.main.fragment.ContactListFragment;
import com.netease.nim.demo.main.model.MainTab;

import app.im.team.ViewBinder;

public class FriendListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;
    @BindView(R.id.content)
    public FrameLayout content;

    private FragmentManager fragmentManager;

    private ContactListFragment contactFragment;
    /**
     * Order requested by the next sort tap, where true means price order. It starts true, so the
     * first tap asks the fragment for the price list.
     */
    private boolean priceSort = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friendlist);
        ButterKnife.bind(this);
        ViewBinder.bindQuad(
                new ViewBinder.ItemSpec(true, -1, R.string.friend, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.price_sort, R.color.white),
                new ViewBinder.ItemSpec(true, -1, R.string.search, R.color.white),
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight, titleSubRight);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction li = fragmentManager.beginTransaction();
        contactFragment = new ContactListFragment();
        // Add, hide and show are batched in one transaction, so once it is committed the fragment
        // ends up added and shown.
        li.add(R.id.content, contactFragment).hide(contactFragment);
        li.show(contactFragment).commit();
        // Called right after the commit is scheduled, without waiting for the transaction to run.
        contactFragment.attachTabData(MainTab.CONTACT);
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.title_sub_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                exitScreen();
                break;
            case R.id.title_right:
                // The fragment receives the current flag, then the flag flips and the label names
                // the next order. The first tap shows price order and relabels the item as
                // alphabetical sort; the second tap reverses both.
                contactFragment.showPriceList(priceSort);
                priceSort = !priceSort;
                titleRight.setText(priceSort ? "身价排序" : "字母排序");
                break;
            case R.id.title_sub_right:
                openActivity(SearchFriendActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exitScreen();
    }

    private void exitScreen() {
        finish();
    }
}
