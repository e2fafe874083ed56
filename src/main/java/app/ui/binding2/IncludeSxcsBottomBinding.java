/*
 * Binds the include_sxcs_bottom layout to twelve ImageView references held in public final fields,
 * plus its LinearLayout root. inflate loads the layout and hands its root to bind. bind looks up
 * each image by id in a fixed order and calls the private constructor only after all twelve are
 * found. The first id that cannot be found is reported by resource name in a NullPointerException,
 * so no instance is built with a missing view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torsalor.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IncludeSxcsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each plant field is filled from the id with the zhiwu_ prefix and the same lowercase suffix,
   * for example plantFlc from R.id.zhiwu_flc.
   */
  @NonNull
  public final ImageView plantFlc;

  @NonNull
  public final ImageView plantFyh;

  @NonNull
  public final ImageView plantLxh;

  @NonNull
  public final ImageView plantMh;

  @NonNull
  public final ImageView plantPgy;

  @NonNull
  public final ImageView plantQrc;

  @NonNull
  public final ImageView plantQsj;

  @NonNull
  public final ImageView plantSl;

  @NonNull
  public final ImageView plantXrk;

  @NonNull
  public final ImageView plantYs;

  @NonNull
  public final ImageView plantZls;

  @NonNull
  public final ImageView plantZz;

  /**
   * All twelve image parameters share the type ImageView, so a swapped argument in bind compiles
   * without error; keep bind's call in the same order as this list.
   */
  private IncludeSxcsBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView plantFlc,
      @NonNull ImageView plantFyh, @NonNull ImageView plantLxh, @NonNull ImageView plantMh,
      @NonNull ImageView plantPgy, @NonNull ImageView plantQrc, @NonNull ImageView plantQsj,
      @NonNull ImageView plantSl, @NonNull ImageView plantXrk, @NonNull ImageView plantYs,
      @NonNull ImageView plantZls, @NonNull ImageView plantZz) {
    this.rootView = rootView;
    this.plantFlc = plantFlc;
    this.plantFyh = plantFyh;
    this.plantLxh = plantLxh;
    this.plantMh = plantMh;
    this.plantPgy = plantPgy;
    this.plantQrc = plantQrc;
    this.plantQsj = plantQsj;
    this.plantSl = plantSl;
    this.plantXrk = plantXrk;
    this.plantYs = plantYs;
    this.plantZls = plantZls;
    this.plantZz = plantZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSxcsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSxcsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root instead of the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_sxcs_bottom, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSxcsBottomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup so that a break leaves it holding the missing id, and control
    // skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.zhiwu_flc;
      ImageView plantFlc = rootView.findViewById(R.id.zhiwu_flc);
      if (plantFlc == null) {
        break missingId;
      }

      id = R.id.zhiwu_fyh;
      ImageView plantFyh = rootView.findViewById(R.id.zhiwu_fyh);
      if (plantFyh == null) {
        break missingId;
      }

      id = R.id.zhiwu_lxh;
      ImageView plantLxh = rootView.findViewById(R.id.zhiwu_lxh);
      if (plantLxh == null) {
        break missingId;
      }

      id = R.id.zhiwu_mh;
      ImageView plantMh = rootView.findViewById(R.id.zhiwu_mh);
      if (plantMh == null) {
        break missingId;
      }

      id = R.id.zhiwu_pgy;
      ImageView plantPgy = rootView.findViewById(R.id.zhiwu_pgy);
      if (plantPgy == null) {
        break missingId;
      }

      id = R.id.zhiwu_qrc;
      ImageView plantQrc = rootView.findViewById(R.id.zhiwu_qrc);
      if (plantQrc == null) {
        break missingId;
      }

      id = R.id.zhiwu_qsj;
      ImageView plantQsj = rootView.findViewById(R.id.zhiwu_qsj);
      if (plantQsj == null) {
        break missingId;
      }

      id = R.id.zhiwu_sl;
      ImageView plantSl = rootView.findViewById(R.id.zhiwu_sl);
      if (plantSl == null) {
        break missingId;
      }

      id = R.id.zhiwu_xrk;
      ImageView plantXrk = rootView.findViewById(R.id.zhiwu_xrk);
      if (plantXrk == null) {
        break missingId;
      }

      id = R.id.zhiwu_ys;
      ImageView plantYs = rootView.findViewById(R.id.zhiwu_ys);
      if (plantYs == null) {
        break missingId;
      }

      id = R.id.zhiwu_zls;
      ImageView plantZls = rootView.findViewById(R.id.zhiwu_zls);
      if (plantZls == null) {
        break missingId;
      }

      id = R.id.zhiwu_zz;
      ImageView plantZz = rootView.findViewById(R.id.zhiwu_zz);
      if (plantZz == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout's root; any other root type fails here with
      // ClassCastException.
      return new IncludeSxcsBottomBinding((LinearLayout) rootView, plantFlc, plantFyh, plantLxh,
          plantMh, plantPgy, plantQrc, plantQsj, plantSl, plantXrk, plantYs, plantZls, plantZz);
    }
    // Example: if zhiwu_flc through zhiwu_ys all exist but zhiwu_zls is missing, id equals
    // R.id.zhiwu_zls, zhiwu_zz is never looked up, and the message ends with the zhiwu_zls
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
