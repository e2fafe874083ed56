/*
 * Binds the black-list row layout so callers reach its account text, bottom line, head image and
 * remove button through typed fields. inflate builds the layout and hands its root to bind. bind
 * finds the four child views in a fixed order and calls the private constructor only when all of
 * them exist; otherwise it throws, so a half-filled binding is never returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Every public field is non-null, since bind is the only caller of the private constructor and
 * reaches it only after all four lookups succeed.
 */
public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final Button remove;

  private BlackListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull View bottomLine, @NonNull HeadImageView headImage, @NonNull Button remove) {
    this.rootView = rootView;
    this.account = account;
    this.bottomLine = bottomLine;
    this.headImage = headImage;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout parameters; attaching is done by hand below, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.black_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      // account is checked first, so a layout missing both account and remove reports account.
      if (account == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.head_image;
      HeadImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      return new BlackListItemBinding((LinearLayout) rootView, account, bottomLine, headImage,
          remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
