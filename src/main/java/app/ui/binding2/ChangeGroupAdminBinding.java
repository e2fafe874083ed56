package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import com.torsalor.R;

/**
 * Binding for activity_changegroupadmin: a change TextView and a name EditText under a
 * LinearLayout root.
 */
public final class ChangeGroupAdminBinding implements c_2 {
   @h0
   private final LinearLayout rootView;

   /**
    * Named changeButton but bound as a TextView from R.id.change. nameInput comes from R.id.name.
    */
   @h0
   public final TextView changeButton;

   @h0
   public final EditText nameInput;

   private ChangeGroupAdminBinding(@h0 LinearLayout rootView, @h0 TextView changeButton, @h0 EditText nameInput) {
      this.rootView = rootView;
      this.changeButton = changeButton;
      this.nameInput = nameInput;
   }

   @Override
   @h0
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @h0
   public static ChangeGroupAdminBinding bind(@h0 View rootView) {
      // change is checked before name, so it is the one reported when both are missing.
      int id = R.id.change;
      TextView changeButton = (TextView)rootView.findViewById(R.id.change);
      if (changeButton != null) {
         id = R.id.name;
         // The name view must be an EditText or a subclass. A plain TextView there throws
         // ClassCastException.
         EditText nameInput = (EditText)rootView.findViewById(R.id.name);
         if (nameInput != null) {
            return new ChangeGroupAdminBinding((LinearLayout)rootView, changeButton, nameInput);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @h0
   public static ChangeGroupAdminBinding inflate(@h0 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @h0
   public static ChangeGroupAdminBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent, boolean attachToParent) {
      // Attach stays false so bind receives the item root rather than parent.
      View root = inflater.inflate(R.layout.activity_changegroupadmin, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
