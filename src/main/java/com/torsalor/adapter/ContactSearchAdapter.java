/*
 * Binds SearchResult items from BaseListAdapter's items list into contact-style rows, reusing the
 * item_contact_item layout with a single view type. Each bind sets the name, hides the description
 * and either loads the circular avatar or clears it.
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
import com.torsalor.bean.SearchResult;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.ui.adapter.BaseListAdapter;

public class ContactSearchAdapter extends BaseListAdapter<SearchResult> {
    private LayoutInflater inflater;
    /**
     * Stores context in the field inherited from BaseListAdapter; onBindViewHolder uses it for
     * Glide and for resources.
     */
    public ContactSearchAdapter (Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SearchResult searchResult = items.get(i);

        String name = searchResult.getName();

        // Only results of type 0 can carry the joined suffix, and only when is_in_group() is true;
        // results of other types show the plain name.
        if (searchResult.getType() == 0) {
            if (searchResult.is_in_group()) {
                name = name + "（已加入）";
            }
        }

        holder.title.setText(name);
        // The description is hidden and emptied on every bind, so a recycled row never shows text
        // from an earlier use.
        holder.desc.setVisibility(View.GONE);
        holder.desc.setText("");

        // An empty avatar loads nothing, clearing the recycled view's image and any pending load.
        if (!TextUtils.isEmpty(searchResult.getAvatar())) {
            Glide.with(context)
                    .load(searchResult.getAvatar())
                    .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);
        } else {
            Glide.with(context)
                    .load((String) null)
                    .into(holder.avatar);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_contact_item, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * avatarTag is bound but this adapter never writes to it, so it keeps the image from the
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.avatar_tag)
        public ImageView avatarTag;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.desc)
        public TextView desc;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
