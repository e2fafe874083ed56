package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

/**
 * Binds activity_relminds, whose only required child is the LRecyclerView with id list.
 */
public final class RelMindsBinding implements c_2 {

  @h0
  private final LinearLayout rootView;

  @h0
  public final LRecyclerView list;

  private RelMindsBinding(@h0 LinearLayout rootView, @h0 LRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @h0
  public LinearLayout getRoot() {
    return rootView;
  }

  @h0
  public static RelMindsBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static RelMindsBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_relminds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static RelMindsBinding bind(@h0 View rootView) {
    int id;
    // With a single lookup, id can only be R.id.list when the exception is thrown.
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      return new RelMindsBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
