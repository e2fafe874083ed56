/*
 * Shows a list of messages as rows of title, creation time and a read or unread icon. The adapter
 * keeps its own context field and reads rows through getItems().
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
import com.torsalor.bean.Message;

import app.im.team.DateFormatter;
import app.ui.adapter.BaseListAdapter;

public class MessageAdapter extends BaseListAdapter<Message> {

    /**
     * Context kept by this adapter; onBindViewHolder doesn't use it.
     */
    private Context context4;
    private LayoutInflater inflater;

    public MessageAdapter(Context ctx) {
        this.context4 = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        final Message item = getItems().get(position);
        vh.title.setText(item.getTitle());
        // Two spaces separate date and time; 5 March at 14:07 shows as "03-05  14时07分".
        vh.time.setText(DateFormatter.formatWithPattern(item.getCreateTime(), "MM-dd  HH时mm分"));
        // A message counts as read if the client marked it read or its status is anything but
        // unread; only an unread status with no client mark shows the unread icon.
        boolean isRead = item.isClientReaded() == true || item.getStatus() != Message.Status.unread;
        vh.status.setImageResource(isRead ? R.mipmap.icon_read : R.mipmap.icon_unread);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.status)
        public ImageView status;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
