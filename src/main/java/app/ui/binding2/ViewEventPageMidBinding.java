/*
 * Binds the view_event_page_mid layout, whose root is a FrameLayout rather than a LinearLayout.
 * The binding exposes a data TextView, a leftpaper LinearLayout, two RecyclerViews from listleft
 * and listright, and two TextViews from paper_t1 and paper_t2. Both inflate overloads end in bind,
 * which resolves the six ids in order and builds the binding only if all six are present. The
 * first missing id is reported in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ViewEventPageMidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final LinearLayout leftPaper;

  @NonNull
  public final RecyclerView listLeft;

  @NonNull
  public final RecyclerView listRight;

  @NonNull
  public final TextView paperT1;

  @NonNull
  public final TextView paperT2;

  /**
   * Private. Only bind calls it, and only after checking each of the six views for null.
   */
  private ViewEventPageMidBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dataText, @NonNull LinearLayout leftPaper,
      @NonNull RecyclerView listLeft, @NonNull RecyclerView listRight,
      @NonNull TextView paperT1, @NonNull TextView paperT2) {
    this.rootView = rootView;
    this.dataText = dataText;
    this.leftPaper = leftPaper;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.paperT1 = paperT1;
    this.paperT2 = paperT2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventPageMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventPageMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root's XML attributes. Attaching, if asked for, is
    // done separately below so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.view_event_page_mid, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventPageMidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data;
      TextView dataText = rootView.findViewById(id);
      if (dataText == null) {
        break missingId;
      }

      // The ids here are leftpaper, listleft and listright, with no underscores, while the field
      // names are camel case. Each id must match the layout exactly.
      id = R.id.leftpaper;
      LinearLayout leftPaper = rootView.findViewById(id);
      if (leftPaper == null) {
        break missingId;
      }

      id = R.id.listleft;
      RecyclerView listLeft = rootView.findViewById(id);
      if (listLeft == null) {
        break missingId;
      }

      id = R.id.listright;
      RecyclerView listRight = rootView.findViewById(id);
      if (listRight == null) {
        break missingId;
      }

      id = R.id.paper_t1;
      TextView paperT1 = rootView.findViewById(id);
      if (paperT1 == null) {
        break missingId;
      }

      id = R.id.paper_t2;
      TextView paperT2 = rootView.findViewById(id);
      if (paperT2 == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout. Handing this method a tree with a
      // LinearLayout root throws ClassCastException, even if all six children exist.
      return new ViewEventPageMidBinding((FrameLayout) rootView, dataText, leftPaper, listLeft,
          listRight, paperT1, paperT2);
    }
    // If paper_t1 were the only absent view, id would hold that value here, and the message would
    // end with its package:id/paper_t1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
