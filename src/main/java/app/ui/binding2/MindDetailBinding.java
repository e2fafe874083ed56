/*
 * Wraps the activity_minddetail layout, whose root is a LinearLayout, and exposes seven children:
 * a button group with left and right TextViews and a right-side FrameLayout, a comment EditText, a
 * comment-send TextView and an LRecyclerView list. inflate builds the tree and hands it to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all seven are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class MindDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final FrameLayout buttonRightGroup;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView doComment;

  @NonNull
  public final LRecyclerView list;

  /**
   * Private, so instances come only from bind, whose checks guarantee every field is non-null.
   */
  private MindDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonGroup,
      @NonNull TextView buttonLeft, @NonNull TextView buttonRight,
      @NonNull FrameLayout buttonRightGroup, @NonNull EditText commentInput,
      @NonNull TextView doComment, @NonNull LRecyclerView list) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.buttonRightGroup = buttonRightGroup;
    this.commentInput = commentInput;
    this.doComment = doComment;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; adding the view by hand keeps the
    // returned root equal to the layout's own top view.
    View root = inflater.inflate(R.layout.activity_minddetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MindDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup sets id first, a break leaves id naming the first absent view; e.g.
    // without docomment in the layout, the message names docomment.
    missingId: {
      id = R.id.button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_left;
      TextView buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      TextView buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.button_right_group;
      // buttonRightGroup is a FrameLayout while buttonRight is a TextView; the two are separate
      // IDs and are checked separately.
      FrameLayout buttonRightGroup = rootView.findViewById(id);
      if (buttonRightGroup == null) {
        break missingId;
      }

      // The XML ID is commentinput and docomment further down, with no separator, while the fields
      // are commentInput and doComment; renaming an ID in the layout means updating the R.id
      // reference here by hand.
      id = R.id.commentinput;
      EditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.docomment;
      TextView doComment = rootView.findViewById(id);
      if (doComment == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new MindDetailBinding((LinearLayout) rootView, buttonGroup, buttonLeft, buttonRight,
          buttonRightGroup, commentInput, doComment, list);
    }
    // getResourceName turns the failed int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
