/*
 * Binds the activity_filelist layout: a search row made of a text field, a search trigger and
 * their container, plus an LRecyclerView list. inflate builds the view tree and hands its root to
 * bind, which resolves the four child views by ID and throws rather than build a partial binding.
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
 * Holds fixed references into one view tree; the views are not copied and are not looked up again
 * after bind.
 */
public final class FileListBinding implements ViewBinding {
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

  private FileListBinding(@NonNull LinearLayout rootView, @NonNull TextView doSearch,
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
  public static FileListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run as dosearch, list, search, search_group; the first null among them leaves its ID
    // in id for the exception message.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view exception.
      return new FileListBinding((LinearLayout) rootView, doSearch, list, search, searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attachToParent false and added to parent only afterwards, so
    // callers passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_filelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
