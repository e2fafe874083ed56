/*
 * Registers a new account by phone number. The user first asks for a verification code, then
 * submits phone, code, password and nickname, which are checked locally before the network call.
 * Both requests go through the NetworkManager singleton. Their callbacks check the destroyed flag,
 * dismiss the loading dialog and toast the outcome. A successful registration passes the returned
 * user to AppSession.login, while the right title item simply closes the screen.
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
import com.torsalor.bean.User;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.code_edit)
    public EditText codeEdit;
    @BindView(R.id.pwd)
    public EditText pwd;
    @BindView(R.id.nick)
    public EditText nick;
    @BindView(R.id.agree)
    public LinearLayout agree;
    @BindView(R.id.regist)
    public TextView regist;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles the four clickable views bound by ButterKnife. Each branch is independent, and the
     * two request branches open a loading dialog that only their callbacks close.
     */
    @OnClick({R.id.title_right, R.id.code, R.id.regist, R.id.agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                finish();
                break;
            case R.id.code:
                // The phone field is read as typed, with no trimming, so only a truly empty field
                // is rejected here; a field holding spaces is sent as is.
                String userName = phone.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    showShortToast(R.string.reg_error_msg1);
                    return;
                }
                showLoadingDialog();
                NetworkManager.getInstance().getVerifyCode(userName, new NetworkManager.Callback<Void>() {

                    @Override
                    public void onSucc(Void data) {
                        // A callback can arrive after the activity is gone, so it returns before
                        // touching dialogs or toasts in that case.
                        if (destroyed) return;
                        dismissDialog();
                        showShortToast(R.string.vcode_msg);
                    }

                    @Override
                    public void onError(int code, String msg, String responseString) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
                break;
            case R.id.agree:
                Navigator.openWebview(this, R.string.agree_text2, "https://app.example/mobile/about/agreement");
                break;
            case R.id.regist:
                String phoneNum = phone.getText().toString();
                String code = codeEdit.getText().toString();
                String pass = pwd.getText().toString();
                String nickStr = nick.getText().toString();
                // Zero means no error. The checks run in field order and only the first failure is
                // reported, so an empty phone plus an empty code shows just reg_error_msg1.
                int errorMsgRes = 0;
                if (TextUtils.isEmpty(phoneNum)) {
                    errorMsgRes = R.string.reg_error_msg1;
                }
                else if (TextUtils.isEmpty(code)) {
                    errorMsgRes = R.string.reg_error_msg2;
                }
                // password must be 6 to 12 characters long
                else if (TextUtils.isEmpty(pass) || pass.length() < 6 || pass.length() > 12) {
                    // Worked bounds: "abcde" (5 characters) fails, "abcdef" (6) and any
                    // 12-character value pass, and a 13-character value fails.
                    errorMsgRes = R.string.reg_error_msg3;
                }
                else if (TextUtils.isEmpty(nickStr)) {
                    errorMsgRes = R.string.reg_error_msg4;
                }

                // Android resource ids are positive, so any message set above makes this true and
                // stops before the network call.
                if (errorMsgRes > 0) {
                    showShortToast(errorMsgRes);
                    return;
                }
                showLoadingDialog();
                NetworkManager.getInstance().register(phoneNum, code, pass, nickStr, new NetworkManager.Callback<User>() {
                    @Override
                    public void onSucc(User user) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToast(R.string.reg_succ);
                        // The user object returned by the register call goes straight to
                        // AppSession.login, together with this activity.
                        AppSession.login(user, RegistActivity.this);
                    }

                    @Override
                    public void onError(int code, String msg, String responseString) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);

        // title text, no left item, "login" on the right
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.regist, R.color.white), ViewBinder.ItemSpec.EMPTY,
                new ViewBinder.ItemSpec(true, -1, R.string.login, R.color.white),
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
    }
}
