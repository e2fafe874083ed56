/*
 * Renders Event items held by BaseListAdapter as rows of the item_event layout, using one view
 * type. Each bind fills the title, speaker line, formatted start time, signup count and status
 * label, then loads the avatar into head or clears it.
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
import com.torsalor.bean.Event;
import com.torsalor.bean.SaleEventEnums;

import com.bumptech.glide.Glide;
import app.im.team.DateFormatter;
import app.ui.adapter.BaseListAdapter;

public class EventListAdapter extends BaseListAdapter<Event> {
    private LayoutInflater inflater;

    public EventListAdapter(Context context)
    {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Calls BaseListAdapter's binding before this row's fields are filled.
        super.onBindViewHolder(holder, i);
        ViewHolder viewHolder = (ViewHolder) holder;
        Event item = items.get(i);
        viewHolder.title.setText(item.getTitle());
        // Joins speaker and speaker title with a spaced bar; by string concatenation a null part
        // shows as the text null.
        viewHolder.info.setText(item.getSpeaker() + "  |  " + item.getSpeakerTitle());
        viewHolder.time.setText(DateFormatter.formatShortDateTime(item.getStartTime()));

        // Concatenation turns the count into a string, which is passed as the format argument of
        // event_signupinfo.
        viewHolder.member.setText(context.getResources().getString(R.string.event_signupinfo, "" + item.getRegistered_user_count()));

        String sStatus = "";

        // Until an event's audit has passed, the row shows the audit status label; only once it
        // has passed does the label come from the string resource of the event status. Example: an
        // event still under audit shows its audit label even though its status has a resource.
        if (item.getAudit_status() != SaleEventEnums.AuditStatus.auditPassed) {
            sStatus = item.getAudit_status().getLable();
        } else {
            sStatus = context.getResources().getString(item.getStatus().getRes());
        }

        viewHolder.status.setText(sStatus);

        String url = item.getAvatar();
        // An empty URL skips loading and clears any image left from a recycled row.
        if (!TextUtils.isEmpty(url)) {
            // The avatar is loaded as it is, without the circle transformation the contact
            // adapters use.
            Glide.with(context).load(url).into(viewHolder.head);
        } else {
            Glide.clear(viewHolder.head);
            viewHolder.head.setImageDrawable(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.item_event, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.member)
        public TextView member;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.info)
        public TextView info;
        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.title)
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
