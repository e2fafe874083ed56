/*
 * Binds the nim_contacts layout, a RelativeLayout holding a contact list, a second list, a loading
 * frame, a letter index view and the hit-letter image and label. inflate builds the tree and bind
 * resolves each child, throwing on the first missing id; hitLetterLayout is not looked up but
 * taken as the root itself, so it and getRoot refer to the same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.torsalor.R;

public final class NimContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commonList;

  @NonNull
  public final ListView contactListView;

  /**
   * Typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View contactLoadingFrame;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final ListView priceList;

  /**
   * Same object as rootView, since bind assigns the cast root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout hitLetterLayout;

  @NonNull
  public final TextView tvHitLetter;

  private NimContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonList, @NonNull ListView contactListView,
      @NonNull View contactLoadingFrame, @NonNull ImageView imgHitLetter,
      @NonNull LetterIndexView livIndex, @NonNull ListView priceList,
      @NonNull RelativeLayout hitLetterLayout, @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.contactListView = contactListView;
    this.contactLoadingFrame = contactLoadingFrame;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.priceList = priceList;
    this.hitLetterLayout = hitLetterLayout;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the inflated layout's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.nim_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.common_list;
      RelativeLayout commonList = rootView.findViewById(id);
      if (commonList == null) {
        break missingId;
      }

      id = R.id.contact_list_view;
      ListView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_loading_frame;
      View contactLoadingFrame = rootView.findViewById(id);
      if (contactLoadingFrame == null) {
        break missingId;
      }

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.price_list;
      ListView priceList = rootView.findViewById(id);
      if (priceList == null) {
        break missingId;
      }

      // No id is stored for this step, so id still holds the price_list value, but nothing can
      // break here because the root itself is used.
      RelativeLayout hitLetterLayout = (RelativeLayout) rootView;

      // As the last lookup, a missing label is reported only when every earlier id was found.
      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      // The root is cast twice, here and for hitLetterLayout; both casts succeed or fail together.
      return new NimContactsBinding((RelativeLayout) rootView, commonList, contactListView,
          contactLoadingFrame, imgHitLetter, livIndex, priceList, hitLetterLayout, tvHitLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
