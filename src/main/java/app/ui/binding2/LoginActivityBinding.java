/*
 * Gives typed access to the login screen layout: an app bar, a toolbar, five clearable input
 * fields, two LinearLayout groups and a tip text. inflate creates the tree and passes it to bind,
 * which checks ten ids in a fixed order and throws on the first one it cannot find. All fields are
 * final and set once in the private constructor. So a binding stays tied to the tree it was built
 * from, and a fresh tree needs a new binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.torsalor.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * All five inputs share one widget type, so an id assigned to the wrong field would still pass
   * every lookup and cast; only the field names tell them apart.
   */
  @NonNull
  public final ClearableEditTextWithIcon loginAccount;

  @NonNull
  public final ClearableEditTextWithIcon loginPassword;

  @NonNull
  public final ClearableEditTextWithIcon registerAccount;

  @NonNull
  public final ClearableEditTextWithIcon registerNickname;

  @NonNull
  public final ClearableEditTextWithIcon registerPassword;

  /**
   * bind needs both groups, so a layout that leaves one out cannot be bound at all.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView registerLoginTip;

  /**
   * findViewById's generic result is cast to the androidx Toolbar, so a view of another toolbar
   * class under this id throws ClassCastException rather than reporting it as missing.
   */
  @NonNull
  public final Toolbar toolbar;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ClearableEditTextWithIcon loginAccount,
      @NonNull ClearableEditTextWithIcon loginPassword,
      @NonNull ClearableEditTextWithIcon registerAccount,
      @NonNull ClearableEditTextWithIcon registerNickname,
      @NonNull ClearableEditTextWithIcon registerPassword, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout registerLayout, @NonNull TextView registerLoginTip,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loginAccount = loginAccount;
    this.loginPassword = loginPassword;
    this.registerAccount = registerAccount;
    this.registerNickname = registerNickname;
    this.registerPassword = registerPassword;
    this.loginLayout = loginLayout;
    this.registerLayout = registerLayout;
    this.registerLoginTip = registerLoginTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; the parent, if any, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed check leaves this block with id still set to the view just tried, which the error
    // path turns into a name.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      ClearableEditTextWithIcon loginAccount = rootView.findViewById(id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      ClearableEditTextWithIcon loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.edit_register_account;
      ClearableEditTextWithIcon registerAccount = rootView.findViewById(id);
      if (registerAccount == null) {
        break missingId;
      }

      id = R.id.edit_register_nickname;
      ClearableEditTextWithIcon registerNickname = rootView.findViewById(id);
      if (registerNickname == null) {
        break missingId;
      }

      id = R.id.edit_register_password;
      ClearableEditTextWithIcon registerPassword = rootView.findViewById(id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.register_layout;
      LinearLayout registerLayout = rootView.findViewById(id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.register_login_tip;
      TextView registerLoginTip = rootView.findViewById(id);
      if (registerLoginTip == null) {
        break missingId;
      }

      // Last check; passing it means all ten views were found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LoginActivityBinding((LinearLayout) rootView, appBarLayout, loginAccount,
          loginPassword, registerAccount, registerNickname, registerPassword, loginLayout,
          registerLayout, registerLoginTip, toolbar);
    }
    // For example, if the register nickname field is absent, the message ends with the full name
    // of edit_register_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
