/*
 * Binds view_mind_foot, a layout whose FrameLayout root has no ID-bound children, so the binding
 * exposes only the root view.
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

public final class ViewMindFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;
  
  private ViewMindFootBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static ViewMindFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ViewMindFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View rootView = inflater.inflate(R.layout.view_mind_foot, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static ViewMindFootBinding bind(@NonNull View rootView) {
    // With no child lookups, a null argument would otherwise reach the cast; this fails explicitly
    // and names the parameter.
    if (rootView == null)
      throw new NullPointerException("rootView"); 
    // The cast requires the inflated root to be a FrameLayout.
    return new ViewMindFootBinding((FrameLayout)rootView);
  }
}
