/*
 * Binds include_userspace_head, a FrameLayout whose children include a RecyclerView grid, a head
 * image, name, price, title and sixing texts, a sixing icon and a user group LinearLayout. The
 * static inflate methods create the layout and pass it to bind. bind walks eight IDs in a fixed
 * order, and the constructor is called only if all eight are found, so a built binding never holds
 * a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class IncludeUserspaceHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;
  
  @NonNull
  public final RecyclerView grid;
  
  @NonNull
  public final ImageView head;
  
  @NonNull
  public final TextView name;
  
  @NonNull
  public final TextView price;
  
  @NonNull
  public final TextView sixing;
  
  @NonNull
  public final ImageView sixingIcon;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final LinearLayout userGroup;
  
  private IncludeUserspaceHeadBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView grid, @NonNull ImageView head, @NonNull TextView name, @NonNull TextView price, @NonNull TextView sixing, @NonNull ImageView sixingIcon, @NonNull TextView title, @NonNull LinearLayout userGroup) {
    this.root = rootView;
    this.grid = grid;
    this.head = head;
    this.name = name;
    this.price = price;
    this.sixing = sixing;
    this.sixingIcon = sixingIcon;
    this.title = title;
    this.userGroup = userGroup;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static IncludeUserspaceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static IncludeUserspaceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only provides layout params here; attaching afterwards leaves rootView as the
    // FrameLayout root that bind expects.
    View rootView = inflater.inflate(R.layout.include_userspace_head, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static IncludeUserspaceHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is grid, head, name, price, sixing, sixing_icon, title, user_group; the first
    // null in that order decides the reported ID.
    RecyclerView grid = rootView.findViewById(R.id.grid);
    if (grid == null) {
      id = R.id.grid;
    } else {
      ImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        id = R.id.head;
      } else {
        TextView name = rootView.findViewById(R.id.name);
        if (name == null) {
          id = R.id.name;
        } else {
          TextView price = rootView.findViewById(R.id.price);
          if (price == null) {
            id = R.id.price;
          } else {
            TextView sixing = rootView.findViewById(R.id.sixing);
            if (sixing == null) {
              id = R.id.sixing;
            } else {
              ImageView sixingIcon = rootView.findViewById(R.id.sixing_icon);
              if (sixingIcon == null) {
                id = R.id.sixing_icon;
              } else {
                TextView title = rootView.findViewById(R.id.title);
                if (title == null) {
                  id = R.id.title;
                } else {
                  LinearLayout userGroup = rootView.findViewById(R.id.user_group);
                  if (userGroup == null) {
                    id = R.id.user_group;
                  } else {
                    // The cast requires the inflated root to be a FrameLayout; it runs only after
                    // all eight children were resolved.
                    return new IncludeUserspaceHeadBinding((FrameLayout)rootView, grid, head, name, price, sixing, sixingIcon, title, userGroup);
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // A missing required child surfaces as a NullPointerException naming the resource, so no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
