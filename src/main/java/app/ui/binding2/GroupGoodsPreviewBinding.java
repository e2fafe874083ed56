/*
 * Inflates the activity_groupgoodspreview layout and binds its required children into final
 * fields: mostly TextView and LinearLayout references, one CustomConvenientBanner, and two nested
 * bindings built from included views. Both inflate overloads go through bind. bind searches the
 * root for each id in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. When every lookup succeeds, the private
 * constructor stores all references at once, so a returned instance never has an unset field. The
 * object keeps no state other than these view and binding references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;
import com.torsalor.view.CustomConvenientBanner;

public final class GroupGoodsPreviewBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout. getRoot returns it with that narrower
   * type, not as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout allButtonnGroup;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayout buyButtonGroup;

  @NonNull
  public final TextView buyInfo;

  @NonNull
  public final LinearLayout checkButtonGroup;

  @NonNull
  public final LinearLayout commentGrpup;

  @NonNull
  public final LinearLayout commentIntroGrpup;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView commentScore;

  @NonNull
  public final CustomConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout detailButtonGroup;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView minDanwei;

  /**
   * This field holds an ItemOrderCommentBinding built from a child view, not a view itself, so its
   * own views are reached through it.
   */
  @NonNull
  public final ItemOrderCommentBinding oc;

  @NonNull
  public final TextView ok;

  @NonNull
  public final LinearLayout orgGroup;

  /**
   * Filled from R.id.owener_button_group. Search the layout for that spelling, not for the field
   * name.
   */
  @NonNull
  public final LinearLayout ownerButtonGroup;

  @NonNull
  public final TextView prdBrand;

  @NonNull
  public final TextView prdCom;

  @NonNull
  public final TextView prdDesc;

  @NonNull
  public final TextView prdList;

  @NonNull
  public final TextView prdName;

  @NonNull
  public final TextView prdSaleCom;

  @NonNull
  public final LinearLayout previewButtonGroup;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceRadio;

  @NonNull
  public final TextView regButton;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView resultReason;

  @NonNull
  public final LinearLayout resultReasonGroup;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView saledMount;

  /**
   * Like oc, this holds a binding (TitleBinding) built from a child view, not the view itself.
   */
  @NonNull
  public final TitleBinding tb;

  @NonNull
  public final TextView yunfei;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the type
   * TextView or LinearLayout, so swapping two of them would still compile but wire the wrong view
   * to a field.
   */
  private GroupGoodsPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView agree, @NonNull LinearLayout allButtonnGroup, @NonNull TextView buyButton,
      @NonNull LinearLayout buyButtonGroup, @NonNull TextView buyInfo,
      @NonNull LinearLayout checkButtonGroup, @NonNull LinearLayout commentGrpup,
      @NonNull LinearLayout commentIntroGrpup, @NonNull TextView commentNum,
      @NonNull TextView commentScore, @NonNull CustomConvenientBanner convenientBanner,
      @NonNull LinearLayout detailButtonGroup, @NonNull TextView edit,
      @NonNull TextView minDanwei, @NonNull ItemOrderCommentBinding oc, @NonNull TextView ok,
      @NonNull LinearLayout orgGroup,
      @NonNull LinearLayout ownerButtonGroup, @NonNull TextView prdBrand,
      @NonNull TextView prdCom, @NonNull TextView prdDesc, @NonNull TextView prdList,
      @NonNull TextView prdName, @NonNull TextView prdSaleCom,
      @NonNull LinearLayout previewButtonGroup, @NonNull TextView price,
      @NonNull TextView priceRadio, @NonNull TextView regButton, @NonNull TextView reject,
      @NonNull TextView resultReason, @NonNull LinearLayout resultReasonGroup,
      @NonNull TextView rmb, @NonNull TextView salePrice, @NonNull TextView saledMount,
      @NonNull TitleBinding tb, @NonNull TextView yunfei) {
    this.rootView = rootView;
    this.add = add;
    this.agree = agree;
    this.allButtonnGroup = allButtonnGroup;
    this.buyButton = buyButton;
    this.buyButtonGroup = buyButtonGroup;
    this.buyInfo = buyInfo;
    this.checkButtonGroup = checkButtonGroup;
    this.commentGrpup = commentGrpup;
    this.commentIntroGrpup = commentIntroGrpup;
    this.commentNum = commentNum;
    this.commentScore = commentScore;
    this.convenientBanner = convenientBanner;
    this.detailButtonGroup = detailButtonGroup;
    this.edit = edit;
    this.minDanwei = minDanwei;
    this.oc = oc;
    this.ok = ok;
    this.orgGroup = orgGroup;
    this.ownerButtonGroup = ownerButtonGroup;
    this.prdBrand = prdBrand;
    this.prdCom = prdCom;
    this.prdDesc = prdDesc;
    this.prdList = prdList;
    this.prdName = prdName;
    this.prdSaleCom = prdSaleCom;
    this.previewButtonGroup = previewButtonGroup;
    this.price = price;
    this.priceRadio = priceRadio;
    this.regButton = regButton;
    this.reject = reject;
    this.resultReason = resultReason;
    this.resultReasonGroup = resultReasonGroup;
    this.rmb = rmb;
    this.salePrice = salePrice;
    this.saledMount = saledMount;
    this.tb = tb;
    this.yunfei = yunfei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupGoodsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupGoodsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root and makes it return the layout
    // root, which bind needs. The parent is used only for layout params. With attachToParent true,
    // a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_groupgoodspreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view that has already been inflated. findViewById searches the whole subtree,
   * so a child nested anywhere under rootView is found. If an id appears more than once, the first
   * match found is the one bound.
   */
  @NonNull
  public static GroupGoodsPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when the block is left by break, id names the view
    // that was missing. Views after it are never searched.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      // The id is spelled all_buttonn_group, so a layout edit must keep that exact name.
      id = R.id.all_buttonn_group;
      LinearLayout allButtonnGroup = rootView.findViewById(id);
      if (allButtonnGroup == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_button_group;
      LinearLayout buyButtonGroup = rootView.findViewById(id);
      if (buyButtonGroup == null) {
        break missingId;
      }

      id = R.id.buy_info;
      TextView buyInfo = rootView.findViewById(id);
      if (buyInfo == null) {
        break missingId;
      }

      id = R.id.check_button_group;
      LinearLayout checkButtonGroup = rootView.findViewById(id);
      if (checkButtonGroup == null) {
        break missingId;
      }

      // The ids for this group and the next one use the grpup spelling.
      id = R.id.comment_grpup;
      LinearLayout commentGrpup = rootView.findViewById(id);
      if (commentGrpup == null) {
        break missingId;
      }

      id = R.id.comment_intro_grpup;
      LinearLayout commentIntroGrpup = rootView.findViewById(id);
      if (commentIntroGrpup == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.comment_score;
      TextView commentScore = rootView.findViewById(id);
      if (commentScore == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to CustomConvenientBanner. A view of
      // another class under this id throws ClassCastException here instead of breaking to the
      // missing-id path.
      id = R.id.convenientBanner;
      CustomConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.detail_button_group;
      LinearLayout detailButtonGroup = rootView.findViewById(id);
      if (detailButtonGroup == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.min_danwei;
      TextView minDanwei = rootView.findViewById(id);
      if (minDanwei == null) {
        break missingId;
      }

      id = R.id.oc;
      // Looked up as a plain View because it is handed on to ItemOrderCommentBinding.bind rather
      // than stored directly.
      View oc = rootView.findViewById(id);
      if (oc == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the remaining ids are
      // searched.
      ItemOrderCommentBinding ocBinding = ItemOrderCommentBinding.bind(oc);

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.org_group;
      LinearLayout orgGroup = rootView.findViewById(id);
      if (orgGroup == null) {
        break missingId;
      }

      id = R.id.owener_button_group;
      LinearLayout ownerButtonGroup = rootView.findViewById(id);
      if (ownerButtonGroup == null) {
        break missingId;
      }

      id = R.id.prd_brand;
      TextView prdBrand = rootView.findViewById(id);
      if (prdBrand == null) {
        break missingId;
      }

      id = R.id.prd_com;
      TextView prdCom = rootView.findViewById(id);
      if (prdCom == null) {
        break missingId;
      }

      id = R.id.prd_desc;
      TextView prdDesc = rootView.findViewById(id);
      if (prdDesc == null) {
        break missingId;
      }

      id = R.id.prd_list;
      TextView prdList = rootView.findViewById(id);
      if (prdList == null) {
        break missingId;
      }

      id = R.id.prd_name;
      TextView prdName = rootView.findViewById(id);
      if (prdName == null) {
        break missingId;
      }

      id = R.id.prd_sale_com;
      TextView prdSaleCom = rootView.findViewById(id);
      if (prdSaleCom == null) {
        break missingId;
      }

      id = R.id.preview_button_group;
      LinearLayout previewButtonGroup = rootView.findViewById(id);
      if (previewButtonGroup == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_radio;
      TextView priceRadio = rootView.findViewById(id);
      if (priceRadio == null) {
        break missingId;
      }

      id = R.id.reg_button;
      TextView regButton = rootView.findViewById(id);
      if (regButton == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.result_reason;
      TextView resultReason = rootView.findViewById(id);
      if (resultReason == null) {
        break missingId;
      }

      id = R.id.result_reason_group;
      LinearLayout resultReasonGroup = rootView.findViewById(id);
      if (resultReasonGroup == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.saled_mount;
      TextView saledMount = rootView.findViewById(id);
      if (saledMount == null) {
        break missingId;
      }

      id = R.id.tb;
      // Same pattern as oc: the include is looked up as a plain View and then bound by
      // TitleBinding.
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      // The nested binding is created here, in the same order as the lookups: after the
      // saled_mount check and before yunfei is searched.
      TitleBinding tbBinding = TitleBinding.bind(tb);

      id = R.id.yunfei;
      TextView yunfei = rootView.findViewById(id);
      if (yunfei == null) {
        break missingId;
      }

      // Reached only after all 37 lookups have returned non-null views. The cast needs the root
      // itself to be a LinearLayout.
      return new GroupGoodsPreviewBinding((LinearLayout) rootView, add, agree, allButtonnGroup,
          buyButton, buyButtonGroup, buyInfo, checkButtonGroup, commentGrpup, commentIntroGrpup,
          commentNum, commentScore, convenientBanner, detailButtonGroup, edit, minDanwei, ocBinding,
          ok, orgGroup, ownerButtonGroup, prdBrand, prdCom, prdDesc, prdList, prdName, prdSaleCom,
          previewButtonGroup, price, priceRadio, regButton, reject, resultReason, resultReasonGroup,
          rmb, salePrice, saledMount, tbBinding, yunfei);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
