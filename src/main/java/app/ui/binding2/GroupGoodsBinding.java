package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

/**
 * Binding for activity_groupgoods: an LRecyclerView and an included title view under a
 * LinearLayout root.
 */
public final class GroupGoodsBinding implements c_2 {
   @h0
   private final LinearLayout rootView;

   @h0
   public final LRecyclerView recyclerView;

   @h0
   public final TitleBinding titleView;

   private GroupGoodsBinding(@h0 LinearLayout rootView, @h0 LRecyclerView recyclerView, @h0 TitleBinding titleView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
   }

   @Override
   @h0
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @h0
   public static GroupGoodsBinding bind(@h0 View rootView) {
      // The list field comes from R.id.list and is cast to LRecyclerView.
      int id = R.id.list;
      LRecyclerView recyclerView = (LRecyclerView)rootView.findViewById(R.id.list);
      if (recyclerView != null) {
         id = R.id.titleview;
         // Only the presence of titleview is checked here. Its children are bound by
         // TitleBinding.bind, which takes the found view as its root.
         View titleview = rootView.findViewById(R.id.titleview);
         if (titleview != null) {
            TitleBinding titleView = TitleBinding.bind(titleview);
            return new GroupGoodsBinding((LinearLayout)rootView, recyclerView, titleView);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @h0
   public static GroupGoodsBinding inflate(@h0 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @h0
   public static GroupGoodsBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent, boolean attachToParent) {
      // Inflated detached so bind gets the item root. parent is added to only on request, and must
      // then be non-null.
      View root = inflater.inflate(R.layout.activity_groupgoods, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
