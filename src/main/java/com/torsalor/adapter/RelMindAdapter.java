/*
 * Shows a list of Mind items, one row per item inflated from item_relmind, with the mind's title
 * and its time formatted by DateFormatter.formatFull. A tap on a row shows a loading dialog and
 * passes it, with the mind's id, to Navigator to open that mind's detail. The views in a row are
 * bound by ButterKnife in the ViewHolder constructor.
 */
package com.torsalor.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.Mind;

import app.util.LoadingDialogFactory;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class RelMindAdapter extends BaseListAdapter<Mind> {

    /**
     * Kept so the click handler can build the loading dialog and call Navigator long after the
     * constructor has returned.
     */
    private Context mContext;

    private LayoutInflater inflater;

    public RelMindAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.item_relmind, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Mind mind = getItems().get(position);
        holder.filename.setText(mind.getTitle());
        holder.time.setText(DateFormatter.formatFull(mind.getTime()));
        // A new listener is set on every bind, so a recycled row always opens the mind it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before navigation starts and is then handed to
                // openMindDetailWithClearTop; this adapter keeps no reference to it.
                Dialog dialog = LoadingDialogFactory.createLoadingDialog(mContext, "");
                dialog.show();
                Navigator.openMindDetailWithClearTop(mContext, mind.getId(), dialog);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filename)
        public TextView filename;
        @BindView(R.id.time)
        public TextView time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
