/*
 * Edits and stores the current user's bank account details. On creation it fills bank name,
 * account number and account holder from preferences keyed by the current user's id. Save checks
 * four fields, writes three of them back to preferences, and hands all five entered values to the
 * caller as a string array under "data" with RESULT_OK before finishing. Cancel finishes without
 * setting a result.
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

import app.binding.AppSession;
import app.preference.AppPreferences;
import app.im.team.ViewBinder;

/**
 * 我的账户信息
 */
public class AccountSetttingActivity extends BaseActivity {

    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.bank_name)
    public EditText bankName;
    @BindView(R.id.bank_account)
    public EditText bankAccount;
    @BindView(R.id.account_name)
    public EditText accountName;
    @BindView(R.id.remark)
    public EditText remark;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountsetting);
        ButterKnife.bind(this);
        // The left item is the cancel action and the right item is the save action; both clicks
        // arrive in onClick below.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.account_info, R.color.white),
                new ViewBinder.ItemSpec(true, -1, R.string.cancel, R.color.white),
                new ViewBinder.ItemSpec(true, -1, R.string.save, R.color.white), R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        // Indexes 0 to 2 are bank name, account number and holder name, the same order saveAccount
        // receives them in onClick. Null means nothing is stored for this user, so the fields stay
        // empty.
        String[] account = AppPreferences.getInstance().getAccount(AppSession.currentUser.getId());
        if (account != null) {
            bankName.setText(account[0]);
            bankAccount.setText(account[1]);
            accountName.setText(account[2]);
        }
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                // Breaking here reaches finish() without setResult, so the caller gets the default
                // RESULT_CANCELED.
                break;
            case R.id.title_right:
                String bankName1 = bankName.getText().toString();
                String bankAccount1 = bankAccount.getText().toString();
                String accountName1 = accountName.getText().toString();
                // Remark is never validated and may be empty; it is only passed back in the
                // result.
                String remark1 = remark.getText().toString();
                String pwd = password.getText().toString();
                int stringId;
                // Checks run in order: bank name, account, holder, password. The first empty one
                // shows its message and returns without finishing, so the screen stays open. For
                // example, a filled bank name with an empty account shows account_info_error2.
                if (TextUtils.isEmpty(bankName1)) {
                    stringId = R.string.account_info_error1;
                    showShortToast(stringId);
                    return;
                }

                if (TextUtils.isEmpty(bankAccount1)) {
                    stringId = R.string.account_info_error2;
                    showShortToast(stringId);
                    return;
                }

                if (TextUtils.isEmpty(accountName1)) {
                    stringId = R.string.account_info_error3;
                    showShortToast(stringId);
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    stringId = R.string.account_info_error4;
                    showShortToast(stringId);
                    return;
                }
                // Only three values are persisted; remark and password go to the caller alone.
                AppPreferences.getInstance().saveAccount(AppSession.currentUser.getId(), bankName1, bankAccount1, accountName1);
                Intent intent = new Intent();
                // Callers must read this array by position: 0 bank name, 1 account, 2 holder, 3
                // remark, 4 password.
                intent.putExtra("data", new String[]{bankName1, bankAccount1, accountName1, remark1, pwd});
                setResult(RESULT_OK, intent);
                break;
            default:
                // Other view ids return here and never reach finish().
                return;
        }
        finish();
    }
}
