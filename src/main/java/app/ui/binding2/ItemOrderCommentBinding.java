/*
 * Binds one item_ordercomment row, whose LinearLayout root is also exposed as container, along
 * with five child views found by ID. inflate hands the new tree to bind, which checks the IDs in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the ID ccontent, the first one checked by bind.
   */
  @NonNull
  public final TextView ccontent;

  @NonNull
  public final LinearLayout container;

  /**
   * Field names and IDs differ here: head is bound to chead and modify to cmodify, so look for
   * those IDs in the layout.
   */
  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView cname;

  @NonNull
  public final TextView ctime;

  private ItemOrderCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView ccontent,
      @NonNull LinearLayout container, @NonNull ImageView head, @NonNull TextView modify,
      @NonNull TextView cname, @NonNull TextView ctime) {
    this.rootView = rootView;
    this.ccontent = ccontent;
    this.container = container;
    this.head = head;
    this.modify = modify;
    this.cname = cname;
    this.ctime = ctime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when asked; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_ordercomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ccontent;
      TextView ccontent = rootView.findViewById(id);
      if (ccontent == null) {
        break missingId;
      }

      // container is the root itself and is cast only after ccontent is found. A missing ccontent
      // is therefore reported as a NullPointerException before a wrong root type could raise
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // Looks up chead for the head field; if it is absent, id holds R.id.chead when the block is
      // left.
      id = R.id.chead;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.cmodify;
      TextView modify = rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.cname;
      TextView cname = rootView.findViewById(id);
      if (cname == null) {
        break missingId;
      }

      id = R.id.ctime;
      TextView ctime = rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      return new ItemOrderCommentBinding((LinearLayout) rootView, ccontent, container, head, modify,
          cname, ctime);
    }
    // id holds the last ID assigned before the break, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
