/*
 * Shows a list of SJHMind items in rows inflated from item_sjh. Each row shows the item's subject
 * and the user's avatar, which Glide loads through a CircleTransformation built with the white
 * color resource. The text and image views are bound by ButterKnife in the ViewHolder constructor.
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
import com.torsalor.bean.SJHMind;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.ui.adapter.BaseListAdapter;

public class SJHMindAdapter extends BaseListAdapter<SJHMind> {

    private LayoutInflater inflater;

    public SJHMindAdapter(Context context) {
        // Stores the context in the inherited field, which onBindViewHolder later uses for Glide
        // and for resource lookup.
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_sjh, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SJHMind mind = items.get(position);
        holder.text.setText(mind.getSubject());

        // Glide is asked for the avatar URL on every bind, and each new request on the same view
        // takes the place of the earlier one.
        Glide.with(context).load(mind.getUser_avatar())

                .transform(new CircleTransformation(context, 0,
                        context.getResources().getColor(R.color.white)))
                .into(holder.avatar);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.text)
        public TextView text;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
