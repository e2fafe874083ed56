/*
 * Binds the nim_message_item_sticker layout, which is inflated straight into a caller-supplied
 * parent. That parent then serves as the root, so getRoot returns the parent and bind searches its
 * whole subtree for message_item_sticker_image.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsalor.R;

public final class StickerMessageItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final View root;

  @androidx.annotation.NonNull
  public final ImageView stickerImage;

  private StickerMessageItemBinding(@androidx.annotation.NonNull View root,
      @androidx.annotation.NonNull ImageView stickerImage) {
    this.root = root;
    this.stickerImage = stickerImage;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static StickerMessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    // Guards the parent explicitly because the inflated views are added to it and it becomes the
    // bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. Its
    // return value is therefore ignored, and parent is bound instead.
    inflater.inflate(R.layout.nim_message_item_sticker, parent);
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static StickerMessageItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.message_item_sticker_image;
      ImageView stickerImage = rootView.findViewById(id);
      if (stickerImage == null) {
        break missingId;
      }

      return new StickerMessageItemBinding(rootView, stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
