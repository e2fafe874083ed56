/*
 * Gives typed access to eight child views of the group search layout: a FrameLayout, a GridView,
 * an EditText, a LinearLayout and four TextViews. inflate creates the tree from the layout
 * resource and delegates to bind. bind looks up all eight children under the root in a fixed order
 * and either returns a binding over them or throws a NullPointerException naming the first ID it
 * could not find. An instance holds no state beyond these final references, set once in the
 * private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GroupMindStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field is non-null once constructed, because bind calls the constructor only after
   * every lookup has succeeded.
   */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView searchClear;

  @NonNull
  public final TextView searchConfirm;

  @NonNull
  public final GridView searchGroup;

  @NonNull
  public final TextView searchGroupTitle;

  @NonNull
  public final LinearLayout searchPage;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView time;

  private GroupMindStatusBinding(@NonNull LinearLayout root, @NonNull FrameLayout containerView,
      @NonNull TextView searchClear, @NonNull TextView searchConfirm,
      @NonNull GridView searchGroup, @NonNull TextView searchGroupTitle,
      @NonNull LinearLayout searchPage, @NonNull EditText searchText, @NonNull TextView time) {
    this.root = root;
    this.containerView = containerView;
    this.searchClear = searchClear;
    this.searchConfirm = searchConfirm;
    this.searchGroup = searchGroup;
    this.searchGroupTitle = searchGroupTitle;
    this.searchPage = searchPage;
    this.searchText = searchText;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupMindStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMindStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root; attachToRoot stays
    // false so the optional attach below is the only one.
    View root = inflater.inflate(R.layout.activity_groupmindsta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMindStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    // For example, if search_group is absent, container_view, search_clear and search_confirm are
    // found, the lookup stops at search_group, and search_group_title through time are never
    // searched; the message names search_group.
    missingId: {
      id = R.id.container_view;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.search_clear;
      TextView searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_confirm;
      TextView searchConfirm = rootView.findViewById(id);
      if (searchConfirm == null) {
        break missingId;
      }

      id = R.id.search_group;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // with this ID of another type fails with ClassCastException rather than the missing-view
      // error.
      GridView searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_group_title;
      TextView searchGroupTitle = rootView.findViewById(id);
      if (searchGroupTitle == null) {
        break missingId;
      }

      id = R.id.search_page;
      LinearLayout searchPage = rootView.findViewById(id);
      if (searchPage == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to pass.
      return new GroupMindStatusBinding((LinearLayout) rootView, containerView, searchClear,
          searchConfirm, searchGroup, searchGroupTitle, searchPage, searchText, time);
    }
    // getResourceName returns the package-qualified name in the form package:id/entry, so the
    // message identifies the view by name and not by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
