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
 * Keeps a mutable list of Serializable items and an optional click listener. e() reports the
 * current list size.
 */
public class BaseListAdapter<T extends Serializable> extends RecyclerView.g_2
{
    public ArrayList<T> items;
    public OnItemClickListener listener;
    public Context context;

    public BaseListAdapter() {
        this.items = new ArrayList<>();
    }

    public void addItems(Collection<T> items) {
        // The old size is where the appended range starts. With 3 items and 2 added, q receives
        // (3, 2). q runs only when addAll changed the list, so an empty collection does nothing.
        final int size = this.items.size();
        if (this.items.addAll(items)) {
            this.q(size, items.size());
        }
    }

    public void clear() {
        this.items.clear();
        this.j();
    }

    /**
     * index must be in 0..size-1, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(final int index) {
        this.items.remove(index);
        this.s(index);
        this.j();
    }

    public List<T> getItems() {
        return this.items;
    }

    /**
     * context is never assigned in this class. It must be set before this call, or getResources
     * throws NullPointerException.
     */
    public String getString2(final int resId) {
        return this.context.getResources().getString(resId);
    }

    public void setItems(final Collection<T> collection) {
        this.items.clear();
        this.items.addAll(collection);
        this.j();
    }

    public void setListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int e() {
        return this.items.size();
    }

    @Override
    public RecyclerView.e0 w(final ViewGroup viewGroup, final int viewType) {
        return null;
    }

    @Override
    public void u(final RecyclerView.e0 holder, final int position) {
        // No handler is attached without a listener. The handler reports the position given to
        // this call of u.
        if (this.listener != null) {
            holder.a_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    listener.onItemClick(holder.a_4, position);
                }
            });
        }
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }
}
