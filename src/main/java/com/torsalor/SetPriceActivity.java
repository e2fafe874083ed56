/*
 * Lets the user set a subscription price for the Mind passed in the "mind" extra and publish it.
 * The price must be between 0 and 100. It is sent as a price update for the current user, and a
 * notice dialog appears on reply. The updated Mind is returned with RESULT_OK only after the user
 * acknowledges the success dialog. Views are injected by ButterKnife through
 * SetPriceActivity_ViewBinder.
 */
package com.torsalor;

import android.content.DialogInterface;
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
import com.torsalor.bean.Mind;
import com.torsalor.view.CustomDialog;

import app.data.NetworkManager;
import app.im.team.ViewBinder;
import app.binding.AppSession;

/**
 * 设置价格
 */
public class SetPriceActivity extends BaseActivity {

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

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.input)
    public EditText input;
    @BindView(R.id.button_left)
    public TextView buttonLeft;
    @BindView(R.id.button_right)
    public TextView buttonRight;

    private Mind mind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setprice);
        // Binding must happen before bindTriple and the intent handling below touch the injected
        // views.
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.pricetitle, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        // The intent must carry a Mind under "mind"; its title is read below without a null check.
        mind = (Mind)getIntent().getSerializableExtra("mind");
        title.setText("脑图标题："+mind.getTitle());
        // A stored price of 0 leaves the field blank instead of prefilling it.
        if(mind.getPrice()!=0){
            input.setText(mind.getPrice()+"");
        }
    }


    /**
     * The bottom-left button and the title back arrow both just close the screen; only
     * button_right validates and sends.
     */
    @OnClick({R.id.button_left, R.id.button_right,R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.button_left:
            case R.id.title_left:
                finish();
                break;
            case R.id.button_right:
                String price = input.getText().toString();
                float value = -1;
                try {
                    value = Float.parseFloat(price);
                } catch (NumberFormatException e) {
                    // value stays at -1 so the range check below rejects it
                }
                // An empty or unparsable field leaves value at -1 and is rejected here.
                if(TextUtils.isEmpty(price) || !(value >= 0 && value <= 100)){
                    // Both bounds are inclusive: "0" and "100" pass, while "100.5", "-3" or
                    // letters reach this toast.
                    showShortToastMsg("订阅价必须在0-100之间");
                    return;
                }
                // The Mind is read again from the intent, and only its price is changed before it
                // is sent.
                Mind mind = (Mind)getIntent().getSerializableExtra("mind");
                mind.setPrice(value);
                // The progress dialog is dismissed in both callbacks below.
                showProgressDialog(getResources().getString(R.string.requestpublish_loadtext));
                NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(), NetworkManager.Enums.MindOperType.price , mind, new NetworkManager.Callback<Mind>() {
                    @Override
                    public void onSucc(final Mind data) {
                        // Replies that arrive after the activity is destroyed are dropped, so no
                        // dialog is shown on a dead window.
                        if(destroyed) return;
                        dismissDialog();
                        CustomDialog.showDialog(SetPriceActivity.this, getResources().getString(R.string.notice),
                                "您的脑图已发行，正在确权中，在24小时之内，到【我的消息】中查看本次发行结果。",
                                R.string.ikonwn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The server's updated Mind, not the local copy, goes back
                                        // to the caller.
                                        Intent intent = new Intent();
                                        intent.putExtra("mind", data);
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }
                                }, -1, null);
                    }

                    @Override
                    public void onError(int errorCode, String msg, String data) {
                        if(destroyed) return;
                        dismissDialog();
                        // On error the message is shown and the screen stays open, so the user can
                        // correct the price and retry.
                        CustomDialog.showDialog(SetPriceActivity.this, getResources().getString(R.string.notice), msg,
                                R.string.ikonwn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, -1, null);
                    }

                });
                break;
        }
    }

}
