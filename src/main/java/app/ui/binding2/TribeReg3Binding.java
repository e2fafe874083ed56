/*
 * Binds the activity_tribereg3 layout: a LinearLayout root with seven TextViews and one included
 * title section wrapped as a TitleBinding. inflate passes the tree to bind, which looks up eight
 * IDs in order and throws a NullPointerException naming the first one that is absent. Several
 * field names differ from the IDs they are bound to.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TribeReg3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names do not match the IDs. phone, contact, description, modify, yueValue and
   * registerFee are bound to dianhua, lianxi, shuoming, xiugai, yue and zhucefei, so search the
   * layout by those IDs.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView description;

  /**
   * Built from the view with ID title via TitleBinding.bind, so callers reach that section through
   * TitleBinding's fields.
   */
  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView yueValue;

  @NonNull
  public final TextView registerFee;

  private TribeReg3Binding(@NonNull LinearLayout rootView, @NonNull TextView phone,
      @NonNull TextView contact, @NonNull TextView nextStep, @NonNull TextView description,
      @NonNull TitleBinding titleBar, @NonNull TextView modify, @NonNull TextView yueValue,
      @NonNull TextView registerFee) {
    this.rootView = rootView;
    this.phone = phone;
    this.contact = contact;
    this.nextStep = nextStep;
    this.description = description;
    this.titleBar = titleBar;
    this.modify = modify;
    this.yueValue = yueValue;
    this.registerFee = registerFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribeReg3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeReg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when attachToParent is true; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_tribereg3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeReg3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dianhua;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.lianxi;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and then wrapped, because the typed access comes from TitleBinding
      // rather than from the view's own class.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBinding.bind is called with the included view as its root, before the lookups for
      // xiugai, yue and zhucefei run.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      id = R.id.xiugai;
      TextView modify = rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.yue;
      TextView yueValue = rootView.findViewById(id);
      if (yueValue == null) {
        break missingId;
      }

      id = R.id.zhucefei;
      TextView registerFee = rootView.findViewById(id);
      if (registerFee == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new TribeReg3Binding((LinearLayout) rootView, phone, contact, nextStep, description,
          binding_titleBar, modify, yueValue, registerFee);
    }
    // id holds the first missing ID, for example R.id.xiugai when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
