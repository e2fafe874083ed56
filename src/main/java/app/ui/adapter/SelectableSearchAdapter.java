/*
 * Lists status options in a ListView-style AdapterView and tracks a multi-choice selection.
 * toggleSelection and selectAll edit the selected list and redraw, and getView styles each row by
 * whether its option is in that list. Membership goes through List.contains and remove, so it
 * follows StatusOption's equals.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torsalor.R;
import com.torsalor.view.EventView;

import java.util.ArrayList;
import java.util.List;

public class SelectableSearchAdapter extends BaseAdapter {

    private Context context;
    private List<EventView.EvPagView.StatusOption> items;
    /**
     * Kept apart from items; getSelected hands out this live list rather than a copy.
     */
    private List<EventView.EvPagView.StatusOption> selected = new ArrayList<>();

    public SelectableSearchAdapter(Context context, List<EventView.EvPagView.StatusOption> items) {
        this.context = context;
        this.items = items;
    }

    public void toggleSelection(EventView.EvPagView.StatusOption q) {
        // Removes an option that is already selected and adds one that is not. When changed only
        // through here, the list holds each option at most once.
        if (selected.contains(q)) {
            selected.remove(q);
        } else {
            selected.add(q);
        }
        notifyDataSetChanged();
    }

    public List<EventView.EvPagView.StatusOption> getSelected() {
        return this.selected;
    }

    public void selectAll() {
        selected.clear();
        // Clearing first keeps selectAll from adding duplicates when some options were already
        // selected.
        selected.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list by reference without notifyDataSetChanged, so rows keep their old styling
     * until the next redraw.
     */
    public void setSelected(List<EventView.EvPagView.StatusOption> selected) {
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.view_search_item, viewGroup, false);
        }

        // The row layout needs a ViewGroup root whose first child is a TextView; otherwise these
        // casts throw ClassCastException.
        ViewGroup view1 = (ViewGroup) view;
        TextView v = (TextView) view1.getChildAt(0);
        v.setText(items.get(i).getLabel());

        boolean isSelected = selected.contains(items.get(i));
        // Selected rows get white text on shape_searchbg2; other rows get color_8d8d8d text on
        // shape_searchbg.
        v.setTextColor(context.getResources().getColor(isSelected ? R.color.white : R.color.color_8d8d8d));
        v.setBackgroundResource(isSelected ? R.drawable.shape_searchbg2 : R.drawable.shape_searchbg);

        return view1;
    }
}
