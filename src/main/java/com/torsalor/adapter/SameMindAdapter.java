/*
 * Shows a list of Mind items in rows inflated from item_samemind, with the mind's title and, when
 * the mind has a user, that user's round avatar. Tapping the avatar opens the user's space through
 * Navigator. Rows for minds without a user have the avatar image, its pending load and its click
 * handling removed, so a recycled row keeps nothing from an earlier bind.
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
import com.torsalor.bean.Mind;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class SameMindAdapter extends BaseListAdapter<Mind> {

    private LayoutInflater inflater;

    public SameMindAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_samemind, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Mind mind = getItems().get(position);
        holder.title.setText(mind.getTitle());
        // When a mind has no user, the avatar and its click listener are cleared on this bind.
        if (mind.getUser() != null) {
            // Every bind that has a user both loads the avatar and sets the listener, so both are
            // restored on rows that an earlier userless bind had cleared.
            Glide.with(context).load(mind.getUser().getAvatar())

                    .transform(new CircleTransformation(context, 0,
                            context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);
            // setOnClickListener makes the view clickable again, which undoes the
            // setClickable(false) from an earlier bind.
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user is read from the mind when the tap happens, not when the row is
                    // bound.
                    Navigator.openUserSpaceById(context, mind.getUser().getId());
                }
            });
        } else {
            Glide.clear(holder.avatar);
            holder.avatar.setImageDrawable(null);
            // Removing the listener alone leaves the view clickable in Android, so it would still
            // take touches; setClickable(false) stops that.
            holder.avatar.setOnClickListener(null);
            holder.avatar.setClickable(false);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.avatar)
        public ImageView avatar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
