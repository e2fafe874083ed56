/*
 * Runs the order-filling screen for one sale event passed in the intent under "data". It shows the
 * product and seller, lets the user choose a quantity and a delivery address, and submits an
 * order. On creation it fills in the product, shows totals for one item, loads an address from the
 * network and checks for an unpaid order on the same event. The address field is set only by
 * displayAddress, whether from that load or from the address picker's result, and submitOrder
 * needs it. Quantity changes from the buttons or from typing all go through updatePrices, and a
 * created order's id is returned to the caller before the screen closes.
 */
package com.torsalor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Address;
import com.torsalor.bean.Order;
import com.torsalor.bean.SaleEvent;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.PayPage;

import com.bumptech.glide.Glide;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class BuyActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.add_address_tag)
    public TextView addAddressTag;
    @BindView(R.id.usser_info_group)
    public LinearLayout usserInfoGroup;
    @BindView(R.id.order_status)
    public TextView orderStatus;
    @BindView(R.id.order_deal_time)
    public TextView orderDealTime;
    @BindView(R.id.order_info_group1)
    public LinearLayout orderInfoGroup1;
    @BindView(R.id.user_info)
    public TextView userInfo;
    @BindView(R.id.address_info_group)
    public LinearLayout addressInfoGroup;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.p1)
    public TextView p1;
    @BindView(R.id.p2)
    public TextView p2;
    @BindView(R.id.p3)
    public TextView p3;
    @BindView(R.id.num_de)
    public TextView numDe;
    @BindView(R.id.num_input)
    public EditText numInput;
    @BindView(R.id.num_add)
    public TextView numAdd;
    @BindView(R.id.set_num_group)
    public LinearLayout setNumGroup;
    @BindView(R.id.order_no)
    public TextView orderNo;
    @BindView(R.id.send_no)
    public EditText sendNo;
    @BindView(R.id.send_confirm)
    public TextView sendConfirm;
    @BindView(R.id.send_group)
    public LinearLayout sendGroup;
    @BindView(R.id.buy_no)
    public TextView buyNo;
    @BindView(R.id.price_all)
    public TextView priceAll;
    @BindView(R.id.price_rmb)
    public TextView priceRmb;
    @BindView(R.id.price_ok)
    public TextView priceOk;
    @BindView(R.id.price_rmb_status)
    public TextView priceRmbStatus;
    @BindView(R.id.price_ok_status)
    public TextView priceOkStatus;
    @BindView(R.id.saler_head)
    public ImageView salerHead;
    @BindView(R.id.saler_name)
    public TextView salerName;
    @BindView(R.id.saler_phone)
    public TextView salerPhone;
    @BindView(R.id.saler_group)
    public LinearLayout salerGroup;
    @BindView(R.id.send_com_name)
    public EditText sendComName;
    @BindView(R.id.bottom_button_pay)
    public TextView bottomButtonPay;
    @BindView(R.id.bottom_button_group)
    public LinearLayout bottomButtonGroup;
    @BindView(R.id.pay_page)
    public PayPage payPage;
    /**
     * Read from the intent in onCreate. All prices, ids and seller details below come from it, so
     * it must be set before showProductInfo and checkUnpaidOrder run.
     */
    private SaleEvent saleEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        ButterKnife.bind(this);
        // The order-detail layout is reused here. These switches hide the blocks for placed orders
        // (status, order number, per-price status, bottom button row) and show the quantity
        // picker, the add-address hint and the single pay button.
        orderInfoGroup1.setVisibility(View.GONE);
        addressInfoGroup.setVisibility(View.GONE);
        addAddressTag.setVisibility(View.VISIBLE);
        buyNo.setVisibility(View.GONE);
        setNumGroup.setVisibility(View.VISIBLE);
        priceRmbStatus.setVisibility(View.GONE);
        priceOkStatus.setVisibility(View.GONE);
        bottomButtonGroup.setVisibility(View.GONE);
        bottomButtonPay.setVisibility(View.VISIBLE);

        // Title bar: the fill-order text in white, a white back icon on the left, nothing on the
        // right, and the background color as the fourth argument.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.fill_order, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        // Must run before showProductInfo and checkUnpaidOrder, which both dereference saleEvent.
        saleEvent = (SaleEvent) getIntent().getSerializableExtra("data");
        showProductInfo();
        checkUnpaidOrder();

    }

    /**
     * Each case below maps a clicked view id to its action; an id with no matching case does
     * nothing.
     */
    @OnClick({R.id.title_left, 2131297866, R.id.usser_info_group,
            R.id.saler_group, R.id.num_de, R.id.num_add, R.id.bottom_button_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_button_pay:
                submitOrder();
                break;
            case R.id.title_left:
                this.finish();
                break;
            case R.id.usser_info_group:
                // 1159: request code for picking a delivery address
                openActivityForResult(AddressListActivity.class, 1159);
                break;
            case R.id.saler_group:
                // The seller's profile is opened by the seller's mobile number, not by an id.
                Navigator.openUserProfile(BuyActivity.this, saleEvent.getCreate_user_mobile());
                break;
            // An empty field, or a number too long for an int, counts as 0, so the first press
            // gives 1. There is no upper bound.
            case R.id.num_add: {
                int count = 0;
                try {
                    count = !TextUtils.isEmpty(numInput.getText().toString()) ? Integer.parseInt(numInput.getText().toString()) : 0;
                } catch (NumberFormatException e) {
                }
                count++;
                // setText also fires the quantity TextWatcher, which computes the same totals. The
                // direct call below does not depend on that.
                numInput.setText("" + count);
                updatePrices(count);
                break;
            }
            case R.id.num_de: {
                int count = 0;
                try {
                    count = !TextUtils.isEmpty(numInput.getText().toString()) ? Integer.parseInt(numInput.getText().toString()) : 0;
                } catch (NumberFormatException e) {
                }
                // Example: a field holding "1" gives 0, which is raised back to 1; an empty field
                // also ends at 1.
                count--;
                // never go below one item
                if (count < 1) {
                    count = 1;
                }
                numInput.setText("" + count);
                updatePrices(count);
                break;
            }
        }
    }

    /**
     * Static entry used by the quantity TextWatcher to reach updatePrices.
     */
    public static void refreshAmount(BuyActivity activity, int amount) {
        activity.updatePrices(amount);
    }

    /**
     * Each total is the quantity times a unit price from saleEvent. For example, amount 3 with a
     * total unit price of 20 shows "60". Concatenating with "" turns whatever numeric type the
     * getters return into text.
     */
    private void updatePrices(int amount) {
        priceAll.setText("" + amount * saleEvent.getPrice_total());
        priceRmb.setText("" + amount * saleEvent.getPrice_rmb());
        priceOk.setText("" + amount * saleEvent.getPrice_okyuan());
    }

    /**
     * Checks the address and quantity, then posts the order and keeps a loading dialog up until
     * the callback answers.
     */
    private void submitOrder() {
        // address is set only by displayAddress, so until the network load or the picker supplies
        // one, a toast asks the user to choose an address.
        if (address == null) {
            showShortToastMsg("请选择收货地址");
            return;
        }
        int amount = 0;
        if (!TextUtils.isEmpty(numInput.getText().toString())) {
            try {
                amount = Integer.parseInt(numInput.getText().toString());
            } catch (NumberFormatException e) {
            }
        }
        // An empty, unparsable, zero or negative quantity stops here with a toast saying the
        // amount cannot be below 1.
        if (amount < 1) {
            showShortToastMsg("购买数量不能小于1");
            return;
        }
        showLoadingDialog();
        // The order is built from the event id, the product id, the chosen address id and the
        // quantity.
        NetworkManager.getInstance().createOrder(saleEvent.getId(), saleEvent.getProduct_id(), address.getId(), amount, new NetworkManager
                .Callback<Order>() {

            @Override
            public void onSucc(final Order order) {
                // The callback can arrive after the activity is destroyed; this check skips all UI
                // work in that case.
                if (destroyed) {
                    return;
                }
                dismissDialog();
                Intent intent = new Intent();
                intent.putExtra("id", order.getId());
                // The caller gets the new order's id under "id" together with RESULT_OK.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(int code, final String msg, String data) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                // The server's message is shown as is. The screen stays open with its inputs
                // unchanged, so the user can submit again.
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Fetches one address and shows it through refreshAddress. On error only the loading dialog is
     * closed, so the add-address hint stays visible.
     */
    private void loadAddress() {
        showLoadingDialog();
        NetworkManager.getInstance().getAddress(new NetworkManager.Callback<Address>() {

            @Override
            public void onSucc(final Address addr) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                refreshAddress(BuyActivity.this, addr);
            }

            @Override
            public void onError(int code, String msg, String data) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
            }
        });
    }

    /**
     * Fills in the product image, name and three unit prices, then the seller's avatar, name and
     * phone. It also attaches the quantity watcher, shows totals for one item and starts the
     * address load.
     */
    private void showProductInfo() {
        Glide.with(this).load(saleEvent.getProduct().getAvatar()).into(img);
        title.setText(saleEvent.getProduct().getName());
        p1.setText("" + saleEvent.getPrice_total());
        p2.setText("" + saleEvent.getPrice_rmb());
        p3.setText("" + saleEvent.getPrice_okyuan());

        Glide.with(BuyActivity.this).load(saleEvent.getCreate_user_avatar()).into(salerHead);
        salerName.setText(saleEvent.getCreate_user_nick_name());
        salerPhone.setText(saleEvent.getCreate_user_mobile());

        // Each edit of the quantity field recomputes the three totals, so typed values and button
        // presses follow the same path.
        numInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared field, or a number too long for an int, gives 0, so the totals show 0
                // until a number is typed. submitOrder rejects that amount.
                int amount = 0;
                if (!TextUtils.isEmpty(s)) {
                    try {
                        amount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                    }
                }
                refreshAmount(BuyActivity.this, amount);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Totals start at one item's prices.
        updatePrices(1);

        loadAddress();
    }

    /**
     * Asks the server whether the user already has an unpaid order for this event. No loading
     * dialog is shown, and an error leaves the screen as it is.
     */
    private void checkUnpaidOrder() {
        NetworkManager.getInstance().getUnpaidOrder(saleEvent.getId(), new NetworkManager.Callback<SaleEvent>() {

            @Override
            public void onSucc(final SaleEvent data) {
                if (destroyed) {
                    return;
                }
                // A null result means there is no pending order, and nothing is shown.
                if (data != null) {
                    // The dialog offers to continue paying. "No" only closes it and keeps this
                    // screen open. "Yes" opens the pending order's detail page and finishes this
                    // activity.
                    CustomDialog.showTextDialog(BuyActivity.this, "未支付订单提醒", "您已拍下该产品，但还没有完成支付，继续支付吗？",
                            "否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, "是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Navigator.openOrderDetail(BuyActivity.this, data.getId(), true, false);
                                    BuyActivity.this.finish();
                                }
                            });
                }
            }

            @Override
            public void onError(int code, String msg, String data) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's result with RESULT_OK is handled, and the chosen Address comes
        // back under "data".
        if (requestCode == 1159 && resultCode == Activity.RESULT_OK) {
            displayAddress((Address) data.getSerializableExtra("data"));
        }
    }

    /**
     * Static entry used by the address-load callback to reach displayAddress.
     */
    public static void refreshAddress(BuyActivity activity, Address address) {
        activity.displayAddress(address);
    }

    /**
     * The chosen delivery address. It stays null until displayAddress runs, and submitOrder sends
     * its id.
     */
    private Address address;

    /**
     * Stores the address and swaps the add-address hint for the address block, which shows the
     * name, mobile and full address. A later call replaces the earlier address, so a picker result
     * overrides the loaded one.
     */
    private void displayAddress(Address addr) {
        address = addr;
        addressInfoGroup.setVisibility(View.VISIBLE);
        addAddressTag.setVisibility(View.GONE);
        userInfo.setText(address.getName() + " " + address.getMobile());
        userAddress.setText(address.getFull_address());
    }
}
