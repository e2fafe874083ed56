/*
 * Shows the user's balance and history, and runs withdrawals. onCreate loads the account once. The
 * withdraw button opens the account settings screen under request code 1022. When that screen
 * returns OK, a dialog asks for an amount and checks it against the stored balance. It then sends
 * the amount with the five account fields from the returned extra. The account field ties these
 * steps together: refresh and a successful withdrawal both store the newest Account, and the
 * amount check reads its balance. Both load paths show a loading dialog and skip all view updates
 * once the activity is destroyed.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.adapter.MoneyAdapter;
import com.torsalor.bean.Account;
import com.torsalor.view.CustomDialog;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class MoneyManageActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.getmoney)
    public TextView getmoney;
    @BindView(R.id.list)
    public RecyclerView list;

    /**
     * Holds the last Account received from the server. It stays null until getAccount succeeds,
     * and the withdrawal check reads its balance.
     */
    private Account account;

    private MoneyAdapter adapter;

    @OnClick({R.id.title_left, R.id.getmoney})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.getmoney:
                // The request code 1022 must match the check in onActivityResult, or the amount
                // dialog never opens.
                openActivityForResult(AccountSetttingActivity.class, 1022);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_moneymanage);

        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.moneymanage, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        adapter = new MoneyAdapter(this);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));

        refresh();
    }

    /**
     * The dialog is dismissed before the destroyed check in both callbacks, so it is closed even
     * when the views are no longer updated.
     */
    private void refresh(){
        showLoadingDialog();
        NetworkManager.getInstance().getAccount(new NetworkManager.Callback<Account>() {

            @Override
            public void onSucc(Account data) {
                dismissDialog();
                if (destroyed) {
                    return;
                }

                account = data;

                // Shows the balance string as received, with a "¥" prefix and no reformatting.
                money.setText("¥" + data.getBalance());

                // Refills the adapter's own list in place and then notifies it, so the adapter
                // keeps the same list instance.
                adapter.getItems().clear();
                adapter.getItems().addAll(data.getHistory());

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int err, String errMsg, String stackTrace) {
                dismissDialog();
                if (destroyed) {
                    return;
                }

                showShortToastMsg(errMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Results with any other request code, or any result other than OK, are ignored.
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            CustomDialog.showWithdrawInputDialog(this, new CustomDialog.InputListener() {

                @Override
                public void onTextEntered(String s) {
                    try {
                        // Input that is not a number throws here and lands in the catch below,
                        // which shows getmoney_fail1.
                        float money = Float.parseFloat(s);
                        float balance = Float.parseFloat(account.getBalance());
                        // Float comparison. With a balance of "100.50", an input of "120" is
                        // rejected with getmoney_fail2 and nothing is sent. An input of exactly
                        // "100.5" passes.
                        if (money > balance) {
                            showShortToast(R.string.getmoney_fail2);
                            return;
                        }

                        showLoadingDialog();

                        // The settings screen must return at least five strings in this order: pay
                        // type, account number, account name, bank name, branch name. A shorter or
                        // missing array throws and is reported as getmoney_fail1.
                        String[] array = data.getStringArrayExtra("data");
                        String payType = array[0];
                        String accountNo = array[1];
                        String accountName = array[2];
                        String bankName = array[3];
                        String branchName = array[4];
                        // The amount is sent as the float's string form, so an input of "50" is
                        // sent as "50.0".
                        NetworkManager.getInstance().withdraw(money + "", payType, accountNo, accountName, bankName, branchName, new NetworkManager.Callback<Account>() {

                            @Override
                            public void onSucc(Account data) {
                                dismissDialog();

                                if (destroyed) {
                                    return;
                                }

                                dismissDialog();
                                showShortToast(R.string.getmoney_succ);

                                // Storing the returned Account makes the next amount check use the
                                // new balance.
                                account = data;

                                MoneyManageActivity.this.money.setText("¥" + data.getBalance());

                                adapter.getItems().clear();
                                adapter.getItems().addAll(data.getHistory());

                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(int err, String errMsg, String stackTrace) {
                                if (destroyed) {
                                    return;
                                }

                                dismissDialog();
                                showShortToastMsg(errMsg);
                            }
                        });

                    } catch (Exception e) {
                        // Catches every exception thrown before the request is sent, including
                        // parse failures and a bad result array.
                        showShortToast(R.string.getmoney_fail1);
                    }
                }
            });
        }
    }
}
