/*
 * Gives typed access to the two text views of the avchat_refuse_receive_layout layout, receive and
 * refuse, which sit under a LinearLayout root. Both inflate overloads feed their result into bind.
 * bind fails with a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AvchatRefuseReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final TextView refuseText;

  private AvchatRefuseReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receiveText, @NonNull TextView refuseText) {
    this.rootView = rootView;
    this.receiveText = receiveText;
    this.refuseText = refuseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatRefuseReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatRefuseReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, so that bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.avchat_refuse_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatRefuseReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // receive is looked up before refuse, so if both are absent, receive is the id reported.
      id = R.id.receive;
      TextView receiveText = rootView.findViewById(id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuseText = rootView.findViewById(id);
      if (refuseText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a LinearLayout.
      return new AvchatRefuseReceiveBinding((LinearLayout) rootView, receiveText, refuseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
