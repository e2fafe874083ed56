/*
 * Gives the screen inflated from R.layout.activity_main typed access to a RadioGroup under
 * R.id.tabbar, five RadioButtons, two TextViews and a FrameLayout under R.id.content, all under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind looks up all
 * nine children in the order the fields are declared and throws a NullPointerException naming the
 * first id not found, so every public field of a returned binding is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.activity. The Radio suffix on this field and on the other RadioButton fields
   * is not part of their ids (R.id.group, R.id.me, R.id.ss, R.id.tribal).
   */
  @NonNull
  public final RadioButton activityRadio;

  /**
   * Looked up with the app's own R.id.content inside this layout's tree, not with the platform's
   * android.R.id.content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton groupRadio;

  @NonNull
  public final TextView imTip;

  @NonNull
  public final RadioButton meRadio;

  @NonNull
  public final TextView meTip;

  @NonNull
  public final RadioButton ssRadio;

  @NonNull
  public final RadioGroup tabbar;

  @NonNull
  public final RadioButton tribalRadio;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton activityRadio,
      @NonNull FrameLayout content, @NonNull RadioButton groupRadio, @NonNull TextView imTip,
      @NonNull RadioButton meRadio, @NonNull TextView meTip, @NonNull RadioButton ssRadio,
      @NonNull RadioGroup tabbar, @NonNull RadioButton tribalRadio) {
    this.rootView = rootView;
    this.activityRadio = activityRadio;
    this.content = content;
    this.groupRadio = groupRadio;
    this.imTip = imTip;
    this.meRadio = meRadio;
    this.meTip = meTip;
    this.ssRadio = ssRadio;
    this.tabbar = tabbar;
    this.tribalRadio = tribalRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    // id tracks the latest lookup. For example, if R.id.me_tip is missing, five lookups pass, the
    // sixth breaks out with id still set to R.id.me_tip, and the message ends with that resource
    // name.
    missingId: {
      id = R.id.activity;
      RadioButton activityRadio = (RadioButton) rootView.findViewById(id);
      if (activityRadio == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group;
      RadioButton groupRadio = (RadioButton) rootView.findViewById(id);
      if (groupRadio == null) {
        break missingId;
      }

      id = R.id.im_tip;
      TextView imTip = (TextView) rootView.findViewById(id);
      if (imTip == null) {
        break missingId;
      }

      id = R.id.me;
      RadioButton meRadio = (RadioButton) rootView.findViewById(id);
      if (meRadio == null) {
        break missingId;
      }

      id = R.id.me_tip;
      TextView meTip = (TextView) rootView.findViewById(id);
      if (meTip == null) {
        break missingId;
      }

      id = R.id.ss;
      RadioButton ssRadio = (RadioButton) rootView.findViewById(id);
      if (ssRadio == null) {
        break missingId;
      }

      id = R.id.tabbar;
      RadioGroup tabbar = (RadioGroup) rootView.findViewById(id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tribal;
      RadioButton tribalRadio = (RadioButton) rootView.findViewById(id);
      if (tribalRadio == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine lookups succeed, so a wrong root type
      // fails with ClassCastException rather than the missing-view exception.
      return new MainActivityBinding((RelativeLayout) rootView, activityRadio, content, groupRadio,
          imTip, meRadio, meTip, ssRadio, tabbar, tribalRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
