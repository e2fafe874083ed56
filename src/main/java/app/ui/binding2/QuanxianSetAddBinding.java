/*
 * Gives typed access to the include_quanxiansetadd layout: a search input with its group, two text
 * views, and an LRecyclerView list. inflate creates the tree and passes it to bind. bind checks
 * five ids in order and throws on the first absent one. Once built, the binding holds direct
 * references, so callers reach the list and inputs without further lookups.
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

public final class QuanxianSetAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doSearchText;

  @NonNull
  public final LRecyclerView listView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchGroup;

  /**
   * Private, so an instance exists only after all five views are found.
   */
  private QuanxianSetAddBinding(@NonNull LinearLayout rootView, @NonNull TextView doSearchText,
      @NonNull LRecyclerView listView, @NonNull TextView saveText,
      @NonNull EditText searchInput, @NonNull LinearLayout searchGroup) {
    this.rootView = rootView;
    this.doSearchText = doSearchText;
    this.listView = listView;
    this.saveText = saveText;
    this.searchInput = searchInput;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuanxianSetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuanxianSetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent instead of this root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_quanxiansetadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuanxianSetAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup exits with id still naming the view just tried.
    missingId: {
      id = R.id.dosearch;
      TextView doSearchText = rootView.findViewById(id);
      if (doSearchText == null) {
        break missingId;
      }

      // R.id.list also names the list in the transaction layout, but findViewById searches only
      // this root's tree, so it finds this layout's view.
      id = R.id.list;
      LRecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.search;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new QuanxianSetAddBinding((LinearLayout) rootView, doSearchText, listView, saveText,
          searchInput, searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
