package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

/**
 * A view binding class for the layout {@code view_mind}.
 */
public final class MindViewBinding implements ViewBinding {
  @androidx.annotation.NonNull private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView confirm;

  @androidx.annotation.NonNull
  public final LinearLayout inputGroup;

  @androidx.annotation.NonNull
  public final EditText mindInput;

  @androidx.annotation.NonNull
  public final TextView ssFoot;

  @androidx.annotation.NonNull
  public final TextView ssHead;

  @androidx.annotation.NonNull
  public final RecyclerView ssStep;

  /**
   * Called only from bind after every lookup has returned a view, so each field is non-null.
   */
  private MindViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView confirm, @androidx.annotation.NonNull LinearLayout inputGroup,
      @androidx.annotation.NonNull EditText mindInput, @androidx.annotation.NonNull TextView ssFoot,
      @androidx.annotation.NonNull TextView ssHead, @androidx.annotation.NonNull RecyclerView ssStep) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputGroup = inputGroup;
    this.mindInput = mindInput;
    this.ssFoot = ssFoot;
    this.ssHead = ssHead;
    this.ssStep = ssStep;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   */
  @androidx.annotation.NonNull
  public static MindViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Optionally
   * {@code attachToParent}, i.e., whether the inflated hierarchy should
   * be attached to the {@code parent} (if true, {@code parent} must be
   * non-null).
   */
  @androidx.annotation.NonNull
  public static MindViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create root layout parameters from the XML
    // without attaching. Attaching is done by hand so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_mind, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view. Throw {@link NullPointerException} if {@code rootView} is
   * {@code null} or various {@code RuntimeException} if the view hierarchy does not match the
   * expected layout.
   */
  @androidx.annotation.NonNull
  public static MindViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the first view, in this order, that was not found, and the code after
    // the block reports it by resource name.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_group;
      LinearLayout inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.mind_input;
      EditText mindInput = rootView.findViewById(id);
      if (mindInput == null) {
        break missingId;
      }

      id = R.id.ss_foot;
      TextView ssFoot = rootView.findViewById(id);
      if (ssFoot == null) {
        break missingId;
      }

      id = R.id.ss_head;
      TextView ssHead = rootView.findViewById(id);
      if (ssHead == null) {
        break missingId;
      }

      id = R.id.ss_step;
      RecyclerView ssStep = rootView.findViewById(id);
      if (ssStep == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. A view of the wrong
      // class under any id above fails the same way on assignment.
      return new MindViewBinding((LinearLayout) rootView, confirm, inputGroup, mindInput, ssFoot,
          ssHead, ssStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
