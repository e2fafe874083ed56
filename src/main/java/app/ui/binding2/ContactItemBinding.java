/*
 * Gives an item row built from R.layout.item_contact_item typed access to fourteen child views
 * under a LinearLayout root. inflate produces the view tree and passes its root to bind. bind
 * looks up each child by id in the order the fields are declared and stops at the first one that
 * is absent, throwing a NullPointerException with that id's resource name, so a holder is only
 * created when every field is non-null. Each lookup is cast to the declared widget type, so a
 * layout whose view under an id is a different class fails with ClassCastException instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ContactItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; it is cast from whatever view bind receives, so bind
   * needs a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarTag;

  /**
   * Bound from R.id.contacts_item_sel.
   */
  @NonNull
  public final TextView contactsItemSel;

  @NonNull
  public final TextView desc;

  /**
   * Bound from R.id.sq_btn_group and cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout sqBtnGroup;

  @NonNull
  public final TextView sqsqmxd;

  @NonNull
  public final TextView sqxy;

  @NonNull
  public final TextView sqxyfbxz;

  @NonNull
  public final TextView sqzs;

  @NonNull
  public final TextView title;

  /**
   * Bound from R.id.xufeigroup, and xufeiType likewise from R.id.xufeitype; the ids are all lower
   * case while the fields are camel case.
   */
  @NonNull
  public final LinearLayout xufeiGroup;

  @NonNull
  public final TextView xufeiType;

  @NonNull
  public final TextView zcxx;

  private ContactItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView avatar, @NonNull ImageView avatarTag, @NonNull TextView contactsItemSel,
      @NonNull TextView desc, @NonNull FrameLayout sqBtnGroup, @NonNull TextView sqsqmxd,
      @NonNull TextView sqxy, @NonNull TextView sqxyfbxz, @NonNull TextView sqzs,
      @NonNull TextView title, @NonNull LinearLayout xufeiGroup, @NonNull TextView xufeiType,
      @NonNull TextView zcxx) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.avatar = avatar;
    this.avatarTag = avatarTag;
    this.contactsItemSel = contactsItemSel;
    this.desc = desc;
    this.sqBtnGroup = sqBtnGroup;
    this.sqsqmxd = sqsqmxd;
    this.sqxy = sqxy;
    this.sqxyfbxz = sqxyfbxz;
    this.sqzs = sqzs;
    this.title = title;
    this.xufeiGroup = xufeiGroup;
    this.xufeiType = xufeiType;
    this.zcxx = zcxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added here by hand instead, so
    // a true flag with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    // id always holds the resource id of the latest lookup, so after a break it names the missing
    // view. For example, if R.id.avatar_tag is absent, the first two lookups succeed, id is left
    // at R.id.avatar_tag, and the message ends with its resource name.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = (ImageView) rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_tag;
      ImageView avatarTag = (ImageView) rootView.findViewById(id);
      if (avatarTag == null) {
        break missingId;
      }

      id = R.id.contacts_item_sel;
      TextView contactsItemSel = (TextView) rootView.findViewById(id);
      if (contactsItemSel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.sq_btn_group;
      FrameLayout sqBtnGroup = (FrameLayout) rootView.findViewById(id);
      if (sqBtnGroup == null) {
        break missingId;
      }

      id = R.id.sqsqmxd;
      TextView sqsqmxd = (TextView) rootView.findViewById(id);
      if (sqsqmxd == null) {
        break missingId;
      }

      id = R.id.sqxy;
      TextView sqxy = (TextView) rootView.findViewById(id);
      if (sqxy == null) {
        break missingId;
      }

      id = R.id.sqxyfbxz;
      TextView sqxyfbxz = (TextView) rootView.findViewById(id);
      if (sqxyfbxz == null) {
        break missingId;
      }

      id = R.id.sqzs;
      TextView sqzs = (TextView) rootView.findViewById(id);
      if (sqzs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xufeigroup;
      LinearLayout xufeiGroup = (LinearLayout) rootView.findViewById(id);
      if (xufeiGroup == null) {
        break missingId;
      }

      id = R.id.xufeitype;
      TextView xufeiType = (TextView) rootView.findViewById(id);
      if (xufeiType == null) {
        break missingId;
      }

      id = R.id.zcxx;
      TextView zcxx = (TextView) rootView.findViewById(id);
      if (zcxx == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a missing child is
      // reported before a wrong root type.
      return new ContactItemBinding((LinearLayout) rootView, arrowRight, avatar, avatarTag,
          contactsItemSel, desc, sqBtnGroup, sqsqmxd, sqxy, sqxyfbxz, sqzs, title, xufeiGroup,
          xufeiType, zcxx);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
