/*
 * Shows a list of Mind posts, one row per post, with the poster's avatar, nickname and department
 * and the post time. Each row can also show the title, a publish-scope badge, a special-reward
 * badge and a decision icon. If the inherited item listener is set, a row click is reported with
 * the position the row was bound at. A Mind whose user is null still binds, with no avatar and
 * with empty name and info.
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
import com.torsalor.bean.Mind;

import com.bumptech.glide.Glide;
import app.im.team.DateFormatter;
import app.ui.adapter.BaseListAdapter;

public class CompanyMindAdapter extends BaseListAdapter<Mind> {

    private LayoutInflater inflater;
    private boolean enabled;

    public CompanyMindAdapter(Context context, boolean enabled) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.enabled = enabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_companymind, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        // Without a listener no click handler is set, so rows stay unclickable unless a recycled
        // holder kept one from an earlier bind.
        if(listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }
        Mind mind = this.items.get(position);
        // The old drawable is cleared at once, so a recycled row does not flash its previous
        // avatar before the new load finishes.
        holder.head.setImageDrawable(null);
        // Both the null user and the empty avatar go to the null load, which leaves the avatar
        // view empty.
        if(mind.getUser() != null && !TextUtils.isEmpty(mind.getUser().getAvatar())) {
            Glide.with(context).load(mind.getUser().getAvatar()).into(holder.head);
        } else {
            Glide.with(context).load((String) null).into(holder.head);
        }
        holder.time.setText(DateFormatter.formatFull(mind.getTime()));
        // A null user gives empty strings instead of throwing, for both name and department.
        holder.name.setText(mind.getUser() != null ? mind.getUser().getNickname() : "");
        holder.info.setText(mind.getUser() != null ? mind.getUser().getDept_name() : "");
        // Only publish_to 1 shows the badge; every other value hides it.
        holder.nei.setVisibility(mind.getPublish_to() == 1 ? View.VISIBLE : View.GONE);
        holder.title.setText(mind.getTitle());
        holder.reward.setVisibility(mind.getIs_special_reward() == 1 ? View.VISIBLE : View.GONE);

        // Type 0 hides the icon. Type 1 shows one drawable and type 2 the other. Any other nonzero
        // type keeps the view visible without setting a new image here.
        holder.yujue.setVisibility(mind.getDecision_type() == 0 ? View.GONE : View.VISIBLE);
        if(mind.getDecision_type() == 1)
            holder.yujue.setImageResource(R.mipmap.yu);
        else if(mind.getDecision_type() == 2)
            holder.yujue.setImageResource(R.mipmap.jue);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.info)
        public TextView info;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.nei)
        public ImageView nei;
        @BindView(R.id.yujue)
        public ImageView yujue;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.reward)
        public ImageView reward;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
