/*
 * Holds typed references to the six child views of the activity_detail_input layout so callers
 * skip repeated lookups. Either inflate overload builds the tree and hands it to bind, which finds
 * each child by id in a fixed order. It returns a binding only when all six are present, otherwise
 * it throws with the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityDetailInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout imageGroup;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView inputPic;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView uploadPic;

  private ActivityDetailInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView, @NonNull LinearLayout imageGroup,
      @NonNull EditText inputEdit, @NonNull ImageView inputPic,
      @NonNull TextView labelView, @NonNull ImageView uploadPic) {
    this.rootView = rootView;
    this.countView = countView;
    this.imageGroup = imageGroup;
    this.inputEdit = inputEdit;
    this.inputPic = inputPic;
    this.labelView = labelView;
    this.uploadPic = uploadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not generated and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the returned binding always wraps
    // the layout root, not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailInputBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id names the view that was not
    // found; with count present and image_group absent, the message names image_group.
    missingId: {
      id = R.id.count;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.image_group;
      LinearLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.input;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_pic;
      ImageView inputPic = rootView.findViewById(id);
      if (inputPic == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.upload_pic;
      ImageView uploadPic = rootView.findViewById(id);
      if (uploadPic == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityDetailInputBinding((LinearLayout) rootView, countView, imageGroup,
          inputEdit, inputPic, labelView, uploadPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
