/*
 * Binds the multiport_item layout beneath a LinearLayout root. It holds two TextViews under
 * client_logout and client_name, a plain View under line1 and a RelativeLayout under
 * version_layout. bind checks them in that order and throws on the first absent one; the inflate
 * overloads inflate the layout and hand its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

public final class MultiportItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView clientLogout;

   @NonNull
   public final TextView clientName;

   /**
    * Typed as plain View, so any view class under R.id.line1 is accepted.
    */
   @NonNull
   public final View divider;

   /**
    * Must be a RelativeLayout even though the root is a LinearLayout; bind casts each view on its
    * own.
    */
   @NonNull
   public final RelativeLayout versionLayout;

   private MultiportItemBinding(
           @NonNull LinearLayout rootView,
           @NonNull TextView clientLogout,
           @NonNull TextView clientName,
           @NonNull View divider,
      @NonNull RelativeLayout versionLayout
   ) {
      this.rootView = rootView;
      this.clientLogout = clientLogout;
      this.clientName = clientName;
      this.divider = divider;
      this.versionLayout = versionLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MultiportItemBinding bind(@NonNull View rootView) {
      // Order of checks: client_logout, client_name, line1, version_layout; e.g. with client_name
      // and version_layout both missing, the error names client_name.
      int id = R.id.client_logout;
      TextView clientLogout = (TextView) rootView.findViewById(R.id.client_logout);
      if (clientLogout != null) {
         id = R.id.client_name;
         TextView clientName = (TextView) rootView.findViewById(R.id.client_name);
         if (clientName != null) {
            id = R.id.line1;
            // No cast here, only a presence check, since the field is a plain View.
            View divider = rootView.findViewById(R.id.line1);
            if (divider != null) {
               id = R.id.version_layout;
               RelativeLayout versionLayout = (RelativeLayout) rootView.findViewById(R.id.version_layout);
               if (versionLayout != null) {
                  return new MultiportItemBinding((LinearLayout) rootView, clientLogout, clientName, divider, versionLayout);
               }
            }
         }
      }

      // id is the one whose lookup came back null; getResourceName turns it into the
      // package:type/entry name shown in the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static MultiportItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MultiportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Unattached inflation makes root the layout's own LinearLayout, which the cast in bind
      // expects.
      View root = inflater.inflate(R.layout.multiport_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
