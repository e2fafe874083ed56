/*
 * Wraps the file_transfer_layout layout, whose root is a RelativeLayout, and exposes two matching
 * groups of views: a download Button, LinearLayout and status TextView, and the same three for
 * upload. inflate creates the tree and passes it to bind. bind checks the six IDs in order and
 * builds the binding only when all of them are present; otherwise it throws, naming the first ID
 * it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class FileTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView uploadStatus;

  /**
   * Private, so the six-view check in bind is the only route to an instance and every field is
   * non-null.
   */
  private FileTransferBinding(@NonNull RelativeLayout rootView, @NonNull Button downloadBtn,
      @NonNull LinearLayout downloadLayout, @NonNull TextView downloadStatus,
      @NonNull Button uploadBtn, @NonNull LinearLayout uploadLayout,
      @NonNull TextView uploadStatus) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.downloadLayout = downloadLayout;
    this.downloadStatus = downloadStatus;
    this.uploadBtn = uploadBtn;
    this.uploadLayout = uploadLayout;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // explicit addView below so that bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.file_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTransferBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it set to the failed ID; e.g. a
    // layout missing upload_btn reports upload_btn even though the three download views were
    // found.
    missingId: {
      id = R.id.download_btn;
      Button downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = rootView.findViewById(id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = rootView.findViewById(id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = rootView.findViewById(id);
      if (uploadStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class fails this cast with
      // ClassCastException.
      return new FileTransferBinding((RelativeLayout) rootView, downloadBtn, downloadLayout,
          downloadStatus, uploadBtn, uploadLayout, uploadStatus);
    }
    // getResourceName converts the numeric ID into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
