/*
 * Binds group_list_activity, a RelativeLayout root with an app bar, a toolbar, a ListView of
 * groups, a LetterIndexView and a hit-letter image and text pair. inflate delegates to bind, which
 * resolves six children by ID and builds the binding only when all of them are present. The
 * container field is not looked up; it is the root itself, so container and getRoot() return the
 * same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.torsalor.R;

public final class GroupListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;
  
  @NonNull
  public final AppBarLayout appBarLayout;
  
  @NonNull
  public final ListView groupList;
  
  /**
   * The same object as root: bind sets it from the cast rootView, not from a findViewById lookup.
   */
  @NonNull
  public final RelativeLayout container;
  
  @NonNull
  public final ImageView imgHitLetter;
  
  @NonNull
  public final LetterIndexView livIndex;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final TextView tvHitLetter;
  
  private GroupListActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ListView groupList, @NonNull RelativeLayout container, @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex, @NonNull Toolbar toolbar, @NonNull TextView tvHitLetter) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.groupList = groupList;
    this.container = container;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.toolbar = toolbar;
    this.tvHitLetter = tvHitLetter;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating without attaching keeps rootView as the RelativeLayout root that bind casts; the
    // parent, if given, only supplies layout params.
    View rootView = inflater.inflate(R.layout.group_list_activity, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    int id;
    AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    if (appBarLayout == null) {
      id = R.id.app_bar_layout;
    } else {
      ListView groupList = rootView.findViewById(R.id.group_list);
      if (groupList == null) {
        id = R.id.group_list;
      } else {
        // This cast runs after the app_bar_layout and group_list lookups succeed. A root of
        // another type that also lacks either of those IDs therefore reports the missing ID rather
        // than a ClassCastException.
        RelativeLayout container = (RelativeLayout)rootView;
        ImageView imgHitLetter = rootView.findViewById(R.id.img_hit_letter);
        if (imgHitLetter == null) {
          id = R.id.img_hit_letter;
        } else {
          // Lookup order continues with liv_index, toolbar and tv_hit_letter; the first null among
          // them becomes the reported ID.
          LetterIndexView livIndex = rootView.findViewById(R.id.liv_index);
          if (livIndex == null) {
            id = R.id.liv_index;
          } else {
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
              id = R.id.toolbar;
            } else {
              TextView tvHitLetter = rootView.findViewById(R.id.tv_hit_letter);
              if (tvHitLetter == null) {
                id = R.id.tv_hit_letter;
              } else {
                // Casting the same rootView again means root and container hold one reference.
                return new GroupListActivityBinding((RelativeLayout)rootView, appBarLayout, groupList, container, imgHitLetter, livIndex, toolbar, tvHitLetter);
              } 
            } 
          } 
        } 
      } 
    } 
    // Only reached when a lookup returned null, with id set to that lookup's resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
