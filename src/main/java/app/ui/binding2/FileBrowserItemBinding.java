/*
 * Gives typed access to one file-browser row: a LinearLayout root with an image and a name text.
 * inflate creates the row and bind resolves both children, failing on the first one that is
 * absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class FileBrowserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView fileName;

  /**
   * Private, so rows are built only through bind, after both children are found.
   */
  private FileBrowserItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileImage,
      @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileImage = fileImage;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBrowserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBrowserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets a list container give the row fitting layout
    // parameters while leaving attachment to the caller.
    View root = inflater.inflate(R.layout.file_browser_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBrowserItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Only two lookups happen, in order: if the image is missing, the name is never checked and
    // the error names file_image.
    missingId: {
      id = R.id.file_image;
      ImageView fileImage = rootView.findViewById(id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new FileBrowserItemBinding((LinearLayout) rootView, fileImage, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
