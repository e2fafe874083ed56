/*
 * Shows one order from either the buyer's or the seller's side and lets the user act on it. Every
 * refresh goes through loadOrder: it fetches the order, stores it in the order field and calls
 * initUI, which redraws all views and re-attaches their listeners. The order field is null until
 * the first load succeeds. Edits to the remark, shipping details, payments and the cancel, confirm
 * and delete actions all go to the server, and afterwards the screen either reloads or finishes
 * with RESULT_OK. resultChanged decides whether the title-bar back button also reports RESULT_OK.
 */
package com.torsalor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.torsalor.bean.Order;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.PayPage;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.GlideImageLoader;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.im.team.ViewBinder;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseActivity implements PayPage.PayCallback {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;


    @BindView(R.id.order_info_group1)
    public LinearLayout orderInfoGroup1;
    @BindView(R.id.order_no)
    public TextView orderNo;
    @BindView(R.id.order_status)
    public TextView orderStatus;
    @BindView(R.id.order_deal_time)
    public TextView orderDealTime;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.p1)
    public TextView p1;
    @BindView(R.id.p3)
    public TextView p3;
    @BindView(R.id.p2)
    public TextView p2;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.num_input)
    public EditText numInput;
    @BindView(R.id.num_add)
    public TextView numAdd;
    @BindView(R.id.num_de)
    public TextView numDe;
    @BindView(R.id.set_num_group)
    public LinearLayout setNumGroup;
    @BindView(R.id.buy_no)
    public TextView buyNo;
    @BindView(R.id.price_all)
    public TextView priceAll;
    @BindView(R.id.price_rmb)
    public TextView priceRmb;
    @BindView(R.id.price_rmb_status)
    public TextView priceRmbStatus;
    @BindView(R.id.price_ok)
    public TextView priceOk;
    @BindView(R.id.price_ok_status)
    public TextView priceOkStatus;
    @BindView(R.id.usser_info_group)
    public LinearLayout usserInfoGroup;
    @BindView(R.id.user_info)
    public TextView userInfo;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.add_address_tag)
    public TextView addAddressTag;
    @BindView(R.id.address_info_group)
    public LinearLayout addressInfoGroup;
    public CustomAlertDialog alertDialog;

    @BindView(R.id.saler_head)
    public ImageView salerHead;
    @BindView(R.id.saler_name)
    public TextView salerName;
    @BindView(R.id.saler_phone)
    public TextView salerPhone;
    @BindView(R.id.saler_group)
    public LinearLayout salerGroup;
    @BindView(R.id.saler_tag)
    public TextView salerTag;

    @BindView(R.id.message_input)
    public EditText messageInput;
    @BindView(R.id.message_save)
    public TextView messageSave;
    @BindView(R.id.message_group)
    public LinearLayout messageGroup;
    @BindView(R.id.bottom_button_pay)
    public TextView bottomButtonPay;
    @BindView(R.id.bottom_button_group)
    public LinearLayout bottomButtonGroup;
    @BindView(R.id.bottom_report)
    public TextView bottomReport;
    @BindView(R.id.bottom_cancel)
    public TextView bottomCancel;
    @BindView(R.id.bottom_confirm)
    public TextView bottomConfirm;
    @BindView(R.id.pay_page)
    public PayPage payPage;
    @BindView(R.id.bottom_comment)
    public TextView bottomComment;
    @BindView(R.id.rate_group)
    public View rateGroup;
    @BindView(R.id.rate_img)
    public TextView rateImg;
    @BindView(R.id.rate)
    public TextView rate;
    @BindView(R.id.send_confirm)
    public TextView sendConfirm;
    @BindView(R.id.send_no)
    public EditText sendNo;
    @BindView(R.id.send_com_name)
    public EditText sendComName;
    @BindView(R.id.send_group)
    public LinearLayout sendGroup;
    /**
     * Last order returned by getOrderDetail. It stays null until the first load succeeds, and
     * every handler that calls order.getId() relies on that load having happened.
     */
    private Order order;
    /**
     * Taken from the "pay" extra. It opens the pay page once, after the first successful load.
     */
    private boolean payPending;
    /**
     * Taken from the "isSaler" extra. It is sent with the detail query, and it picks the seller or
     * buyer button set and which party is shown as the contact.
     */
    private boolean isSaler;
    /**
     * Set after a successful logistics submit and after request 1141 returns RESULT_OK, so the
     * title-bar back button reports RESULT_OK to the caller.
     */
    private boolean resultChanged;
    @BindView(R.id.bottom_delete)
    public TextView bottomDelete;


    /**
     * Handles results from screens started from this page. Each matching branch either reloads the
     * order or passes a picked image to the pay page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1163 and 1166 are handled the same way: on RESULT_OK the order is fetched
        // again, so statuses changed on the other screen show up here.
        if (requestCode == 1163 && resultCode == RESULT_OK) {
            loadOrder(order.getId());
        }
        if (requestCode == 1166 && resultCode == RESULT_OK) {
            loadOrder(order.getId());
        }

        // 1106 is the request code pickImage uses. Only the first picked item is passed on,
        // because the picker is limited to one image; a missing or empty list does nothing.
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images == null || images.isEmpty()) {
                return;
            }
            ImageItem item = images.get(0);
            this.payPage.bindUpload(item);
        }

        // The pay page is hidden and the result is marked changed, then onClose reloads the order.
        if (requestCode == 1141 && resultCode == RESULT_OK) {
            payPage.setVisibility(View.GONE);
            resultChanged = true;
            onClose();
        }
    }

    /**
     * ButterKnife.bind must run before loadOrder, because initUI writes to the bound views when
     * the reply comes in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        ButterKnife.bind(this);
        // A missing "id" extra gives 0, and that value is still sent to getOrderDetail.
        long connectId = getIntent().getLongExtra("id", 0);//订单ID
        payPending = getIntent().getBooleanExtra("pay", false);
        isSaler = getIntent().getBooleanExtra("isSaler", false);
        // Sets up the title bar with the order-detail text, a white back icon on the left, nothing
        // on the right, and a blue background.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.order_detail, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        loadOrder(connectId);
        // Used only by the address long-press handler that initUI installs, which can run only
        // after a load has succeeded.
        alertDialog = new CustomAlertDialog(this);
    }


    /**
     * The switch handles only title_left and message_save; any other bound view that reaches here
     * does nothing.
     */
    @OnClick({2131298137, 2131296523, 2131297350})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                // RESULT_OK is reported only if something on this screen changed the order, so the
                // caller can skip a refresh otherwise.
                if (resultChanged) setResult(RESULT_OK);
                finish();
                break;
            case R.id.message_save:
                //修改留言
                String message = messageInput.getText().toString();
                // An empty remark is rejected before any request is sent.
                if (TextUtils.isEmpty(message)) {
                    showShortToastMsg("请填写留言");
                    return;
                }
                showLoadingDialog();
                // A successful remark update only shows the server message. The order is not
                // reloaded and resultChanged is not set.
                NetworkManager.getInstance().updateOrderRemark(order.getId(), message, new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData data) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(data.getResmsg());
                    }

                    @Override
                    public void onError(int code, String message, String errmsg) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(message);
                    }
                });
                break;
        }
    }

    /**
     * Called back after the pay page closes. Reloading brings the payment state and buttons up to
     * date.
     */
    @Override
    public void onClose() {
        //回调重新加载订单
        loadOrder(order.getId());
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Opens a picker for one image, with the camera allowed and no cropping. The result comes back
     * to onActivityResult as request 1106.
     */
    @Override
    public void pickImage() {
        // 配置图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1106);
    }

    /**
     * Checks the courier name first and then the tracking number, and stops at the first empty one
     * with a toast, so no request goes out with a missing field.
     */
    private void submitLogistics() {
        String com = sendComName.getText().toString();
        if (TextUtils.isEmpty(com)) {
            showShortToastMsg("请填写物流公司");
            return;
        }
        String no = sendNo.getText().toString();
        if (TextUtils.isEmpty(no)) {
            showShortToastMsg("请填写货运单号");
            return;
        }
        showLoadingDialog();
        NetworkManager.getInstance().deliverOrder(order.getId(), com, no, new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData data) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(data.getResmsg());
                // Reloading shows the saved logistics as read-only fields, because the order now
                // has a logistics number.
                loadOrder(order.getId());

                //设置改变标识

                resultChanged = true;
            }

            @Override
            public void onError(int code, String message, String errmsg) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(message);
            }
        });
    }


    /**
     * Shows the loading dialog, fetches the order with the isSaler flag, then stores it and
     * redraws. On failure the previous order and views are left as they were.
     */
    private void loadOrder(long id) {
        showLoadingDialog();
        NetworkManager.getInstance().getOrderDetail(id, isSaler, new NetworkManager.Callback<Order>() {
            @Override
            public void onSucc(Order order) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                // The order field is replaced before initUI, because initUI and the listeners it
                // installs read the field, not a copy.
                OrderDetailActivity.this.order = order;
                initUI();
            }

            @Override
            public void onError(int code, String message, String errmsg) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(message);
            }
        });
    }

    /**
     * Redraws the whole screen from the order field after every load. Each setOnClickListener call
     * replaces the listener from the previous pass, so listeners do not pile up.
     */
    private void initUI() {
        // Only order type 1 shows the rate badge. For example, a rate of 0.5 is multiplied by
        // 100.0 and shown as "x50.0%".
        if (order.getOrder_type() == 1) {
            rateGroup.setVisibility(View.VISIBLE);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(0xFFFF7E66);  //颜色
            gd.setCornerRadius(ScreenUtil2.dpToPx(100.0F));
            rateImg.setBackgroundDrawable(gd);
            rate.setText("x" + (order.getPrice_rmb_ok_rate() * 100.0) + "%");
        } else {
            rateGroup.setVisibility(View.GONE);
        }
        orderNo.setText(order.getOrder_no());
        orderStatus.setText(order.getStatus_text());
        orderDealTime.setText(DateFormatter.formatWithPattern(order.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        messageGroup.setVisibility(View.VISIBLE);
        // Once a logistics number exists, the fields are filled in and locked, and the submit
        // button is hidden, for both buyer and seller.
        if (!TextUtils.isEmpty(order.getLogistics_no())) {
            //显示物流信息
            sendGroup.setVisibility(View.VISIBLE);
            sendNo.setText(order.getLogistics_no());
            sendComName.setText(order.getLogistics_type());
            sendNo.setEnabled(false);
            sendComName.setEnabled(false);
            sendConfirm.setVisibility(View.GONE);
        } else {
            // With no logistics number yet, only the seller at status 2 gets editable shipping
            // fields and a submit button.
            if (isSaler && order.getStatus() == 2) {
                sendGroup.setVisibility(View.VISIBLE);
                sendConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitLogistics();
                    }
                });
            } else {
                sendGroup.setVisibility(View.GONE);
            }
        }

        addAddressTag.setVisibility(View.GONE);
        userInfo.setText(order.getName() + " " + order.getMobile());
        userAddress.setText(order.getFull_address());
        // A long press toggles the copy menu: it closes the menu if it is open, otherwise it
        // rebuilds the menu and shows it.
        addressInfoGroup.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                } else {
                    // The dialog is reused, so old items are cleared before the one copy entry is
                    // added again.
                    alertDialog.clearData();
                    // The copied text is name, mobile and full address, joined by single spaces.
                    String msg = order.getName() + " " + order.getMobile() + " " + order.getFull_address();
                    alertDialog.addItem("复制到剪贴板", new CustomAlertDialog.onSeparateItemClickListener() {
                        @Override
                        public void onClick() {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData cData = ClipData.newPlainText(null, msg);
                            cmb.setPrimaryClip(cData);
                            Toast.makeText(OrderDetailActivity.this, "地址信息已经复制到剪贴板", Toast.LENGTH_SHORT).show();
                        }
                    });
                    alertDialog.show();
                }
                return true;
            }
        });

        Glide.with(this)
                .load(order.getSale_event().getProduct().getAvatar())
                .into(img);
        title.setText(order.getSale_event().getProduct().getName());

        // Concatenating with "" turns the numeric prices into text for setText.
        p1.setText("" + order.getSale_event().getPrice_total());
        p2.setText("" + order.getSale_event().getPrice_rmb());
        p3.setText("" + order.getSale_event().getPrice_okyuan());

        setNumGroup.setVisibility(View.GONE);
        buyNo.setText("" + order.getProduct_count());
        priceAll.setText("" + order.getPrice_total());
        priceRmb.setText("" + order.getPrice_rmb());
        priceOk.setText("" + order.getPrice_okyuan());
        // Confirmation is checked before payment. With is_rmb_confirmed 1, the label is "已确款"
        // whatever is_rmb_paid is; with 0 and 0, it is "未付".
        priceRmbStatus.setText(order.getIs_rmb_confirmed() > 0 ? "已确款" : (order.getIs_rmb_paid() > 0 ? "支付项已操作" : "未付"));
        // The click handlers test the order field again when clicked. A listener from an earlier
        // pass can outlive a reload in which the payment flag is no longer positive, because it is
        // not removed when the flag is not positive.
        if (order.getIs_rmb_paid() > 0) {
            priceRmb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (order.getIs_rmb_paid() > 0) {
                        Navigator.openQuekuan(OrderDetailActivity.this, order, isSaler);
                    }
                }
            });
            priceRmbStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (order.getIs_rmb_paid() > 0) {
                        Navigator.openQuekuan(OrderDetailActivity.this, order, isSaler);
                    }
                }
            });
        }
        priceOkStatus.setText(order.getIs_okyuan_paid() > 0 ? "已支付" : "未付");
        // Unlike the RMB handlers, these open the transaction without checking again on click.
        if (order.getIs_okyuan_paid() > 0) {
            priceOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击查看详细交易信息
                    Navigator.loadAndOpenTransaction(OrderDetailActivity.this, order.getOkyuan_transfer_id());
                }
            });
            priceOkStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.loadAndOpenTransaction(OrderDetailActivity.this, order.getOkyuan_transfer_id());
                }
            });


        }
        // saler holds the other party: the buyer when the seller is viewing, otherwise the seller.
        // Whichever it is supplies the avatar, name, phone and contact label.
        User saler;
        if (isSaler) {
            saler = order.getBuyer();
            salerTag.setText("联系买家");
        } else {
            saler = order.getSaler();
            salerTag.setText("联系卖家");
        }
        final String mobile = saler.getMobile();
        String imId = saler.getImId();
        // Despite its name, this holds the id of whichever party was chosen above.
        final long buyerId = saler.getId();
        Glide.with(this)
                .load(saler.getAvatar())
                .into(salerHead);
        salerName.setText(saler.getNickname());
        salerPhone.setText(mobile);
        salerHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openUserSpaceById(OrderDetailActivity.this, buyerId);
            }
        });
        salerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openUserProfile(OrderDetailActivity.this, imId);
            }
        });

        // On success, cancel, confirm and delete run this onDone, which sets RESULT_OK and closes
        // the screen instead of reloading. The two nulls skip the send-button handling in
        // updateButtons.
        updateButtons(isSaler, order, this, new Runnable() {
            @Override
            public void run() {
                OrderDetailActivity.this.setResult(RESULT_OK);
                OrderDetailActivity.this.finish();
            }
        }, bottomReport, bottomCancel, bottomConfirm, bottomDelete, bottomButtonPay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payPage.setData(OrderDetailActivity.this, order);
            }
        }, null, null, bottomComment);


        // Cleared after the first use, so later reloads from onClose or onActivityResult do not
        // reopen the pay page.
        if (payPending) {
            payPage.setData(this, order);
            payPending = false;
        }
        // The seller sees the buyer's remark read-only; the empty hint keeps placeholder text from
        // showing when the remark is blank.
        if (isSaler) {
            messageInput.setEnabled(false);
            messageInput.setHint("");
            messageInput.setText(order.getRemark());
            messageSave.setVisibility(View.GONE);
        } else {
            // The buyer can edit and save the remark only while status is below 2. For example,
            // status 1 is editable and status 2 is locked.
            boolean status = order.getStatus() < 2;
            messageInput.setEnabled(status);
            messageInput.setText(order.getRemark());
            messageSave.setVisibility(status ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Static, so it only sees the views and order passed in. It sets which action views are
     * visible from the party and the order status, then attaches every click handler. The views
     * must be non-null, apart from sendMsg and sendNo.
     */
    public static void updateButtons(boolean salerAlg, final Order order,
                                     final BaseActivity activity, final Runnable onDone, TextView menuView, TextView bottomCancel,
                                     TextView bottomConfirm, TextView bottomDelete, TextView bottomPay, View.OnClickListener onClickListener, TextView sendMsg, TextView sendNo, TextView comment) {
        // Seller view: only delete can appear, at status 4 or above, plus the optional send views
        // at status 1 and status 2.
        if (salerAlg) {
            menuView.setVisibility(View.GONE);
            bottomCancel.setVisibility(View.GONE);
            bottomConfirm.setVisibility(View.GONE);
            bottomDelete.setVisibility(order.getStatus() >= 4 ? View.VISIBLE : View.GONE);
            bottomPay.setVisibility(View.GONE);
            comment.setVisibility(View.GONE);
            if (sendMsg != null) {
                sendMsg.setVisibility(order.getStatus() == 1 ? View.VISIBLE : View.GONE);
            }
            if (sendNo != null) {
                sendNo.setVisibility(order.getStatus() == 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            // Buyer view: report always shows. For example, status 0 shows cancel and pay, status
            // 3 shows confirm, and status 4 shows delete and comment.
            menuView.setVisibility(View.VISIBLE);
            bottomCancel.setVisibility(order.getStatus() < 3 ? View.VISIBLE : View.GONE);
            bottomConfirm.setVisibility(order.getStatus() == 3 ? View.VISIBLE : View.GONE);
            bottomDelete.setVisibility(order.getStatus() >= 4 ? View.VISIBLE : View.GONE);
            bottomPay.setVisibility(order.getStatus() == 0 ? View.VISIBLE : View.GONE);
            comment.setVisibility(order.getStatus() == 4 ? View.VISIBLE : View.GONE);
            if (sendMsg != null) {
                sendMsg.setVisibility(View.GONE);
            }
            if (sendNo != null) {
                sendNo.setVisibility(View.GONE);
            }
        }
        //注册全部点击事件
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //举报
                Navigator.openOrderComplain(activity, order.getId());
            }
        });
        // Each action shares the activity, order and onDone, which its callback uses after the
        // server replies.
        bottomCancel.setOnClickListener(new CancelOrderClickListener(activity, order, onDone));
        bottomConfirm.setOnClickListener(new ConfirmReceiptClickListener(activity, order, onDone));
        bottomDelete.setOnClickListener(new DeleteOrderClickListener(activity, order, onDone));
        bottomPay.setOnClickListener(onClickListener);
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openAddOrderComment(activity, order.getId(), null);
            }
        });
    }


    /**
     * Public entry point that the click listeners use to wrap an action in a confirmation dialog.
     */
    public static void showConfirm(Context context, String message, final Runnable action) {
        showConfirmDialog(context, message, action);
    }

    /**
     * Confirm dismisses the dialog and runs the action; cancel only dismisses, so the action never
     * runs.
     */
    private static void showConfirmDialog(Context context, String message, final Runnable action) {
        CustomDialog.showDialog(context, "提示", message,
                R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the action runs, so it is gone before the
                        // action shows its loading dialog.
                        dialog.dismiss();
                        action.run();
                    }
                }, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

}
