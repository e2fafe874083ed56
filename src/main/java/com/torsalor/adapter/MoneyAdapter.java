/*
 * Shows Account.Record items in a RecyclerView, one item_money row each with date, money and
 * status. onCreateViewHolder inflates a ViewHolder bound by ButterKnife, and onBindViewHolder
 * fills it, striping rows by position and colouring the status by its exact text.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.Account;

import app.im.team.DateFormatter;
import app.ui.adapter.BaseListAdapter;

public class MoneyAdapter extends BaseListAdapter<Account.Record> {
    private LayoutInflater inflater;

    public MoneyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_money, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Account.Record record = getItems().get(position);
        ViewHolder myHolder = (ViewHolder)holder;
        // Even positions get white and odd ones color_f9f9f9, so positions 0, 1 and 2 alternate
        // white, color_f9f9f9, white; the colour is set on every bind, so a recycled row follows
        // its new position.
        int bgColor = position%2==0?context.getResources().getColor(R.color.white):context.getResources().getColor(R.color.color_f9f9f9);
        myHolder.itemView.setBackgroundColor(bgColor);

        // Only the date part is shown, since the pattern carries no time-of-day fields.
        myHolder.getmoneyDate.setText(DateFormatter.formatWithPattern(record.getCreate_time(),"yyyy-MM-dd"));
        myHolder.getmoneyMoeny.setText(record.getMoney());
        myHolder.getmoneyStatus.setText(record.getStatus());

        // Status colours are chosen by exact string match, so any text other than the two
        // literals, including null, falls through to the grey default.
        if ("待确认".equals(record.getStatus())) {
            myHolder.getmoneyStatus.setTextColor(0xFF028BE6);
        } else if ("已确认转账中".equals(record.getStatus())) {
            myHolder.getmoneyStatus.setTextColor(0xFF69BF95);
        } else {
            // completed or any other status
            myHolder.getmoneyStatus.setTextColor(0xFF8D8D8D);
        }
    }

    
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.getmoney_date)
        public TextView getmoneyDate;
        @BindView(R.id.getmoney_moeny)
        public TextView getmoneyMoeny;
        @BindView(R.id.getmoney_status)
        public TextView getmoneyStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
