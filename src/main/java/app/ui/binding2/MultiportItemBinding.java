package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import com.torsalor.R;

/**
 * Binding for multiport_item. It needs client_logout, client_name, line1 and version_layout inside
 * a LinearLayout root.
 */
public final class MultiportItemBinding implements c_2 {
   @h0
   private final LinearLayout rootView;

   @h0
   public final TextView clientLogout;

   @h0
   public final TextView clientName;

   /**
    * The field name differs from its ID: divider is R.id.line1.
    */
   @h0
   public final View divider;

   @h0
   public final RelativeLayout versionLayout;

   private MultiportItemBinding(
           @h0 LinearLayout rootView,
           @h0 TextView clientLogout,
           @h0 TextView clientName,
           @h0 View divider,
      @h0 RelativeLayout versionLayout
   ) {
      this.rootView = rootView;
      this.clientLogout = clientLogout;
      this.clientName = clientName;
      this.divider = divider;
      this.versionLayout = versionLayout;
   }

   @Override
   @h0
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @h0
   public static MultiportItemBinding bind(@h0 View rootView) {
      // id names the lookup in progress, so the exception points at the first missing view in this
      // order.
      int id = R.id.client_logout;
      TextView clientLogout = (TextView) rootView.findViewById(R.id.client_logout);
      if (clientLogout != null) {
         id = R.id.client_name;
         TextView clientName = (TextView) rootView.findViewById(R.id.client_name);
         if (clientName != null) {
            id = R.id.line1;
            // No cast here, so line1 may be any View type. The other lookups throw
            // ClassCastException if the view found has another type.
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

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @h0
   public static MultiportItemBinding inflate(@h0 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @h0
   public static MultiportItemBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent, boolean attachToParent) {
      // Inflated detached so the returned view is the item itself. parent, when given, only
      // supplies layout params until the add below.
      View root = inflater.inflate(R.layout.multiport_item, parent, false);
      if (attachToParent) {
         // parent must be non-null here.
         parent.addView(root);
      }

      return bind(root);
   }
}
