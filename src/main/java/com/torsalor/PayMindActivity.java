/*
 * Subscription payment screen for a Mind item, paid from the user's account balance behind a
 * payment password. onCreate takes the Mind from the "mind" extra, fetches its full record by id
 * and shows title, price and balance; the fetched record replaces the field and supplies each
 * later pay_info read. Paying runs three steps in order: a local balance check, a server password
 * check, then a password dialog whose confirm button sends payMind. Error codes 101 and 100 open
 * dialogs that can lead to ChangePayPWActivity, and other errors show the server message as a
 * toast.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Mind;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.CustomPayDialog;

import app.util.DecimalUtils;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class PayMindActivity extends BaseActivity {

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
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.balance)
    public TextView balance;
    @BindView(R.id.balance_group)
    public LinearLayout balanceGroup;
    @BindView(R.id.pay)
    public TextView pay;


    /**
     * Starts as the Mind from the intent, then is replaced by the server copy in getMindView's
     * success callback.
     */
    private Mind mind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymind);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.paymind, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        mind = (Mind) getIntent().getSerializableExtra("mind");
        // The loading dialog is closed in both getMindView callbacks.
        showLoadingDialog();
        NetworkManager.getInstance().getMindView(mind.getId(), new NetworkManager.Callback<Mind>() {
            @Override
            public void onSucc(Mind data) {
                dialog.dismiss();
                mind = data;
                title.setText(mind.getPay_info().getPay_title());
                // When the price is 0 the price view keeps its layout text; otherwise it shows
                // pay_money from pay_info, not getPrice itself.
                if (mind.getPrice()!=0)
                price.setText(""+mind.getPay_info().getPay_money());
                // The balance goes through DecimalUtils.formatFloat, unlike the price, which is
                // concatenated as is.
                balance.setText(DecimalUtils.formatFloat(mind.getPay_info().getBalance()));
            }

            @Override
            public void onError(int code, String msg, String data) {
                Toast.makeText(PayMindActivity.this, msg, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // Without the Mind details the screen cannot price the payment, so a failed load
                // closes it.
                finish();
            }
        });
    }

    @OnClick({R.id.title_left, R.id.balance_group, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.balance_group:
                openActivity(ZBAccountActivity.class);
                break;
            // Each step below must pass before the next one starts, and the loading dialog covers
            // only the password check.
            case R.id.pay:
                //付费订阅
                if (mind.getPay_info().getPay_money() > mind.getPay_info().getBalance()) {//先判断是不是余额够
                    // Reached only when pay_money is strictly greater than the balance: pay_money
                    // 10 with balance 8 stops here, while balance 10 goes on to the password
                    // check.
                    showShortToastMsg("余额不足");
                    return;
                }
                showLoadingDialog();
                // Only a successful check opens the password dialog; both callbacks return early
                // once the activity is destroyed.
                NetworkManager.getInstance().checkPayPassword(new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData data) {
                        if (destroyed) return;
                        dismissDialog();
                        //调起支付密码页面
                        showPayPasswordDialog();
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        if (destroyed) return;
                        dismissDialog();
                        // Code 101 shows a fixed message rather than the server's; the positive
                        // button opens ChangePayPWActivity and the retry button only closes the
                        // dialog.
                        if (code == 101) {
                            CustomDialog.showDialog(PayMindActivity.this, getResources().getString(R.string.notice),
                                    "请您先设置支付密码", R.string.goset,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            goToActivityFromPayPage(PayMindActivity.this, ChangePayPWActivity.class);
                                        }
                                    }, R.string.retry,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            showShortToastMsg(msg);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Static wrappers around openActivity, called from the anonymous dialog listeners; this one
     * and goToActivityFromDialog do the same thing.
     */
    private static void goToActivityFromPayPage(PayMindActivity payMindActivity, Class activityClass) {
        payMindActivity.openActivity(activityClass);
    }


    private static void goToActivityFromDialog(PayMindActivity payMindActivity, Class activityClass) {
        payMindActivity.openActivity(activityClass);
    }

    /**
     * Returns the current mind field, so payMind uses the server copy loaded in onCreate.
     */
    private static Mind getMind(PayMindActivity payMindActivity) {
        return payMindActivity.mind;
    }

    /**
     * 弹出支付密码
     */
    private void showPayPasswordDialog() {
        // A fresh dialog is built on each call; it shows pay_money, and its left button acts as
        // confirm.
        final CustomPayDialog payDialog = new CustomPayDialog(this);
        payDialog.price.setText(mind.getPay_info().getPay_money() + "");
        payDialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = payDialog.input.getText().toString();
                // An empty input keeps the dialog open with a prompt; a non-empty one closes the
                // dialog before the request, so a failed payment has to be started again from the
                // pay button.
                if (!TextUtils.isEmpty(pwd)) {
                    payDialog.dismiss();
                    showLoadingDialog();
                    // Sends the typed password with biz_type and mind_id from pay_info; the amount
                    // itself is not part of this request.
                    NetworkManager.getInstance().payMind(pwd, getMind(PayMindActivity.this).getPay_info().getBiz_type(), getMind(PayMindActivity.this).getPay_info().getMind_id(), new NetworkManager.Callback<ResponseData>() {
                        @Override
                        public void onSucc(ResponseData data) {
                            dismissDialog();
                            showShortToastMsg("订阅成功");
                            // Opens Navigator's my-mind screen at index 2, then closes this one.
                            Navigator.openMyMindByIndex(PayMindActivity.this, 2);
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            dismissDialog();
                            // Code 100 shows the server message with a forgot-password button that
                            // opens ChangePayPWActivity and a retry button that only closes the
                            // dialog; other codes just toast the message.
                            if (code == 100) {
                                CustomDialog.showDialog(PayMindActivity.this, getResources().getString(R.string.notice),
                                        msg, R.string.forgotpw,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                goToActivityFromDialog(PayMindActivity.this, ChangePayPWActivity.class);//忘记密码
                                            }
                                        }, R.string.retry, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                showShortToastMsg(msg);
                            }
                        }

                    });
                } else {
                    showShortToastMsg("请输入密码");
                    // 没有输入密码,保持原来的状态，需要继续输入密码
                }
            }
        });
        payDialog.show();
    }

}
