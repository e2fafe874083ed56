/*
 * Binds the activity_setting layout to typed final fields under a LinearLayout root. inflate and
 * inflateWithParent both inflate without attaching and then call bind. bind looks up each child
 * view by id in a fixed order and breaks out of a labelled block at the first null, so the
 * resulting NullPointerException names that view's resource. The constructor runs only when every
 * lookup succeeds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView cancelAccount;

  @NonNull
  public final TextView changemobile;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout messageNotify;

  /**
   * A Switch, so bind's inferred cast fails with ClassCastException if the
   * message_notify_radiobutton entry is another widget class.
   */
  @NonNull
  public final Switch messageNotifyRadiobutton;

  @NonNull
  public final LinearLayout nodisturb;

  @NonNull
  public final TextView nodisturbText;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final TextView quit;

  @NonNull
  public final LinearLayout recommend;

  /**
   * Typed as plain View, so any widget class under R.id.redpoint binds without a cast failure.
   */
  @NonNull
  public final View redpoint;

  @NonNull
  public final TextView upgrade;

  /**
   * Called only from bind after all lookups succeed. Several parameters share the LinearLayout and
   * TextView types, so the argument order at the call in bind must match this list exactly.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull TextView aboutText, @NonNull TextView cancelAccount,
      @NonNull TextView changemobile, @NonNull LinearLayout help,
      @NonNull LinearLayout messageNotify, @NonNull Switch messageNotifyRadiobutton,
      @NonNull LinearLayout nodisturb, @NonNull TextView nodisturbText,
      @NonNull LinearLayout policy, @NonNull TextView quit, @NonNull LinearLayout recommend,
      @NonNull View redpoint, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.about = about;
    this.aboutText = aboutText;
    this.cancelAccount = cancelAccount;
    this.changemobile = changemobile;
    this.help = help;
    this.messageNotify = messageNotify;
    this.messageNotifyRadiobutton = messageNotifyRadiobutton;
    this.nodisturb = nodisturb;
    this.nodisturbText = nodisturbText;
    this.policy = policy;
    this.quit = quit;
    this.recommend = recommend;
    this.redpoint = redpoint;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // On the first missing view, break skips the return and reaches the error path with id set to
    // the failed lookup. Example: if about is present but about_text is not, id holds
    // R.id.about_text when the block exits, and that name goes into the message.
    missingId: {
      id = R.id.about;
      LinearLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.about_text;
      TextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      // This id is in camel case, unlike the snake_case ids around it, and must be looked up under
      // exactly that name.
      id = R.id.cancelAccount;
      TextView cancelAccount = rootView.findViewById(id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.changemobile;
      TextView changemobile = rootView.findViewById(id);
      if (changemobile == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.message_notify;
      LinearLayout messageNotify = rootView.findViewById(id);
      if (messageNotify == null) {
        break missingId;
      }

      id = R.id.message_notify_radiobutton;
      Switch messageNotifyRadiobutton = rootView.findViewById(id);
      if (messageNotifyRadiobutton == null) {
        break missingId;
      }

      id = R.id.nodisturb;
      LinearLayout nodisturb = rootView.findViewById(id);
      if (nodisturb == null) {
        break missingId;
      }

      id = R.id.nodisturb_text;
      TextView nodisturbText = rootView.findViewById(id);
      if (nodisturbText == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.recommend;
      LinearLayout recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.redpoint;
      View redpoint = rootView.findViewById(id);
      if (redpoint == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_setting's root is not a LinearLayout.
      return new SettingBinding((LinearLayout) rootView, about, aboutText, cancelAccount,
          changemobile, help, messageNotify, messageNotifyRadiobutton, nodisturb, nodisturbText,
          policy, quit, recommend, redpoint, upgrade);
    }
    // The failing id is turned into its full package:type/entry resource name so that the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
