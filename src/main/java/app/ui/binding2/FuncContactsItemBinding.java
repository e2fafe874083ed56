/*
 * Binds the func_contacts_item layout, a RelativeLayout root holding four views, to typed fields.
 * inflate builds the view tree and hands it to bind. bind looks each child up by ID and either
 * returns a binding with all four set or throws, naming the first ID it could not find. Fields are
 * final and set only in the private constructor, so a binding never holds a partial set of views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class FuncContactsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tabNewMsgLabel;

  @NonNull
  public final TextView tvFuncName;

  private FuncContactsItemBinding(@NonNull RelativeLayout root, @NonNull View bottomLine,
      @NonNull ImageView imgHead, @NonNull TextView tabNewMsgLabel, @NonNull TextView tvFuncName) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.tabNewMsgLabel = tabNewMsgLabel;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FuncContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false. When attachToParent is true, the view is
    // added on the next lines instead, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.func_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncContactsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      // For example, if img_head is absent, the error names a resource of the form
      // package:id/img_head.
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tab_new_msg_label;
      TextView tabNewMsgLabel = (TextView) rootView.findViewById(id);
      if (tabNewMsgLabel == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      TextView tvFuncName = (TextView) rootView.findViewById(id);
      if (tvFuncName == null) {
        break missingId;
      }

      return new FuncContactsItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          tabNewMsgLabel, tvFuncName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
