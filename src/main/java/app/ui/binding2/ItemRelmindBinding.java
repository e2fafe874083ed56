/*
 * Binds item_relmind, a LinearLayout with two TextViews, filename and time. inflate delegates to
 * bind, which fails with the missing view's resource name if either one is absent.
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

public final class ItemRelmindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final TextView filename;
  
  @NonNull
  public final TextView time;
  
  private ItemRelmindBinding(@NonNull LinearLayout rootView, @NonNull TextView filename, @NonNull TextView time) {
    this.root = rootView;
    this.filename = filename;
    this.time = time;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static ItemRelmindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemRelmindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params, and attaching is done by hand so bind gets the
    // item's own root.
    View rootView = inflater.inflate(R.layout.item_relmind, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static ItemRelmindBinding bind(@NonNull View rootView) {
    int id;
    // filename is checked before time, so when both are missing the error names filename.
    TextView filename = rootView.findViewById(R.id.filename);
    if (filename == null) {
      id = R.id.filename;
    } else {
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        id = R.id.time;
      } else {
        // Requires the item's root to be a LinearLayout, or a ClassCastException is thrown here.
        return new ItemRelmindBinding((LinearLayout)rootView, filename, time);
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
