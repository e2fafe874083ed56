/*
 * Holds typed references to the five EditText fields of the activity_accountsetting layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks each field up by id under the root and constructs the holder only when all five are found.
 * Callers then read the public fields or getRoot. The holder keeps no other state, and each call
 * makes a new, independent instance.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torsalor.R;

public final class AccountSettingBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final EditText accountName;

  @androidx.annotation.NonNull
  public final EditText bankAccount;

  @androidx.annotation.NonNull
  public final EditText bankName;

  @androidx.annotation.NonNull
  public final EditText password;

  @androidx.annotation.NonNull
  public final EditText remark;

  private AccountSettingBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull EditText accountName, @androidx.annotation.NonNull EditText bankAccount,
      @androidx.annotation.NonNull EditText bankName, @androidx.annotation.NonNull EditText password,
      @androidx.annotation.NonNull EditText remark) {
    this.root = root;
    this.accountName = accountName;
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.password = password;
    this.remark = remark;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static AccountSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its XML layout params
    // are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AccountSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching is left to the
    // explicit addView below. A true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_accountsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AccountSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both account_name and remark are absent, only
      // account_name is reported.
      id = R.id.account_name;
      EditText accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view passed in is not a LinearLayout.
      return new AccountSettingBinding((LinearLayout) rootView, accountName, bankAccount, bankName,
          password, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
