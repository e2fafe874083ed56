/*
 * Binds the include_csresult layout, whose root is a FrameLayout. bind looks up five images by ID,
 * then a user avatar image, and stores the root view twice: once as root and once as container.
 * inflate only creates the view tree and defers to bind, so both paths apply the same checks. A
 * missing view is reported by its resource name through a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CsResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ceResultJxce;

  @NonNull
  public final ImageView ceResultQssx;

  @NonNull
  public final ImageView ceResultQwsx;

  @NonNull
  public final ImageView ceResultSxxq;

  @NonNull
  public final ImageView resultBg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView userAvatar;

  private CsResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ceResultJxce,
      @NonNull ImageView ceResultQssx, @NonNull ImageView ceResultQwsx,
      @NonNull ImageView ceResultSxxq, @NonNull ImageView resultBg,
      @NonNull FrameLayout container, @NonNull ImageView userAvatar) {
    this.root = rootView;
    this.ceResultJxce = ceResultJxce;
    this.ceResultQssx = ceResultQssx;
    this.ceResultQwsx = ceResultQwsx;
    this.ceResultSxxq = ceResultSxxq;
    this.resultBg = resultBg;
    this.container = container;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a FrameLayout because bind casts it. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_csresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsResultBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // id is reassigned before each lookup. After a break it holds the first view that was not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.ce_result_jxce;
      ImageView ceResultJxce = rootView.findViewById(id);
      if (ceResultJxce == null) {
        break missingId;
      }

      id = R.id.ce_result_qssx;
      ImageView ceResultQssx = rootView.findViewById(id);
      if (ceResultQssx == null) {
        break missingId;
      }

      id = R.id.ce_result_qwsx;
      ImageView ceResultQwsx = rootView.findViewById(id);
      if (ceResultQwsx == null) {
        break missingId;
      }

      id = R.id.ce_result_sxxq;
      ImageView ceResultSxxq = rootView.findViewById(id);
      if (ceResultSxxq == null) {
        break missingId;
      }

      id = R.id.result_bg;
      ImageView resultBg = rootView.findViewById(id);
      if (resultBg == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to FrameLayout, so it needs no null check
      // and id stays unchanged here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The four ceResult fields are all
      // ImageView, so swapping two would still compile but would bind the wrong views.
      return new CsResultBinding((FrameLayout) rootView, ceResultJxce, ceResultQssx, ceResultQwsx,
          ceResultSxxq, resultBg, container, userAvatar);
    }
    // Reached only through a break, so id names the first missing view, not the last one tried
    // successfully.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
