/*
 * Binds the views of the activity_buyinfo layout, a LinearLayout root holding a count group, a
 * TabLayout and a ViewPager, to typed final fields. Both inflate overloads lead into bind. bind
 * looks up each child by ID in a fixed order. It builds the instance only when every lookup
 * succeeds; otherwise it throws with the resource name of the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.torsalor.R;

public final class ActivityBuyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final LinearLayout countGroup;
  
  @NonNull
  public final TabLayout tab;
  
  @NonNull
  public final ViewPager viewPager;
  
  private ActivityBuyinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countGroup, @NonNull TabLayout tab, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.countGroup = countGroup;
    this.tab = tab;
    this.viewPager = viewPager;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static ActivityBuyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityBuyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attach false lets the parent supply layout params, while attaching
    // by hand afterwards keeps rootView as the layout's own root, which bind needs. When
    // attachToRoot is true, root must be non-null.
    View rootView = inflater.inflate(R.layout.activity_buyinfo, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static ActivityBuyinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are nested, so each runs only after the previous one found its view, and id ends up
    // holding only the first missing ID.
    LinearLayout countGroup = rootView.findViewById(R.id.count_group);
    if (countGroup == null) {
      id = R.id.count_group;
    } else {
      TabLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        id = R.id.tab;
      } else {
        ViewPager viewPager = rootView.findViewById(R.id.viewpager);
        if (viewPager == null) {
          id = R.id.viewpager;
        } else {
          // The cast requires the layout's top-level view to be a LinearLayout; any other type
          // fails here with a ClassCastException.
          return new ActivityBuyinfoBinding((LinearLayout)rootView, countGroup, tab, viewPager);
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
