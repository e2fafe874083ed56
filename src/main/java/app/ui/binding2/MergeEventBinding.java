package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

/**
 * Binds activity_mergeevent: an LRecyclerView list and a merge button under a LinearLayout root.
 */
public final class MergeEventBinding implements c_2 {

  @h0
  private final LinearLayout rootView;

  @h0
  public final LRecyclerView list;

  @h0
  public final TextView mergeButton;

  private MergeEventBinding(@h0 LinearLayout rootView, @h0 LRecyclerView list,
      @h0 TextView mergeButton) {
    this.rootView = rootView;
    this.list = list;
    this.mergeButton = mergeButton;
  }

  @Override
  @h0
  public LinearLayout getRoot() {
    return rootView;
  }

  @h0
  public static MergeEventBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static MergeEventBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching waits until after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mergeevent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static MergeEventBinding bind(@h0 View rootView) {
    int id;
    // id tracks the lookup in progress. A missing list is reported before merge_button is ever
    // checked.
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.merge_button;
      TextView mergeButton = rootView.findViewById(R.id.merge_button);
      if (mergeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MergeEventBinding((LinearLayout) rootView, list, mergeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
