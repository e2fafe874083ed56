/*
 * Wraps the view tree of the view_game_left layout in one object that holds its root FrameLayout
 * and a typed, final reference to each child view the layout must contain. Control runs one way:
 * either inflate builds the tree from the layout resource and passes its root to bind, or a caller
 * passes an existing tree to bind directly. bind looks up every child id in a fixed order and
 * calls the private constructor only when all lookups succeed. Otherwise it throws, so a caller
 * never receives an object with null fields. The object keeps no state beyond these references.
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
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;
import com.torsalor.view.GamePlayButton;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the complete id check in bind.
 */
public final class GameLeftBinding implements ViewBinding {
  /**
   * The root is kept apart from the child fields so that getRoot can return the top of the tree,
   * which the caller adds to a container or passes as an activity's content view.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Each public field holds the view that bind found for the matching layout id. A field is
   * non-null because bind throws before construction if any lookup fails. The fields are final, so
   * the binding keeps pointing at the same views for its whole life.
   */
  @NonNull
  public final ImageView bFlc;

  @NonNull
  public final ImageView bFyh;

  @NonNull
  public final ImageView bLxh;

  @NonNull
  public final ImageView bMh;

  @NonNull
  public final ImageView bPgy;

  @NonNull
  public final ImageView bQrc;

  @NonNull
  public final ImageView bQsj;

  @NonNull
  public final ImageView bSl;

  @NonNull
  public final ImageView bXrk;

  @NonNull
  public final ImageView bYs;

  @NonNull
  public final ImageView bZls;

  @NonNull
  public final ImageView bZs;

  @NonNull
  public final ImageView bZz;

  /**
   * This field and the other layout-typed fields are containers within the tree. They are found by
   * id in the same way as the leaf views and are not searched further here.
   */
  @NonNull
  public final LinearLayout bottomButtonGroup;

  @NonNull
  public final TextView buttonB;

  @NonNull
  public final TextView buttonJ;

  @NonNull
  public final TextView buttonL;

  @NonNull
  public final TextView buttonT;

  @NonNull
  public final ImageView cFlc;

  @NonNull
  public final ImageView cFyh;

  @NonNull
  public final ImageView cLxh;

  @NonNull
  public final ImageView cMh;

  @NonNull
  public final ImageView cPgy;

  @NonNull
  public final ImageView cQrc;

  @NonNull
  public final ImageView cQsj;

  @NonNull
  public final ImageView cSl;

  @NonNull
  public final ImageView cXrk;

  @NonNull
  public final ImageView cYs;

  @NonNull
  public final ImageView cZl;

  @NonNull
  public final ImageView cZz;

  @NonNull
  public final ImageView ce1;

  @NonNull
  public final ImageView ce2;

  @NonNull
  public final ImageView fB1;

  @NonNull
  public final ImageView fB2;

  @NonNull
  public final ImageView fB3;

  @NonNull
  public final ImageView fB4;

  @NonNull
  public final ImageView fB5;

  @NonNull
  public final ImageView fB6;

  @NonNull
  public final ImageView fFeiting;

  @NonNull
  public final TextView fText;

  @NonNull
  public final ImageView gGef;

  @NonNull
  public final TextView gGefTips;

  @NonNull
  public final TextView gJoinnumberText;

  @NonNull
  public final TextView gLJxr;

  @NonNull
  public final TextView gLJxr2;

  @NonNull
  public final ImageView gLJxrAvatar;

  @NonNull
  public final LinearLayout gLJxrGroup;

  @NonNull
  public final TextView gLJxrText;

  @NonNull
  public final ImageView gLJxrnewAvatar;

  @NonNull
  public final LinearLayout gLJxrnewGroup;

  @NonNull
  public final TextView gLJxrnewName;

  @NonNull
  public final TextView gLNlt;

  @NonNull
  public final FrameLayout groupAnimator;

  @NonNull
  public final FrameLayout groupCe;

  @NonNull
  public final FrameLayout groupFeiting;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final FrameLayout hongbaoGroup;

  @NonNull
  public final ImageView hongbaoGroupYuan;

  /**
   * The only field whose type is a custom view class rather than a platform widget. The layout
   * must declare this id with that class or a subclass for bind to succeed.
   */
  @NonNull
  public final GamePlayButton jieshuoGroup;

  @NonNull
  public final ImageView jieshuoImage;

  @NonNull
  public final TextView jieshuoValue;

