/*
 * Gives typed access to the user profile layout, whose root is a ScrollView holding buttons,
 * labels, layouts, an app bar, a Toolbar, a HeadImageView and five rows bound as nested
 * UserProfileItemBinding instances. inflate builds the view tree from the layout resource and
 * passes it to bind. bind looks up each of the 26 children under the root in a fixed order. A row
 * view is handed to UserProfileItemBinding.bind only after its own null check. If any lookup
 * fails, bind throws a NullPointerException naming the first missing ID; otherwise it passes every
 * reference to the private constructor, and the fields then stay fixed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserProfileBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; getRoot returns this narrower
   * type.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button addBuddyButton;

  /**
   * A nested binding over the row view with ID alias rather than a plain view, so callers reach
   * the row's own children through it; birthday, email, phone and signature are bound the same
   * way.
   */
  @NonNull
  public final UserProfileItemBinding aliasRow;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button beginChatButton;

  @NonNull
  public final UserProfileItemBinding birthdayRow;

  @NonNull
  public final UserProfileItemBinding emailRow;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final Button groupAddBuddyButton;

  @NonNull
  public final LinearLayout groupOperateLayout;

  @NonNull
  public final RelativeLayout headGroup;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final UserProfileItemBinding phoneRow;

  @NonNull
  public final Button removeBuddyButton;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final TextView saleInfo1;

  @NonNull
  public final TextView saleInfo2;

  @NonNull
  public final TextView saleInfo3;

  @NonNull
  public final LinearLayout saleInfoGroup;

  @NonNull
  public final UserProfileItemBinding signatureRow;

  @NonNull
  public final LinearLayout toggleLayout;

  /**
   * The androidx appcompat Toolbar, not the framework one; the view with ID toolbar must be of
   * this class or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userAccount;

  /**
   * A HeadImageView from the NIM UI kit library; like the other fields, it is found by ID under
   * the root.
   */
  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * Private, so an instance exists only after bind has found all 26 children and built the five
   * row bindings.
   */
  private UserProfileBinding(@NonNull ScrollView root, @NonNull Button addBuddyButton,
      @NonNull UserProfileItemBinding aliasRow, @NonNull AppBarLayout appBarLayout,
      @NonNull Button beginChatButton, @NonNull UserProfileItemBinding birthdayRow,
      @NonNull UserProfileItemBinding emailRow, @NonNull ImageView genderImage,
      @NonNull Button groupAddBuddyButton, @NonNull LinearLayout groupOperateLayout,
      @NonNull RelativeLayout headGroup, @NonNull LinearLayout nickLayout,
      @NonNull LinearLayout operateLayout, @NonNull UserProfileItemBinding phoneRow,
      @NonNull Button removeBuddyButton, @NonNull Button reportButton,
      @NonNull TextView saleInfo1, @NonNull TextView saleInfo2, @NonNull TextView saleInfo3,
      @NonNull LinearLayout saleInfoGroup, @NonNull UserProfileItemBinding signatureRow,
      @NonNull LinearLayout toggleLayout, @NonNull Toolbar toolbar, @NonNull TextView userAccount,
      @NonNull HeadImageView userHeadImage, @NonNull TextView userName, @NonNull TextView userNick) {
    this.root = root;
    this.addBuddyButton = addBuddyButton;
    this.aliasRow = aliasRow;
    this.appBarLayout = appBarLayout;
    this.beginChatButton = beginChatButton;
    this.birthdayRow = birthdayRow;
    this.emailRow = emailRow;
    this.genderImage = genderImage;
    this.groupAddBuddyButton = groupAddBuddyButton;
    this.groupOperateLayout = groupOperateLayout;
    this.headGroup = headGroup;
    this.nickLayout = nickLayout;
    this.operateLayout = operateLayout;
    this.phoneRow = phoneRow;
    this.removeBuddyButton = removeBuddyButton;
    this.reportButton = reportButton;
    this.saleInfo1 = saleInfo1;
    this.saleInfo2 = saleInfo2;
    this.saleInfo3 = saleInfo3;
    this.saleInfoGroup = saleInfoGroup;
    this.signatureRow = signatureRow;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
  }

  /**
   * Overrides the ViewBinding method with a covariant ScrollView return type, so callers get the
   * concrete class without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params; the root is
    // added to the parent at most once, by the branch below.
    View root = inflater.inflate(R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    // For example, if begin_chat is absent, add_buddy and alias are found and the alias row is
    // bound, the lookup stops at begin_chat, the later IDs are never searched, and the message
    // names begin_chat.
    missingId: {
      id = R.id.add_buddy;
      Button addBuddyButton = rootView.findViewById(id);
      if (addBuddyButton == null) {
        break missingId;
      }

      id = R.id.alias;
      // Found as a plain View, because the row's type only matters to the nested binding built
      // from it next.
      View aliasView = rootView.findViewById(id);
      if (aliasView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws is not caught here and leaves this method.
      UserProfileItemBinding aliasRow = UserProfileItemBinding.bind(aliasView);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.begin_chat;
      Button beginChatButton = rootView.findViewById(id);
      if (beginChatButton == null) {
        break missingId;
      }

      id = R.id.birthday;
      View birthdayView = rootView.findViewById(id);
      if (birthdayView == null) {
        break missingId;
      }
      // Built the same way as the alias row, after the null check for birthday.
      UserProfileItemBinding birthdayRow = UserProfileItemBinding.bind(birthdayView);

      id = R.id.email;
      View emailView = rootView.findViewById(id);
      if (emailView == null) {
        break missingId;
      }
      // Built the same way as the alias row, after the null check for email.
      UserProfileItemBinding emailRow = UserProfileItemBinding.bind(emailView);

      id = R.id.gender_img;
      ImageView genderImage = rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.group_add_buddy;
      Button groupAddBuddyButton = rootView.findViewById(id);
      if (groupAddBuddyButton == null) {
        break missingId;
      }

      id = R.id.group_operate_layout;
      LinearLayout groupOperateLayout = rootView.findViewById(id);
      if (groupOperateLayout == null) {
        break missingId;
      }

      id = R.id.head_group;
      RelativeLayout headGroup = rootView.findViewById(id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      View phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }
      // Built the same way as the alias row, after the null check for phone.
      UserProfileItemBinding phoneRow = UserProfileItemBinding.bind(phoneView);

      id = R.id.remove_buddy;
      Button removeBuddyButton = rootView.findViewById(id);
      if (removeBuddyButton == null) {
        break missingId;
      }

      id = R.id.report;
      Button reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.sale_info1;
      TextView saleInfo1 = rootView.findViewById(id);
      if (saleInfo1 == null) {
        break missingId;
      }

      id = R.id.sale_info2;
      TextView saleInfo2 = rootView.findViewById(id);
      if (saleInfo2 == null) {
        break missingId;
      }

      id = R.id.sale_info3;
      TextView saleInfo3 = rootView.findViewById(id);
      if (saleInfo3 == null) {
        break missingId;
      }

      id = R.id.sale_info_group;
      LinearLayout saleInfoGroup = rootView.findViewById(id);
      if (saleInfoGroup == null) {
        break missingId;
      }

      id = R.id.signature;
      View signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }
      // The last of the five nested row bindings, built after the null check for signature.
      UserProfileItemBinding signatureRow = UserProfileItemBinding.bind(signatureView);

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this ID of another class raises ClassCastException instead of the missing-view error.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      HeadImageView userHeadImage = rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = rootView.findViewById(id);
      if (userNick == null) {
        break missingId;
      }

      // The root must itself be a ScrollView for this cast to pass; the arguments follow the
      // constructor's parameter order.
      return new UserProfileBinding((ScrollView) rootView, addBuddyButton, aliasRow, appBarLayout,
          beginChatButton, birthdayRow, emailRow, genderImage, groupAddBuddyButton,
          groupOperateLayout, headGroup, nickLayout, operateLayout, phoneRow, removeBuddyButton,
          reportButton, saleInfo1, saleInfo2, saleInfo3, saleInfoGroup, signatureRow, toggleLayout,
          toolbar, userAccount, userHeadImage, userName, userNick);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
