/*
 * Binds the activity_message_list layout: a LinearLayout root plus a LinearLayout count group, a
 * TabLayout and a ViewPager. inflate and bind together produce either a fully populated instance
 * or a NullPointerException naming the first absent ID. The fields are final, so an instance stays
 * tied to the tree it was bound to.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsalor.R;

public final class MessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private MessageListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countGroup,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.countGroup = countGroup;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, which the caller must add to a window or container through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      // Attaching after a false inflate keeps root as the view passed to bind. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_group;
      LinearLayout countGroup = rootView.findViewById(id);
      if (countGroup == null) {
        break missingId;
      }

      // The TabLayout field comes from the ID tab and the ViewPager from viewpager, so renaming
      // either ID in the layout requires matching this lookup.
      id = R.id.tab;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MessageListBinding((LinearLayout) rootView, countGroup, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
