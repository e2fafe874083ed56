/*
 * Binds the activity_infrigement form layout: a comment label, two text inputs and a radio group
 * with three reason buttons under a LinearLayout root. Either inflate overload passes the new tree
 * to bind, which resolves the seven children one by one and throws for the first that is absent,
 * so no partly bound instance is returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class InfringementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.docomment; the field name differs from the id, so search the layout for
   * docomment when editing it.
   */
  @NonNull
  public final TextView docComment;

  /**
   * Bound from R.id.mindid.
   */
  @NonNull
  public final EditText mindId;

  @NonNull
  public final EditText note;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * reason1 to reason3 are looked up separately from radioGroup; bind does not check that they sit
   * inside it.
   */
  @NonNull
  public final RadioButton reason1;

  @NonNull
  public final RadioButton reason2;

  @NonNull
  public final RadioButton reason3;

  private InfringementBinding(@NonNull LinearLayout rootView, @NonNull TextView docComment,
      @NonNull EditText mindId, @NonNull EditText note, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton reason1, @NonNull RadioButton reason2, @NonNull RadioButton reason3) {
    this.rootView = rootView;
    this.docComment = docComment;
    this.mindId = mindId;
    this.note = note;
    this.radioGroup = radioGroup;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfringementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfringementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_infrigement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfringementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order of the lookups below decides the reported id: with both note and reason2 absent,
    // the break at note comes first and the message names note.
    missingId: {
      id = R.id.docomment;
      TextView docComment = rootView.findViewById(id);
      if (docComment == null) {
        break missingId;
      }

      id = R.id.mindid;
      EditText mindId = rootView.findViewById(id);
      if (mindId == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reason1;
      RadioButton reason1 = rootView.findViewById(id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      RadioButton reason2 = rootView.findViewById(id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      RadioButton reason3 = rootView.findViewById(id);
      if (reason3 == null) {
        break missingId;
      }

      // Reaching this call means all seven lookups returned non-null views.
      return new InfringementBinding((LinearLayout) rootView, docComment, mindId, note,
          radioGroup, reason1, reason2, reason3);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
