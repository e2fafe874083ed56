/*
 * Binds the activity_ss_new layout, whose root is a FrameLayout, to thirteen typed view fields.
 * inflate produces the tree and passes it to bind, which looks up each child by id. It stops at
 * the first missing view and throws with that id's resource name; otherwise it returns a binding
 * holding every view. getRoot and the constructor use FrameLayout as the root type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SsNewBinding implements ViewBinding {

  /**
   * Private; callers reach it through getRoot, whose FrameLayout return type matches, so no cast
   * is needed.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout addFriend;

  @NonNull
  public final ImageView addFriendImg;

  @NonNull
  public final TextView addFriendText;

  @NonNull
  public final LinearLayout enter;

  /**
   * A FrameLayout distinct from the root; bind finds it under the root by R.id.guide_group.
   */
  @NonNull
  public final FrameLayout guideGroup;

  /**
   * Typed as androidx RecyclerView; the view under R.id.list in this layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout skip;

  /**
   * tab1, tab2 and tab3 are filled from the ids t1, t2 and t3 respectively, so these field names
   * differ from their ids.
   */
  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  private SsNewBinding(@NonNull FrameLayout root, @NonNull LinearLayout add,
      @NonNull LinearLayout addFriend, @NonNull ImageView addFriendImg,
      @NonNull TextView addFriendText, @NonNull LinearLayout enter,
      @NonNull FrameLayout guideGroup, @NonNull RecyclerView list, @NonNull LinearLayout more,
      @NonNull TextView number, @NonNull LinearLayout skip, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3) {
    this.root = root;
    this.add = add;
    this.addFriend = addFriend;
    this.addFriendImg = addFriendImg;
    this.addFriendText = addFriendText;
    this.enter = enter;
    this.guideGroup = guideGroup;
    this.list = list;
    this.more = more;
    this.number = number;
    this.skip = skip;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for the root's layout params; adding to parent is done
    // afterwards and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ss_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run from add to t3; with add_friend_img and t1 both absent, the third check
    // breaks out first, so the message names add_friend_img and the later ids are never searched.
    missingId: {
      id = R.id.add;
      LinearLayout add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_friend;
      LinearLayout addFriend = rootView.findViewById(id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.add_friend_img;
      ImageView addFriendImg = rootView.findViewById(id);
      if (addFriendImg == null) {
        break missingId;
      }

      id = R.id.add_friend_text;
      TextView addFriendText = rootView.findViewById(id);
      if (addFriendText == null) {
        break missingId;
      }

      id = R.id.enter;
      LinearLayout enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.guide_group;
      FrameLayout guideGroup = rootView.findViewById(id);
      if (guideGroup == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.skip;
      LinearLayout skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      // Only reached once all thirteen views are found; the root must be a FrameLayout for this
      // cast.
      return new SsNewBinding((FrameLayout) rootView, add, addFriend, addFriendImg, addFriendText,
          enter, guideGroup, list, more, number, skip, tab1, tab2, tab3);
    }
    // Throwing here instead of returning null means bind never hands back a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
