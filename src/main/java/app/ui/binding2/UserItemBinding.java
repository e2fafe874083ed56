/*
 * Binds one item_user row, a LinearLayout root with a check box, a head image and a name text.
 * inflate builds the row and hands it to bind. bind finds the three views by id and builds the
 * holder, or throws NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class UserItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Read from the id cb, the same id GameItemBinding uses for its check box.
   */
  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final ImageView head;

  @androidx.annotation.NonNull
  public final TextView name;

  private UserItemBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull CheckBox checkBox, @androidx.annotation.NonNull ImageView head,
      @androidx.annotation.NonNull TextView name) {
    this.root = root;
    this.checkBox = checkBox;
    this.head = head;
    this.name = name;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static UserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UserItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // With cb found but both head and name absent, the break leaves id at head, so head is the
      // name reported.
      id = R.id.cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserItemBinding((LinearLayout) rootView, checkBox, head, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