  /**
   * Stores the references exactly as bind passes them, with no checks of its own. Its correctness
   * therefore depends on bind supplying the arguments in this parameter order.
   */
  private GameLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView bFlc,
      @NonNull ImageView bFyh, @NonNull ImageView bLxh, @NonNull ImageView bMh,
      @NonNull ImageView bPgy, @NonNull ImageView bQrc, @NonNull ImageView bQsj,
      @NonNull ImageView bSl, @NonNull ImageView bXrk, @NonNull ImageView bYs,
      @NonNull ImageView bZls, @NonNull ImageView bZs, @NonNull ImageView bZz,
      @NonNull LinearLayout bottomButtonGroup, @NonNull TextView buttonB,
      @NonNull TextView buttonJ, @NonNull TextView buttonL, @NonNull TextView buttonT,
      @NonNull ImageView cFlc, @NonNull ImageView cFyh, @NonNull ImageView cLxh,
      @NonNull ImageView cMh, @NonNull ImageView cPgy, @NonNull ImageView cQrc,
      @NonNull ImageView cQsj, @NonNull ImageView cSl, @NonNull ImageView cXrk,
      @NonNull ImageView cYs, @NonNull ImageView cZl, @NonNull ImageView cZz,
      @NonNull ImageView ce1, @NonNull ImageView ce2, @NonNull ImageView fB1,
      @NonNull ImageView fB2, @NonNull ImageView fB3, @NonNull ImageView fB4,
      @NonNull ImageView fB5, @NonNull ImageView fB6, @NonNull ImageView fFeiting,
      @NonNull TextView fText, @NonNull ImageView gGef, @NonNull TextView gGefTips,
      @NonNull TextView gJoinnumberText, @NonNull TextView gLJxr, @NonNull TextView gLJxr2,
      @NonNull ImageView gLJxrAvatar, @NonNull LinearLayout gLJxrGroup,
      @NonNull TextView gLJxrText, @NonNull ImageView gLJxrnewAvatar,
      @NonNull LinearLayout gLJxrnewGroup, @NonNull TextView gLJxrnewName,
      @NonNull TextView gLNlt, @NonNull FrameLayout groupAnimator,
      @NonNull FrameLayout groupCe, @NonNull FrameLayout groupFeiting,
      @NonNull TextView groupName, @NonNull FrameLayout hongbaoGroup,
      @NonNull ImageView hongbaoGroupYuan, @NonNull GamePlayButton jieshuoGroup,
      @NonNull ImageView jieshuoImage, @NonNull TextView jieshuoValue) {
    // The rootView parameter is stored in the private field root. The child views go into public
    // fields of the same name as their parameters.
    this.root = rootView;
    this.bFlc = bFlc;
    this.bFyh = bFyh;
    this.bLxh = bLxh;
    this.bMh = bMh;
    this.bPgy = bPgy;
    this.bQrc = bQrc;
    this.bQsj = bQsj;
    this.bSl = bSl;
    this.bXrk = bXrk;
    this.bYs = bYs;
    this.bZls = bZls;
    this.bZs = bZs;
    this.bZz = bZz;
    this.bottomButtonGroup = bottomButtonGroup;
    this.buttonB = buttonB;
    this.buttonJ = buttonJ;
    this.buttonL = buttonL;
    this.buttonT = buttonT;
    this.cFlc = cFlc;
    this.cFyh = cFyh;
    this.cLxh = cLxh;
    this.cMh = cMh;
    this.cPgy = cPgy;
    this.cQrc = cQrc;
    this.cQsj = cQsj;
    this.cSl = cSl;
    this.cXrk = cXrk;
    this.cYs = cYs;
    this.cZl = cZl;
    this.cZz = cZz;
    this.ce1 = ce1;
    this.ce2 = ce2;
    this.fB1 = fB1;
    this.fB2 = fB2;
    this.fB3 = fB3;
    this.fB4 = fB4;
    this.fB5 = fB5;
    this.fB6 = fB6;
    this.fFeiting = fFeiting;
    this.fText = fText;
    this.gGef = gGef;
    this.gGefTips = gGefTips;
    this.gJoinnumberText = gJoinnumberText;
    this.gLJxr = gLJxr;
    this.gLJxr2 = gLJxr2;
    this.gLJxrAvatar = gLJxrAvatar;
    this.gLJxrGroup = gLJxrGroup;
    this.gLJxrText = gLJxrText;
    this.gLJxrnewAvatar = gLJxrnewAvatar;
    this.gLJxrnewGroup = gLJxrnewGroup;
    this.gLJxrnewName = gLJxrnewName;
    this.gLNlt = gLNlt;
    this.groupAnimator = groupAnimator;
    this.groupCe = groupCe;
    this.groupFeiting = groupFeiting;
    this.groupName = groupName;
    this.hongbaoGroup = hongbaoGroup;
    this.hongbaoGroupYuan = hongbaoGroupYuan;
    this.jieshuoGroup = jieshuoGroup;
    this.jieshuoImage = jieshuoImage;
    this.jieshuoValue = jieshuoValue;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same root instance on every call. That root
   * is the view the caller must place on screen; the child fields only point into its subtree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Convenience form that inflates without a parent and without attaching. Because no parent is
   * given, LayoutInflater cannot build layout params for the root from its layout_ attributes. The
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static GameLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind would then
    // search and cast the wrong view. Passing parent still lets the root's layout params be built
    // for that container.
    View root = inflater.inflate(R.layout.view_game_left, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. A null parent with true fails here with NullPointerException after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the inflated layout makes bind throw. In that case inflate returns
    // nothing, and if the root was attached it stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any already built tree, not only one from inflate. The tree must be a FrameLayout at
   * the top and contain every required id somewhere beneath it.
   */
  @NonNull
  public static GameLeftBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the code after the block can
    // still name the first id that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the error code. Only the path where every view is found returns from inside
    // it. For example, if b_flc is found but b_fyh is not, the break happens with id set to
    // R.id.b_fyh, and the exception names that id.
    missingId: {
      id = R.id.b_flc;
      // findViewById searches rootView and all of its descendants and returns the first view with
      // that id. If the id appears twice, the field gets whichever occurrence the search reaches
      // first.
      ImageView bFlc = rootView.findViewById(R.id.b_flc);
      if (bFlc == null) {
        break missingId;
      }

      id = R.id.b_fyh;
      ImageView bFyh = rootView.findViewById(R.id.b_fyh);
      if (bFyh == null) {
        break missingId;
      }

      id = R.id.b_lxh;
      ImageView bLxh = rootView.findViewById(R.id.b_lxh);
      if (bLxh == null) {
        break missingId;
      }

      id = R.id.b_mh;
      ImageView bMh = rootView.findViewById(R.id.b_mh);
      if (bMh == null) {
        break missingId;
      }

      id = R.id.b_pgy;
      ImageView bPgy = rootView.findViewById(R.id.b_pgy);
      if (bPgy == null) {
        break missingId;
      }

      id = R.id.b_qrc;
      ImageView bQrc = rootView.findViewById(R.id.b_qrc);
      if (bQrc == null) {
        break missingId;
      }

      id = R.id.b_qsj;
      ImageView bQsj = rootView.findViewById(R.id.b_qsj);
      if (bQsj == null) {
        break missingId;
      }

      id = R.id.b_sl;
      ImageView bSl = rootView.findViewById(R.id.b_sl);
      if (bSl == null) {
        break missingId;
      }

      id = R.id.b_xrk;
      ImageView bXrk = rootView.findViewById(R.id.b_xrk);
      if (bXrk == null) {
        break missingId;
      }

      id = R.id.b_ys;
      ImageView bYs = rootView.findViewById(R.id.b_ys);
      if (bYs == null) {
        break missingId;
      }

      id = R.id.b_zls;
      ImageView bZls = rootView.findViewById(R.id.b_zls);
      if (bZls == null) {
        break missingId;
      }

      id = R.id.b_zs;
      ImageView bZs = rootView.findViewById(R.id.b_zs);
      if (bZs == null) {
        break missingId;
      }

      id = R.id.b_zz;
      ImageView bZz = rootView.findViewById(R.id.b_zz);
      if (bZz == null) {
        break missingId;
      }

      // The lookup type changes from image to container here. The typed assignment casts the found
      // view, so a view of an unrelated class under this id fails with ClassCastException rather
      // than reaching the null check.
      id = R.id.bottom_button_group;
      LinearLayout bottomButtonGroup = rootView.findViewById(R.id.bottom_button_group);
      if (bottomButtonGroup == null) {
        break missingId;
      }

      // The four text lookups that follow check nothing beyond existence and type. Text,
      // visibility and listeners are left for callers to set through the fields.
      id = R.id.button_b;
      TextView buttonB = rootView.findViewById(R.id.button_b);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.button_j;
      TextView buttonJ = rootView.findViewById(R.id.button_j);
      if (buttonJ == null) {
        break missingId;
      }

      id = R.id.button_l;
      TextView buttonL = rootView.findViewById(R.id.button_l);
      if (buttonL == null) {
        break missingId;
      }

      id = R.id.button_t;
      TextView buttonT = rootView.findViewById(R.id.button_t);
      if (buttonT == null) {
        break missingId;
      }

      // This run repeats the pattern of the b_ ids with c_ ids. The order of lookups sets which
      // missing id is reported first, not whether the binding succeeds.
      id = R.id.c_flc;
      ImageView cFlc = rootView.findViewById(R.id.c_flc);
      if (cFlc == null) {
        break missingId;
      }

      id = R.id.c_fyh;
      ImageView cFyh = rootView.findViewById(R.id.c_fyh);
      if (cFyh == null) {
        break missingId;
      }

      id = R.id.c_lxh;
      ImageView cLxh = rootView.findViewById(R.id.c_lxh);
      if (cLxh == null) {
        break missingId;
      }

      id = R.id.c_mh;
      ImageView cMh = rootView.findViewById(R.id.c_mh);
      if (cMh == null) {
        break missingId;
      }

      id = R.id.c_pgy;
      ImageView cPgy = rootView.findViewById(R.id.c_pgy);
      if (cPgy == null) {
        break missingId;
      }

      id = R.id.c_qrc;
      ImageView cQrc = rootView.findViewById(R.id.c_qrc);
      if (cQrc == null) {
        break missingId;
      }

      id = R.id.c_qsj;
      ImageView cQsj = rootView.findViewById(R.id.c_qsj);
      if (cQsj == null) {
        break missingId;
      }

      id = R.id.c_sl;
      ImageView cSl = rootView.findViewById(R.id.c_sl);
      if (cSl == null) {
        break missingId;
      }

      id = R.id.c_xrk;
      ImageView cXrk = rootView.findViewById(R.id.c_xrk);
      if (cXrk == null) {
        break missingId;
      }

      id = R.id.c_ys;
      ImageView cYs = rootView.findViewById(R.id.c_ys);
      if (cYs == null) {
        break missingId;
      }

      id = R.id.c_zl;
      ImageView cZl = rootView.findViewById(R.id.c_zl);
      if (cZl == null) {
        break missingId;
      }

      id = R.id.c_zz;
      ImageView cZz = rootView.findViewById(R.id.c_zz);
      if (cZz == null) {
        break missingId;
      }

      id = R.id.ce1;
      ImageView ce1 = rootView.findViewById(R.id.ce1);
      if (ce1 == null) {
        break missingId;
      }

      id = R.id.ce2;
      ImageView ce2 = rootView.findViewById(R.id.ce2);
      if (ce2 == null) {
        break missingId;
      }

      // The six numbered ids are looked up one by one. Each is still required, so removing any one
      // from the layout makes bind throw at its own step.
      id = R.id.f_b1;
      ImageView fB1 = rootView.findViewById(R.id.f_b1);
      if (fB1 == null) {
        break missingId;
      }

      id = R.id.f_b2;
      ImageView fB2 = rootView.findViewById(R.id.f_b2);
      if (fB2 == null) {
        break missingId;
      }

      id = R.id.f_b3;
      ImageView fB3 = rootView.findViewById(R.id.f_b3);
      if (fB3 == null) {
        break missingId;
      }

      id = R.id.f_b4;
      ImageView fB4 = rootView.findViewById(R.id.f_b4);
      if (fB4 == null) {
        break missingId;
      }

      id = R.id.f_b5;
      ImageView fB5 = rootView.findViewById(R.id.f_b5);
      if (fB5 == null) {
        break missingId;
      }

      id = R.id.f_b6;
      ImageView fB6 = rootView.findViewById(R.id.f_b6);
      if (fB6 == null) {
        break missingId;
      }

      id = R.id.f_feiting;
      ImageView fFeiting = rootView.findViewById(R.id.f_feiting);
      if (fFeiting == null) {
        break missingId;
      }

      id = R.id.f_text;
      TextView fText = rootView.findViewById(R.id.f_text);
      if (fText == null) {
        break missingId;
      }

      id = R.id.g_gef;
      ImageView gGef = rootView.findViewById(R.id.g_gef);
      if (gGef == null) {
        break missingId;
      }

      id = R.id.g_gef_tips;
      TextView gGefTips = rootView.findViewById(R.id.g_gef_tips);
      if (gGefTips == null) {
        break missingId;
      }

      id = R.id.g_joinnumber_text;
      TextView gJoinnumberText = rootView.findViewById(R.id.g_joinnumber_text);
      if (gJoinnumberText == null) {
        break missingId;
      }

      id = R.id.g_l_jxr;
      TextView gLJxr = rootView.findViewById(R.id.g_l_jxr);
      if (gLJxr == null) {
        break missingId;
      }

      id = R.id.g_l_jxr2;
      TextView gLJxr2 = rootView.findViewById(R.id.g_l_jxr2);
      if (gLJxr2 == null) {
        break missingId;
      }

      id = R.id.g_l_jxr_avatar;
      ImageView gLJxrAvatar = rootView.findViewById(R.id.g_l_jxr_avatar);
      if (gLJxrAvatar == null) {
        break missingId;
      }

      id = R.id.g_l_jxr_group;
      LinearLayout gLJxrGroup = rootView.findViewById(R.id.g_l_jxr_group);
      if (gLJxrGroup == null) {
        break missingId;
      }

      id = R.id.g_l_jxr_text;
      TextView gLJxrText = rootView.findViewById(R.id.g_l_jxr_text);
      if (gLJxrText == null) {
        break missingId;
      }

      id = R.id.g_l_jxrnew_avatar;
      ImageView gLJxrnewAvatar = rootView.findViewById(R.id.g_l_jxrnew_avatar);
      if (gLJxrnewAvatar == null) {
        break missingId;
      }

      id = R.id.g_l_jxrnew_group;
      LinearLayout gLJxrnewGroup = rootView.findViewById(R.id.g_l_jxrnew_group);
      if (gLJxrnewGroup == null) {
        break missingId;
      }

      id = R.id.g_l_jxrnew_name;
      TextView gLJxrnewName = rootView.findViewById(R.id.g_l_jxrnew_name);
      if (gLJxrnewName == null) {
        break missingId;
      }

      id = R.id.g_l_nlt;
      TextView gLNlt = rootView.findViewById(R.id.g_l_nlt);
      if (gLNlt == null) {
        break missingId;
      }

      // The remaining containers are found here along with their children. Both a container and
      // the views inside it must be present, since each is looked up separately from rootView.
      id = R.id.group_animator;
      FrameLayout groupAnimator = rootView.findViewById(R.id.group_animator);
      if (groupAnimator == null) {
        break missingId;
      }

      id = R.id.group_ce;
      FrameLayout groupCe = rootView.findViewById(R.id.group_ce);
      if (groupCe == null) {
        break missingId;
      }

      id = R.id.group_feiting;
      FrameLayout groupFeiting = rootView.findViewById(R.id.group_feiting);
      if (groupFeiting == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.hongbao_group;
      FrameLayout hongbaoGroup = rootView.findViewById(R.id.hongbao_group);
      if (hongbaoGroup == null) {
        break missingId;
      }

      id = R.id.hongbao_group_yuan;
      ImageView hongbaoGroupYuan = rootView.findViewById(R.id.hongbao_group_yuan);
      if (hongbaoGroupYuan == null) {
        break missingId;
      }

      // The lookup is typed as GamePlayButton. If the view with this id is declared as another
      // class, the assignment throws ClassCastException before the null check runs.
      id = R.id.jieshuo_group;
      GamePlayButton jieshuoGroup = rootView.findViewById(R.id.jieshuo_group);
      if (jieshuoGroup == null) {
        break missingId;
      }

      id = R.id.jieshuo_image;
      ImageView jieshuoImage = rootView.findViewById(R.id.jieshuo_image);
      if (jieshuoImage == null) {
        break missingId;
      }

      id = R.id.jieshuo_value;
      TextView jieshuoValue = rootView.findViewById(R.id.jieshuo_value);
      if (jieshuoValue == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the root to be a
      // FrameLayout; any other root type throws ClassCastException here, after all lookups. Many
      // arguments share a type, so swapping two of them would still compile and would silently put
      // a view in the wrong field.
      return new GameLeftBinding((FrameLayout) rootView, bFlc, bFyh, bLxh, bMh, bPgy, bQrc, bQsj,
          bSl, bXrk, bYs, bZls, bZs, bZz, bottomButtonGroup, buttonB, buttonJ, buttonL, buttonT,
          cFlc, cFyh, cLxh, cMh, cPgy, cQrc, cQsj, cSl, cXrk, cYs, cZl, cZz, ce1, ce2, fB1, fB2,
          fB3, fB4, fB5, fB6, fFeiting, fText, gGef, gGefTips, gJoinnumberText, gLJxr, gLJxr2,
          gLJxrAvatar, gLJxrGroup, gLJxrText, gLJxrnewAvatar, gLJxrnewGroup, gLJxrnewName, gLNlt,
          groupAnimator, groupCe, groupFeiting, groupName, hongbaoGroup, hongbaoGroupYuan,
          jieshuoGroup, jieshuoImage, jieshuoValue);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName turns it
    // into the package:type/entry form so the message reads as a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with an exception, rather than returning null, means callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
