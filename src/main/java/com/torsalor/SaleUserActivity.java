/*
 * Lists the users of one team and lets the operator remove one of them. The team id comes from the
 * "im_team_id" intent extra and is passed to both network calls. Loading happens only through the
 * pull-to-refresh listener; onCreate ends by starting the first refresh, and each refresh replaces
 * the whole list and rewrites the title with counts. Tapping a row asks for confirmation, calls
 * deleteExclusiveUser, and on success returns RESULT_OK and closes. Every network callback first
 * checks the inherited destroyed flag, so nothing touches views or dialogs after the activity is
 * gone.
 */
package com.torsalor;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.torsalor.adapter.SaleUserAdapter;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

import java.util.List;

/**
 * 定制人
 */
public class SaleUserActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.contact_list_view)
    public LRecyclerView contactListView;

    /**
     * Holds the rows that click positions index into through getItems(); it is wrapped in an
     * LRecyclerViewAdapter before being attached.
     */
    private SaleUserAdapter adapter;

    /**
     * Null when the intent has no "im_team_id" extra; it is then passed on unchanged to
     * getSeedList and deleteExclusiveUser.
     */
    private String teamId;

    private void closePage() {
        finish();
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        closePage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seedlist);
        ButterKnife.bind(this);
        teamId = getIntent().getStringExtra("im_team_id");
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, View.NO_ID, R.string.seed_user, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, View.NO_ID, View.NO_ID),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );

        adapter = new SaleUserAdapter(this);
        contactListView.setRefreshHeader(new SSArrowRefreshHeader(this));
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        contactListView.setAdapter(wrapperAdapter);
        contactListView.setLayoutManager(new LinearLayoutManager(this));
        contactListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs on every pull and on the initial refresh; a success replaces all rows
                // rather than appending.
                NetworkManager.getInstance().getSeedList(teamId, new NetworkManager.Callback<List<User>>() {
                    @Override
                    public void onSucc(List<User> data) {
                        if (destroyed) {
                            return;
                        }
                        adapter.setItems(data);
                        contactListView.refreshComplete();
                        // Sums each user's exclusive-user count for the title: three users with
                        // counts 2, 4 and 1 give the list size 3 and the sum 7, shown as "（3/7）";
                        // an empty list shows "（0/0）".
                        int exclusiveUserCount = 0;
                        for (User user : data) {
                            exclusiveUserCount += user.getExclusive_user_count();
                        }
                        String title = "定制人" + "（" + data.size() + "/" + exclusiveUserCount + "）";
                        titleText.setText(title);
                    }

                    @Override
                    public void onError(int code, String msg, String descr) {
                        if (destroyed) {
                            return;
                        }
                        // On failure the old rows stay; refreshComplete is still needed so the
                        // refresh header stops spinning.
                        showShortToastMsg(msg);
                        contactListView.refreshComplete();
                    }
                });
            }
        });
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Captured before the dialog opens, so the delete acts on the tapped user even if
                // a refresh replaces the list while the dialog is up.
                final User selectedUser = adapter.getItems().get((position));
                CustomDialog.showDialog(SaleUserActivity.this,
                        "提示", "确认删除定制人？",
                        R.string.confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Both callbacks below dismiss this loading dialog, except when
                                // they return early because the activity was destroyed.
                                showLoadingDialog();
                                NetworkManager.getInstance().deleteExclusiveUser(teamId, selectedUser.getId(),
                                        new NetworkManager.Callback<ResponseData>() {
                                            @Override
                                            public void onSucc(ResponseData data) {
                                                if (destroyed) {
                                                    return;
                                                }
                                                dismissDialog();
                                                showShortToastMsg(data.getResmsg());
                                                // RESULT_OK tells the opener that a user was
                                                // removed; the screen closes instead of reloading
                                                // its own list.
                                                setResult(Activity.RESULT_OK);
                                                finish();
                                            }

                                            @Override
                                            public void onError(int code, String msg, String descr) {
                                                if (destroyed) {
                                                    return;
                                                }
                                                dismissDialog();
                                                // The screen stays open with its list unchanged, so
                                                // the operator can try again.
                                                showShortToastMsg(msg);
                                            }
                                        });
                            }
                        },
                        R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Starts the first load when the screen opens, so the list fills without a manual pull.
        contactListView.setRefreshing(true);
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * compare returns 0 for every pair of letters, so all groups rank equal, and belongs returns
     * null for every item, so no item is put in a group. The constructor is private, so only code
     * inside SaleUserActivity can create one.
     */
    public static final class EmptyGroupStrategy extends ContactGroupStrategy {
        private EmptyGroupStrategy() {}

        @Override
        public int compare(String letter1, String letter2) {
            return 0;
        }

        @Override
        public String belongs(AbsContactItem item) {
            return null;
        }
    }
}
