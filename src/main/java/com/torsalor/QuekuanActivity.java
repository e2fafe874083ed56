/*
 * Shows the transfer image attached to an order passed in the intent and lets a seller confirm
 * that the payment arrived. The confirm button appears only for a seller when the order status is
 * 1, and the tag appears once the order is marked confirmed. Confirming first asks through a
 * dialog. It then calls the server, and on success it swaps the button for the tag and records
 * that the caller should receive RESULT_OK.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Order;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import com.bumptech.glide.Glide;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class QuekuanActivity extends BaseActivity {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.tag)
    public TextView tag;

    /**
     * Read from the intent's isSaler extra; false when absent.
     */
    private boolean isSaler;
    /**
     * Must be present under the data extra, because onCreate dereferences it right away.
     */
    private Order order;
    /**
     * Becomes true only after a successful confirmReceipt call.
     */
    private boolean submitted = false;

    /**
     * Without a confirmation the caller gets Android's default canceled result.
     */
    private void exitWithResult() {
        if (submitted) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quekuan);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
            new ViewBinder.ItemSpec(true, -1, R.string.order_record, R.color.white),
            new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
            ViewBinder.ItemSpec.EMPTY,
            R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
        isSaler = getIntent().getBooleanExtra("isSaler", false);
        order = (Order) getIntent().getSerializableExtra("data");
        // For example, a seller with status 2 sees no button, and a non-seller never sees it,
        // whatever the status.
        confirm.setVisibility(isSaler && order.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // Any positive is_rmb_confirmed shows the tag.
        tag.setVisibility(order.getIs_rmb_confirmed() > 0 ? View.VISIBLE : View.GONE);

        // Glide loads the order's transfer image from its URL into the image view.
        Glide.with(this).load(order.getRmb_image_url()).into(image);
    }

    @OnClick({R.id.confirm, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                exitWithResult();
                break;
            case R.id.confirm:
                CustomDialog.showDialog(this, "提示",  "请您确认是否已收到该笔转账", R.string.confirm_rec, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The question dialog closes before the request starts; the loading dialog
                        // stays until one of the callbacks dismisses it.
                        showLoadingDialog();
                        NetworkManager.getInstance().confirmReceipt(order.getId(), new NetworkManager.Callback<ResponseData>() {
                            @Override
                            public void onSucc(ResponseData data) {
                                if (destroyed) {
                                    return;
                                }
                                dismissDialog();
                                showShortToastMsg(data.getResmsg());
                                // The views are updated here so the screen matches the server
                                // without reloading the order; the local order object is left as
                                // it was.
                                submitted = true;
                                tag.setVisibility(View.VISIBLE);
                                confirm.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(int code, String msg, String response) {
                                if (destroyed) {
                                    return;
                                }
                                dismissDialog();
                                // On failure the button stays visible, so the seller can try
                                // again.
                                showShortToastMsg(msg);
                            }
                        });
                    }
                }, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; no request is made.
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
}
