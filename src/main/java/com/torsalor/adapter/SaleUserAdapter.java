/*
 * Shows a list of User items in rows inflated from item_sale_user. Each row shows the nickname, a
 * round avatar loaded by Glide, the creation time formatted as a date, and a summary of three
 * counts. The base class's onBindViewHolder runs before the row fields are filled.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.User;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.im.team.DateFormatter;
import app.ui.adapter.BaseListAdapter;

public class SaleUserAdapter extends BaseListAdapter<User> {

    private LayoutInflater inflater;

    public SaleUserAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_sale_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The base implementation runs first, so anything it sets on the row is then overwritten
        // by the values below.
        super.onBindViewHolder(viewHolder, position);
        final ViewHolder holder = (ViewHolder) viewHolder;
        User user = items.get(position);
        holder.name.setText(user.getNickname());

        // The avatar is requested only for a non-empty URL; otherwise any pending load is
        // cleared and the image view is emptied.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(context).load(user.getAvatar())

                    .transform(new CircleTransformation(context, 0,
                            context.getResources().getColor(R.color.white)))
                    .into(holder.head);
        } else {
            // Without the clear, a load started for a previous user on this recycled view could
            // still finish and show the wrong face.
            Glide.clear(holder.head);
            holder.head.setImageDrawable(null);
        }
        // Only the date part is kept, in year-month-day order.
        holder.time.setText(DateFormatter.formatWithPattern(user.getCreate_time(), "yyyy-MM-dd"));
        // The three counts are joined as total followed by the other two in parentheses; counts
        // 12, 5 and 2 show as "12(5/2)".
        holder.value.setText(user.getDaohe_user_count() + "(" + user.getExclusive_user_count() + "/" + user.getRemoved_user_count() + ")");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.value)
        public TextView value;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
