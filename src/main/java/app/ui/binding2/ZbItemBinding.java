/*
 * Binds the include_zbitem layout beneath a LinearLayout root. It holds four LinearLayouts under
 * ids g, g1, g2 and g3 and eight TextViews under title, title1 to title3 and value, value1 to
 * value3. bind resolves the four groups first, then the titles, then the values, each lookup gated
 * on the one before, and throws naming the first absent id. The inflate overloads create the tree
 * and pass its root to bind.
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

public final class ZbItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Resolved from R.id.g; secondGroup, thirdGroup and fourthGroup come from g1, g2 and g3. The
    * field names count from first while the id suffixes start with none, so fourthGroup maps to
    * g3.
    */
   @NonNull
   public final LinearLayout firstGroup;

   @NonNull
   public final LinearLayout secondGroup;

   @NonNull
   public final LinearLayout thirdGroup;

   @NonNull
   public final LinearLayout fourthGroup;

   /**
    * title and value use unsuffixed ids; title1 to title3 and value1 to value3 use ids with the
    * same suffix as their names.
    */
   @NonNull
   public final TextView title;

   @NonNull
   public final TextView title1;

   @NonNull
   public final TextView title2;

   @NonNull
   public final TextView title3;

   @NonNull
   public final TextView value;

   @NonNull
   public final TextView value1;

   @NonNull
   public final TextView value2;

   @NonNull
   public final TextView value3;

   /**
    * Private, and called only by bind after all twelve child lookups succeed. Argument order is
    * groups, then titles, then values, matching the field order.
    */
   private ZbItemBinding(
           @NonNull LinearLayout rootView,
           @NonNull LinearLayout firstGroup,
           @NonNull LinearLayout secondGroup,
           @NonNull LinearLayout thirdGroup,
      @NonNull LinearLayout fourthGroup,
           @NonNull TextView title,
           @NonNull TextView title1,
           @NonNull TextView title2,
           @NonNull TextView title3,
           @NonNull TextView value,
           @NonNull TextView value1,
           @NonNull TextView value2,
           @NonNull TextView value3
   ) {
      this.rootView = rootView;
      this.firstGroup = firstGroup;
      this.secondGroup = secondGroup;
      this.thirdGroup = thirdGroup;
      this.fourthGroup = fourthGroup;
      this.title = title;
      this.title1 = title1;
      this.title2 = title2;
      this.title3 = title3;
      this.value = value;
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ZbItemBinding bind(@NonNull View rootView) {
      // Example: with g and g1 present but g2 absent, id is R.id.g2 when control falls out, and
      // the error names g2 whatever else is missing.
      int id = R.id.g;
      LinearLayout firstGroup = (LinearLayout) rootView.findViewById(R.id.g);
      if (firstGroup != null) {
         id = R.id.g1;
         LinearLayout secondGroup = (LinearLayout) rootView.findViewById(R.id.g1);
         if (secondGroup != null) {
            id = R.id.g2;
            LinearLayout thirdGroup = (LinearLayout) rootView.findViewById(R.id.g2);
            if (thirdGroup != null) {
               id = R.id.g3;
               LinearLayout fourthGroup = (LinearLayout) rootView.findViewById(R.id.g3);
               if (fourthGroup != null) {
                  // The groups are all checked before any TextView, so a layout missing both g3
                  // and title reports g3.
                  id = R.id.title;
                  TextView title = (TextView) rootView.findViewById(R.id.title);
                  if (title != null) {
                     id = R.id.title1;
                     TextView title1 = (TextView) rootView.findViewById(R.id.title1);
                     if (title1 != null) {
                        id = R.id.title2;
                        TextView title2 = (TextView) rootView.findViewById(R.id.title2);
                        if (title2 != null) {
                           id = R.id.title3;
                           TextView title3 = (TextView) rootView.findViewById(R.id.title3);
                           if (title3 != null) {
                              // The value ids are checked only after all four titles resolve.
                              id = R.id.value;
                              TextView value = (TextView) rootView.findViewById(R.id.value);
                              if (value != null) {
                                 id = R.id.value1;
                                 TextView value1 = (TextView) rootView.findViewById(R.id.value1);
                                 if (value1 != null) {
                                    id = R.id.value2;
                                    TextView value2 = (TextView) rootView.findViewById(R.id.value2);
                                    if (value2 != null) {
                                       id = R.id.value3;
                                       TextView value3 = (TextView) rootView.findViewById(R.id.value3);
                                       if (value3 != null) {
                                          // Reached only after every lookup returned a view; the
                                          // root cast to LinearLayout is the last check and throws
                                          // ClassCastException for any other root class.
                                          return new ZbItemBinding(
                                                  (LinearLayout) rootView,
                                                  firstGroup,
                                                  secondGroup,
                                                  thirdGroup,
                                                  fourthGroup,
                                                  title,
                                                  title1,
                                                  title2,
                                                  title3,
                                                  value,
                                                  value1,
                                                  value2,
                                                  value3
                                          );
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the id that returned null; the message gives it in package:type/entry form.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ZbItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ZbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps root as the layout's own view for bind; parent, which may be
      // null, only supplies layout parameters.
      View root = inflater.inflate(R.layout.include_zbitem, parent, false);
      if (attachToParent) {
         // Added to parent before bind, so a bind failure leaves the view attached.
         parent.addView(root);
      }

      return bind(root);
   }
}
