/*
 * Holds direct references to the views of the activity_changegroupadmin layout: a LinearLayout
 * root, a TextView found under R.id.change and an EditText under R.id.name. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind looks up each child once and throws if
 * one is absent, so a caller gets either a complete binding or an exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

public final class ChangeGroupAdminBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView changeButton;

   @NonNull
   public final EditText nameInput;

   private ChangeGroupAdminBinding(@NonNull LinearLayout rootView, @NonNull TextView changeButton, @NonNull EditText nameInput) {
      this.rootView = rootView;
      this.changeButton = changeButton;
      this.nameInput = nameInput;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ChangeGroupAdminBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so when a lookup returns null the throw below
      // names it; e.g. a layout with change but no name falls out of the inner if with id equal to
      // R.id.name.
      int id = R.id.change;
      TextView changeButton = (TextView)rootView.findViewById(R.id.change);
      if (changeButton != null) {
         id = R.id.name;
         EditText nameInput = (EditText)rootView.findViewById(R.id.name);
         if (nameInput != null) {
            return new ChangeGroupAdminBinding((LinearLayout)rootView, changeButton, nameInput);
         }
      }

      // getResourceName gives the package:type/entry form. A child or root of the wrong widget
      // class fails earlier, at its cast, with ClassCastException instead.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ChangeGroupAdminBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChangeGroupAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false, inflate returns the new root rather than the parent, so bind gets
      // the layout's own root; parent still supplies layout parameters, and attaching is done by
      // hand below.
      View root = inflater.inflate(R.layout.activity_changegroupadmin, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
