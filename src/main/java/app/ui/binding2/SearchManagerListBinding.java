/*
 * Binds a search bar and a result list from activity_searchmanagerlist: a RecyclerView, a doSearch
 * TextView, a search EditText and their searchGroup container, under a LinearLayout root. inflate
 * and bind both end in bind, which requires all four views and throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class SearchManagerListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.contact_list_view, so the field name and the id differ; renaming one does
   * not rename the other.
   */
  @NonNull
  public final RecyclerView contactList;

  /**
   * Looked up under R.id.dosearch, all lower case, unlike the field name.
   */
  @NonNull
  public final TextView doSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchGroup;

  private SearchManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactList, @NonNull TextView doSearch,
      @NonNull EditText search, @NonNull LinearLayout searchGroup) {
    this.rootView = rootView;
    this.contactList = contactList;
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
  public static SearchManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the new root; a given parent still sets its
    // layout params.
    View root = inflater.inflate(R.layout.activity_searchmanagerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchManagerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if search_group alone is missing, the first three lookups succeed and the message
    // names search_group.
    missingId: {
      id = R.id.contact_list_view;
      RecyclerView contactList = rootView.findViewById(id);
      if (contactList == null) {
        break missingId;
      }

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

      // The cast requires the root to be a LinearLayout.
      return new SearchManagerListBinding((LinearLayout) rootView, contactList, doSearch, search,
          searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
