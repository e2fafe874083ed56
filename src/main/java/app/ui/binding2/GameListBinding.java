/*
 * Wraps the view tree of R.layout.activity_game_list and exposes two text views, a search input,
 * its containing group and an LRecyclerView as final fields. Every factory goes through bind,
 * which looks the five views up by id in a fixed order. It either returns a fully populated
 * instance or throws, naming the first id that was missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GameListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names differ from the ids they come from: add, dosearch, list, search and search_group
     * map onto these fields in constructor order.
     */
    @NonNull
    public final TextView addButton;

    @NonNull
    public final TextView doSearchButton;

    @NonNull
    public final LRecyclerView listView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout searchGroup;

    private GameListBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton, @NonNull TextView doSearchButton, @NonNull LRecyclerView listView, @NonNull EditText searchInput, @NonNull LinearLayout searchGroup) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.doSearchButton = doSearchButton;
        this.listView = listView;
        this.searchInput = searchInput;
        this.searchGroup = searchGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout parameters and stays
        // detached until the caller adds it somewhere.
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static GameListBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.activity_game_list, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GameListBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.add;
        // findViewById searches the given view and all its descendants, so a null result means no
        // view in the inflated tree carries this id.
        TextView add = (TextView) view.findViewById(R.id.add);
        if (add != null) {
            id = R.id.dosearch;
            TextView dosearch = (TextView) view.findViewById(R.id.dosearch);
            if (dosearch != null) {
                id = R.id.list;
                LRecyclerView list = (LRecyclerView) view.findViewById(R.id.list);
                if (list != null) {
                    id = R.id.search;
                    EditText search = (EditText) view.findViewById(R.id.search);
                    if (search != null) {
                        id = R.id.search_group;
                        LinearLayout search_group = (LinearLayout) view.findViewById(R.id.search_group);
                        if (search_group != null) {
                            // The argument order must follow the constructor's parameter order;
                            // two of the views are TextViews, so swapping them would still compile
                            // but would bind the wrong widgets.
                            return new GameListBinding((LinearLayout) view, add, dosearch, list, search, search_group);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
