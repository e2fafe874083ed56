/*
 * Binds the item_td_group layout: an add button, avatar, title, description, joined label, a goods
 * container and a members RecyclerView under a LinearLayout root. The inflate overloads pass the
 * tree to bind, which checks the seven ids in a fixed order and throws on the first one absent, so
 * a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class TdGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.add, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout goods;

  @NonNull
  public final TextView joined;

  /**
   * Only the RecyclerView is bound; no adapter or layout manager is set for it here.
   */
  @NonNull
  public final RecyclerView members;

  @NonNull
  public final TextView title;

  private TdGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull ImageView avatar, @NonNull TextView desc, @NonNull LinearLayout goods,
      @NonNull TextView joined, @NonNull RecyclerView members, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.avatar = avatar;
    this.desc = desc;
    this.goods = goods;
    this.joined = joined;
    this.members = members;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives layout parameters from the parent while
    // still returning the item root itself.
    View root = inflater.inflate(R.layout.item_td_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdGroupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Order is add, avatar, desc, goods, joined, members, title; with both avatar and title
    // missing, avatar is the one reported.
    missingId: {
      id = R.id.add;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goods;
      LinearLayout goods = rootView.findViewById(id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.joined;
      TextView joined = rootView.findViewById(id);
      if (joined == null) {
        break missingId;
      }

      id = R.id.members;
      RecyclerView members = rootView.findViewById(id);
      if (members == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TdGroupItemBinding((LinearLayout) rootView, addButton, avatar, desc, goods,
          joined, members, title);
    }
    // getResourceName resolves the id stored before the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
