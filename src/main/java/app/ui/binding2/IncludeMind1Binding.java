/*
 * Binds the twelve child views of the include_mind1 layout plus a nested binding for an included
 * section. inflate builds the tree and calls bind, which resolves each id in a fixed order. The
 * in_user view is not stored directly but passed to IncludeUserBinding.bind, and the resulting
 * binding is kept in inUser. A binding is returned only when every lookup succeeds; otherwise an
 * exception names the first id not found.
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

public final class IncludeMind1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goldIcon;

  /**
   * A child binding rather than a view, built by IncludeUserBinding.bind from the view with id
   * in_user.
   */
  @NonNull
  public final IncludeUserBinding inUser;

  @NonNull
  public final ImageView musicView;

  @NonNull
  public final ImageView neiView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView rewardView;

  @NonNull
  public final LinearLayout subGroup;

  @NonNull
  public final ImageView templateMindTag;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView title2View;

  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final ImageView yujueView;

  /**
   * Private; callers obtain instances through bind, which supplies every argument.
   */
  private IncludeMind1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView goldIcon, @NonNull IncludeUserBinding inUser,
      @NonNull ImageView musicView, @NonNull ImageView neiView,
      @NonNull TextView priceView, @NonNull ImageView rewardView,
      @NonNull LinearLayout subGroup, @NonNull ImageView templateMindTag,
      @NonNull TextView titleView, @NonNull TextView title2View,
      @NonNull LinearLayout titleGroup, @NonNull ImageView topView,
      @NonNull ImageView yujueView) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.inUser = inUser;
    this.musicView = musicView;
    this.neiView = neiView;
    this.priceView = priceView;
    this.rewardView = rewardView;
    this.subGroup = subGroup;
    this.templateMindTag = templateMindTag;
    this.titleView = titleView;
    this.title2View = title2View;
    this.titleGroup = titleGroup;
    this.topView = topView;
    this.yujueView = yujueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMind1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through parent.addView after inflation when requested, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static IncludeMind1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_mind1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMind1Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Twelve direct lookups plus one nested bind run in field order; e.g. if price is missing,
    // gold_icon, in_user, musciview and nei were already resolved and the exception names price.
    missingId: {
      id = R.id.gold_icon;
      ImageView goldIcon = rootView.findViewById(id);
      if (goldIcon == null) {
        break missingId;
      }

      // Found as a plain View; only after the null check is it handed to IncludeUserBinding.bind.
      id = R.id.in_user;
      View inUser = rootView.findViewById(id);
      if (inUser == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, later ids such as musciview are never
      // searched; its result is held locally until the constructor call.
      IncludeUserBinding binding_inUser = IncludeUserBinding.bind(inUser);

      // Looked up by the id musciview, whose spelling differs from the field name; renaming the id
      // in the layout requires changing this line.
      id = R.id.musciview;
      ImageView musicView = rootView.findViewById(id);
      if (musicView == null) {
        break missingId;
      }

      id = R.id.nei;
      ImageView neiView = rootView.findViewById(id);
      if (neiView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView rewardView = rootView.findViewById(id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.sub_group;
      LinearLayout subGroup = rootView.findViewById(id);
      if (subGroup == null) {
        break missingId;
      }

      id = R.id.template_mind_tag;
      ImageView templateMindTag = rootView.findViewById(id);
      if (templateMindTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2View = rootView.findViewById(id);
      if (title2View == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.topview;
      ImageView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.yujue;
      ImageView yujueView = rootView.findViewById(id);
      if (yujueView == null) {
        break missingId;
      }

      // Reached only with all thirteen references non-null; the root must be a LinearLayout for
      // the cast.
      return new IncludeMind1Binding((LinearLayout) rootView, goldIcon, binding_inUser, musicView,
          neiView, priceView, rewardView, subGroup, templateMindTag, titleView, title2View,
          titleGroup, topView, yujueView);
    }
    // id holds the last id tried, which after a break is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
