/*
 * Shows a list of orders, one row per Order, with the product, its prices, the order totals and
 * the other party's avatar and name. buyerMode is fixed in the constructor and decides two things:
 * whose avatar and name appear, and which bottom action buttons are shown for each status. The
 * buttons and callbacks are then handed to OrderDetailActivity.updateButtons. The refresh callback
 * given to that call reloads through the hosting BuyInfoActivity, and the click callback opens the
 * order's detail screen. Orders with order_type 1 also show a rate line with the creation time.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.BuyInfoActivity;
import com.torsalor.OrderDetailActivity;
import com.torsalor.R;
import com.torsalor.bean.Order;

import com.bumptech.glide.Glide;
import app.im.team.DateFormatter;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.ui.adapter.BaseListAdapter;

public class BuyInfoAdapter extends BaseListAdapter<Order> {

    private LayoutInflater inflater;
    private boolean buyerMode;
    /**
     * Used for Glide loads, resources and the cast to BuyInfoActivity. It holds the constructor's
     * context, which must therefore be a BuyInfoActivity.
     */
    private Context context2;

    public BuyInfoAdapter(Context context, boolean buyerMode) {
        this.context2 = context;
        this.buyerMode = buyerMode;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        Order order = getItems().get(position);
        holder.status.setText(order.getStatus_text());
        // Assumes every order has a sale event and a product; a null sale event would throw here.
        Glide.with(context2).load(order.getSale_event().getProduct().getAvatar()).into(holder.img);
        holder.title.setText(order.getSale_event().getProduct().getName());
        // The count is prefixed with "X", so a product_count of 3 shows as "X3".
        holder.number.setText("X" + order.getProduct_count());
        // Concatenating with "" turns each numeric price into text.
        holder.p1.setText(order.getSale_event().getPrice_total() + "");
        holder.p2.setText(order.getSale_event().getPrice_rmb() + "");
        holder.p3.setText(order.getSale_event().getPrice_okyuan() + "");
        holder.tp1.setText(order.getPrice_total() + "元");
        holder.tp2.setText(order.getPrice_rmb() + "");
        // Only the total gets the yuan suffix and only the okyuan amount gets the trailing label;
        // the rmb amount is shown bare.
        holder.tp3.setText(order.getPrice_okyuan() + "(思维价值)");
        String avatar;
        String name;
        // In buyer mode the row shows the buyer's details and hides every action except delete,
        // which appears once status is 4 or more.
        if (buyerMode) {
            avatar = order.getBuyer().getAvatar();
            name = order.getBuyer().getNickname();
            holder.bottomReport.setVisibility(View.GONE);
            holder.bottomCancel.setVisibility(View.GONE);
            holder.bottomConfirm.setVisibility(View.GONE);
            holder.bottomDelete.setVisibility(order.getStatus() >= 4 ? View.VISIBLE : View.GONE);
            holder.bottomButtonPay.setVisibility(View.GONE);
        } else {
            avatar = order.getSaler().getAvatar();
            name = order.getSaler().getNickname();
            holder.bottomReport.setVisibility(View.VISIBLE);
            holder.bottomCancel.setVisibility(order.getStatus() < 3 ? View.VISIBLE : View.GONE);
            holder.bottomConfirm.setVisibility(order.getStatus() == 3 ? View.VISIBLE : View.GONE);
            holder.bottomDelete.setVisibility(order.getStatus() >= 4 ? View.VISIBLE : View.GONE);
            holder.bottomButtonPay.setVisibility(order.getStatus() == 0 ? View.VISIBLE : View.GONE);
        }
        // The avatar gets a CircleTransformation with a white color taken from resources.
        Glide.with(context2).load(avatar)
                .transform(new CircleTransformation(context2, 0, context2.getResources().getColor(R.color.white))).into(holder.userAvatar);
        holder.userName.setText(name);
        // The cast throws ClassCastException if this adapter is used outside a BuyInfoActivity.
        final BuyInfoActivity activity = (BuyInfoActivity) context2;
        // The same holder views are passed along with the two callbacks. Visibility set above is
        // therefore what updateButtons receives, and the buttons it sets up reload the list
        // through refresh when they are done.
        OrderDetailActivity.updateButtons(buyerMode, order, activity, new Runnable() {
            @Override
            public void run() {
                activity.refresh();
            }
        }, holder.bottomReport, holder.bottomCancel, holder.bottomConfirm, holder.bottomDelete, holder.bottomButtonPay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openOrderDetail(activity, order.getId(), true, buyerMode);
            }
        }, holder.bottomButtonQuekuan, holder.bottomButtonFahuo, holder.bottomComment);
        if (order.getOrder_type() == 1) {
            holder.rateGroup.setVisibility(View.VISIBLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(0xFFFF7E66);
            // A 100dp radius on a short label gives it fully rounded ends.
            drawable.setCornerRadius(ScreenUtil2.dpToPx(100.0F));
            holder.rateImg.setBackgroundDrawable(drawable);
            String time = DateFormatter.formatFull(order.getCreate_time());
            // The rate is stored as a fraction and shown as a percent: 0.5 becomes "x50.0%"
            // followed by five spaces and the formatted creation time.
            holder.rate.setText("x" + (order.getPrice_rmb_ok_rate() * 100.0) + "%     " + time);
        } else {
            // Hiding is explicit so a recycled holder from a type-1 order does not keep its rate
            // line.
            holder.rateGroup.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.number)
        public TextView number;
        @BindView(R.id.p1)
        public TextView p1;
        @BindView(R.id.p2)
        public TextView p2;
        @BindView(R.id.p3)
        public TextView p3;
        @BindView(R.id.user_avatar)
        public ImageView userAvatar;
        @BindView(R.id.user_name)
        public TextView userName;
        @BindView(R.id.tp1)
        public TextView tp1;
        @BindView(R.id.tp2)
        public TextView tp2;
        @BindView(R.id.tp3)
        public TextView tp3;
        @BindView(R.id.bottom_report)
        public TextView bottomReport;
        @BindView(R.id.bottom_cancel)
        public TextView bottomCancel;
        @BindView(R.id.bottom_confirm)
        public TextView bottomConfirm;
        @BindView(R.id.bottom_delete)
        public TextView bottomDelete;
        @BindView(R.id.bottom_comment)
        public TextView bottomComment;
        @BindView(R.id.bottom_button_quekuan)
        public TextView bottomButtonQuekuan;
        @BindView(R.id.bottom_button_fahuo)
        public TextView bottomButtonFahuo;
        @BindView(R.id.rate_group)
        public View rateGroup;
        @BindView(R.id.rate_img)
        public TextView rateImg;
        @BindView(R.id.rate)
        public TextView rate;
        @BindView(R.id.bottom_button_pay)
        public TextView bottomButtonPay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
