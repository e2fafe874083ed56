/*
 * Binds view_game_right, a FrameLayout root with 33 required children. Most are ImageViews,
 * alongside TextViews, FrameLayout and LinearLayout containers, and three app views:
 * GameSJHListVIew, CaihongView and GamePlayButton3. inflate builds the tree and passes it to bind.
 * bind resolves all 33 ids in a fixed order and throws on the first one missing, so every public
 * field is non-null once an instance exists. The binding keeps no state beyond these references
 * and the private root.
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
import com.torsalor.game.CaihongView;
import com.torsalor.game.GameSJHListVIew;
import com.torsalor.view.GamePlayButton3;

public final class ViewGameRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The thirteen fields from cFlc through cZz are resolved first in bind, before the g- and
   * jieshuo- fields. The order only affects which id is reported when several are missing.
   */
  @NonNull
  public final ImageView cFlc;

  @NonNull
  public final ImageView cFyh;

  @NonNull
  public final FrameLayout cGroup;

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
  public final ImageView gCang;

  @NonNull
  public final ImageView gGuangbo;

  @NonNull
  public final FrameLayout gHuayugroup;

  @NonNull
  public final TextView gHuayutext;

  @NonNull
  public final TextView gHuayutextTips;

  @NonNull
  public final ImageView gHuyu;

  @NonNull
  public final TextView gJoinnumberText;

  @NonNull
  public final ImageView gKong;

  @NonNull
  public final TextView gLJxr;

  @NonNull
  public final ImageView gLJxrAvatar;

  @NonNull
  public final LinearLayout gLJxrGroup;

  /**
   * GameSJHListVIew, CaihongView and GamePlayButton3 must be View subclasses, because findViewById
   * only returns View types.
   */
  @NonNull
  public final GameSJHListVIew gList;

  @NonNull
  public final CaihongView gListCaihong;

  @NonNull
  public final FrameLayout gListGroup;

  @NonNull
  public final ImageView gShi;

  @NonNull
  public final TextView gShikongText;

  @NonNull
  public final ImageView gSi;

  @NonNull
  public final GamePlayButton3 jieshuoGroup;

  @NonNull
  public final ImageView jieshuoImage;

  @NonNull
  public final TextView jieshuoValue;

  /**
   * The parameter order must match the argument list at the return in bind. Most parameters share
   * the ImageView or TextView type, so swapping two of them would still compile but tie a field to
   * the wrong view.
   */
  private ViewGameRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView cFlc,
      @NonNull ImageView cFyh, @NonNull FrameLayout cGroup, @NonNull ImageView cLxh,
      @NonNull ImageView cMh, @NonNull ImageView cPgy, @NonNull ImageView cQrc,
      @NonNull ImageView cQsj, @NonNull ImageView cSl, @NonNull ImageView cXrk,
      @NonNull ImageView cYs, @NonNull ImageView cZl, @NonNull ImageView cZz,
      @NonNull ImageView gCang, @NonNull ImageView gGuangbo, @NonNull FrameLayout gHuayugroup,
      @NonNull TextView gHuayutext, @NonNull TextView gHuayutextTips, @NonNull ImageView gHuyu,
      @NonNull TextView gJoinnumberText, @NonNull ImageView gKong, @NonNull TextView gLJxr,
      @NonNull ImageView gLJxrAvatar, @NonNull LinearLayout gLJxrGroup,
      @NonNull GameSJHListVIew gList, @NonNull CaihongView gListCaihong,
      @NonNull FrameLayout gListGroup, @NonNull ImageView gShi, @NonNull TextView gShikongText,
      @NonNull ImageView gSi, @NonNull GamePlayButton3 jieshuoGroup,
      @NonNull ImageView jieshuoImage, @NonNull TextView jieshuoValue) {
    this.rootView = rootView;
    this.cFlc = cFlc;
    this.cFyh = cFyh;
    this.cGroup = cGroup;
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
    this.gCang = gCang;
    this.gGuangbo = gGuangbo;
    this.gHuayugroup = gHuayugroup;
    this.gHuayutext = gHuayutext;
    this.gHuayutextTips = gHuayutextTips;
    this.gHuyu = gHuyu;
    this.gJoinnumberText = gJoinnumberText;
    this.gKong = gKong;
    this.gLJxr = gLJxr;
    this.gLJxrAvatar = gLJxrAvatar;
    this.gLJxrGroup = gLJxrGroup;
    this.gList = gList;
    this.gListCaihong = gListCaihong;
    this.gListGroup = gListGroup;
    this.gShi = gShi;
    this.gShikongText = gShikongText;
    this.gSi = gSi;
    this.jieshuoGroup = jieshuoGroup;
    this.jieshuoImage = jieshuoImage;
    this.jieshuoValue = jieshuoValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams matching its type. The add,
    // if requested, happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.c_flc;
      // findViewById searches the root and every descendant, so each of these views may sit at any
      // depth in the panel.
      ImageView cFlc = rootView.findViewById(id);
      if (cFlc == null) {
        break missingId;
      }

      id = R.id.c_fyh;
      ImageView cFyh = rootView.findViewById(id);
      if (cFyh == null) {
        break missingId;
      }

      id = R.id.c_group;
      FrameLayout cGroup = rootView.findViewById(id);
      if (cGroup == null) {
        break missingId;
      }

      id = R.id.c_lxh;
      ImageView cLxh = rootView.findViewById(id);
      if (cLxh == null) {
        break missingId;
      }

      id = R.id.c_mh;
      ImageView cMh = rootView.findViewById(id);
      if (cMh == null) {
        break missingId;
      }

      id = R.id.c_pgy;
      ImageView cPgy = rootView.findViewById(id);
      if (cPgy == null) {
        break missingId;
      }

      id = R.id.c_qrc;
      ImageView cQrc = rootView.findViewById(id);
      if (cQrc == null) {
        break missingId;
      }

      id = R.id.c_qsj;
      ImageView cQsj = rootView.findViewById(id);
      if (cQsj == null) {
        break missingId;
      }

      id = R.id.c_sl;
      ImageView cSl = rootView.findViewById(id);
      if (cSl == null) {
        break missingId;
      }

      id = R.id.c_xrk;
      ImageView cXrk = rootView.findViewById(id);
      if (cXrk == null) {
        break missingId;
      }

      id = R.id.c_ys;
      ImageView cYs = rootView.findViewById(id);
      if (cYs == null) {
        break missingId;
      }

      id = R.id.c_zl;
      ImageView cZl = rootView.findViewById(id);
      if (cZl == null) {
        break missingId;
      }

      id = R.id.c_zz;
      ImageView cZz = rootView.findViewById(id);
      if (cZz == null) {
        break missingId;
      }

      id = R.id.g_cang;
      ImageView gCang = rootView.findViewById(id);
      if (gCang == null) {
        break missingId;
      }

      id = R.id.g_guangbo;
      ImageView gGuangbo = rootView.findViewById(id);
      if (gGuangbo == null) {
        break missingId;
      }

      id = R.id.g_huayugroup;
      FrameLayout gHuayugroup = rootView.findViewById(id);
      if (gHuayugroup == null) {
        break missingId;
      }

      id = R.id.g_huayutext;
      TextView gHuayutext = rootView.findViewById(id);
      if (gHuayutext == null) {
        break missingId;
      }

      id = R.id.g_huayutext_tips;
      TextView gHuayutextTips = rootView.findViewById(id);
      if (gHuayutextTips == null) {
        break missingId;
      }

      id = R.id.g_huyu;
      ImageView gHuyu = rootView.findViewById(id);
      if (gHuyu == null) {
        break missingId;
      }

      id = R.id.g_joinnumber_text;
      TextView gJoinnumberText = rootView.findViewById(id);
      if (gJoinnumberText == null) {
        break missingId;
      }

      id = R.id.g_kong;
      ImageView gKong = rootView.findViewById(id);
      if (gKong == null) {
        break missingId;
      }

      id = R.id.g_l_jxr;
      TextView gLJxr = rootView.findViewById(id);
      if (gLJxr == null) {
        break missingId;
      }

      id = R.id.g_l_jxr_avatar;
      ImageView gLJxrAvatar = rootView.findViewById(id);
      if (gLJxrAvatar == null) {
        break missingId;
      }

      id = R.id.g_l_jxr_group;
      LinearLayout gLJxrGroup = rootView.findViewById(id);
      if (gLJxrGroup == null) {
        break missingId;
      }

      id = R.id.g_list;
      // The type is inferred from the assignment. If the view with id g_list is of another class,
      // this line throws ClassCastException instead of returning null, and the missing-id path is
      // never reached.
      GameSJHListVIew gList = rootView.findViewById(id);
      if (gList == null) {
        break missingId;
      }

      id = R.id.g_list_caihong;
      CaihongView gListCaihong = rootView.findViewById(id);
      if (gListCaihong == null) {
        break missingId;
      }

      id = R.id.g_list_group;
      FrameLayout gListGroup = rootView.findViewById(id);
      if (gListGroup == null) {
        break missingId;
      }

      id = R.id.g_shi;
      ImageView gShi = rootView.findViewById(id);
      if (gShi == null) {
        break missingId;
      }

      id = R.id.g_shikong_text;
      TextView gShikongText = rootView.findViewById(id);
      if (gShikongText == null) {
        break missingId;
      }

      id = R.id.g_si;
      ImageView gSi = rootView.findViewById(id);
      if (gSi == null) {
        break missingId;
      }

      id = R.id.jieshuo_group;
      // The same inferred cast applies here: a g_list_caihong or jieshuo_group view of the wrong
      // class fails with ClassCastException rather than reaching the missing-id message.
      GamePlayButton3 jieshuoGroup = rootView.findViewById(id);
      if (jieshuoGroup == null) {
        break missingId;
      }

      id = R.id.jieshuo_image;
      ImageView jieshuoImage = rootView.findViewById(id);
      if (jieshuoImage == null) {
        break missingId;
      }

      id = R.id.jieshuo_value;
      TextView jieshuoValue = rootView.findViewById(id);
      if (jieshuoValue == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root element. The 33 arguments follow constructor order
      // exactly, so adding or removing a view means editing the fields, the constructor, its
      // assignments, the lookup and this list together.
      return new ViewGameRightBinding((FrameLayout) rootView, cFlc, cFyh, cGroup, cLxh, cMh, cPgy,
          cQrc, cQsj, cSl, cXrk, cYs, cZl, cZz, gCang, gGuangbo, gHuayugroup, gHuayutext,
          gHuayutextTips, gHuyu, gJoinnumberText, gKong, gLJxr, gLJxrAvatar, gLJxrGroup, gList,
          gListCaihong, gListGroup, gShi, gShikongText, gSi, jieshuoGroup, jieshuoImage,
          jieshuoValue);
    }
    // id names the lookup that failed. For example, with both c_fyh and g_cang missing, the block
    // is left at the second lookup, so only c_fyh appears. A later bind after restoring c_fyh
    // would then report g_cang.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the "package:id/entry" name, for example ending in
    // id/c_fyh. The exception type is NullPointerException even though the cause is an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
