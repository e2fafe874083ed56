/*
 * Lists Group items as rows with avatar, name, description and a checkbox that mirrors each
 * group's is_selected flag. selectAll sets the flag on every item and redraws.
 * getSelectedIdsString joins the ids whose flag is 1. The checkbox only displays state here; this
 * adapter sets no listener on it.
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

public class QuanxianGroupAdapter extends BaseListAdapter<Group> {
    private LayoutInflater inflater;

    public QuanxianGroupAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    // Comma-separated ids of the selected groups
    public String getSelectedIdsString(){
        StringBuffer stringBuffer = new StringBuffer();
        for (Group group : items){
            if (group.getIs_selected() == 1){
                stringBuffer.append(group.getId());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0){
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }else {
            return "";
        }
    }

    /**
     * Only sets flags to 1; the full redraw then checks every visible checkbox.
     */
    public void selectAll(){
        for(Group group : items){
            group.setIs_selected(1);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Group group = getItems().get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        // Cleared before loading so a recycled row does not briefly show the previous group's
        // avatar.
        holder.avatar.setImageDrawable(null);
        if (!TextUtils.isEmpty(group.getAvatar())) {
            Glide.with(context)
                    .load(group.getAvatar())
                    .transform(new CircleTransformation(context,0,context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);
        } else {
            Glide.with(context).load((String) null).into(holder.avatar);
        }

        holder.title.setText(group.getName());
        holder.title2.setText(group.getDescription());
        // Any is_selected value other than 1 shows as unchecked.
        if (group.getIs_selected() == 1){
            holder.selected.setChecked(true);
        }else {
            holder.selected.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quanxian_group, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.selected)
        public CheckBox selected;
        @BindView(R.id.title2)
        public TextView title2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
