/*
 * Stand-in for LRecyclerView 1.2.x's LRecyclerViewAdapter (com.github.jdsjlzx, not served, here on androidx): wraps
 * the app's adapter with the refresh header (set by LRecyclerView), header views before it and footer views (the
 * LoadingFooter among them) after it, forwards its changes, and reports item taps with the wrapped adapter's position.
 */
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.view.ArrowRefreshHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 10001;

    private final RecyclerView.Adapter inner;
    private ArrowRefreshHeader refreshHeader;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private OnItemClickListener listener;

    public LRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + offset(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + offset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + offset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    void setRefreshHeader(ArrowRefreshHeader header) {
        refreshHeader = header;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addHeaderView(View view) {
        add(headers, view);
    }

    public void addFooterView(View view) {
        add(footers, view);
    }

    public List<View> getHeaderViews() {
        return headers;
    }

    public List<View> getFooterViews() {
        return footers;
    }

    private void add(List<View> views, View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        views.add(view);
        notifyDataSetChanged();
    }

    /** The wrapped adapter's first position in this one. */
    private int offset() {
        return (refreshHeader == null ? 0 : 1) + headers.size();
    }

    @Override
    public int getItemCount() {
        return offset() + inner.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        int p = position - offset();
        if (p < 0) {
            return TYPE_HEADER + p + headers.size();
        }
        return p < inner.getItemCount() ? inner.getItemViewType(p) : TYPE_FOOTER + p - inner.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_REFRESH_HEADER ? refreshHeader
                : viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size() ? headers.get(viewType - TYPE_HEADER)
                : viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size() ? footers.get(viewType - TYPE_FOOTER) : null;
        if (view == null) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // Each of these views exists once: its holder is dropped, never reused for another position.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int p = position - offset();
        if (p < 0 || p >= inner.getItemCount()) {
            return;
        }
        inner.onBindViewHolder(holder, p, payloads);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, holder.getAdapterPosition() - offset());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, holder.getAdapterPosition() - offset());
                    return true;
                }
            });
        }
    }
}
