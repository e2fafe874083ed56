/*
 * Imports members from another group into the current team in three steps, all driven by one
 * bottom button. Step 0 looks up the group id typed into the text field and shows the group's name
 * and admin. Step 1 stretches the content area and loads the importable users for that group. Step
 * 2 sends the IM ids of the selected users. The step counter, the typed id, the loaded list and
 * the adapter are shared between the click handler and the network callbacks, and each step relies
 * on the earlier ones having filled them. Every callback returns at once if the activity is
 * already destroyed.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.adapter.UserAdapter;
import com.torsalor.bean.Group;
import com.torsalor.bean.ImportUsetList;
import com.torsalor.bean.User;

import com.bumptech.glide.Glide;

import app.data.NetworkManager;
import app.im.team.ViewBinder;
import app.ui.adapter.BaseListAdapter;

public class ExportGroupMemActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.step1)
    public LinearLayout step1;
    @BindView(R.id.friend)
    public EditText friend;
    @BindView(R.id.group_user_info)
    public LinearLayout groupUserInfo;
    @BindView(R.id.group_name)
    public TextView groupName;
    @BindView(R.id.friend_avatar)
    public ImageView friendAvatar;
    @BindView(R.id.friend_text)
    public TextView friendText;
    @BindView(R.id.step2)
    public LinearLayout step2;
    @BindView(R.id.group_info)
    public TextView groupInfo;
    @BindView(R.id.num_info)
    public TextView numInfo;
    @BindView(R.id.select_all)
    public TextView selectAll;
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.bottom_button)
    public TextView bottomButton;
    @BindView(R.id.contetn_container)
    public FrameLayout contetnContainer;

    /**
     * Team id from the "im_team_id" extra; it is sent with both the user-list request and the
     * export.
     */
    private String teamId;

    /**
     * Current wizard step: 0 before the group lookup, 1 after it, and 2 once the user list has
     * been requested. The bottom button's action depends on this value.
     */
    private int step = 0;//0 第一步，1 第二步
    /**
     * Group id captured when leaving step 1, then reused for the user-list request, the export and
     * the result Intent.
     */
    private String inputId;

    /**
     * Server response for step 2. Its importable count caps select-all, and the size of its user
     * list is the counter's denominator.
     */
    private ImportUsetList importList;
    private UserAdapter userAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exportgroupmem);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "请选择被导入的群", R.color.white), new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
        teamId = getIntent().getStringExtra("im_team_id");
    }

    /**
     * Only the title-left and bottom-button ids have cases below, so any other bound view does
     * nothing here.
     */
    @OnClick({R.id.title_left, 2131297859, R.id.bottom_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.bottom_button:
                switch (step) {
                    case 0:
                        // An empty id stops with a toast and leaves the step at 0, so no request
                        // is made.
                        String id = friend.getText().toString();
                        if (TextUtils.isEmpty(id)) {
                            showShortToastMsg("请输入群id");
                            return;
                        }
                        showLoadingDialog();
                        NetworkManager.getInstance().getGroupById(id, new NetworkManager.Callback<Group>() {
                            @Override
                            public void onSucc(Group obj) {
                                if (destroyed) {
                                    return;
                                }
                                dismissDialog();
                                // Group details are shown only when the response carries an admin,
                                // but the flow moves to step 1 either way.
                                if (obj.getAdmin() != null){
                                    groupUserInfo.setVisibility(View.VISIBLE);
                                    friend.setVisibility(View.GONE);
                                    groupName.setText(obj.getName());
                                    friendText.setText(obj.getAdmin().getNickname() + " " + obj.getAdmin().getImId());
                                    Glide.with(ExportGroupMemActivity.this).load(obj.getAvatar()).into(friendAvatar);
                                }
                                // goToStep(1) only records the step, because loading is done only
                                // for step 2.
                                goToStep(1);
                            }

                            @Override
                            public void onError(int code, String errMsg, String errModule) {
                                if (destroyed) {
                                    return;
                                }
                                dismissDialog();
                                showShortToastMsg(errMsg);
                            }
                        });
                        break;
                    case 1:
                        // The container's existing params are changed in place to match-parent
                        // height with weight 1 before the list panel appears.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contetnContainer.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.weight = 1;
                        // The id is read again from the text field rather than taken from the
                        // lookup result. The field is hidden by now but still holds its text.
                        inputId = friend.getText().toString();
                        goToStep(2);
                        break;
                    case 2:
                        submitExport();
                        break;
                }
                break;
        }
    }

    /**
     * Returns early if the step is unchanged, otherwise records it. Only step 2 has side effects:
     * it swaps the step panels and requests the importable users for teamId and inputId.
     */
    private void goToStep(int step) {
        if (this.step == step)
            return;
        this.step = step;
        if (step == 2) {
            step1.setVisibility(View.GONE);
            step2.setVisibility(View.VISIBLE);
            showLoadingDialog();
            NetworkManager.getInstance().getImportUserList(teamId, inputId, new NetworkManager.Callback<ImportUsetList>() {
                @Override
                public void onSucc(ImportUsetList obj) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    importList = obj;
                    // Built from two response counts, for example 50 current members and 20
                    // importable.
                    groupInfo.setText("该群群成员" + importList.getDest_group_user_count() + "人，本次最多可导入" + importList.getImportable_user_count() + "人");
                    // The counter starts at zero over the full list size, for example "0/8" for
                    // eight users.
                    numInfo.setText("0/" + importList.getUser_list().size());
                    // A new select-mode adapter is built on each successful load, and the users
                    // are added straight into its item list.
                    userAdapter = new UserAdapter(ExportGroupMemActivity.this);
                    userAdapter.setSelectMode(true);
                    list.setAdapter(userAdapter);
                    userAdapter.getItems().addAll(importList.getUser_list());
                    list.setLayoutManager(new LinearLayoutManager(ExportGroupMemActivity.this));
                    userAdapter.setListener(new BaseListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            User user = userAdapter.getItems().get(position);
                            user.setClient_selected(!user.isClient_selected());
                            userAdapter.notifyItemChanged(position);
                            refreshSelectedCount();
                        }
                    });
                    selectAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectImportableUsers();
                        }
                    });

                }

                @Override
                public void onError(int code, String errMsg, String errModule) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    showShortToastMsg(errMsg);
                    // Falling back to step 1 lets the next bottom-button tap call goToStep(2)
                    // again and retry the request, while the step 2 panel stays visible.
                    ExportGroupMemActivity.this.step = 1;
                }
            });
        }
    }

    private void submitExport() {
        // Joins the selected IM ids with a trailing comma: ids a and b give "a,b,". With nothing
        // selected, a toast is shown and no request is sent.
        StringBuffer stringBuffer = new StringBuffer();
        for (User user : userAdapter.getItems()) {
            if (user.isClient_selected()) {
                stringBuffer.append(user.getImId() + ",");
            }
        }
        if (stringBuffer.length() == 0) {
            showShortToastMsg("请选择要导出的成员");
            return;
        }
        showLoadingDialog();
        NetworkManager.getInstance().exportGroupMembers(teamId, inputId, stringBuffer.toString(), new NetworkManager.Callback<Void>() {
            @Override
            public void onSucc(Void obj) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                Intent intent = new Intent();
                // On success the group id goes back to the caller under "data" with RESULT_OK.
                intent.putExtra("data", inputId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(int code, String errMsg, String errModule) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(errMsg);
            }
        });
    }

    /**
     * Marks the first N items as selected, where N is the importable count, and clears no other
     * selection. Example: with 10 users, a count of 3 and user 7 already picked, users 1 to 3 and
     * user 7 end up selected and the counter reads "4/10". A count of zero changes nothing.
     */
    private void selectImportableUsers() {
        int i = 0;
        for (User user : userAdapter.getItems()) {
            if (i < importList.getImportable_user_count()) {
                user.setClient_selected(true);
                i++;
            }
        }
        userAdapter.notifyDataSetChanged();
        refreshSelectedCount();
    }

    /**
     * Recounts every selected item on each call, so the counter stays correct after both single
     * taps and select-all. The denominator is the size of the full user list from the response.
     */
    private void refreshSelectedCount() {
        int i = 0;
        for (User user : userAdapter.getItems()) {
            if (user.isClient_selected()) {
                i++;
            }
        }
        numInfo.setText(i + "/" + importList.getUser_list().size());
    }
}
