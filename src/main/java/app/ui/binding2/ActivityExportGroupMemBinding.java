/*
 * Wraps the group-member export layout, a LinearLayout root with thirteen required children: a
 * RecyclerView, an EditText, an ImageView, a FrameLayout, three LinearLayouts (groupUserInfo,
 * step1, step2) and six TextViews. inflate builds the view tree and hands it to bind, which finds
 * every child by id in a fixed order. Only when all thirteen are found does it build the holder,
 * whose public fields stay fixed for its lifetime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityExportGroupMemBinding implements ViewBinding {
  /**
   * The root that bind received is kept private, and getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  /**
   * The name follows the id contetn_container as it is spelled; bind pairs the two, so renaming
   * one means changing that lookup too.
   */
  @NonNull
  public final FrameLayout contetnContainer;

  @NonNull
  public final EditText friend;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView groupInfo;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupUserInfo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView numInfo;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  private ActivityExportGroupMemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull FrameLayout contetnContainer,
      @NonNull EditText friend, @NonNull ImageView friendAvatar, @NonNull TextView friendText,
      @NonNull TextView groupInfo, @NonNull TextView groupName,
      @NonNull LinearLayout groupUserInfo, @NonNull RecyclerView list,
      @NonNull TextView numInfo, @NonNull TextView selectAll, @NonNull LinearLayout step1,
      @NonNull LinearLayout step2) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.contetnContainer = contetnContainer;
    this.friend = friend;
    this.friendAvatar = friendAvatar;
    this.friendText = friendText;
    this.groupInfo = groupInfo;
    this.groupName = groupName;
    this.groupUserInfo = groupUserInfo;
    this.list = list;
    this.numInfo = numInfo;
    this.selectAll = selectAll;
    this.step1 = step1;
    this.step2 = step2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportGroupMemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportGroupMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the parent only supplies layout params; the view is added below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exportgroupmem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportGroupMemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run from bottom_button to step2, and id is reassigned before each one; if several
    // views are absent, the exception names only the first in this order.
    missingId: {
      id = R.id.bottom_button;
      TextView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.contetn_container;
      FrameLayout contetnContainer = rootView.findViewById(id);
      if (contetnContainer == null) {
        break missingId;
      }

      id = R.id.friend;
      // findViewById casts to the declared local type, so a view of another class under id friend
      // throws ClassCastException here rather than returning null.
      EditText friend = rootView.findViewById(id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.friend_avatar;
      ImageView friendAvatar = rootView.findViewById(id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.friend_text;
      TextView friendText = rootView.findViewById(id);
      if (friendText == null) {
        break missingId;
      }

      id = R.id.group_info;
      TextView groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_user_info;
      LinearLayout groupUserInfo = rootView.findViewById(id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.list;
      // The same cast rule applies: the view under id list must be an androidx RecyclerView or one
      // of its subclasses.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.num_info;
      TextView numInfo = rootView.findViewById(id);
      if (numInfo == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      // Arguments are matched by position, and six of them are TextViews. Swapping two of those
      // would still compile but would wire the fields to the wrong views.
      return new ActivityExportGroupMemBinding((LinearLayout) rootView, bottomButton,
          contetnContainer, friend, friendAvatar, friendText, groupInfo, groupName, groupUserInfo,
          list, numInfo, selectAll, step1, step2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
