/*
 * Wraps the activity_group_qrcode layout, a LinearLayout root with a HeadImageView, a name label,
 * a QR image view and save and share text views, exposed as non-null fields. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an existing view to bind. bind
 * checks the five IDs in the order head, name, qrimage, save, share and stops at the first absent
 * one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

public final class ActivityGroupQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final HeadImageView head;
  
  @NonNull
  public final TextView name;
  
  @NonNull
  public final ImageView qrImage;
  
  @NonNull
  public final TextView save;
  
  @NonNull
  public final TextView share;
  
  private ActivityGroupQrcodeBinding(@NonNull LinearLayout rootView, @NonNull HeadImageView head, @NonNull TextView name, @NonNull ImageView qrImage, @NonNull TextView save, @NonNull TextView share) {
    this.root = rootView;
    this.head = head;
    this.name = name;
    this.qrImage = qrImage;
    this.save = save;
    this.share = share;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params during inflation; attaching is done separately so
    // bind receives the inflated root rather than the parent.
    View rootView = inflater.inflate(R.layout.activity_group_qrcode, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static ActivityGroupQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each nested lookup runs only when the previous one succeeded, so id holds exactly one ID.
    // For example, if both save and share are absent, only save is reported.
    HeadImageView head = rootView.findViewById(R.id.head);
    if (head == null) {
      id = R.id.head;
    } else {
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
      } else {
        ImageView qrImage = rootView.findViewById(R.id.qrimage);
        if (qrImage == null) {
          id = R.id.qrimage;
        } else {
          TextView save = rootView.findViewById(R.id.save);
          if (save == null) {
            id = R.id.save;
          } else {
            TextView share = rootView.findViewById(R.id.share);
            if (share == null) {
              id = R.id.share;
            } else {
              // The cast requires a LinearLayout root, and it happens only after all five children
              // were found.
              return new ActivityGroupQrcodeBinding((LinearLayout)rootView, head, name, qrImage, save, share);
            } 
          } 
        } 
      } 
    } 
    // getResourceName turns the integer ID into its full resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
