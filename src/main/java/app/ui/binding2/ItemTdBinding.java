/*
 * Binds the item_td layout, whose LinearLayout root holds three images, four text views and two
 * nested LinearLayouts. bind checks nine IDs in a fixed order and stops at the first one absent,
 * throwing a NullPointerException with that ID's resource name. Otherwise it passes all nine
 * views, in constructor order, to the private constructor. inflate only creates the view tree and
 * defers to bind, so any change to the layout's IDs must be mirrored both in the lookups and in
 * the constructor call.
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

public final class ItemTdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarTag;

  @NonNull
  public final TextView contactsItemSel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout groupGroup;

  @NonNull
  public final TextView joined;

  @NonNull
  public final LinearLayout tGroup;

  @NonNull
  public final TextView title;

  private ItemTdBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView avatar, @NonNull ImageView avatarTag, @NonNull TextView contactsItemSel,
      @NonNull TextView desc, @NonNull LinearLayout groupGroup, @NonNull TextView joined,
      @NonNull LinearLayout tGroup, @NonNull TextView title) {
    this.root = rootView;
    this.arrowRight = arrowRight;
    this.avatar = avatar;
    this.avatarTag = avatarTag;
    this.contactsItemSel = contactsItemSel;
    this.desc = desc;
    this.groupGroup = groupGroup;
    this.joined = joined;
    this.tGroup = tGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true calls addView on parent, so that combination needs a non-null parent.
    // With false, the root is returned unattached.
    View root = inflater.inflate(R.layout.item_td, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // Each step sets id before its lookup. On a null result the break carries that id to the error
    // path, and the remaining IDs are skipped.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_tag;
      ImageView avatarTag = rootView.findViewById(id);
      if (avatarTag == null) {
        break missingId;
      }

      id = R.id.contacts_item_sel;
      TextView contactsItemSel = rootView.findViewById(id);
      if (contactsItemSel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // group_group and t_group are looked up as LinearLayout. If the layout declares another type
      // there, the assignment fails with ClassCastException instead of reporting a missing view.
      id = R.id.group_group;
      LinearLayout groupGroup = rootView.findViewById(id);
      if (groupGroup == null) {
        break missingId;
      }

      id = R.id.joined;
      TextView joined = rootView.findViewById(id);
      if (joined == null) {
        break missingId;
      }

      id = R.id.t_group;
      LinearLayout tGroup = rootView.findViewById(id);
      if (tGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ten arguments must match the constructor's order. Several share a type (three
      // ImageView, four TextView), so a swap would compile and bind silently to the wrong view.
      return new ItemTdBinding((LinearLayout) rootView, arrowRight, avatar, avatarTag,
          contactsItemSel, desc, groupGroup, joined, tGroup, title);
    }
    // Reached only via a break, with id naming the first missing view among the nine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
