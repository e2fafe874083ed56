/*
 * Screen that takes the current login password plus a new payment password typed twice, checks
 * them locally, and submits the change through the shared NetworkManager instance. onCreate
 * inflates the layout, binds the annotated view fields and styles the title bar. onViewClicked
 * handles the back arrow and the submit button. Submitting shows a loading dialog that both
 * callback branches dismiss. Only success closes the screen, so after an error the fields stay
 * filled and the user can retry.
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

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class ChangePayPWActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.pwd)
    public EditText pwd;
    @BindView(R.id.paypwd)
    public EditText paypwd;
    @BindView(R.id.paypwd2)
    public EditText paypwd2;
    @BindView(R.id.change)
    public TextView change;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepaypw);
        ButterKnife.bind(this);

        // The first spec carries a string and a colour, the second only an icon, and
        // ItemSpec.EMPTY leaves the third slot without content; the views follow the shared title
        // colour in a fixed order.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.set_loginpwd, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );
    }

    @OnClick({R.id.change, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.change:
                // Checks run in a fixed order: new payment password, then its confirmation, then
                // login password. Each stops at the first empty field, so one tap shows one toast;
                // with all three blank, only the payment-password prompt appears.
                String paypwdStr = paypwd.getText().toString();
                if (TextUtils.isEmpty(paypwdStr)) {
                    showShortToast(R.string.plz_input_paypwd);
                    return;
                }
                String paypwd2Str = paypwd2.getText().toString();
                if (TextUtils.isEmpty(paypwd2Str)) {
                    showShortToast(R.string.plz_input_paypwd_again);
                    return;
                }
                String pwdStr = pwd.getText().toString();
                if (TextUtils.isEmpty(pwdStr)) {
                    showShortToast(R.string.plz_input_loginpwd);
                    return;
                }
                // Equality is tested only after all three fields are non-empty, so a mismatch
                // message never hides a missing-field message; the comparison is exact and
                // case-sensitive.
                if (!paypwdStr.equals(paypwd2Str)) {
                    showShortToast(R.string.paypwdnotequal);
                    return;
                }
                showLoadingDialog();
                // The login password goes first and the new payment password second; the
                // confirmation copy is used only for the local check and is never sent.
                NetworkManager.getInstance().changePayPassword(pwdStr, paypwdStr, new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData data) {
                        dismissDialog();
                        // The success toast shows the server's response message rather than a
                        // local string resource.
                        showShortToastMsg(data.getResmsg());
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
                break;
        }
    }
}
