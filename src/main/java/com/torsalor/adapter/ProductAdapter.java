/*
 * Binds SaleProduct items to rows of the item_product layout, showing the name as title, the brand
 * as description and the avatar as a circular image loaded with Glide. The item list and context
 * are inherited from BaseListAdapter; the constructor sets the context and builds the inflater
 * from it.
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
import com.torsalor.bean.SaleProduct;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.ui.adapter.BaseListAdapter;

public class ProductAdapter extends BaseListAdapter<SaleProduct> {
    private LayoutInflater inflater;

    /**
     * The context serves both to inflate rows and for every Glide request, so it must be set
     * before the list binds.
     */
    public ProductAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // position indexes the inherited items list directly; this adapter has no header rows.
        SaleProduct product = items.get(position);

        holder.title.setText(product.getName());
        holder.desc.setText(product.getBrand());

        // A null or empty avatar clears the ImageView and any pending load into it.
        if (!TextUtils.isEmpty(product.getAvatar())) {
            Glide.with(context)
                    .load(product.getAvatar())
                    .transform(new CircleTransformation(context,0,context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);
        } else {
            Glide.with(context).load((String) null).into(holder.avatar);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = inflater.inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;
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
