/*
 * Binds the activity_searchfriendlist layout: a ListView of contacts, a dosearch TextView, a
 * search EditText and a search_group LinearLayout, under a LinearLayout root. Both inflate
 * overloads delegate to bind. bind stops at the first id it cannot resolve and throws a
 * NullPointerException carrying that id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class SearchFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView contactListView;

  @NonNull
  public final TextView doSearchText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchGroup;

  private SearchFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView contactListView, @NonNull TextView doSearchText,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchGroup) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.doSearchText = doSearchText;
    this.searchEdit = searchEdit;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held false so that inflate returns the new root rather than the parent, which bind
    // needs in order to cast and search it.
    View root = inflater.inflate(R.layout.activity_searchfriendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are resolved in the order contact_list_view, dosearch, search, search_group, and only
      // the first missing one is reported.
      id = R.id.contact_list_view;
      ListView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.dosearch;
      TextView doSearchText = rootView.findViewById(id);
      if (doSearchText == null) {
        break missingId;
      }

      id = R.id.search;
      // The view under the search id is assigned to an EditText. In this layout it must be an
      // EditText or subclass, or the assignment throws ClassCastException.
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast requires a LinearLayout
      // root.
      return new SearchFriendListBinding((LinearLayout) rootView, contactListView, doSearchText,
          searchEdit, searchGroup);
    }
    // The name comes from the id that failed, for example the dosearch resource name if that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
