/*
 * Binds multiport_activity, a LinearLayout root holding an AppBarLayout, a Toolbar and a
 * LinearLayout named versions. inflate creates the view tree and hands it to bind. bind resolves
 * the three children in that order and either returns a binding with every field non-null or
 * throws naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalor.R;

public final class MultiportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final AppBarLayout appBarLayout;
  
  @NonNull
  public final Toolbar toolbar;
  
  /**
   * Looked up by its own ID, so it is a child container distinct from the root, even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout versions;
  
  private MultiportActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull LinearLayout versions) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.versions = versions;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static MultiportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MultiportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the returned view is the layout root; attachToRoot true needs a
    // non-null root for addView.
    View rootView = inflater.inflate(R.layout.multiport_activity, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static MultiportActivityBinding bind(@NonNull View rootView) {
    int id;
    AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    if (appBarLayout == null) {
      id = R.id.app_bar_layout;
    } else {
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
      } else {
        LinearLayout versions = rootView.findViewById(R.id.versions);
        if (versions == null) {
          id = R.id.versions;
        } else {
          // Reached only when all three lookups succeeded; the cast needs the root to be a
          // LinearLayout.
          return new MultiportActivityBinding((LinearLayout)rootView, appBarLayout, toolbar, versions);
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
