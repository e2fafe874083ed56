/*
 * Binds the activity_searchevent layout, whose bound views have the same IDs and types as those of
 * the file list: a search text field, a search trigger, their container and an LRecyclerView.
 * Inflation leads into bind, which resolves all four by ID and throws a NullPointerException
 * naming the first missing one instead of returning a partial binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

/**
 * Holds final references into a single view tree; the fields are not reassigned after
 * construction.
 */
public final class SearchEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doSearch;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchGroup;

  private SearchEventBinding(@NonNull LinearLayout rootView, @NonNull TextView doSearch,
      @NonNull LRecyclerView list, @NonNull EditText search,
      @NonNull LinearLayout searchGroup) {
    this.rootView = rootView;
    this.doSearch = doSearch;
    this.list = list;
    this.search = search;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEventBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups go dosearch, list, search, search_group, and the first null one ends the block with
    // its ID kept in id.
    missingId: {
      id = R.id.dosearch;
      TextView doSearch = (TextView) rootView.findViewById(id);
      if (doSearch == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView list = (LRecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = (LinearLayout) rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      // The cast means only a LinearLayout root is accepted; another type throws
      // ClassCastException here.
      return new SearchEventBinding((LinearLayout) rootView, doSearch, list, search, searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params during inflation only; attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_searchevent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
