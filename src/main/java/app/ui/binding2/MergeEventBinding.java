/*
 * Gives typed access to a LinearLayout root holding a list of LRecyclerView type and a merge text
 * button. Inflating passes the root to bind, which resolves both views by ID in that order. bind
 * throws naming the first missing one; otherwise it returns the holder.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class MergeEventBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TextView mergeButton;

  private MergeEventBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list,
      @NonNull TextView mergeButton) {
    this.rootView = rootView;
    this.list = list;
    this.mergeButton = mergeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only lends layout params; attachToParent true adds the root
    // below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mergeevent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // A view with ID list that is not an LRecyclerView fails with ClassCastException on
      // assignment rather than with the missing-ID message.
      LRecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.merge_button;
      TextView mergeButton = rootView.findViewById(R.id.merge_button);
      if (mergeButton == null) {
        break missingId;
      }

      return new MergeEventBinding((LinearLayout) rootView, list, mergeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
