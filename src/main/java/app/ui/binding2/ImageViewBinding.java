/*
 * Binds the activity_imageview layout: a ConvenientBanner, a FrameLayout group and three text
 * views, looked up by the IDs convenientBanner, vp_back, vp_delete, vp_group and vp_number. Field
 * names differ from the IDs; for example, back comes from vp_back. Renaming an ID in the layout
 * therefore means changing the lookup here, not the field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView delete;

  @NonNull
  public final FrameLayout group;

  @NonNull
  public final TextView number;

  private ImageViewBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull TextView back, @NonNull TextView delete, @NonNull FrameLayout group,
      @NonNull TextView number) {
    this.root = rootView;
    this.banner = banner;
    this.back = back;
    this.delete = delete;
    this.group = group;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. Attaching happens separately, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // A failed lookup breaks out with id set to the missing view's ID. Views after it are not
    // searched, so only the first gap is reported.
    missingId: {
      id = R.id.convenientBanner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.vp_back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.vp_delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.vp_group;
      FrameLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.vp_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new ImageViewBinding((LinearLayout) rootView, banner, back, delete, group, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
