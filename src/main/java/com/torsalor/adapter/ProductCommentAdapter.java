/*
 * Shows ProductComment items in the item_ordercomment layout. onBindViewHolder takes the comment
 * at the position and passes its views to the static bindComment. bindComment fills the time,
 * avatar, author name and text, and shows the edit link only to the comment's author. The edit
 * link opens that comment through Navigator.
 */
package com.torsalor.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.torsalor.bean.ProductComment;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.binding.AppSession;
import app.ui.adapter.BaseListAdapter;

public class ProductCommentAdapter extends BaseListAdapter<ProductComment> {

    private LayoutInflater inflater;
    /**
     * Cast to Activity on every bind, so the adapter must be built with an Activity.
     */
    private Context activityContext;

    public ProductCommentAdapter(Context context) {
        this.activityContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Activity activity = (Activity) activityContext;
        // Items come from the inherited getItems list, indexed by position with no offset.
        ProductComment comment = getItems().get(position);
        bindComment(activity, comment,
                holder.ctime, holder.chead, holder.cname, holder.cmodify, holder.ccontent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ordercomment, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cgroup)
        public LinearLayout cgroup;
        @BindView(R.id.ctime)
        public TextView ctime;
        @BindView(R.id.chead)
        public ImageView chead;
        @BindView(R.id.cmodify)
        public TextView cmodify;
        @BindView(R.id.cname)
        public TextView cname;
        @BindView(R.id.ccontent)
        public TextView ccontent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static and fed the views directly, so it needs no ViewHolder and can fill any views of
     * matching types.
     */
    public static void bindComment(Activity activity, ProductComment comment,
                                   TextView ctime, ImageView chead, TextView cname, TextView cmodify, TextView ccontent) {
        ctime.setText(DateFormatter.formatFull(comment.getUpdate_time()));
        // The comment must carry a non-null user; its avatar is loaded as a circle with a white
        // setting and its nickname shown beside it.
        Glide.with(activity).load(comment.getUser().getAvatar())
                .transform(new CircleTransformation(activity, 0, activity.getResources().getColor(R.color.white)))
                .into(chead);
        cname.setText(comment.getUser().getNickname());
        // Only the author of the comment may edit it
        if (comment.getUser_id() == AppSession.currentUser.getId()) {
            cmodify.setVisibility(View.VISIBLE);
        } else {
            cmodify.setVisibility(View.GONE);
        }
        // Set on every bind, even when the link is hidden, replacing the listener of the row's
        // previous comment so a recycled row opens the comment now bound.
        cmodify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAddOrderComment(activity, 0L, comment);
            }
        });
        ccontent.setText(comment.getContent());
    }
}
