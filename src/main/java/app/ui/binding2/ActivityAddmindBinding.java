/*
 * Gives typed access to the views of the activity_addmind layout. Both inflate overloads end in
 * bind, and bind can also be handed a view tree that is already inflated. bind looks up five child
 * views by id, stops at the first one it cannot find, and otherwise builds a holder whose final
 * fields keep the same views for its lifetime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;
import com.torsalor.view.MindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddmindBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. bind casts rootView to LinearLayout,
   * so the layout's outer element must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText input;

  @NonNull
  public final MindView mindView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout titleGroup;

  private ActivityAddmindBinding(@NonNull LinearLayout root, @NonNull EditText input,
      @NonNull MindView mindView, @NonNull TextView title, @NonNull TextView title2,
      @NonNull LinearLayout titleGroup) {
    this.root = root;
    this.input = input;
    this.mindView = mindView;
    this.title = title;
    this.title2 = title2;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddmindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout parameters from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here parent only supplies layout parameters.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_addmind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmindBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment. After a break it therefore names the
    // first view that was missing, and later ids are never tried.
    int id;
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.mind_view;
      MindView mindView = rootView.findViewById(id);
      if (mindView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      return new ActivityAddmindBinding((LinearLayout) rootView, input, mindView, title, title2,
          titleGroup);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name, so the exception message says which layout entry was missing rather than giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
