/*
 * Lets the user send money to another account. onCreate reads the intent extras, may pre-fill and
 * lock the amount, and fetches the balance before it enables the pay button. The recipient is
 * found by lookupFriend, which stores friendUser and friendAccount for the pay step; it runs right
 * after the balance arrives when an account extra was given, or else once eleven characters are
 * typed. Tapping pay checks the amount against the balance and checks that a pay password exists.
 * It then shows a password dialog whose confirm button sends the transfer and, on success,
 * finishes with RESULT_OK.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.CustomPayDialog;

import app.util.DecimalUtils;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import com.bumptech.glide.Glide;

public class TransActivity extends BaseActivity {
    
    /**
     * Read from the "trans_src" extra with default 0 and sent with every transfer; values 3 and 4
     * hide the remark row, show the leave-message row, and send the leave-message text as the
     * remark.
     */
    private int transSrc = 0;//转账来源
    
    @BindView(R.id.friend_text)
    public TextView friendText;

    @BindView(R.id.friend)
    public EditText friend;
    @BindView(R.id.friend_avatar)
    public ImageView friendAvatar;
    @BindView(R.id.balance_group)
    public LinearLayout balanceGroup;
    @BindView(R.id.balance)
    public TextView balance;
    @BindView(R.id.price)
    public EditText price;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.remark_button)
    public TextView remarkButton;
    @BindView(R.id.remark_group)
    public LinearLayout remarkGroup;
    @BindView(R.id.leave_msg_group)
    public LinearLayout leaveMsgGroup;
    @BindView(R.id.leave_msg)
    public EditText leaveMsg;
    @BindView(R.id.pay)
    public TextView pay;

    /**
     * Stays 0 until getBalance succeeds, but pay is disabled until then, so the balance check in
     * onViewClicked always compares against a fetched value.
     */
    private float availableBalance;
    /**
     * Null until lookupFriend succeeds, so pay refuses to proceed before a recipient is resolved;
     * friendAccount holds the exact string that was looked up and is the transfer target.
     */
    private User friendUser;
    private String friendAccount;
    
    private String account;
    /**
     * When both amount and saleOrderId are positive, the amount is shown and locked; saleOrderId
     * is sent with the transfer and is 0 when the extra is absent.
     */
    private double amount;
    private long saleOrderId;
    
    /**
     * Only read when transSrc is 3 or 4; otherwise it stays null and the transfer sends an empty
     * string in its place.
     */
    private String imTeamId;
    /**
     * Comes from the "ok" extra; a positive value fills the price field and locks it.
     */
    private float presetPrice;//初始金额

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    @OnClick({R.id.remark_button, R.id.pay, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.remark_button:
                showRemarkDialog();
                break;
            case R.id.pay: {
                // The empty check runs before parsing so an empty field gets the prompt, and a
                // text that fails to parse gets the same prompt below.
                String txt = price.getText().toString();
                if (TextUtils.isEmpty(txt)) {
                    showShortToastMsg("请输入转账金额");
                    break;
                }

                if (friendUser == null) {
                    showShortToastMsg("请输入朋友账号");
                    break;
                }

                //判断余额够不够
                final float payAmount;
                try {
                    // Kept final so the confirm listener below sends this parsed amount, even if
                    // the field changes while the dialog is open.
                    payAmount = Float.valueOf(price.getText().toString());
                } catch (NumberFormatException e) {
                    showShortToastMsg("请输入转账金额");
                    break;
                }
                // An amount equal to the balance is allowed; for example a balance of 50.0 and
                // input "50.01" is rejected, while "50" passes.
                if (payAmount > availableBalance) {
                    showShortToastMsg("转账金额超出余额");
                }else{
                    final CustomPayDialog payDialog = new CustomPayDialog(this);
                    // Float-to-string concatenation shows the value as Java prints it, for example
                    // input "10" appears as "10.0".
                    payDialog.price.setText(payAmount+"");
                    
                    //显示账户信息
                    String content = "向"+friendUser.getMobile()+" ";
                    String nickname = friendUser.getNickname();
                    // Names longer than five characters are cut, for example "abcdefgh" becomes
                    // "abcde...", keeping the dialog line short.
                    if(nickname.length() > 5){
                        nickname = nickname.substring(0, 5)+"...";
                    }
                    content = content+nickname+"转账";
                    payDialog.dialogContent.setText(content);
                    payDialog.dialogContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                    // The transfer is sent only with a non-empty password; the pay dialog is
                    // dismissed before the loading dialog so the two do not overlap.
                    payDialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pw = payDialog.input.getText().toString();
                            if (!TextUtils.isEmpty(pw)) {
                                payDialog.dismiss();
                                showLoadingDialog();
                                
                                String remarkStr = remark.getText().toString();
                                
                                // These sources hide the remark row, so the leave-message text
                                // replaces the remark.
                                if(transSrc == 3 || transSrc == 4){
                                    remarkStr = leaveMsg.getText().toString();
                                }

                                // The amount is sent as the float's string form, so "10" goes out
                                // as "10.0".
                                NetworkManager.getInstance().transfer(friendAccount, payAmount + "", pw, remarkStr,
                                        saleOrderId, transSrc, imTeamId==null ? "" : imTeamId, new NetworkManager.Callback<ResponseData>() {

                                            @Override
                                            public void onSucc(ResponseData result) {
                                                // Each callback returns early once the activity is
                                                // destroyed, so no dialog, toast or finish touches a
                                                // dead activity.
                                                if (destroyed){
                                                    return;
                                                }
                                                dismissDialog();
                                                showShortToastMsg(result.getResmsg());
                                                setResult(RESULT_OK);
                                                finish();
                                            }

                                            @Override
                                            public void onError(int errorCode, String message, String data) {
                                                if (destroyed){
                                                    return;
                                                }
                                                dismissDialog();
                                                // Code 100 gets a notice offering
                                                // ChangePayPWActivity or retry; retry only closes
                                                // the notice, and the user taps pay again to start
                                                // over.
                                                if(errorCode == 100){
                                                    CustomDialog.showDialog(TransActivity.this, getResources().getString(R.string.notice),
                                                            message, R.string.forgotpw, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                    //去修改
                                                                    openActivity(ChangePayPWActivity.class);
                                                                }
                                                            }, R.string.retry, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                }else{
                                                    showShortToastMsg(message);
                                                }
                                            }
                                        });
                            }else{
                                showShortToastMsg("请输入密码");
                            }
                        }
                    });

                    // The password dialog is built above but shown only after checkPayPassword
                    // succeeds; code 101 instead offers to set a pay password.
                    showLoadingDialog();
                    NetworkManager.getInstance().checkPayPassword(new NetworkManager.Callback<ResponseData>() {

                        @Override
                        public void onSucc(ResponseData result) {
                            if (destroyed){
                                return;
                            }
                            dismissDialog();
                            payDialog.show();
                        }

                        @Override
                        public void onError(int errorCode, String message, String data) {
                            if (destroyed){
                                return;
                            }
                            dismissDialog();
                            if(errorCode == 101){
                                CustomDialog.showDialog(TransActivity.this, getResources().getString(R.string.notice),
                                        "请您先设置支付密码", R.string.goset, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                openActivity(ChangePayPWActivity.class);
                                            }
                                        }, R.string.retry, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                            }else{
                                showShortToastMsg(message);
                            }
                        }
                    });

                }

            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trans);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);

        //设置顶部栏
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.trans_to_friend, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar,
                titleText,
                titleLeft,
                titleRight);

        // Read first because the branch below depends on it.
        transSrc = getIntent().getIntExtra("trans_src", 0);
        
        //传递参数
        account = getIntent().getStringExtra("account");
        amount = getIntent().getDoubleExtra("amount", 0);//所付金额
        saleOrderId = getIntent().getLongExtra("sale_order_id", 0L);//订单id
        
        // This branch runs before the order check, so if both apply the order amount overwrites
        // the preset price; a preset of 5 and an order amount of 8 shows "8.0".
        if(transSrc == 3 || transSrc == 4){
            remarkGroup.setVisibility(View.GONE);
            
            imTeamId = getIntent().getStringExtra("im_team_id");
            presetPrice = getIntent().getFloatExtra("ok", 0f);
            if(presetPrice > 0f){
                price.setText(presetPrice+"");
                price.setEnabled(false);
            }
            
            leaveMsgGroup.setVisibility(View.VISIBLE);
        }
        
        if(amount > 0 && saleOrderId > 0){
            price.setText(amount+"");
            price.setEnabled(false);
        }
            
        showLoadingDialog();
        // Pay stays disabled until the balance arrives, which keeps availableBalance from being
        // checked at its default 0.
        pay.setEnabled(false);
        NetworkManager.getInstance().getBalance(new NetworkManager.Callback<Float>() {
            @Override
            public void onSucc(Float result) {
                if (destroyed){
                    return;
                }

                pay.setEnabled(true);

                dialog.dismiss();

                // Stored for the comparison in the pay handler; the formatted text is what the
                // user sees.
                availableBalance = result;

                balance.setText(DecimalUtils.formatFloat(result));
                balance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(ZBAccountActivity.class);
                    }
                });

                //查询名称
                if(!TextUtils.isEmpty(account)){
                    // With an account extra the lookup starts only after the balance succeeds, so
                    // the loading dialogs of the two requests run one after the other.
                    lookupFriend(account);
                }
            }

            @Override
            public void onError(int errorCode, String message, String data) {
                if (destroyed){
                    return;
                }
                Toast.makeText(TransActivity.this, message, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // Without a balance the screen cannot check amounts, so a failure closes the
                // activity.
                finish();
            }
        });
        
        //输入满11位后查询账号
        if(TextUtils.isEmpty(account)){
            friend.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The lookup fires only at exactly 11 characters; typing a twelfth does
                    // nothing, and deleting back to 11 triggers a new lookup. After a success the
                    // field is hidden and disabled, so no further lookups start.
                    if(s != null && s.length() == 11){
                        //查询朋友是谁
                        final String mobile = s.toString();
                        lookupFriend(mobile);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        
    }
    
    /**
     * Resolves a mobile string to a User. On success it fills the recipient fields, swaps the
     * editable field for a read-only label, and shows the avatar; on failure it shows the server
     * message.
     */
    private void lookupFriend(final String mobile){
        //先查找出名称
        showLoadingDialog();
        NetworkManager.getInstance().getTransferUser(mobile, new NetworkManager.Callback<User>() {

            @Override
            public void onSucc(final User result) {
                // These fields are set before the destroyed check, so they hold the result even if
                // the screen is gone.
                friendAccount = mobile;
                friendUser = result;

                if (destroyed){
                    return;
                }
                dismissDialog();
                friendText.setVisibility(View.VISIBLE);
                friend.setVisibility(View.GONE);
                friendText.setText(mobile + " " + result.getNickname());
                friendAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The avatar opens the recipient's user space by the id from this lookup
                        // result.
                        Navigator.openUserSpaceById(TransActivity.this, result.getId());
                    }
                });
                Glide.with(TransActivity.this)
                        .load(result.getAvatar())
                        .into(friendAvatar);
                // Disabling the hidden field keeps the watcher from firing again for this screen.
                friend.setEnabled(false);
            }

            @Override
            public void onError(int errorCode, String message, String data) {
                if (destroyed){
                    return;
                }
                Toast.makeText(TransActivity.this, message, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        
    }

    /**
     * Opens an edit dialog prefilled with the current remark; the entered text replaces it, and
     * the button label changes to match.
     */
    private void showRemarkDialog(){
        String txt = remark.getText().toString();
        CustomDialog.showEditDialog(this,
                "请输入转账说明",
                txt,
                10,
                new CustomDialog.InputListener() {
                    @Override
                    public void onTextEntered(String result) {
                        // The remark is replaced even when empty, and the button then goes back to
                        // its add label with a toast.
                        remark.setText(result);
                        if(TextUtils.isEmpty(result)){
                            showShortToastMsg("您还未输入转账说明");
                            remarkButton.setText("添加转账说明");
                        }else{
                            remarkButton.setText("修改");
                        }
                    }
                });
    }
}
