/*
 * Binds the activity_sqlist screen: a search group with an input and a search button above a
 * content frame, all inside a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the four children in order and throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class SqlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Comes from R.id.dosearch, and searchInput from R.id.search, so these field names do not match
   * the layout ids.
   */
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchGroup;

  private SqlistBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView searchButton, @NonNull EditText searchInput,
      @NonNull LinearLayout searchGroup) {
    this.rootView = rootView;
    this.content = content;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is passed to bind even when attaching, because bind
    // expects the layout's own root.
    View root = inflater.inflate(R.layout.activity_sqlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookup order is content, dosearch, search, search_group; if content and search are both
    // absent, only content is named in the exception.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dosearch;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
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

      // All four lookups succeeded when this runs; the root cast is the last step that can fail.
      return new SqlistBinding((LinearLayout) rootView, content, searchButton, searchInput,
          searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
