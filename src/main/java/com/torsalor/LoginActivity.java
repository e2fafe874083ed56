/*
 * Login screen that checks the phone and password fields, calls NetworkManager.login and passes
 * the returned user to AppSession.login. The title bar's right item opens registration and the
 * forgot link opens password recovery, each under its own request code. A successful registration
 * result also finishes this screen with RESULT_OK, so the caller treats it like a login.
 */
package com.torsalor;

import android.content.Intent;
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
import com.torsalor.bean.User;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.pwd)
    public EditText pwd;
    @BindView(R.id.forgot)
    public TextView forgot;
    @BindView(R.id.login)
    public TextView login;
    @BindView(R.id.phone)
    public EditText phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.login, R.color.white),
                ViewBinder.ItemSpec.EMPTY,
                new ViewBinder.ItemSpec(true, -1, R.string.regist, R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
    }

    @OnClick({R.id.title_right, R.id.forgot, R.id.login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right:
                // Request code 1102 is matched in onActivityResult; 1103 for the forgot screen has
                // no branch there, so its result is ignored.
                openActivityForResult(RegistActivity.class, 1102);
                break;
            case R.id.forgot:
                openActivityForResult(ForgotActivity.class, 1103);
                break;
            case R.id.login:
                final String pp = phone.getText().toString();
                final String pw = pwd.getText().toString();
                // The phone only has to be non-empty; no format check is done here.
                if (TextUtils.isEmpty(pp)) {
                    showShortToast(R.string.reg_error_msg1);
                    return;
                }
                // The password must be 6 to 12 characters inclusive; for example "abc12" (5
                // characters) or a 13-character value shows reg_error_msg3 and sends no request.
                if (TextUtils.isEmpty(pw)||pw.length()<6||pw.length()>12) {
                    showShortToast(R.string.reg_error_msg3);
                    return;
                }
                // On success the dialog is not dismissed here. The user is passed straight to
                // AppSession.login.
                showLoadingDialog();
                NetworkManager.getInstance().login(pp, pw,new NetworkManager.Callback<User>(){
                    @Override
                    public void onSucc(User user) {
                        if (destroyed)
                            return;
                        AppSession.login(user,LoginActivity.this);
                    }
                    @Override
                    public void onError(int code, String resmsg, String err) {
                        // On error the dialog closes and the server's message is shown; both
                        // fields keep their values for another try.
                        if (destroyed)
                            return;
                        dismissDialog();
                        showShortToastMsg(resmsg);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a registration result with RESULT_OK is acted on; a cancelled registration or a
        // result from the forgot screen leaves this screen open.
        if (requestCode == 1102 && resultCode == RESULT_OK) {
            // 注册成功，也返回OK
            setResult(RESULT_OK);
            finish();
        }
    }
}
