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
 * Typed references to the icon and text views of icon_list_item. The layout root must be a
 * LinearLayout.
 */
public final class IconListItemBinding implements c_2 {
   @h0
   private final LinearLayout rootView;

   @h0
   public final ImageView icon;

   @h0
   public final TextView text;

   private IconListItemBinding(@h0 LinearLayout rootView, @h0 ImageView icon, @h0 TextView text) {
      this.rootView = rootView;
      this.icon = icon;
      this.text = text;
   }

   @Override
   @h0
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @h0
   public static IconListItemBinding bind(@h0 View rootView) {
      // id always holds the lookup in progress, so the exception names the first absent view.
      // text1 is reported only after icon was found.
      int id = R.id.icon;
      ImageView icon = (ImageView)rootView.findViewById(R.id.icon);
      if (icon != null) {
         id = R.id.text1;
         TextView text = (TextView)rootView.findViewById(R.id.text1);
         if (text != null) {
            // The root is cast without a check. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new IconListItemBinding((LinearLayout)rootView, icon, text);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @h0
   public static IconListItemBinding inflate(@h0 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @h0
   public static IconListItemBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent, boolean attachToParent) {
      // Attach stays false so inflate returns the item root, not parent. parent only supplies
      // layout params until the add below.
      View root = inflater.inflate(R.layout.icon_list_item, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }
}
