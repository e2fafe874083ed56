/*
 * Binds the activity_quanxiansetadd layout to typed fields: two RadioButtons, a SegmentedGroup
 * from the segmented library and a ViewPager. inflate creates the tree and delegates to bind. bind
 * resolves each id in turn and either returns the populated binding or throws, naming the first id
 * it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.torsalor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PermissionSetAddBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  /**
   * Typed as the library's SegmentedGroup; if the layout puts another view class under
   * R.id.segmented, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final ViewPager viewPager;

  private PermissionSetAddBinding(@NonNull LinearLayout root, @NonNull RadioButton button1,
      @NonNull RadioButton button2, @NonNull SegmentedGroup segmented,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.button1 = button1;
    this.button2 = button2;
    this.segmented = segmented;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionSetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent only shapes the root's layout params; when
    // attachToParent is true the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_quanxiansetadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSetAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button1;
      RadioButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = rootView.findViewById(id);
      if (segmented == null) {
        break missingId;
      }

      // The field viewPager is filled from the id viewpager, which is written in lower case.
      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup passed; the root must itself be a LinearLayout for this cast.
      return new PermissionSetAddBinding((LinearLayout) rootView, button1, button2, segmented,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
