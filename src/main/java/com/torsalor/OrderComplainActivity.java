/*
 * Lets the user write a complaint about one order and submit it. The order id comes from the
 * intent's data extra. The left title item cancels, and the right one submits the note text
 * through NetworkManager. A successful submit shows the server's message in a dialog whose button
 * closes the screen, while a failure only shows a toast and keeps the text for another try.
 */
package com.torsalor;

import android.content.DialogInterface;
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
import com.torsalor.view.CustomDialog;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class OrderComplainActivity extends BaseActivity {


    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    @BindView(R.id.note)
    public EditText note;
    /**
     * 0 when the data extra is missing.
     */
    private long orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordercomplain);
        orderId=getIntent().getLongExtra("data",0);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.order_complain, R.color.white),
                new ViewBinder.ItemSpec(true, -1, R.string.cancel, R.color.white),
                new ViewBinder.ItemSpec(true, -1, R.string.commit, R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );
    }

    @OnClick({ R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                String content=note.getText().toString();
                // Empty text is rejected here with a toast, before any dialog or request is
                // started. Text made only of spaces still passes this check.
                if(TextUtils.isEmpty(content)) {
                    showShortToastMsg("请输入投诉内容");
                    return;
                }
                showLoadingDialog();
                NetworkManager.getInstance().submitComplaint(orderId, content, new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData data) {
                        // Both callbacks dismiss the loading dialog, unless the inherited
                        // destroyed flag makes them return first.
                        if(destroyed)return;
                        dismissDialog();
                        String dataStr = data.getResmsg();
                        // The screen finishes only from the dialog's button, after the server
                        // message resmsg has been shown.
                        CustomDialog.showDialog(OrderComplainActivity.this, getResources().getString(R.string.notice), dataStr, R.string.ikonwn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                OrderComplainActivity.this.finish();
                            }
                        }, -1, null);
                    }

                    @Override
                    public void onError(int errcode, String errmsg, String bizError) {
                        if(destroyed)return;
                        dismissDialog();
                        // The screen stays open with the typed note, so the user can submit again.
                        showShortToastMsg(errmsg);
                    }
                });
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }
}
