/*
 * Resets a password. The user enters a phone number, requests a verification code for it, then
 * submits the phone, the code and a new password. Each button checks its fields first and shows a
 * toast on the first failure. Each request shows a loading dialog, which its callbacks dismiss
 * unless the activity is already destroyed. A successful reset sets RESULT_OK and closes the
 * screen, while the right title item closes it with no result.
 */
package com.torsalor;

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

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class ForgotActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.code_edit)
    public EditText codeEdit;
    @BindView(R.id.pwd)
    public EditText pwd;
    @BindView(R.id.reset)
    public TextView reset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.reset_password, R.color.white), ViewBinder.ItemSpec.EMPTY, new ViewBinder.ItemSpec(true, -1, R.string.login, R.color.white), R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

    }

    /**
     * One handler serves the code button, the reset button and the right title item, telling them
     * apart by view id.
     */
    @OnClick({R.id.code, R.id.reset, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                finish();
                break;
            case R.id.reset:
                String phoneT = phone.getText().toString();
                String codeT = codeEdit.getText().toString();
                String pwdT = pwd.getText().toString();
                // The checks run in the order phone, code, password, so only the message for the
                // first failing field is shown.
                if (TextUtils.isEmpty(phoneT)) {
                    showShortToast(R.string.reg_error_msg1);
                    return;
                }
                if (TextUtils.isEmpty(codeT)) {
                    showShortToast(R.string.reg_error_msg2);
                    return;
                }
                // The password must be 6 to 12 characters inclusive: "12345" fails, "123456" and
                // any 12-character password pass, and 13 characters fail.
                if (TextUtils.isEmpty(pwdT) || pwdT.length() < 6 || pwdT.length() > 12) {
                    showShortToast(R.string.reg_error_msg3);
                    return;
                }
                showLoadingDialog();
                NetworkManager.getInstance().resetPassword(phoneT, codeT, pwdT, new NetworkManager.Callback<Void>() {
                    @Override
                    public void onSucc(Void obj) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToast(R.string.reset_password_succ);
                        // RESULT_OK tells the launching screen that the reset succeeded. The
                        // verify-code path sets no result.
                        setResult(RESULT_OK);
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
                break;
            case R.id.code:
                // A code request needs only the phone. On success it just shows a toast and leaves
                // the form open so the code can be typed in.
                String sendPhone = phone.getText().toString();
                if (TextUtils.isEmpty(sendPhone)) {
                    showShortToast(R.string.reg_error_msg1);
                    return;
                }
                showLoadingDialog();
                NetworkManager.getInstance().getVerifyCode(sendPhone, new NetworkManager.Callback<Void>() {
                    @Override
                    public void onSucc(Void obj) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToast(R.string.vcode_msg);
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
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
