/*
 * Binds the FrameLayout root of R.layout.activity_zimu to five TextViews (cancel, change, confirm,
 * go, title_left) and to a ZimuView under R.id.zimu. inflate builds the view tree and passes its
 * root to bind. bind looks up the six ids in that order and throws a NullPointerException carrying
 * the resource name of the first one missing, so a returned binding never holds a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;
import com.torsalor.view.ZimuView;

public final class ZimuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView titleLeft;

  /**
   * Cast to ZimuView, so the view under R.id.zimu must be that class or a subclass, else bind
   * throws ClassCastException.
   */
  @NonNull
  public final ZimuView zimuView;

  private ZimuBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView change, @NonNull TextView confirm, @NonNull TextView go,
      @NonNull TextView titleLeft, @NonNull ZimuView zimuView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.change = change;
    this.confirm = confirm;
    this.go = go;
    this.titleLeft = titleLeft;
    this.zimuView = zimuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZimuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZimuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by hand after inflating; a true flag with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_zimu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZimuBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    // For example, if only R.id.title_left is missing, four lookups pass, id stays at
    // R.id.title_left, and the exception names it without R.id.zimu ever being looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = (TextView) rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = (TextView) rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = (TextView) rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.zimu;
      ZimuView zimuView = (ZimuView) rootView.findViewById(id);
      if (zimuView == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all six lookups succeed.
      return new ZimuBinding((FrameLayout) rootView, cancel, change, confirm, go, titleLeft,
          zimuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
