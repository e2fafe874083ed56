/*
 * Wraps the activity_eventmember layout, a LinearLayout root holding one RecyclerView found by the
 * id list. The inflate overloads create the tree and pass it to bind, which fails with
 * NullPointerException naming the id when the list is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

public final class EventMemberBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final RecyclerView list;

  private EventMemberBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static EventMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EventMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only borrows its layout params; attaching happens through
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eventmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EventMemberBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new EventMemberBinding((LinearLayout) rootView, list);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
