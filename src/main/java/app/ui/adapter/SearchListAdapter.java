/*
 * Lists SearchOption entries for an AdapterView, with each row's first child TextView showing the
 * option text, and highlights at most one chosen option. Selection is compared by reference, not
 * by getText or getValue, so setSelected must receive the same object that sits in items.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torsalor.R;

import java.util.List;

public class SearchListAdapter extends BaseAdapter {
    private Context context;
    private List<SearchOption> items;
    private SearchOption selected;

    public interface SearchOption {
        String getText();

        int getValue();
    }

    public SearchListAdapter(Context context, List<SearchOption> items) {
        this.context = context;
        this.items = items;
    }

    public SearchOption getSelected() {
        return this.selected;
    }

    /**
     * Calls notifyDataSetChanged so visible rows redraw their colors. Passing null clears the
     * highlight.
     */
    public void setSelected(SearchOption selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.view_search_item, parent, false);
        }
        // Assumes the row layout is a ViewGroup whose first child is a TextView. Recycled rows
        // come from the same inflation, so the cast holds for them too.
        TextView txt = (TextView) ((ViewGroup) convertView).getChildAt(0);
        txt.setText(this.items.get(position).getText());
        boolean isSelected = true;
        if (this.selected != this.items.get(position)) {
            isSelected = false;
        }
        // Color and background are set on every call because a recycled row may have shown the
        // selected option before.
        txt.setTextColor(this.context.getResources().getColor(isSelected ? R.color.white : R.color.color_8d8d8d));
        txt.setBackgroundResource(isSelected ? R.drawable.shape_searchbg2 : R.drawable.shape_searchbg);
        return convertView;
    }
}
