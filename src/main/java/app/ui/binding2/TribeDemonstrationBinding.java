/*
 * Binds activity_tribedemonstation, whose only bound view is its FrameLayout root, so layout and
 * rootView refer to the same object. Unlike the other bindings, bind performs no id lookups and
 * cannot fail because a child view is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class TribeDemonstrationBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, exposed under a public name.
   */
  @NonNull
  public final FrameLayout layout;

  private TribeDemonstrationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribeDemonstrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeDemonstrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tribedemonstation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeDemonstrationBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no findViewById call, nothing else would catch a null root
    // before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    FrameLayout layout = (FrameLayout) rootView;

    return new TribeDemonstrationBinding((FrameLayout) rootView, layout);
  }
}
