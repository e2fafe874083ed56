/*
 * Lists users with a circular avatar and nickname, plus a checkbox that appears only in select
 * mode. The checkbox's visibility is fixed when each holder is created. Its checked state is
 * copied from the item on each bind, and the box is not clickable, so selection lives only in the
 * item flag.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.User;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.ui.adapter.BaseListAdapter;

public class UserAdapter extends BaseListAdapter<User> {

    private LayoutInflater inflater;
    /**
     * Read by holders at creation and by onBindViewHolder.
     */
    private boolean selectMode = false;  // 是否显示勾选框


    public UserAdapter(Context context) {
        super.context = context;
        inflater = LayoutInflater.from(context);
    }

    public static boolean isSelectMode(UserAdapter adapter) {
        return adapter.selectMode;
    }

    /**
     * Holders that already exist keep their old checkbox visibility; only holders created
     * afterwards pick up the new value.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // The base adapter's binding runs before this row's own fields are filled.
        super.onBindViewHolder(h, position);

        ViewHolder holder = (ViewHolder) h;
        User item = items.get(position);
        holder.name.setText(item.getNickname());

        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(context)
                    .load(item.getAvatar())
                    .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                    .into(holder.head);
        } else {
            // Loading a null model clears the view, so a recycled holder does not keep another
            // user's avatar.
            Glide.with(context).load((String) null).into(holder.head);
        }

        if (selectMode) {
            // Outside select mode the checkbox is not updated, since it was hidden at creation.
            holder.cb.setChecked(item.isClient_selected());
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.cb)
        public CheckBox cb;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // UserAdapter.this refers to the outer adapter instance that created this inner
            // holder.
            cb.setVisibility(isSelectMode(UserAdapter.this) ? View.VISIBLE : View.GONE);
            // Making it non-clickable stops taps from toggling it, so its state changes only when
            // the item's isClient_selected value is rebound.
            cb.setClickable(false);
        }

    }

}
