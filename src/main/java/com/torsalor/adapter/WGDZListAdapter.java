/*
 * Shows SaleEvent items in a RecyclerView, one item_wgdz row each. onCreateViewHolder inflates a
 * row, and its ViewHolder binds the child views through ButterKnife. onBindViewHolder then fills
 * those views from items at that position. The price line is text with three "[samb]" markers,
 * each turned into an icon span. setCheckable only sets a flag that is read on each bind, so rows
 * already on screen change only when they are bound again.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventEnums;

import com.bumptech.glide.Glide;
import app.im.team.DateFormatter;
import app.ui.adapter.BaseListAdapter;

public class WGDZListAdapter extends BaseListAdapter<SaleEvent> {
    private LayoutInflater inflater;
    /**
     * Starts false, so the row checkbox stays hidden until setCheckable(true) is called.
     */
    private boolean checkable = false;

    public WGDZListAdapter(Context context) {
        // context is inherited from the base adapter and must be set here, since each bind reads
        // drawables, colors and the Glide request from it.
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setCheckable(boolean state) {
        checkable = state;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_wgdz, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder Baseholder, final int position) {
        super.onBindViewHolder(Baseholder, position);
        final ViewHolder holder = (ViewHolder) Baseholder;
        final SaleEvent data = items.get(position);
        holder.noseed.setVisibility(data.getIs_down() == 1 ? View.VISIBLE : View.GONE);
        // Example: event_type 1 with a preSale type gives "【企】预售" before the title; any other
        // event_type and sale type give the bare title.
        String title = "" + (data.getEvent_type() == 1 ? "【企】" : "") + (data.getType() == SaleEventEnums.SaleType.preSale ? "预售" : "") + data.getTitle();
        holder.title.setText(title);
        holder.info.setText(data.getProduct().getBrand() + "|" + data.getProduct().getName());
        holder.zuzhi.setText("组织方：" + data.getCreate_user_nick_name());
        // Three "[samb]" markers go before the total price, the RMB price and the okyuan price;
        // below, each one is swapped for a different icon, in that order.
        String soucefrom = "" + (data.getType() == SaleEventEnums.SaleType.preSale ? "预售价" : "售价") + "："+"[samb]"+data.getPrice_total()+"元/"+data.getPacking_unit()+"    "+"[samb]"+data.getPrice_rmb()+"   "+"[samb]"+data.getPrice_okyuan();
        SpannableString ss = new SpannableString(soucefrom);
        //设置图片
        Drawable drawable = context.getResources().getDrawable(R.mipmap.rmb_okyuan20);
        // ImageSpan draws the drawable within its bounds, so each icon is given its intrinsic
        // width and height before it is wrapped.
        drawable.setBounds(0, 0,
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        ImageSpan span = new ImageSpan(drawable);
        int index = soucefrom.indexOf("[samb]");
        // The span covers the six marker characters, so the row shows the icon in their place.
        ss.setSpan(span, index, index + "[samb]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.rmb20);
        drawable1.setBounds(0, 0,
                drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());

        ImageSpan span1 = new ImageSpan(drawable1);
        int index1 = soucefrom.indexOf("[samb]",index + "[samb]".length());
        ss.setSpan(span1, index1, index1 + "[samb]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        Drawable drawable2 = context.getResources().getDrawable(R.mipmap.okyuan20);
        drawable2.setBounds(0, 0,
                drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());

        ImageSpan span2 = new ImageSpan(drawable2);
        // lastIndexOf finds the third marker as long as no price or unit value itself contains
        // "[samb]".
        int index2 = soucefrom.lastIndexOf("[samb]");
        ss.setSpan(span2, index2, index2 + "[samb]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        holder.price.setText(ss);
        holder.time.setText(DateFormatter.formatShortDateTime(data.getStart_time()));
        // Example: 12 registrations, 3 sales and 5 products sold show "12人报名 3笔/5".
        holder.saleStatus.setText(data.getRegistered_user_count() + "人报名 " + data.getSaled_count() + "笔/" + data.getSaled_product_count());
        // Until the audit is passed the row shows the audit status label; after that it shows the
        // event status label.
        String status = data.getAudit_status() != SaleEventEnums.AuditStatus.auditPassed ? data.getAudit_status().getLable() : data.getEvent_status().getLable();
        holder.status.setText(status);
        holder.status.setTextColor(context.getResources().getColor(data.getAudit_status() == SaleEventEnums.AuditStatus.auditPassed ? R.color.color_4390ef : R.color.color_ff7e66));
        Glide.with(context).load(data.getAvatar_url()).into(holder.head);
        holder.checkbox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // The checked state is only set while checkable; a hidden checkbox keeps whatever state
        // the recycled view already had.
        if (checkable) {
            holder.checkbox.setChecked(data.isClientchecked());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.noseed)
        public ImageView noseed;
        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.info)
        public TextView info;
        @BindView(R.id.zuzhi)
        public TextView zuzhi;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.sale_status)
        public TextView saleStatus;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.checkbox)
        public CheckBox checkbox;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the inflated row, which must happen before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
