/*
 * Shows a list of users as member rows. Each bind clears the avatar and hands the user and the
 * row's avatar, name, info and two role icons to MindBinder.bindUser, which fills them. The row's
 * time view is hidden once, when the holder is created.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.User;

import app.im.team.MindBinder;
import app.ui.adapter.BaseListAdapter;

public class MemberAdapter extends BaseListAdapter<User> {

    private LayoutInflater inflater;

    public MemberAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MemberAdapter.ViewHolder vh = (MemberAdapter.ViewHolder) holder;
        final User item = items.get(position);

        // Clearing first keeps a recycled row from showing the previous user's avatar until
        // bindUser sets the new one.
        vh.head.setImageDrawable(null);
        MindBinder.bindUser(item, context, vh.head, vh.name, vh.info, vh.roleMember, vh.rolePlaner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_user, parent, false);
        return new MemberAdapter.ViewHolder(view);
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
        @BindView(R.id.user_group)
        public RelativeLayout userGroup;
        @BindView(R.id.role_member)
        public ImageView roleMember;
        @BindView(R.id.role_planer)
        public ImageView rolePlaner;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // No bind touches the time view, so hiding it here once keeps it hidden each time the
            // holder is reused.
            time.setVisibility(View.GONE);
        }
    }
}
