/*
 * Third screen of a tribe registration flow. It shows the registration fee, the balance and the
 * payee's contact details fetched from the server, lets the user attach a transfer note, and pays
 * the fee with a pay password. onCreate reads the Tribal passed in the "cache" extra, wires the
 * buttons and requests the pay info, keeping the result in tribeRegPay, which openPayDialog needs
 * before it does anything. openPayDialog shows the password dialog while it checks that a pay
 * password exists. A successful payment returns RESULT_OK to the caller and closes the screen.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quamelia.core.BaseActivity;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.TribeRegPay;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.CustomPayDialog;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.ui.binding2.TribeReg3Binding;
import app.ui.binding2.TitleBinding;

public class TribeReg3Activity extends BaseActivity {

    public TribeReg3Binding binding;
    /**
     * Null until getTribeRegPayInfo succeeds, so tapping next step before the fee has loaded does
     * nothing.
     */
    private TribeRegPay tribeRegPay;
    /**
     * The tribe being registered, read from the "cache" extra; its id is sent with the payment and
     * its sub type picks the title.
     */
    private Tribal tribal;
    /**
     * onCreate replaces this default with whatever the "mode" extra holds.
     */
    private TribeRegActivity.Mode mode = TribeRegActivity.Mode.reg;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the starting Intent must carry a Tribal under "cache", since the sub type
        // switch below and the payment call both dereference it.
        tribal = (Tribal) getIntent().getSerializableExtra("cache");
        binding = TribeReg3Binding.inflate(this.getLayoutInflater());
        mode = (TribeRegActivity.Mode) getIntent().getSerializableExtra("mode");
        setContentView(binding.getRoot());
        TitleBinding titleBar = binding.titleBar;
        // Sets a fixed title first; the switch at the end of onCreate replaces the text for sub
        // types 0 to 2, so any other sub type keeps this one.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "地区商圈注册", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar.titleBar,
                titleBar.titleText,
                titleBar.titleLeft,
                titleBar.titleRight
        );
        binding.titleBar.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TribeReg3Activity.this.openPayDialog();
            }
        });
        binding.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens an edit dialog pre-filled with the current note; the text left in
                // binding.description is what payTribeRegistration later sends as the note.
                CustomDialog.showEditDialog(TribeReg3Activity.this, "转账说明", binding.description.getText().toString(), 10, new CustomDialog.InputListener() {
                    @Override
                    public void onTextEntered(String text) {
                        // An empty entry clears the note, restores the add-note label on the
                        // button and warns the user, rather than keeping a blank note under the
                        // modify label.
                        if(TextUtils.isEmpty(text)) {
                            binding.modify.setText("添加转账说明");
                            binding.description.setText("");
                            showShortToastMsg("您还未输入转账说明");
                        }else{
                            binding.description.setText(text);
                            binding.modify.setText("修改");
                        }
                    }
                });
            }
        });
        // Runs asynchronously; the contact and phone listeners are attached only on success, so
        // before that, or after an error that only toasts, tapping them does nothing.
        NetworkManager.getInstance().getTribeRegPayInfo(new NetworkManager.ResultCallback<TribeRegPay>() {
            @Override
            public void onSuccess(TribeRegPay t, ResponseData<TribeRegPay> responseData) {
                // Storing the result is what lets openPayDialog go past its null guard.
                tribeRegPay = t;
                binding.registerFee.setText(t.getMoney()+"元");
                binding.yueValue.setText(""+t.getBalance());
                binding.contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the payee's profile by IM id, using the t captured from this
                        // callback.
                        Navigator.openUserProfile(TribeReg3Activity.this, t.getTo().getImId());
                    }
                });
                binding.phone.setText(t.getTo().getMobile());
                binding.phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the same mobile value that is shown in binding.phone.
                        ClipboardUtil.clipboardCopyText(TribeReg3Activity.this, t.getTo().getMobile());
                        showShortToastMsg("已复制微信号到粘贴板");
                    }
                });

            }

            @Override
            public void onError(int errNo, String errMsg, String extra) {
                showShortToastMsg(errMsg);
            }
        });
        // sub type: 0 region, 1 industry, 2 brand
        switch (tribal.getSub_type()) {
            case 0:
                binding.titleBar.titleText.setText("地区商圈注册");
                break;
            case 1:
                binding.titleBar.titleText.setText("行业商圈注册");
                break;
            case 2:
                binding.titleBar.titleText.setText("品牌商圈注册");
                break;
        }
    }

    private void openPayDialog() {
        // Stops the payment step before the fee info has loaded, since the price shown comes from
        // tribeRegPay.
        if(tribeRegPay == null) {
            return;
        }
        CustomPayDialog dialog = new CustomPayDialog(this);
        dialog.price.setText(""+tribeRegPay.getMoney());
        // Hides the dialog's content area, leaving the price and the password input for this step.
        dialog.dialogContent.setVisibility(View.GONE);
        dialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputPwd=dialog.input.getText().toString();
                // An empty password keeps the dialog open and shows a toast; a non-empty one
                // closes it and shows the loading dialog while the request runs.
                if(!TextUtils.isEmpty(inputPwd)){
                    dialog.dismiss();
                    showLoadingDialog();
                    // Sends the note text, the tribe id as a string and the entered password.
                    NetworkManager.getInstance().payTribeRegistration(binding.description.getText().toString(), ""+tribal.getId(),inputPwd,new NetworkManager.ResultCallback<ResponseData>() {
                        @Override
                        public void onSuccess(ResponseData dvalue, ResponseData<ResponseData> responseData) {
                            // The request can finish after the activity is destroyed; this check
                            // keeps dialogs and result handling off a dead activity.
                            if (TribeReg3Activity.this.destroyed) {
                                return;
                            }
                            TribeReg3Activity.this.dismissDialog();
                            showShortToastMsg(dvalue.getResmsg());
                            // RESULT_OK tells the starting activity that the registration was paid
                            // before this screen finishes.
                            setResult(RESULT_OK);
                            finish();
                        }
                        @Override
                        public void onError(int errNo, String errMsg, String extra) {
                            if (TribeReg3Activity.this.destroyed) {
                                return;
                            }
                            TribeReg3Activity.this.dismissDialog();
                            // Error code 100 gets a two-button dialog. One button opens
                            // ChangePayPWActivity, and retry only dismisses it so the user can tap
                            // next step again. Any other code only toasts the server message.
                            if(errNo==100){
                                CustomDialog.showDialog(TribeReg3Activity.this, getResources().getString(R.string.notice),errMsg ,R.string.forgotpw, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        TribeReg3Activity.this.openActivity(ChangePayPWActivity.class);
                                    }
                                },R.string.retry,new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                            }else{
                                TribeReg3Activity.this.showShortToastMsg(errMsg);
                            }
                        }
                    });
                }else{
                    TribeReg3Activity.this.showShortToastMsg("请输入密码");
                }
            }
        });
        // The password dialog appears before the check below returns; on success it is shown again
        // through dd.
        dialog.show();
        // Final reference to the same dialog, captured by the check's callback.
        final CustomPayDialog dd = dialog;
        // Checks whether the user has a pay password; each callback first dismisses the activity's
        // loading dialog, unless the activity is already destroyed.
        NetworkManager.getInstance().checkPayPassword(new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData vd) {
                if (TribeReg3Activity.this.destroyed) {
                    return;
                }
                TribeReg3Activity.this.dismissDialog();
                dd.show();
            }

            @Override
            public void onError(int errNo, String errMsg, String extra) {
                if (TribeReg3Activity.this.destroyed) {
                    return;
                }
                TribeReg3Activity.this.dismissDialog();
                // Code 101 prompts the user to set a pay password, with a button leading to
                // ChangePayPWActivity; other errors just toast the message.
                if(errNo==101){
                    CustomDialog.showDialog(TribeReg3Activity.this, getResources().getString(R.string.notice),  "请您先设置支付密码", R.string.goset, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            TribeReg3Activity.this.openActivity(ChangePayPWActivity.class);
                        }
                    },R.string.retry,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                }else{
                    TribeReg3Activity.this.showShortToastMsg(errMsg);
                }
            }
        });
    }
}
