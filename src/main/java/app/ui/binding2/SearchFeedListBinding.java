/*
 * Wraps the activity_searchfeeddlist layout, whose root is a LinearLayout, exposing an
 * LRecyclerView contactListView, a search EditText, a dosearch TextView and the searchGroup
 * LinearLayout. inflate builds the view tree and passes it to bind. bind resolves the four IDs in
 * order and builds the binding only when all are present; otherwise it throws with the first
 * missing ID's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class SearchFeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView contactListView;

  @NonNull
  public final TextView doSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchGroup;

  /**
   * Private, so bind's four checks are the only way to get an instance, and no field is null once
   * built.
   */
  private SearchFeedListBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView contactListView, @NonNull TextView doSearch,
      @NonNull EditText search, @NonNull LinearLayout searchGroup) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.doSearch = doSearch;
    this.search = search;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the add happens below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_searchfeeddlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFeedListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so on a break it names the failed view; e.g. a
    // layout without search_group reports search_group after the other three succeed.
    missingId: {
      id = R.id.contact_list_view;
      // Any view with this ID that is not an LRecyclerView causes a ClassCastException at this
      // assignment.
      LRecyclerView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      // The XML ID is dosearch, while the field is camel-cased as doSearch.
      id = R.id.dosearch;
      TextView doSearch = rootView.findViewById(id);
      if (doSearch == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new SearchFeedListBinding((LinearLayout) rootView, contactListView, doSearch, search,
          searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers never receive a partly populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
