/*
 * A management menu screen: after inflating its layout and binding views, it styles the title bar
 * with a back icon and a title, then hides the entries the current user may not use. The group
 * entry stays visible only when is_group_admin is 1, and the tribe and money entries only when
 * is_tribe_admin is 1. Taps on the visible entries open the matching screen, and the left title
 * item closes the activity.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;

import app.binding.AppSession;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class ManageActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.tribe)
    public LinearLayout tribe;
    @BindView(R.id.money)
    public LinearLayout money;

    @OnClick({R.id.tribe, R.id.group, R.id.money, R.id.title_left})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other id falls to the default branch and does
        // nothing.
        switch (view.getId()) {
            case R.id.tribe:
                Navigator.openTribalList(this, TribalListActivity.Mode.Manage, -1);
                break;
            case R.id.group:
                Navigator.openPublicGroup(this, false);
                break;
            case R.id.money:
                openActivity(MoneyManageActivity.class);
                break;
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage);
        // Must follow setContentView so the annotated fields find their views in the inflated
        // layout; bindTriple below reads those fields.
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.manage, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                this.titleBar, this.titleText, this.titleLeft, this.titleRight);

        // Any value other than 1, including 0, hides the entry.
        if (AppSession.currentUser.getIs_group_admin() != 1) {
            group.setVisibility(View.GONE);
        }

        if (AppSession.currentUser.getIs_tribe_admin() != 1) {
            tribe.setVisibility(View.GONE);
            money.setVisibility(View.GONE);
        }
    }
}
