/*
 * Binds activity_servicemanager, a FrameLayout root with an ImageView, an EditText, two TextViews
 * and a section bound through TitleBinding. bind looks up the four plain views, then finds the
 * section's root by id and passes it to TitleBinding.bind. The resulting nested binding is stored
 * in tb, so callers reach that section's children through tb rather than through fields here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityServicemanagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView select;

  @NonNull
  public final TitleBinding tb;

  private ActivityServicemanagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull EditText name, @NonNull TextView save, @NonNull TextView select,
      @NonNull TitleBinding tb) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.save = save;
    this.select = select;
    this.tb = tb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and adding is a separate step. With
    // attachToParent true, a null parent cannot receive the view.
    View root = inflater.inflate(R.layout.activity_servicemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicemanagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tb;
      // This lookup uses plain View because only the section's root id is checked here. The view
      // is then handed on whole to TitleBinding.bind.
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      // Any exception thrown inside TitleBinding.bind propagates as it is and bypasses the
      // missing-id message below. That message covers only the five lookups made in this method.
      TitleBinding binding_tb = TitleBinding.bind(tb);

      // The cast requires a FrameLayout root element, unlike the LinearLayout roots of the other
      // activity bindings in this package.
      return new ActivityServicemanagerBinding((FrameLayout) rootView, image, name, save, select,
          binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
