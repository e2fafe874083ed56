/*
 * Holds references to the twelve views of the activity_trans layout under a LinearLayout root.
 * These are input fields for friend, price and leave message; an avatar; texts for balance,
 * friend, remark, the remark button and pay; and three LinearLayout groups. inflate produces the
 * tree, optionally attaches it, and relies on bind, which checks every id in a fixed order and
 * only then builds the holder. Because the constructor is private, a holder comes only from bind,
 * so each public field is non-null once a caller has one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class TransBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView balance;

  @androidx.annotation.NonNull
  public final LinearLayout balanceGroup;

  /**
   * An EditText, while friendText is a separate TextView; the two are found under different ids,
   * friend and friend_text.
   */
  @androidx.annotation.NonNull
  public final EditText friend;

  @androidx.annotation.NonNull
  public final ImageView friendAvatar;

  @androidx.annotation.NonNull
  public final TextView friendText;

  @androidx.annotation.NonNull
  public final EditText leaveMsg;

  @androidx.annotation.NonNull
  public final LinearLayout leaveMsgGroup;

  @androidx.annotation.NonNull
  public final TextView pay;

  @androidx.annotation.NonNull
  public final EditText price;

  /**
   * Typed as TextView; remarkButton and remarkGroup are separate views with their own ids.
   */
  @androidx.annotation.NonNull
  public final TextView remark;

  @androidx.annotation.NonNull
  public final TextView remarkButton;

  @androidx.annotation.NonNull
  public final LinearLayout remarkGroup;

  private TransBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull TextView balance, @androidx.annotation.NonNull LinearLayout balanceGroup,
      @androidx.annotation.NonNull EditText friend, @androidx.annotation.NonNull ImageView friendAvatar,
      @androidx.annotation.NonNull TextView friendText, @androidx.annotation.NonNull EditText leaveMsg,
      @androidx.annotation.NonNull LinearLayout leaveMsgGroup, @androidx.annotation.NonNull TextView pay,
      @androidx.annotation.NonNull EditText price, @androidx.annotation.NonNull TextView remark,
      @androidx.annotation.NonNull TextView remarkButton, @androidx.annotation.NonNull LinearLayout remarkGroup) {
    this.root = root;
    this.balance = balance;
    this.balanceGroup = balanceGroup;
    this.friend = friend;
    this.friendAvatar = friendAvatar;
    this.friendText = friendText;
    this.leaveMsg = leaveMsg;
    this.leaveMsgGroup = leaveMsgGroup;
    this.pay = pay;
    this.price = price;
    this.remark = remark;
    this.remarkButton = remarkButton;
    this.remarkGroup = remarkGroup;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TransBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned on its own and its XML
    // layout params are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TransBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Providing the parent while passing false gives the root matching layout params without
    // adding it. addView below attaches only when asked, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TransBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Twelve lookups run in this order. The first id found missing is the one reported, for
      // example leave_msg when balance through friend_text all exist.
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_group;
      LinearLayout balanceGroup = rootView.findViewById(id);
      if (balanceGroup == null) {
        break missingId;
      }

      id = R.id.friend;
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

      id = R.id.leave_msg;
      EditText leaveMsg = rootView.findViewById(id);
      if (leaveMsg == null) {
        break missingId;
      }

      id = R.id.leave_msg_group;
      LinearLayout leaveMsgGroup = rootView.findViewById(id);
      if (leaveMsgGroup == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      // A view of a different class under price fails the EditText cast at this assignment with
      // ClassCastException, not with the missing-view message.
      EditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_button;
      TextView remarkButton = rootView.findViewById(id);
      if (remarkButton == null) {
        break missingId;
      }

      id = R.id.remark_group;
      LinearLayout remarkGroup = rootView.findViewById(id);
      if (remarkGroup == null) {
        break missingId;
      }

      // Reached only when all twelve views are found; the root itself must be a LinearLayout for
      // the cast.
      return new TransBinding((LinearLayout) rootView, balance, balanceGroup, friend, friendAvatar,
          friendText, leaveMsg, leaveMsgGroup, pay, price, remark, remarkButton, remarkGroup);
    }
    // The message uses the resource name of the id left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
