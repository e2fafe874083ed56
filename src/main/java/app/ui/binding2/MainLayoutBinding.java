/*
 * Binds the main layout, whose RelativeLayout root holds a ViewPager and a PagerSlidingTabStrip.
 * Both inflate overloads end in bind. bind checks the pager first and the tabs second, then builds
 * the binding. A missing view raises a NullPointerException naming its resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.demo.common.ui.viewpager.PagerSlidingTabStrip;
import com.torsalor.R;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private MainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named pager, but the id looked up is main_tab_pager. Renaming the id in the
      // layout means changing it here too.
      id = R.id.main_tab_pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Assigning the lookup result to PagerSlidingTabStrip casts it. A view with this id but of
      // another class fails with ClassCastException, not with the missing-id error.
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root here is cast to RelativeLayout.
      return new MainLayoutBinding((RelativeLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
