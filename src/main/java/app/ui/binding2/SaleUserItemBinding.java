package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import com.torsalor.R;

/**
 * Binding for item_sale_user: an ImageView head plus name, time and value TextViews under a
 * LinearLayout root.
 */
public final class SaleUserItemBinding implements c_2 {
   @h0
   private final LinearLayout rootView;

   @h0
   public final ImageView head;

   @h0
   public final TextView name;

   @h0
   public final TextView time;

   @h0
   public final TextView value;

   private SaleUserItemBinding(
           @h0 LinearLayout rootView,
           @h0 ImageView head,
           @h0 TextView name,
           @h0 TextView time,
      @h0 TextView value
   ) {
      this.rootView = rootView;
      this.head = head;
      this.name = name;
      this.time = time;
      this.value = value;
   }

   @Override
   @h0
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @h0
   public static SaleUserItemBinding bind(@h0 View rootView) {
      // Checked in the order head, name, time, value. id tracks the current lookup, so the thrown
      // message names the first one absent.
      int id = R.id.head;
      ImageView head = (ImageView) rootView.findViewById(R.id.head);
      if (head != null) {
         id = R.id.name;
         TextView name = (TextView) rootView.findViewById(R.id.name);
         if (name != null) {
            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(R.id.time);
            if (time != null) {
               id = R.id.value;
               TextView value = (TextView) rootView.findViewById(R.id.value);
               if (value != null) {
                  // Casting the root assumes item_sale_user's root is a LinearLayout; otherwise
                  // ClassCastException.
                  return new SaleUserItemBinding((LinearLayout) rootView, head, name, time, value);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @h0
   public static SaleUserItemBinding inflate(@h0 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @h0
   public static SaleUserItemBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent, boolean attachToParent) {
      // Never attach during inflation. Attaching would make inflate return parent, and bind needs
      // the item root.
      View root = inflater.inflate(R.layout.item_sale_user, parent, false);
      if (attachToParent) {
         // NullPointerException if attachToParent is true and parent is null.
         parent.addView(root);
      }

      return bind(root);
   }
}
