package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps a mutable list of Serializable items and an optional click listener. getItemCount() reports the
 * current list size.
 */
public class BaseListAdapter<T extends Serializable> extends RecyclerView.Adapter
{
    public ArrayList<T> items;
    public OnItemClickListener listener;
    public Context context;

    public BaseListAdapter() {
        this.items = new ArrayList<>();
    }

    public void addItems(Collection<T> items) {
        // The old size is where the appended range starts. With 3 items and 2 added, notifyItemRangeInserted receives
        // (3, 2). It runs only when addAll changed the list, so an empty collection does nothing.
        final int size = this.items.size();
        if (this.items.addAll(items)) {
            this.notifyItemRangeInserted(size, items.size());
        }
    }

    public void clear() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * index must be in 0..size-1, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(final int index) {
        this.items.remove(index);
        this.notifyItemRemoved(index);
        this.notifyDataSetChanged();
    }

    public List<T> getItems() {
        return this.items;
    }

    /**
     * context is never assigned in this class. It must be set before this call, or getResources
     * throws NullPointerException.
     */
    public String getString(final int resId) {
        return this.context.getResources().getString(resId);
    }

    public void setItems(final Collection<T> collection) {
        this.items.clear();
        this.items.addAll(collection);
        this.notifyDataSetChanged();
    }

    public void setListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // No handler is attached without a listener. The handler reports the position given to
        // this call of onBindViewHolder.
        if (this.listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }
}
