/*
 * Lets the user create a group inside the Tribal passed as the "data" extra, collecting a name, an
 * owner and, for some tribal types, a group type code. On open, and again when creation fails with
 * code 2, it asks the server for the tribal's payment info and, if payment is needed, offers to
 * open the payment screen. Submitting checks the name and then the owner, sends createGroup with
 * the chosen type code, and on success returns RESULT_OK and closes. groupType is shared between
 * the type picker dialog and the submit handler, so the code sent is whichever was picked last.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Group;
import com.torsalor.bean.PayInfo;
import com.torsalor.bean.RmbPayInfo;
import com.torsalor.bean.Tribal;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class AddGroupActivity extends BaseActivity {

    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.owener)
    public EditText owener;

    @BindView(R.id.type)
    public TextView type;

    @BindView(R.id.add)
    public TextView add;

    /**
     * Read from the intent in onCreate and dereferenced by every later step (visibility check,
     * payment check, createGroup, type picker), so the activity expects the "data" extra to be
     * present.
     */
    private Tribal tribal;
    /**
     * Server code for the group type; it stays empty unless the user picks an entry in the type
     * dialog, and createGroup is sent with its current value either way.
     */
    private String groupType = "";

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addgroup);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.create_pubgroup, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        tribal = (Tribal) getIntent().getSerializableExtra("data");

        // The type picker is made visible here only for tribal type 1; for other types its
        // visibility is whatever the layout declares.
        if (tribal.getType() == 1) {
            type.setVisibility(View.VISIBLE);
        }

        // Runs on every open, so a tribal that requires payment shows its reminder before the user
        // fills in the form.
        checkPayRequirement();

    }

    private void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Fetches the tribal's pay info by id; only need_pay == 1 shows the reminder dialog, while any
     * other value and any error leave the screen unchanged.
     */
    private void checkPayRequirement() {
        NetworkManager.getInstance().getTribalPayInfo(tribal.getId(), new NetworkManager.ResultCallback<RmbPayInfo>() {

            @Override
            public void onSuccess(final RmbPayInfo info, ResponseData<RmbPayInfo> data) {
                if (info.getNeed_pay() == 1) {
                    CustomDialog.showTextDialog(AddGroupActivity.this, "支付提醒", data.getResmsg(), "去交费", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PayInfo payInfo = info.getRmb_pay_info();
                            // Copies biz_id into im_team_id on the PayInfo before it is turned
                            // into JSON for the pay screen, so the payload carries that id under
                            // both fields.
                            payInfo.setIm_team_id(payInfo.getBiz_id());
                            Navigator.openPay(AddGroupActivity.this, NetworkManager.toJsonObject(payInfo).toJSONString(), 0L);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message, String body) {

            }
        });
    }

    @OnClick({R.id.title_left, R.id.add, R.id.type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                closePage();
                break;
            case R.id.add:
                // Name is checked before owner, so with both fields empty only the name hint
                // appears.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showShortToast(R.string.creategroup_hint1);
                } else if (TextUtils.isEmpty(owener.getText().toString())) {
                    showShortToast(R.string.creategroup_hint2);
                } else {
                    showLoadingDialog();
                    NetworkManager.getInstance().createGroup(name.getText().toString(), tribal.getId(), owener.getText().toString(),
                            groupType, new NetworkManager.Callback<Group>() {

                                @Override
                                public void onSucc(Group item) {
                                    // The response can arrive after the screen is gone; the
                                    // inherited destroyed flag stops the dialog, toast and finish
                                    // calls from touching a dead activity.
                                    if (destroyed) return;

                                    dismissDialog();

                                    showShortToast(R.string.opesucc);

                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(int code, String message, String body) {
                                    if (destroyed) return;

                                    dismissDialog();

                                    // Code 2 reruns the payment check instead of showing the
                                    // message, so the pay dialog is offered again if the server
                                    // still reports need_pay; any other code shows the server
                                    // message and leaves the form open.
                                    if (code == 2) {
                                        checkPayRequirement();
                                    } else {
                                        showShortToastMsg(message);
                                    }
                                }
                            });
                }
                break;
            case R.id.type:
                // Tribal type 2 offers one choice mapped to "6"; any other type offers four mapped
                // by position: 0 to "3", 1 to "4", 2 to "5", 3 to "6". Example: picking the third
                // entry shows its label in the type view and sets groupType to "5".
                if (tribal.getType() == 2) {
                    final String[] items = new String[]{"企业群/会客厅"};
                    CustomDialog.showItemsDialog(this, items, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            type.setText(items[which]);
                            if (which == 0) {
                                groupType = "6";
                            }
                        }
                    });
                } else {
                    final String[] items = new String[]{"企业群/员工群", "企业群/客户群", "企业群/会议室", "企业群/会客厅"};
                    CustomDialog.showItemsDialog(this, items, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            type.setText(items[which]);
                            if (which == 0) {
                                groupType = "3";
                            } else if (which == 1) {
                                groupType = "4";
                            } else if (which == 2) {
                                groupType = "5";
                            } else if (which == 3) {
                                groupType = "6";
                            }
                        }
                    });
                }
                break;
        }
    }

}
