/*
 * Binds the item_sale_user layout: an ImageView under R.id.head and three TextViews under name,
 * time and value, all beneath a LinearLayout root. inflate builds the tree and calls bind, which
 * resolves head, name, time and value in that order and throws naming the first one missing.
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

public final class SaleUserItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView head;

   @NonNull
   public final TextView name;

   @NonNull
   public final TextView time;

   @NonNull
   public final TextView value;

   /**
    * Private: only bind builds instances, and only after all four lookups return non-null views.
    */
   private SaleUserItemBinding(
           @NonNull LinearLayout rootView,
           @NonNull ImageView head,
           @NonNull TextView name,
           @NonNull TextView time,
      @NonNull TextView value
   ) {
      this.rootView = rootView;
      this.head = head;
      this.name = name;
      this.time = time;
      this.value = value;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SaleUserItemBinding bind(@NonNull View rootView) {
      // Example: if head and name are found but time is not, id is R.id.time when control leaves
      // the nested ifs, and the message names time even if value is missing too.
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
                  return new SaleUserItemBinding((LinearLayout) rootView, head, name, time, value);
               }
            }
         }
      }

      // Reached only when some lookup returned null; a view of the wrong class fails earlier with
      // ClassCastException.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static SaleUserItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SaleUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false means root is the inflated row itself rather than parent.
      View root = inflater.inflate(R.layout.item_sale_user, parent, false);
      if (attachToParent) {
         // Attaching happens before bind, so parent gains the view even if bind then throws.
         parent.addView(root);
      }

      return bind(root);
   }
}
