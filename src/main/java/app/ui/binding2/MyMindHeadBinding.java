/*
 * Binds the include_mymind_head layout: a LinearLayout root and three TextViews. inflate builds
 * the tree and passes it to bind. bind resolves R.id.my, R.id.mycol and R.id.mydraft in that order
 * and returns an instance only if all three exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class MyMindHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myTextView;

  @NonNull
  public final TextView myColumn;

  @NonNull
  public final TextView myDraft;

  private MyMindHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView myTextView,
      @NonNull TextView myColumn, @NonNull TextView myDraft) {
    this.rootView = rootView;
    this.myTextView = myTextView;
    this.myColumn = myColumn;
    this.myDraft = myDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMindHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMindHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_mymind_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMindHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the IDs here: myTextView comes from my, myColumn from mycol and
      // myDraft from mydraft. A view with one of these IDs that is not a TextView fails the
      // assignment with ClassCastException instead of reaching the missing-ID message.
      id = R.id.my;
      TextView myTextView = rootView.findViewById(id);
      if (myTextView == null) {
        break missingId;
      }

      id = R.id.mycol;
      TextView myColumn = rootView.findViewById(id);
      if (myColumn == null) {
        break missingId;
      }

      id = R.id.mydraft;
      TextView myDraft = rootView.findViewById(id);
      if (myDraft == null) {
        break missingId;
      }

      return new MyMindHeadBinding((LinearLayout) rootView, myTextView, myColumn, myDraft);
    }
    // getResourceName yields the full package:id/entry name, so a missing mydraft produces the
    // fixed prefix followed by that qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
