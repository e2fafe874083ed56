/*
 * Holds typed references to the twenty-four views of the fragment_ss layout, under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind finds each view by ID in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException carrying that
 * ID's resource name. It builds the binding only when every lookup succeeds. The fields are public
 * and final, so callers read the views directly and cannot replace them after binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;
import com.torsalor.view.BuyMindView;
import com.torsalor.view.DragCommonButton;
import com.torsalor.view.DragImageButton;
import com.torsalor.view.MindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so getRoot returns the same LinearLayout that bind received, cast to its
 * concrete type.
 */
public final class FragmentSsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view whose ID is BuyMindView, not to an ID derived from the field name; changing
   * that ID in the layout makes the first lookup in bind fail.
   */
  @NonNull
  public final BuyMindView buyMind;

  @NonNull
  public final ImageView ceTips;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView lbAvatar;

  @NonNull
  public final LinearLayout lbGroup;

  @NonNull
  public final TextView lbText;

  @NonNull
  public final MindView mindView;

  /**
   * Typed as DragCommonButton, so the assignment in bind throws ClassCastException if the layout
   * places a view of another class under pre_release_group.
   */
  @NonNull
  public final DragCommonButton preReleaseGroup;

  @NonNull
  public final TextView preReleaseText;

  @NonNull
  public final ImageView rbAvatar;

  @NonNull
  public final LinearLayout rbGroup;

  @NonNull
  public final TextView rbText;

  @NonNull
  public final ImageView recAvatar;

  @NonNull
  public final FrameLayout recMindGroup;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recText;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView silian;

  @NonNull
  public final FrameLayout silianGroup;

  @NonNull
  public final FrameLayout sscontainer;

  /**
   * Typed as DragImageButton; the same inferred cast applies at the tianxia_group lookup.
   */
  @NonNull
  public final DragImageButton tianxiaGroup;

  @NonNull
  public final TextView tianxiaValue;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes a view only after
   * it has been found.
   */
  private FragmentSsBinding(@NonNull LinearLayout rootView, @NonNull BuyMindView buyMind,
      @NonNull ImageView ceTips, @NonNull ImageView flash, @NonNull ImageView lbAvatar,
      @NonNull LinearLayout lbGroup, @NonNull TextView lbText, @NonNull MindView mindView,
      @NonNull DragCommonButton preReleaseGroup, @NonNull TextView preReleaseText,
      @NonNull ImageView rbAvatar, @NonNull LinearLayout rbGroup, @NonNull TextView rbText,
      @NonNull ImageView recAvatar, @NonNull FrameLayout recMindGroup, @NonNull TextView recPrice,
      @NonNull TextView recText, @NonNull ImageView refresh, @NonNull ImageView save,
      @NonNull ImageView search, @NonNull ImageView silian, @NonNull FrameLayout silianGroup,
      @NonNull FrameLayout sscontainer, @NonNull DragImageButton tianxiaGroup,
      @NonNull TextView tianxiaValue) {
    this.rootView = rootView;
    this.buyMind = buyMind;
    this.ceTips = ceTips;
    this.flash = flash;
    this.lbAvatar = lbAvatar;
    this.lbGroup = lbGroup;
    this.lbText = lbText;
    this.mindView = mindView;
    this.preReleaseGroup = preReleaseGroup;
    this.preReleaseText = preReleaseText;
    this.rbAvatar = rbAvatar;
    this.rbGroup = rbGroup;
    this.rbText = rbText;
    this.recAvatar = recAvatar;
    this.recMindGroup = recMindGroup;
    this.recPrice = recPrice;
    this.recText = recText;
    this.refresh = refresh;
    this.save = save;
    this.search = search;
    this.silian = silian;
    this.silianGroup = silianGroup;
    this.sscontainer = sscontainer;
    this.tianxiaGroup = tianxiaGroup;
    this.tianxiaValue = tianxiaValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if present, only shapes the layout
    // parameters, and the addView below adds the view to it.
    View root = inflater.inflate(R.layout.fragment_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every failed lookup. Falling out of it is the
    // only way to reach the throw below.
    missingId: {
      // BuyMindView is searched first, so it is the ID reported when the layout lacks several of
      // these views at once.
      id = R.id.BuyMindView;
      // findViewById infers BuyMindView from the assignment, so a view of another class under this
      // ID throws ClassCastException here rather than the NullPointerException below.
      BuyMindView buyMind = rootView.findViewById(id);
      if (buyMind == null) {
        break missingId;
      }

      id = R.id.ce_tips;
      ImageView ceTips = rootView.findViewById(id);
      if (ceTips == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.lb_avatar;
      ImageView lbAvatar = rootView.findViewById(id);
      if (lbAvatar == null) {
        break missingId;
      }

      id = R.id.lb_group;
      LinearLayout lbGroup = rootView.findViewById(id);
      if (lbGroup == null) {
        break missingId;
      }

      id = R.id.lb_text;
      TextView lbText = rootView.findViewById(id);
      if (lbText == null) {
        break missingId;
      }

      id = R.id.mind_view;
      MindView mindView = rootView.findViewById(id);
      if (mindView == null) {
        break missingId;
      }

      id = R.id.pre_release_group;
      DragCommonButton preReleaseGroup = rootView.findViewById(id);
      if (preReleaseGroup == null) {
        break missingId;
      }

      id = R.id.pre_release_text;
      TextView preReleaseText = rootView.findViewById(id);
      if (preReleaseText == null) {
        break missingId;
      }

      id = R.id.rb_avatar;
      ImageView rbAvatar = rootView.findViewById(id);
      if (rbAvatar == null) {
        break missingId;
      }

      id = R.id.rb_group;
      LinearLayout rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_text;
      TextView rbText = rootView.findViewById(id);
      if (rbText == null) {
        break missingId;
      }

      id = R.id.rec_avatar;
      ImageView recAvatar = rootView.findViewById(id);
      if (recAvatar == null) {
        break missingId;
      }

      id = R.id.rec_mind_group;
      FrameLayout recMindGroup = rootView.findViewById(id);
      if (recMindGroup == null) {
        break missingId;
      }

      id = R.id.rec_price;
      TextView recPrice = rootView.findViewById(id);
      if (recPrice == null) {
        break missingId;
      }

      id = R.id.rec_text;
      TextView recText = rootView.findViewById(id);
      if (recText == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.silian;
      ImageView silian = rootView.findViewById(id);
      if (silian == null) {
        break missingId;
      }

      id = R.id.silian_group;
      FrameLayout silianGroup = rootView.findViewById(id);
      if (silianGroup == null) {
        break missingId;
      }

      id = R.id.sscontainer;
      FrameLayout sscontainer = rootView.findViewById(id);
      if (sscontainer == null) {
        break missingId;
      }

      id = R.id.tianxia_group;
      DragImageButton tianxiaGroup = rootView.findViewById(id);
      if (tianxiaGroup == null) {
        break missingId;
      }

      id = R.id.tianxia_value;
      TextView tianxiaValue = rootView.findViewById(id);
      if (tianxiaValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-four lookups succeed, so a wrong
      // root type shows up as ClassCastException only in a layout that is otherwise complete.
      return new FragmentSsBinding((LinearLayout) rootView, buyMind, ceTips, flash, lbAvatar,
          lbGroup, lbText, mindView, preReleaseGroup, preReleaseText, rbAvatar, rbGroup, rbText,
          recAvatar, recMindGroup, recPrice, recText, refresh, save, search, silian, silianGroup,
          sscontainer, tianxiaGroup, tianxiaValue);
    }
    // With rb_text absent, id still holds R.id.rb_text, and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
