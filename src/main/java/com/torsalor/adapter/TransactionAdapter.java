/*
 * Renders Transaction rows as a list. Each row shows the title, its time in Chinese date-time
 * format, a signed amount coloured by money direction, and either a currency icon or the
 * counterpart's circular avatar. For rows with a counterpart user, and except for business types 1
 * and 10, tapping the avatar opens that user's space. Since holders are recycled, each bind resets
 * the avatar click listener before it may install a new one.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.Transaction;

import com.bumptech.glide.Glide;
import app.util.DecimalUtils;
import app.im.team.CircleTransformation;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class TransactionAdapter extends BaseListAdapter<Transaction> {

    private LayoutInflater inflater;

    public TransactionAdapter(Context context) {
        super.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        Transaction item = items.get(position);

        holder.title.setText(item.getTitle());
        holder.time.setText(DateFormatter.formatChineseDateTime(item.getCreate_time()));

        //资金流入1，流出0
        boolean in_out = item.isIncome_or_outcome();
        // Declared final so the anonymous click listener below can capture it.
        final long userId;

        String priceStr;
        // Income gets "+" only when the amount is above zero, so an income of 0 shows no sign. Any
        // outflow is always prefixed with "-". Example: income 12.5 gives "+" then the formatted
        // 12.5, and an outflow of 12.5 gives "-" then the formatted 12.5.
        if (in_out) {
            priceStr = item.getPay_amount() > 0 ? "+" : "";
        } else {
            priceStr = "-";
        }

        priceStr += DecimalUtils.formatFloat(item.getPay_amount());

        // Income and outflow use two fixed opaque ARGB colours, set on every bind so a recycled
        // row never keeps the colour of its previous item.
        holder.price.setTextColor(in_out ? 0xFFF0B940 : 0xFF474747);
        holder.price.setText(priceStr);

        // biz_type 1 shows the currency icon instead of an avatar
        if (item.getBiz_type() == 1) {
            Glide.with(context)
                    .load(R.mipmap.round_currency)
                    .into(holder.avatar);
        } else {
            // Loads the counterpart's avatar and crops it to a circle, passing 0 and the white
            // colour resource to the transformation.
            Glide.with(context)
                    .load(item.getAvatar())
                    .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);

        }

        // Clears any listener left from the holder's previous item. Without this, a recycled row
        // failing the check below would still open the earlier user.
        holder.avatar.setOnClickListener(null);
        userId = item.getUser_in_or_out_id();
        // A listener is added only for a non-zero user id and a business type other than 1 or 10.
        // For example, biz_type 10 with user id 42 leaves the avatar without a click action.
        if (userId != 0 && (item.getBiz_type() != 1 && item.getBiz_type() != 10)) {
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openUserSpaceById(context, userId);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.price)
        public TextView price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
