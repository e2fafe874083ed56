/*
 * Shows a list of comments as rows of the author's name, avatar, role icons, content and time.
 * onBindViewHolder reads every field from the Comment and its User. Tapping the avatar opens that
 * user's space by id. The ViewHolder reuses a layout with a title row, hides that row and lets the
 * user row wrap its content.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.Comment;

import com.bumptech.glide.Glide;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class MindCommentAdapter extends BaseListAdapter<Comment> {

    private LayoutInflater inflater;

    public MindCommentAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Comment comment = getItems().get(position);

        MindCommentAdapter.ViewHolder vh = (MindCommentAdapter.ViewHolder) holder;
        // Comment.getUser() is dereferenced throughout the bind, so each comment needs a user.
        vh.name.setText(comment.getUser().getNickname());
        final String headUrl = comment.getUser().getAvatar();
        // A null or empty avatar URL shows the default avatar, as a new row does.
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(context).load(headUrl).into(vh.head);
        } else {
            // Clearing cancels any load still pending for a recycled row, so it can't replace the
            // default avatar afterwards.
            Glide.clear(vh.head);
            vh.head.setImageResource(R.mipmap.ss_avatar);
        }

        // The listener is set again on every bind, so a recycled row opens the current comment's
        // author.
        vh.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openUserSpaceById(context, comment.getUser().getId());
            }
        });

        vh.info.setText(comment.getContent());
        // The member icon shows only when the flag is exactly 1; INVISIBLE keeps its space so the
        // name doesn't move.
        if (comment.getUser().getIs_public_group_user() == 1) {
            vh.roleMember.setVisibility(View.VISIBLE);
        } else {
            vh.roleMember.setVisibility(View.INVISIBLE);
        }

        // The planer icon shows only for level 5; any other level hides it and keeps its space.
        if (comment.getUser().getLevel() == 5) {
            vh.rolePlaner.setVisibility(View.VISIBLE);
        } else {
            vh.rolePlaner.setVisibility(View.INVISIBLE);
        }

        // Shown to the minute with no year, so 5 March at 14:07 shows as "03-05 14:07".
        vh.time.setText(DateFormatter.formatWithPattern(comment.getTime(), "MM-dd HH:mm"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_mind1, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_group)
        public LinearLayout titleGroup;
        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.role_member)
        public ImageView roleMember;
        @BindView(R.id.role_planer)
        public ImageView rolePlaner;
        @BindView(R.id.info)
        public TextView info;
        @BindView(R.id.time)
        public TextView time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Comments have no title row; the user row wraps its content
            titleGroup.setVisibility(View.GONE);

            // The height is changed on the existing params object while the holder is new and not
            // yet laid out, so the first layout uses the wrapped height.
            View v = view.findViewById(R.id.user_group);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


}
