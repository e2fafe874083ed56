/*
 * Shows a list of Collect entries, one row per entry, with a round avatar, a title, the content
 * and the creation date. Each bind sets every view in the row, so a recycled holder keeps nothing
 * from the entry it showed before.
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
import com.torsalor.bean.Collect;

import com.bumptech.glide.Glide;
import app.im.team.DateFormatter;
import app.im.team.CircleTransformation;
import app.ui.adapter.BaseListAdapter;

public class CollectAdapter extends BaseListAdapter<Collect> {

    private LayoutInflater inflater;

    /**
     * Sets the inherited context field, which the binds below use for Glide and for resources.
     */
    public CollectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        // Reads the inherited items list directly; position must be within its size.
        Collect collect = this.items.get(position);
        // An empty avatar loads a null model, which cancels any pending load and clears the view,
        // so a recycled row does not keep the image it last showed.
        if(!TextUtils.isEmpty(collect.getAvatar())) {
            // The white color and CircleTransformation crop the avatar into a circle.
            Glide.with(context).load(collect.getAvatar()).transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white))).into(holder.avatar);
        } else {
            Glide.with(context).load((String) null).into(holder.avatar);
        }
        holder.title.setText(collect.getTitle());
        // The pattern keeps only year, month and day and drops the time of day.
        holder.time.setText(DateFormatter.formatWithPattern(collect.getCreate_time(), "yyyy-MM-dd"));
        holder.content.setText(collect.getContent());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.content)
        public TextView content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
