/*
 * Shows Category names as a vertical RecyclerView list built in code. Each row is left-aligned
 * text over a one-pixel divider. onCreateViewHolder builds the row, and the holder keeps the row's
 * first child as its text view. onBindViewHolder sets that text from getItems and then runs
 * BaseListAdapter's own bind. Category is a serializable record of an id, a name and a link to
 * another Category.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import app.util.ScreenUtils;

import java.io.Serializable;

public class TextListAdapter extends BaseListAdapter<TextListAdapter.Category> {
    private Context context8;

    public TextListAdapter(Context context8) {
        this.context8 = context8;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        // getTextView returns the field of the holder it is given, so passing the holder itself
        // reads that holder's own text view.
        holder.getTextView(holder).setText(getItems().get(i).getName());
        // The superclass bind runs only after the text is set.
        super.onBindViewHolder(viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LinearLayout container = new LinearLayout(context8);
        container.setOrientation(LinearLayout.VERTICAL);

        TextView textView = new TextView(context8);
        // Sizes are given in density-independent units and converted by hand. At density 2.0, the
        // left padding is 30 px and the row height 90 px; the int cast drops any fraction.
        textView.setPadding((int) (15 * ScreenUtils.getDensity()), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * ScreenUtils.getDensity())));

        View lline = new View(context8);
        lline.setBackgroundColor(context8.getResources().getColor(R.color.color_ececec));
        // The divider height is a raw 1 pixel and is not scaled by density.
        container.addView(lline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        container.setBackgroundResource(R.drawable.selector_bg_myitem);

        return new TextViewHolder(container);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);

            ViewGroup container = (ViewGroup) itemView;
            // Depends on the text view being the first child added in onCreateViewHolder.
            textView = (TextView) container.getChildAt(0);
        }

        public TextView getTextView(TextViewHolder holder) {
            return holder.textView;
        }
    }

    /**
     * Being Serializable lets a Category travel in an Intent or Bundle, and its parent is
     * serialized along with it, so the whole parent chain travels with the child.
     */
    public static class Category implements Serializable {
        private long id;
        /**
         * Links to another Category so categories can form a tree; only setParent assigns it.
         */
        private Category parent;
        private String name;

        public long getId() {
            return id;
        }

        public Category getParent() {
            return parent;
        }

        public String getName() {
            return name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setParent(Category parent) {
            this.parent = parent;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
