/*
 * Binds the file_browser_activity layout, storing its LinearLayout root, an AppBarLayout, a
 * ListView and a Toolbar in final fields. inflate creates the tree and hands it to bind. bind
 * checks the three IDs in order and throws if any is absent, so a returned instance has every
 * field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

public final class FileBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView fileList;

  @NonNull
  public final Toolbar toolbar;

  private FileBrowserBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ListView fileList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fileList = fileList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView, so bind receives the new root
    // rather than the parent and searches only this subtree.
    View root = inflater.inflate(R.layout.file_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBrowserBinding bind(@NonNull View rootView) {
    int id;
    // If both file_list and toolbar were missing, the message names file_list, because id is
    // overwritten only after the previous lookup succeeds.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.file_list;
      ListView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      // findViewById matches the root itself and views at any depth below it, so the toolbar need
      // not be a direct child.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FileBrowserBinding((LinearLayout) rootView, appBarLayout, fileList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
