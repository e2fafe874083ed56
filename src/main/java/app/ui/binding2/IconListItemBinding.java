/*
 * Binds the icon_list_item layout, exposing the ImageView under R.id.icon and the TextView under
 * R.id.text1 beneath a LinearLayout root. inflate builds the views and bind resolves them in that
 * order, throwing if either is absent.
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
import com.torsalor.R;

public final class IconListItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView icon;

   /**
    * Looked up by R.id.text1, not by an id matching the field name.
    */
   @NonNull
   public final TextView text;

   private IconListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView text) {
      this.rootView = rootView;
      this.icon = icon;
      this.text = text;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static IconListItemBinding bind(@NonNull View rootView) {
      // The icon is checked first, so a layout lacking both views reports R.id.icon.
      int id = R.id.icon;
      ImageView icon = (ImageView)rootView.findViewById(R.id.icon);
      if (icon != null) {
         id = R.id.text1;
         TextView text = (TextView)rootView.findViewById(R.id.text1);
         if (text != null) {
            return new IconListItemBinding((LinearLayout)rootView, icon, text);
         }
      }

      // Reached only when a lookup returned null; id then holds R.id.icon if the icon was missing,
      // else R.id.text1.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static IconListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IconListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the inflated root itself; attaching, if
      // asked for, happens next.
      View root = inflater.inflate(R.layout.icon_list_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
