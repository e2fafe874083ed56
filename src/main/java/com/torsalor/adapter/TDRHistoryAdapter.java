/*
 * Shows a list of Tribal records, one row each with the tribe name and its creation time in full
 * date format. RecyclerView asks for a row view, which is inflated and bound through ButterKnife
 * in the holder, then fills it from the inherited item list.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.Tribal;

import app.im.team.DateFormatter;
import app.ui.adapter.BaseListAdapter;

public class TDRHistoryAdapter extends BaseListAdapter<Tribal> {

    private LayoutInflater inflater;

    public TDRHistoryAdapter(Context context) {
        // The context goes into the base class field, and the inflater below is derived from it.
        super.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is given the parent for layout params but not attached (false), because
        // RecyclerView adds the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_tdrhis, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        ViewHolder holder = (ViewHolder) h;
        // Rows come from the items list inherited from BaseListAdapter, so position must be within
        // that list's size.
        Tribal item = items.get(position);


        holder.title.setText(item.getTribe_name());
        holder.desc.setText(DateFormatter.formatFull(item.getCreate_time()));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.desc)
        public TextView desc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
