/*
 * Changes the signed-in user's mobile number in two steps. The code button requests a verification
 * code for the typed number, and the change button submits the number, code and password through
 * NetworkManager.changeMobile. Each step shows a loading dialog and reports its outcome in a
 * toast. After a successful change, the new number is set on AppSession.currentUser, saveUser is
 * called, and the page closes.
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
import com.torsalor.network.ResponseData;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class ChangeMobileActivity extends BaseActivity {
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
    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.code_edit)
    public EditText codeEdit;
    @BindView(R.id.pwd)
    public EditText pwd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changemobile);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.changemobile, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Ids that have no case in the switch do nothing.
     */
    @OnClick({2131298139, R.id.title_left, R.id.code, R.id.change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                this.finish();
                break;
            case R.id.code:
                // Only emptiness is checked before a code is requested.
                final String phoneStr = phone.getText().toString();

                if (TextUtils.isEmpty(phoneStr)) {
                    showShortToast(R.string.reg_error_msg1);
                    return;
                }

                showLoadingDialog();
                NetworkManager.getInstance().getVerifyCode(phoneStr,
                        new NetworkManager.Callback<Void>() {
                            @Override
                            public void onSucc(Void data) {
                                // Success only confirms with a toast; the user then types the
                                // received code into codeEdit.
                                if (destroyed) return;
                                dismissDialog();
                                showShortToast(R.string.vcode_msg);
                            }

                            @Override
                            public void onError(int code, String msg, String detailMsg) {
                                if (destroyed) return;
                                dismissDialog();
                                showShortToastMsg(msg);
                            }
                        });
                break;
            case R.id.change:
                final String phoneStr1 = phone.getText().toString();
                final String codeStr = codeEdit.getText().toString();
                // The password is read but not checked, so an empty value is sent as it is.
                final String pwdStr = pwd.getText().toString();

                // Checks run phone first, then code; the first empty field shows its message and
                // stops the submit.
                if (TextUtils.isEmpty(phoneStr1)) {
                    showShortToast(R.string.reg_error_msg1);
                    return;
                }

                if (TextUtils.isEmpty(codeStr)) {
                    showShortToast(R.string.reg_error_msg2);
                    return;
                }

                showLoadingDialog();
                NetworkManager.getInstance().changeMobile(phoneStr1,
                        codeStr, pwdStr, new NetworkManager.Callback<ResponseData>() {
                            @Override
                            public void onSucc(ResponseData data) {
                                if (destroyed) return;
                                dismissDialog();
                                // The toast shows the resmsg that came back in the response.
                                showShortToastMsg(data.getResmsg());

                                // Stores phoneStr1, the number captured at click time, not the
                                // field's current text, so edits made during the request do not
                                // change what is saved.
                                AppSession.currentUser.setMobile(phoneStr1);
                                AppSession.saveUser(AppSession.currentUser);
                                //编辑成功后返回页面
                                finish();
                            }

                            @Override
                            public void onError(int code, String msg, String detailMsg) {
                                // On error the page and the entered values stay, so the user can
                                // retry.
                                if (destroyed) return;
                                dismissDialog();
                                showShortToastMsg(msg);
                            }
                        });
                break;
        }
    }
}
