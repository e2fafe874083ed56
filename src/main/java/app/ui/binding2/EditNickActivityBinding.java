/*
 * Wraps the nick-editing layout: a LinearLayout root and one ClearableEditTextWithIcon from the
 * imported uikit package, found under id nick_edit. inflate builds the tree and bind wraps it, or
 * throws if that single view is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.torsalor.R;

public final class EditNickActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditTextWithIcon nickEdit;

  private EditNickActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditTextWithIcon nickEdit) {
    this.rootView = rootView;
    this.nickEdit = nickEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false, and the view is added below only on request; asking to attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_nick_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNickActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Only one lookup happens, so the exception can only ever name nick_edit.
    missingId: {
      id = R.id.nick_edit;
      ClearableEditTextWithIcon nickEdit = rootView.findViewById(id);
      if (nickEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new EditNickActivityBinding((LinearLayout) rootView, nickEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
