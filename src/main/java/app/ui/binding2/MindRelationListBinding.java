/*
 * Binds the activity_mindrelationlist layout: an input EditText, an LRecyclerView, a search
 * TextView and a title_group LinearLayout, all under a LinearLayout root. Inflating or binding an
 * existing tree both go through bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first absent one.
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

public final class MindRelationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout titleGroup;

  private MindRelationListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEdit, @NonNull LRecyclerView list,
      @NonNull TextView searchText, @NonNull LinearLayout titleGroup) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.list = list;
    this.searchText = searchText;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MindRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so those sizes are lost
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MindRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mindrelationlist, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MindRelationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is input, list, search, title_group, which decides which id is reported when
      // several are missing.
      id = R.id.input;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      // The search id here must be a TextView or subclass. SearchFriendListBinding binds the same
      // id name as an EditText in its own layout, and each binding checks only its own tree.
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      // Every argument has passed its null check. The cast needs a LinearLayout root.
      return new MindRelationListBinding((LinearLayout) rootView, inputEdit, list, searchText,
          titleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
