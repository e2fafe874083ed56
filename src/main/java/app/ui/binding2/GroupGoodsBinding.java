/*
 * Binds the activity_groupgoods layout: an LRecyclerView under R.id.list and an included title
 * view under R.id.titleview, beneath a LinearLayout root. The title view is wrapped in its own
 * TitleBinding rather than kept raw. inflate creates the tree and delegates to bind, which
 * resolves the list first, then the title, and throws naming whichever is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class GroupGoodsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LRecyclerView recyclerView;

   /**
    * Nested binding for the view found under R.id.titleview, not that view itself.
    */
   @NonNull
   public final TitleBinding titleView;

   private GroupGoodsBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView recyclerView, @NonNull TitleBinding titleView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static GroupGoodsBinding bind(@NonNull View rootView) {
      int id = R.id.list;
      LRecyclerView recyclerView = (LRecyclerView)rootView.findViewById(R.id.list);
      if (recyclerView != null) {
         id = R.id.titleview;
         View titleview = rootView.findViewById(R.id.titleview);
         if (titleview != null) {
            // The found view is handed to TitleBinding.bind so its children are resolved by that
            // class; only the presence of the view itself is checked here.
            TitleBinding titleView = TitleBinding.bind(titleview);
            return new GroupGoodsBinding((LinearLayout)rootView, recyclerView, titleView);
         }
      }

      // id is R.id.list if the list lookup failed, otherwise R.id.titleview.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static GroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static GroupGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached keeps root pointing at the layout's own root view, which bind casts
      // to LinearLayout.
      View root = inflater.inflate(R.layout.activity_groupgoods, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
