/*
 * Gives typed access to a LinearLayout root holding back and share image views, brand and shidian
 * texts, a TabLayout, a ViewPager and six text views named v11 through v32. Inflating passes the
 * root to bind, which resolves the twelve children by ID in field order. bind throws naming the
 * first missing one; otherwise it builds the holder. Several fields have names that differ from
 * their IDs, so a layout edit must be matched against the ID, not the field name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TianxiaBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.back, not from an ID named after the field.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView brand;

  /**
   * Bound from R.id.share.
   */
  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView shidian;

  /**
   * Bound from R.id.tab.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The six vNN fields come from IDs without the Text suffix: v11Text from R.id.v11 through
   * v32Text from R.id.v32.
   */
  @NonNull
  public final TextView v11Text;

  @NonNull
  public final TextView v12Text;

  @NonNull
  public final TextView v21Text;

  @NonNull
  public final TextView v22Text;

  @NonNull
  public final TextView v31Text;

  @NonNull
  public final TextView v32Text;

  /**
   * Bound from R.id.viewpager, which is all lower case.
   */
  @NonNull
  public final ViewPager viewPager;

  private TianxiaBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView brand, @NonNull ImageView shareButton, @NonNull TextView shidian,
      @NonNull TabLayout tabLayout, @NonNull TextView v11Text, @NonNull TextView v12Text,
      @NonNull TextView v21Text, @NonNull TextView v22Text, @NonNull TextView v31Text,
      @NonNull TextView v32Text, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brand = brand;
    this.shareButton = shareButton;
    this.shidian = shidian;
    this.tabLayout = tabLayout;
    this.v11Text = v11Text;
    this.v12Text = v12Text;
    this.v21Text = v21Text;
    this.v22Text = v22Text;
    this.v31Text = v31Text;
    this.v32Text = v32Text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TianxiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TianxiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the parent only gives layout params; attachToParent true adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tianxia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TianxiaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw after this block names the first missing view;
    // with back and brand found but share absent, the message names share and the nine later
    // lookups never run.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(R.id.back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = rootView.findViewById(R.id.brand);
      if (brand == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareButton = rootView.findViewById(R.id.share);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shidian;
      TextView shidian = rootView.findViewById(R.id.shidian);
      if (shidian == null) {
        break missingId;
      }

      id = R.id.tab;
      // A view with ID tab must be a Material TabLayout; any other class fails with
      // ClassCastException on assignment, not with the missing-ID message.
      TabLayout tabLayout = rootView.findViewById(R.id.tab);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v11;
      TextView v11Text = rootView.findViewById(R.id.v11);
      if (v11Text == null) {
        break missingId;
      }

      id = R.id.v12;
      TextView v12Text = rootView.findViewById(R.id.v12);
      if (v12Text == null) {
        break missingId;
      }

      id = R.id.v21;
      TextView v21Text = rootView.findViewById(R.id.v21);
      if (v21Text == null) {
        break missingId;
      }

      id = R.id.v22;
      TextView v22Text = rootView.findViewById(R.id.v22);
      if (v22Text == null) {
        break missingId;
      }

      id = R.id.v31;
      TextView v31Text = rootView.findViewById(R.id.v31);
      if (v31Text == null) {
        break missingId;
      }

      id = R.id.v32;
      TextView v32Text = rootView.findViewById(R.id.v32);
      if (v32Text == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout.
      return new TianxiaBinding((LinearLayout) rootView, backButton, brand, shareButton, shidian,
          tabLayout, v11Text, v12Text, v21Text, v22Text, v31Text, v32Text, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
