/*
 * Gives typed access to the transaction list layout: a calendar image, a date label, two texts
 * named in and out, and an LRecyclerView. inflate creates the tree and bind resolves all five
 * views in order, throwing on the first one that is absent. All fields are final, so a binding
 * always refers to the tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class TransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView inText;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView outText;

  /**
   * Private, so only bind creates instances, after every view is found.
   */
  private TransactionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView calendar,
      @NonNull TextView dateLabel, @NonNull TextView inText,
      @NonNull LRecyclerView recyclerView, @NonNull TextView outText) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateLabel = dateLabel;
    this.inText = inText;
    this.recyclerView = recyclerView;
    this.outText = outText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; a true attachToParent with a null
    // parent then fails on the manual add with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_transactionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup exits with id still set to the view just tried, so the error names it.
    missingId: {
      id = R.id.calendar;
      ImageView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.in;
      TextView inText = rootView.findViewById(id);
      if (inText == null) {
        break missingId;
      }

      // This id is shared with another layout, but the search covers only this root's tree, so the
      // view found belongs to this layout.
      id = R.id.list;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.out;
      TextView outText = rootView.findViewById(id);
      if (outText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TransactionListBinding((LinearLayout) rootView, calendar, dateLabel, inText,
          recyclerView, outText);
    }
    // For example, if the out text is absent, id still holds R.id.out and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
