/*
 * Holds typed references into the R.layout.activity_commonedit view tree: an EditText under
 * R.id.name and a nested TitleBinding over the view under R.id.tb. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each child in a fixed order and either
 * builds the holder or throws for the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class CommonEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText nameInput;

  /**
   * Built by passing the R.id.tb view to TitleBinding.bind, so an exception from that nested bind
   * propagates out of this class's bind.
   */
  @NonNull
  public final TitleBinding titleBar;

  private CommonEditBinding(@NonNull FrameLayout rootView, @NonNull EditText nameInput,
      @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commonedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEditBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.name;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      TitleBinding titleBar = TitleBinding.bind(tb);

      return new CommonEditBinding((FrameLayout) rootView, nameInput, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
