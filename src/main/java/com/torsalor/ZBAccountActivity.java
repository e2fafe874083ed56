/*
 * Shows the user's account summary: onCreate fetches the account over the network behind a loading
 * dialog, then bindAccount fills the balance text and a column of rows. Each row is an Item
 * inflated from include_zbitem, with a headline value, up to two sub-values and an optional extra
 * line. Tapping a row's headline group opens a record list for that row's type number, except the
 * exchange-income row, which shows a toast. The title-right button opens TransActivity once an
 * account has loaded, and a RESULT_OK return fetches and rebuilds everything.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.ZBAccount;

import app.util.DecimalUtils;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class ZBAccountActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.balancce)
    public TextView balancce;
    @BindView(R.id.item_container)
    public LinearLayout itemContainer;

    /**
     * Stays null until the first fetch succeeds; the title-right click checks it.
     */
    private ZBAccount account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zbaccount);
        ButterKnife.bind(this);

        // White title, white back icon on the left, and a white transfer label on the right of a
        // blue bar.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.zbaccount, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.trans, R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        loadAccount();
    }

    /**
     * Static entry point the network callback uses to reach the private bindAccount.
     */
    public static void showAccount(ZBAccountActivity zBAccountActivity, ZBAccount account) {
        zBAccountActivity.bindAccount(account);
    }

    private void bindAccount(ZBAccount account) {
        this.account = account;

        // Needed because loadAccount runs again after a transfer; without clearing, a second set
        // of rows would be appended under the first.
        itemContainer.removeAllViews();

        balancce.setText(DecimalUtils.formatFloat(account.getAccount_balance()));

        // Each row passes its own type number to openZbRecordList, and screen order differs from
        // number order: the reading row below passes 4 while the right-income row after it passes
        // 3.
        Item item1 = new Item();
        item1.bindTriple("账户余额",
                account.getAccount_balance(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 0);
                    }
                },
                "总收入", account.getGeneral_income(),
                "总支出", account.getGeneral_cost());
        itemContainer.addView(item1.root);

        Item item2 = new Item();
        item2.bindTriple("知识收支盈余",
                account.getKnowledge_surplus(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 1);
                    }
                },
                "知识收入", account.getKnowledge_income(),
                "知识支出", account.getKnowledge_cost());
        itemContainer.addView(item2.root);

        Item item3 = new Item();
        item3.bindTriple("发行收入",
                account.getIssue_income(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 2);
                    }
                },
                "发行总额", account.getIssue_total(),
                "确权支出", account.getRight_cost());
        // The extra line is added only for a positive pre-release income; at zero or below, g3
        // keeps the visibility the layout gives it.
        if (account.getIssue_pre_release_income() > 0) {
            item3.bindExtra("预发收入", account.getIssue_pre_release_income());
        }
        itemContainer.addView(item3.root);

        Item item4 = new Item();
        item4.bindTriple("阅读盈余",
                account.getReading_surplus(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 4);
                    }
                },
                "阅读收入", account.getReading_income(),
                "阅读支出", account.getReading_cost());
        itemContainer.addView(item4.root);

        Item item5 = new Item();
        // Single rows hide both sub-value groups and show only the headline title and value.
        item5.bindSingle("确权收入",
                account.getRight_income(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 3);
                    }
                });
        itemContainer.addView(item5.root);

        Item item6 = new Item();
        item6.bindSingle("增值收入",
                account.getAddt_income(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 10);
                    }
                });
        itemContainer.addView(item6.root);

        Item item7 = new Item();
        item7.bindTriple("知转账",
                account.getTrans_total(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 8);
                    }
                },
                "转入", account.getTrans_income(),
                "转出", account.getTrans_cost());
        itemContainer.addView(item7.root);

        Item item8 = new Item();
        item8.bindTriple("思支付转帐",
                account.getOk_pay_com_total(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 11);
                    }
                },
                "转入", account.getOk_pay_com_income(),
                "转出", account.getOk_pay_com_cost());
        itemContainer.addView(item8.root);

        Item item9 = new Item();
        item9.bindTriple("知红包",
                account.getRp_total(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 9);
                    }
                },
                "知红包/收", account.getRp_income(),
                "知红包/支", account.getRp_cost());
        itemContainer.addView(item9.root);

        Item item10 = new Item();
        item10.bindSingle("出售收入",
                account.getSale_income(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 5);
                    }
                });
        itemContainer.addView(item10.root);

        Item item11 = new Item();
        item11.bindSingle("采购支出",
                account.getBuyer_cost(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openZbRecordList(ZBAccountActivity.this, 6);
                    }
                });
        itemContainer.addView(item11.root);

        Item item12 = new Item();
        item12.bindSingle("汇兑收入",
                account.getExchange_income(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens no record list; it shows a fixed message instead.
                        showShortToast(R.string.ssaccount_message);
                    }
                });
        itemContainer.addView(item12.root);
    }

    private void loadAccount() {
        showLoadingDialog();
        // On success the dialog closes and all rows are rebuilt; on error only errTip is shown and
        // any rows already on screen stay.
        NetworkManager.getInstance().getZbAccount(new NetworkManager.Callback<ZBAccount>() {
            @Override
            public void onSucc(ZBAccount data) {
                dismissDialog();
                showAccount(ZBAccountActivity.this, data);
            }

            @Override
            public void onError(int errCode, String errTip, String errMsg) {
                dismissDialog();
                showShortToastMsg(errTip);
            }
        });
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // Taps are ignored until an account has loaded.
                if (account == null) {
                    return;
                }

                // Request code 1141 must match the check in onActivityResult, or a finished
                // transfer will not refresh the screen.
                openActivityForResult(TransActivity.class, 1141);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return refetches; a cancelled transfer keeps the current data.
        if (requestCode == 1141 && resultCode == RESULT_OK) {
            loadAccount();
        }
    }

    // inner

    public class Item {
        @BindView(R.id.g)
        public LinearLayout g;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.value)
        public TextView value;
        @BindView(R.id.g1)
        public LinearLayout g1;
        @BindView(R.id.title1)
        public TextView title1;
        @BindView(R.id.value1)
        public TextView value1;
        @BindView(R.id.g2)
        public LinearLayout g2;
        @BindView(R.id.title2)
        public TextView title2;
        @BindView(R.id.value2)
        public TextView value2;
        @BindView(R.id.g3)
        public LinearLayout g3;
        @BindView(R.id.title3)
        public TextView title3;
        @BindView(R.id.value3)
        public TextView value3;

        public View root;

        /**
         * Inflated with itemContainer as parent only for layout params (attach is false); the
         * caller adds root. ButterKnife then binds the fields from inside root.
         */
        public Item() {
            root = LayoutInflater.from(ZBAccountActivity.this)
                    .inflate(R.layout.include_zbitem, itemContainer, false);
            ButterKnife.bind(this, root);
        }

        public void bindSingle(String title, float value, View.OnClickListener listener) {
            g1.setVisibility(View.GONE);
            g2.setVisibility(View.GONE);

            // Empty titles and zeros still go into the hidden sub-groups, so every text view gets
            // a value.
            bindTriple(title, value, listener, "", 0, "", 0);
        }

        /**
         * Only the headline group g gets the click listener; the sub-value groups are not made
         * clickable here.
         */
        public void bindTriple(String title, float value, View.OnClickListener listener,
                               String title1, float value1,
                               String title2, float value2) {
            this.title.setText(title);
            this.value.setText(DecimalUtils.formatFloat(value));
            g.setOnClickListener(listener);

            this.title1.setText(title1);
            this.value1.setText(DecimalUtils.formatFloat(value1));

            this.title2.setText(title2);
            this.value2.setText(DecimalUtils.formatFloat(value2));
        }

        /**
         * Nothing hides g3 again, but each bindAccount call builds new Items, so an extra line
         * never carries over to a later refresh.
         */
        public void bindExtra(String title, float value) {
            g3.setVisibility(View.VISIBLE);

            this.title3.setText(title);
            this.value3.setText(DecimalUtils.formatFloat(value));
        }
    }
}
