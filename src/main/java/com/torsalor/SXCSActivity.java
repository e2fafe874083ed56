/*
 * Shows three exam groups of five sub-groups each and opens the exam for the sub-group the user
 * taps. On every resume it fetches the group list from NetworkManager, keeps it in examGroups and
 * sets each group's background. It also fetches the current user, so the icon of the user's think
 * type is shown in colour and the others in grey. A tap on a sub-group view is resolved by fixed
 * position into examGroups and passed to Navigator unless that sub-group is finished. Two timers
 * run: the star views pulse here from onCreate to onDestroy, and the inherited blinker swaps the
 * guan icon between onResume and onPause.
 */
package com.torsalor;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.bean.ExamGroup;
import com.torsalor.bean.User;

import app.binding.AppSession;
import app.game.seat.MindType;
import app.im.team.Navigator;
import app.data.NetworkManager;

import java.util.List;

public class SXCSActivity extends SXCSBaseActivity {
    /**
     * Fifteen tappable sub-group views, five per group; onViewClicked maps each one to a sub-group
     * by its position.
     */
    @BindView(R.id.group_1_kh_1)
    public ImageView group1Kh1;
    @BindView(R.id.group_1_kh_2)
    public ImageView group1Kh2;
    @BindView(R.id.group_1_kh_3)
    public ImageView group1Kh3;
    @BindView(R.id.group_1_kh_4)
    public ImageView group1Kh4;
    @BindView(R.id.group_1_kh_5)
    public ImageView group1Kh5;
    /**
     * guan is the view returned by getBlinkView, so the base class swaps its icon, and a tap on it
     * opens Navigator.openSxcsGuan.
     */
    @BindView(R.id.guan)
    public ImageView guan;

    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.group_2_kh_1)
    public ImageView group2Kh1;
    @BindView(R.id.group_2_kh_2)
    public ImageView group2Kh2;
    @BindView(R.id.group_2_kh_3)
    public ImageView group2Kh3;
    @BindView(R.id.group_2_kh_4)
    public ImageView group2Kh4;
    @BindView(R.id.group_2_kh_5)
    public ImageView group2Kh5;

    @BindView(R.id.group_3_kh_1)
    public ImageView group3Kh1;
    @BindView(R.id.group_3_kh_2)
    public ImageView group3Kh2;
    @BindView(R.id.group_3_kh_3)
    public ImageView group3Kh3;
    @BindView(R.id.group_3_kh_4)
    public ImageView group3Kh4;
    @BindView(R.id.group_3_kh_5)
    public ImageView group3Kh5;

    /**
     * Group backgrounds, set by refreshGroupIcons from each loaded group's icon value.
     */
    @BindView(R.id.group_1_bg)
    public ImageView group1Bg;
    @BindView(R.id.group_2_bg)
    public ImageView group2Bg;
    @BindView(R.id.group_3_bg)
    public ImageView group3Bg;

    /**
     * Star views that PulseAnimator fades together, all set to the same alpha on each tick.
     */
    @BindView(R.id.group_1_st_1)
    public ImageView group1St1;
    @BindView(R.id.group_1_st_2)
    public ImageView group1St2;
    @BindView(R.id.group_1_st_3)
    public ImageView group1St3;
    @BindView(R.id.group_1_st_4)
    public ImageView group1St4;
    @BindView(R.id.group_1_st_5)
    public ImageView group1St5;

    @BindView(R.id.group_2_st_1)
    public ImageView group2St1;
    @BindView(R.id.group_2_st_2)
    public ImageView group2St2;
    @BindView(R.id.group_2_st_3)
    public ImageView group2St3;
    @BindView(R.id.group_2_st_4)
    public ImageView group2St4;
    @BindView(R.id.group_2_st_5)
    public ImageView group2St5;

    @BindView(R.id.group_3_st_1)
    public ImageView group3St1;
    @BindView(R.id.group_3_st_2)
    public ImageView group3St2;
    @BindView(R.id.group_3_st_3)
    public ImageView group3St3;
    @BindView(R.id.group_3_st_4)
    public ImageView group3St4;
    @BindView(R.id.group_3_st_5)
    public ImageView group3St5;

    /**
     * Null until the first successful load; each later successful load on resume replaces it with
     * the fresh list.
     */
    private List<ExamGroup> examGroups;
    private Handler handler2;
    /**
     * Reposts itself every 100 ms, so the stars get a new alpha ten times a second until
     * stopBlinking removes it.
     */
    private Runnable tickRunnable2 = new Runnable() {
        @Override
        public void run() {
            pulse.advanceAlpha();
            handler2.postDelayed(this, 100);
        }
    };
    private PulseAnimator pulse = new PulseAnimator();

    /**
     * Runs from onCreate, unlike the base class's icon blink, so the pulse keeps ticking while the
     * activity is paused.
     */
    private void startBlinking() {
        handler2 = new Handler();
        handler2.postDelayed(tickRunnable2, 100);
    }

    private void stopBlinking() {
        // Removes only pending posts of tickRunnable2 from handler2, which startBlinking created
        // in onCreate.
        handler2.removeCallbacks(tickRunnable2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxcs);
        ButterKnife.bind(this);
        startBlinking();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopBlinking();
    }

    /**
     * super.onResume also restarts the base class's icon blink before both network requests are
     * sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
        refreshThinkTypeIcons();
    }

    @OnClick({R.id.group_1_kh_1, R.id.group_1_kh_2, R.id.group_1_kh_3, R.id.group_1_kh_4, R.id.group_1_kh_5,
    R.id.group_2_kh_1, R.id.group_2_kh_2, R.id.group_2_kh_3, R.id.group_2_kh_4, R.id.group_2_kh_5,
    R.id.group_3_kh_1, R.id.group_3_kh_2, R.id.group_3_kh_3, R.id.group_3_kh_4, R.id.group_3_kh_5,
    R.id.guan, R.id.back})
    public void onViewClicked(View view) {
        // Group taps are ignored until examGroups is loaded. A loaded list is assumed to hold at
        // least three groups, each with at least five sub-groups. tag is the group index and
        // orderId the sub-group index. For example, group_2_kh_4 gives tag 1 and orderId 3.
        if (examGroups == null && view.getId() != R.id.back && view.getId() != R.id.guan) {
            return;
        }
        switch (view.getId()) {
            case R.id.group_1_kh_1:
                startSubGroupExam(examGroups.get(0).getId(), examGroups.get(0).getSub_groups().get(0), 0, 0);
                break;
            case R.id.group_1_kh_2:
                startSubGroupExam(examGroups.get(0).getId(), examGroups.get(0).getSub_groups().get(1), 0, 1);
                break;
            case R.id.group_1_kh_3:
                startSubGroupExam(examGroups.get(0).getId(), examGroups.get(0).getSub_groups().get(2), 0, 2);
                break;
            case R.id.group_1_kh_4:
                startSubGroupExam(examGroups.get(0).getId(), examGroups.get(0).getSub_groups().get(3), 0, 3);
                break;
            case R.id.group_1_kh_5:
                startSubGroupExam(examGroups.get(0).getId(), examGroups.get(0).getSub_groups().get(4), 0, 4);
                break;
            case R.id.group_2_kh_1:
                startSubGroupExam(examGroups.get(1).getId(), examGroups.get(1).getSub_groups().get(0), 1, 0);
                break;
            case R.id.group_2_kh_2:
                startSubGroupExam(examGroups.get(1).getId(), examGroups.get(1).getSub_groups().get(1), 1, 1);
                break;
            case R.id.group_2_kh_3:
                startSubGroupExam(examGroups.get(1).getId(), examGroups.get(1).getSub_groups().get(2), 1, 2);
                break;
            case R.id.group_2_kh_4:
                startSubGroupExam(examGroups.get(1).getId(), examGroups.get(1).getSub_groups().get(3), 1, 3);
                break;
            case R.id.group_2_kh_5:
                startSubGroupExam(examGroups.get(1).getId(), examGroups.get(1).getSub_groups().get(4), 1, 4);
                break;
            case R.id.group_3_kh_1:
                startSubGroupExam(examGroups.get(2).getId(), examGroups.get(2).getSub_groups().get(0), 2, 0);
                break;
            case R.id.group_3_kh_2:
                startSubGroupExam(examGroups.get(2).getId(), examGroups.get(2).getSub_groups().get(1), 2, 1);
                break;
            case R.id.group_3_kh_3:
                startSubGroupExam(examGroups.get(2).getId(), examGroups.get(2).getSub_groups().get(2), 2, 2);
                break;
            case R.id.group_3_kh_4:
                startSubGroupExam(examGroups.get(2).getId(), examGroups.get(2).getSub_groups().get(3), 2, 3);
                break;
            case R.id.group_3_kh_5:
                startSubGroupExam(examGroups.get(2).getId(), examGroups.get(2).getSub_groups().get(4), 2, 4);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.guan:
                Navigator.openSxcsGuan(this, null);
                break;
        }
    }

    /**
     * tag and orderId are passed on to the exam screen beside the two ids, so it gets the group
     * and sub-group by both id and position.
     */
    private void startSubGroupExam(long groupId, ExamGroup.SubGroup subGroup, int tag, int orderId) {
        // A finished sub-group is not opened; the user gets a short toast instead.
        if (subGroup.isIs_finish()) {
            showShortToastMsg("该组试题已经全部答完，请选择其他试题组");
        } else {
            Navigator.openSxcsExam(this, groupId, subGroup.getId(), tag, orderId);
        }
    }

    /**
     * Requests the current user's profile by id, which needs AppSession.currentUser to be set when
     * the call is made.
     */
    private void refreshThinkTypeIcons() {
        showLoadingDialog();
        NetworkManager.getInstance().getUserView(AppSession.currentUser.getId(), new NetworkManager.Callback<User>() {
            @Override
            public void onSucc(User data) {
                // Bails out when destroyed is true, so a reply that comes late touches no dialog
                // or view.
                if (destroyed) {
                    return;
                }
                dismissDialog();
                // Drops the reply if the session user is gone or has changed since the request, so
                // data for another user is never saved or shown.
                if (AppSession.currentUser == null || AppSession.currentUser.getId() != data.getId()) {
                    return;
                }
                AppSession.saveUser(data);
                for (MindType mindType : MindType.values()) {
                    // View ids and image names are built from each MindType name; for a name X the
                    // view is zhiwu_X and its image is zhiwucai_X or zhiwugrey_X.
                    String id = "zhiwu_" + mindType.name();
                    ImageView imageView = findViewById(getResources().getIdentifier(id, "id", getPackageName()));
                    // getIdentifier gives 0 for an unknown name, so a MindType with no matching
                    // view in this layout finds nothing and is skipped.
                    if (imageView == null) {
                        continue;
                    }
                    String imgName = "zhiwucai_" + mindType.name();
                    // Only the MindType whose code equals the user's think_type_id keeps the
                    // coloured image; every other one gets the grey image.
                    if (!mindType.getCode().equals(AppSession.currentUser.getThink_type_id())) {
                        imgName = "zhiwugrey_" + mindType.name();
                    }
                    int imgSrc = getResources().getIdentifier(imgName, "mipmap", getPackageName());
                    imageView.setImageResource(imgSrc);
                }
            }

            @Override
            public void onError(int code, String msg, String fields) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Called on each resume, so the list and backgrounds are fetched again every time the user
     * comes back to this screen.
     */
    private void loadData() {
        showLoadingDialog();
        NetworkManager.getInstance().getExamGroupList(new NetworkManager.Callback<List<ExamGroup>>() {
            @Override
            public void onSucc(List<ExamGroup> data) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                // From here on group taps use this list; onViewClicked reads it directly, so a
                // list with fewer than three groups or five sub-groups fails there.
                examGroups = data;
                refreshGroupIcons();
            }

            @Override
            public void onError(int code, String msg, String fields) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    private void refreshGroupIcons() {
        // Reads exactly the first three groups, matching the three background views; the list must
        // hold at least three.
        for (int i = 0; i < 3; i++) {
            ExamGroup examGroup = examGroups.get(i);
            String icon = examGroup.getIcon();
            // Only a starting value; the switch below sets the view for each of the three indices.
            ImageView groupView = group1Bg;
            switch (i) {
                case 0:
                    groupView = group1Bg;
                    break;
                case 1:
                    groupView = group2Bg;
                    break;
                case 2:
                    groupView = group3Bg;
                    break;
            }
            // Icon values other than group1, group2 and group3 leave the background as it was.
            if ("group1".equals(icon)) {
                groupView.setImageResource(R.mipmap.sxcs_group_1);
            } else if ("group2".equals(icon)) {
                groupView.setImageResource(R.mipmap.sxcs_group_2);
            } else if ("group3".equals(icon)) {
                groupView.setImageResource(R.mipmap.sxcs_group_3);
            }
        }
    }

    /**
     * The on and off resources that the base class swaps on guan.
     */
    @Override
    public int getOnIconRes() {
        return R.mipmap.icon_guan;
    }

    @Override
    public int getOffIconRes() {
        return R.mipmap.icon_guan1;
    }

    @Override
    public ImageView getBlinkView() {
        return guan;
    }

    // Fades the star views in and out: alpha runs 0 -> 1 -> 0 over 20 ticks.
    class PulseAnimator {

        /**
         * Runs from 0 up to 2 and then wraps; values above 1 are mirrored, so the alpha shown
         * climbs and then falls.
         */
        private float alpha = 0.0f;

        public void advanceAlpha() {
            // One step of 0.1 per 100 ms tick, so one full fade in and out takes about two
            // seconds.
            alpha += 0.1;
            if (alpha >= 2) {
                alpha = 0;
            }
            // Mirrors the upper half: an internal alpha of 1.3 gives a shown alpha of 2 - 1.3 =
            // 0.7, and 0.4 is shown as 0.4.
            float alp = alpha;
            if (alp >= 1) {
                alp = 2 - alp;
            }
            // The array is built again on every tick from the bound fields, so all fifteen stars
            // get the same alpha each time.
            View[] views = new View[]{
                    group1St1, group1St2, group1St3, group1St4, group1St5,
                    group2St1, group2St2, group2St3, group2St4, group2St5,
                    group3St1, group3St2, group3St3, group3St4, group3St5,
            };
            for (int i = 0; i < views.length; i++) {
                views[i].setAlpha(alp);
            }
        }
    }
}
