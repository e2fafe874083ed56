/*
 * Binds the activity_tribal_list layout: an LRecyclerView named list and a work_empty TextView,
 * inside a LinearLayout root. inflate creates the tree and passes it to bind. bind returns a
 * binding only when both views exist and otherwise throws a NullPointerException with the missing
 * id's name.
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

public final class TribalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TextView workEmpty;

  private TribalListBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list,
      @NonNull TextView workEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.workEmpty = workEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tribal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribalListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // list is checked before work_empty, so a layout missing both reports list.
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.work_empty;
      // The lookup result must be a TextView or subclass, since the assignment casts it.
      TextView workEmpty = rootView.findViewById(id);
      if (workEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's top element has to be.
      return new TribalListBinding((LinearLayout) rootView, list, workEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
