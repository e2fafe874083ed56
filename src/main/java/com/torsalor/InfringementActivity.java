/*
 * Form for reporting infringement on a record. The record id comes from the "data" extra, and an
 * optional own mind-map id from "myId" prefills the id field. The right title button checks that a
 * reason is chosen and the id is filled, then sends the report. On success, the server's reply
 * message is shown in a dialog whose confirm closes the screen. An error dialog leaves the form
 * open for another try.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

/**
 * 侵权举报
 */
public class InfringementActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_left)
    public TextView titleLeft;

    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.reason1)
    public RadioButton reason1;
    @BindView(R.id.reason2)
    public RadioButton reason2;
    @BindView(R.id.mindid)
    public EditText mindid;
    @BindView(R.id.note)
    public EditText note;

    /**
     * Read from the "data" extra, 0 when absent. It is sent as the reported record in every
     * report.
     */
    private long recordId;
    /**
     * Only a positive value prefills mindid. A 0 or a missing extra leaves the field empty.
     */
    private long myId;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;
    @BindView(R.id.reason3)
    public RadioButton reason3;
    @BindView(R.id.docomment)
    public TextView docomment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infrigement);
        recordId=getIntent().getLongExtra("data",0);

        myId = getIntent().getLongExtra("myId", 0);

        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true,-1,R.string.infringement,R.color.white),
                new ViewBinder.ItemSpec(true,-1,R.string.cancel,R.color.white),
                new ViewBinder.ItemSpec(true,-1,R.string.commit,R.color.white),
                R.color.color_4490f0,
                titleBar,titleText,titleLeft,titleRight);

        if (myId > 0)
            mindid.setText(myId+"");
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // Maps the checked radio button to the report type: reason1 gives 0, reason2 gives
                // 1, reason3 gives 2, and no selection leaves -1.
                int type=-1;
                if(radioGroup.getCheckedRadioButtonId()==R.id.reason1)
                    type=0;
                else if(radioGroup.getCheckedRadioButtonId()==R.id.reason2)
                    type=1;
                else if (radioGroup.getCheckedRadioButtonId()==R.id.reason3){
                    type=2;
                }

                // msg holds the message for the first failed check, and the toast at the end shows
                // it.
                String msg="";
                if(type==-1)
                    msg="请选择侵权类型";
                else{
                    // Only emptiness is checked, and the text is sent as typed.
                    String mid=mindid.getText().toString();
                    if(TextUtils.isEmpty(mid)){
                        msg="请输入您的脑图ID";
                    }else{
                        String memo=note.getText().toString();
                        showLoadingDialog();
                        // The note may be empty; it is sent as entered.
                        NetworkManager.getInstance().reportInfringement(type, mid, recordId, memo, new NetworkManager.Callback<ResponseData>() {
                            @Override
                            public void onSucc(ResponseData data) {
                                // Replies that arrive after the activity is destroyed are dropped
                                // without touching dialogs.
                                if (destroyed)
                                    return;
                                dismissDialog();

                                String msg=data.getResmsg();
                                CustomDialog.showDialog(InfringementActivity.this,
                                        InfringementActivity.this.getResources().getString(R.string.notice),
                                        msg, R.string.ikonwn, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The screen closes on confirm only after a
                                                // successful report.
                                                finish();
                                            }
                                        },-1,null);
                            }
                            @Override
                            public void onError(int code, String message, String extra) {
                                if (destroyed)
                                    return;
                                dismissDialog();

                                CustomDialog.showDialog(InfringementActivity.this,
                                        InfringementActivity.this.getResources().getString(R.string.notice),
                                        message, R.string.ikonwn, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The error dialog only dismisses itself, so the
                                                // user can correct the form and send again.
                                                dialog.dismiss();
                                            }
                                        },-1,null);
                            }
                        });
                        // Returning here skips the toast below, which is only for failed checks.
                        return;
                    }
                }
                showShortToastMsg(msg);
                break;
        }
    }
}
