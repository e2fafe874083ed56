/*
 * Lists Group items in a RecyclerView as item_mult_sel_item rows with an avatar, a name, a
 * description and a check box. onBindViewHolder reads the Group fields on every bind. It loads the
 * avatar through Glide with a CircleTransformation and sets the check box from is_selected, so a
 * rebound row reflects the item's current state.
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
import com.torsalor.bean.Group;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.ui.adapter.BaseListAdapter;

public class MultSelGroupAdapter extends BaseListAdapter<Group> {
    private LayoutInflater inflater;

    public MultSelGroupAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_mult_sel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder)holder;
        Group group = items.get(position);

        String title = group.getName();
        // Groups flagged is_in_group get a fixed suffix on the displayed name; the Group's own
        // name is not changed.
        if (group.is_in_group()) {
            title += "(已加入)";
        }

        myHolder.title.setText(title);
        myHolder.desc.setText(group.getDescription());

        // An empty or null avatar clears the image view, so a recycled row does not keep its
        // earlier image.
        if (!TextUtils.isEmpty(group.getAvatar())) {
            Glide.with(context).load(group.getAvatar()).transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white))).into(myHolder.avatar);
        } else {
            Glide.with(context).load((String) null).into(myHolder.avatar);
        }

        // Only an is_selected value of 1 checks the box; 0 or any other value clears it, so the
        // box follows the field rather than a recycled row's earlier state.
        myHolder.check.setChecked(group.getIs_selected() == 1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;

        @BindView(R.id.avatar_tag)
        public ImageView avatarTag;

        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.desc)
        public TextView desc;

        @BindView(R.id.check)
        public CheckBox check;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
