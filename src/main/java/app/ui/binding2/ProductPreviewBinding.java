/*
 * Gives typed access to the activity_wgdzpreview layout: a LinearLayout root and 41 child views,
 * made up of text views, layout groups, one ImageView and one CustomConvenientBanner. Either
 * inflate method builds the view tree and passes its root to bind. bind finds every child by ID in
 * a fixed order, stops at the first one that is missing, and otherwise passes all of them to the
 * private constructor. After that the binding only holds references; getRoot returns the root it
 * was built from, and callers reach each child through the public final fields.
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
import com.torsalor.view.CustomConvenientBanner;

public final class ProductPreviewBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView agreeText;

  /**
   * Filled from ID all_buttonn_group. The field name and the ID are spelled differently, so a
   * search for one will not find the other.
   */
  @NonNull
  public final LinearLayout allButtonGroup;

  @NonNull
  public final TextView buyInfoText;

  @NonNull
  public final LinearLayout checkButtonGroup;

  /**
   * Filled from ID comment_grpup; commentIntroGroup below comes from comment_intro_grpup.
   */
  @NonNull
  public final LinearLayout commentGroup;

  @NonNull
  public final LinearLayout commentIntroGroup;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView commentScoreText;

  /**
   * Typed as CustomConvenientBanner, so the view under ID convenientBanner must be that class or a
   * subclass. Any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CustomConvenientBanner banner;

  @NonNull
  public final LinearLayout detailButtonGroup;

  @NonNull
  public final TextView dingjiaText;

  /**
   * A TextView under ID edit, not an EditText. Calls that exist only on EditText need a cast, and
   * an EditText in the layout would still fit this field.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView minDanweiText;

  /**
   * The only ImageView among the children, found under ID noseed.
   */
  @NonNull
  public final ImageView noseedImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView orgText;

  @NonNull
  public final LinearLayout orgGroup;

  /**
   * Filled from ID owener_button_group, which is spelled differently from the field name.
   */
  @NonNull
  public final LinearLayout ownerButtonGroup;

  @NonNull
  public final TextView prdBrandText;

  @NonNull
  public final TextView prdComText;

  @NonNull
  public final TextView prdDescText;

  @NonNull
  public final TextView prdListText;

  @NonNull
  public final TextView prdNameText;

  @NonNull
  public final TextView prdSaleComText;

  @NonNull
  public final LinearLayout previewButtonGroup;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceRadioText;

  /**
   * Typed as TextView, so a Button in the layout under reg_button also fits, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView regButton;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView rmbText;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final TextView saledMountText;

  /**
   * R.id.status, R.id.time and R.id.title are the same app-wide constants the other bindings here
   * use. findViewById only searches within this root, so views with those IDs in other layouts are
   * never picked up.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagPreSaledText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yunfeiText;

  @NonNull
  public final TextView zhihuiText;

  @NonNull
  public final TextView zhubanfangText;

  /**
   * Filled from ID zhubanfang_grpup, the last ID that bind checks.
   */
  @NonNull
  public final LinearLayout zhubanfangGroup;

  /**
   * The arguments are in field order: the root, then 41 views. Most share the TextView type, so
   * swapping two arguments in the call from bind would still compile but wire a field to the wrong
   * view.
   */
  private ProductPreviewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView addText,
      @NonNull TextView agreeText, @NonNull LinearLayout allButtonGroup,
      @NonNull TextView buyInfoText, @NonNull LinearLayout checkButtonGroup,
      @NonNull LinearLayout commentGroup, @NonNull LinearLayout commentIntroGroup,
      @NonNull TextView commentNumText, @NonNull TextView commentScoreText,
      @NonNull CustomConvenientBanner banner, @NonNull LinearLayout detailButtonGroup,
      @NonNull TextView dingjiaText, @NonNull TextView editText, @NonNull TextView minDanweiText,
      @NonNull ImageView noseedImage, @NonNull TextView okText, @NonNull TextView orgText,
      @NonNull LinearLayout orgGroup, @NonNull LinearLayout ownerButtonGroup,
      @NonNull TextView prdBrandText, @NonNull TextView prdComText, @NonNull TextView prdDescText,
      @NonNull TextView prdListText, @NonNull TextView prdNameText, @NonNull TextView prdSaleComText,
      @NonNull LinearLayout previewButtonGroup, @NonNull TextView priceText,
      @NonNull TextView priceRadioText, @NonNull TextView regButton, @NonNull TextView rejectText,
      @NonNull TextView rmbText, @NonNull TextView salePriceText, @NonNull TextView saledMountText,
      @NonNull TextView statusText, @NonNull TextView tagPreSaledText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView yunfeiText, @NonNull TextView zhihuiText,
      @NonNull TextView zhubanfangText, @NonNull LinearLayout zhubanfangGroup) {
    this.rootLayout = rootLayout;
    this.addText = addText;
    this.agreeText = agreeText;
    this.allButtonGroup = allButtonGroup;
    this.buyInfoText = buyInfoText;
    this.checkButtonGroup = checkButtonGroup;
    this.commentGroup = commentGroup;
    this.commentIntroGroup = commentIntroGroup;
    this.commentNumText = commentNumText;
    this.commentScoreText = commentScoreText;
    this.banner = banner;
    this.detailButtonGroup = detailButtonGroup;
    this.dingjiaText = dingjiaText;
    this.editText = editText;
    this.minDanweiText = minDanweiText;
    this.noseedImage = noseedImage;
    this.okText = okText;
    this.orgText = orgText;
    this.orgGroup = orgGroup;
    this.ownerButtonGroup = ownerButtonGroup;
    this.prdBrandText = prdBrandText;
    this.prdComText = prdComText;
    this.prdDescText = prdDescText;
    this.prdListText = prdListText;
    this.prdNameText = prdNameText;
    this.prdSaleComText = prdSaleComText;
    this.previewButtonGroup = previewButtonGroup;
    this.priceText = priceText;
    this.priceRadioText = priceRadioText;
    this.regButton = regButton;
    this.rejectText = rejectText;
    this.rmbText = rmbText;
    this.salePriceText = salePriceText;
    this.saledMountText = saledMountText;
    this.statusText = statusText;
    this.tagPreSaledText = tagPreSaledText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.yunfeiText = yunfeiText;
    this.zhihuiText = zhihuiText;
    this.zhubanfangText = zhubanfangText;
    this.zhubanfangGroup = zhubanfangGroup;
  }

  /**
   * Returns the LinearLayout that bind received, which contains every child referenced by the
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false. Attaching happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wgdzpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPreviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // The checks follow the field order, from add through zhubanfang_grpup. For example, if both
    // dingjia and price are absent, dingjia is checked first and is the only one named in the
    // exception.
    missingId: {
      id = R.id.add;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      // The ID must match the layout as spelled there. all_buttonn_group, comment_grpup,
      // comment_intro_grpup, owener_button_group and zhubanfang_grpup all differ from their field
      // names.
      id = R.id.all_buttonn_group;
      LinearLayout allButtonGroup = rootView.findViewById(id);
      if (allButtonGroup == null) {
        break missingId;
      }

      id = R.id.buy_info;
      TextView buyInfoText = rootView.findViewById(id);
      if (buyInfoText == null) {
        break missingId;
      }

      id = R.id.check_button_group;
      LinearLayout checkButtonGroup = rootView.findViewById(id);
      if (checkButtonGroup == null) {
        break missingId;
      }

      id = R.id.comment_grpup;
      LinearLayout commentGroup = rootView.findViewById(id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.comment_intro_grpup;
      LinearLayout commentIntroGroup = rootView.findViewById(id);
      if (commentIntroGroup == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNumText = rootView.findViewById(id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.comment_score;
      TextView commentScoreText = rootView.findViewById(id);
      if (commentScoreText == null) {
        break missingId;
      }

      // The generic findViewById result is cast to CustomConvenientBanner when it is assigned. A
      // view of another class under this ID throws ClassCastException here, not the missing-view
      // exception.
      id = R.id.convenientBanner;
      CustomConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.detail_button_group;
      LinearLayout detailButtonGroup = rootView.findViewById(id);
      if (detailButtonGroup == null) {
        break missingId;
      }

      id = R.id.dingjia;
      TextView dingjiaText = rootView.findViewById(id);
      if (dingjiaText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.min_danwei;
      TextView minDanweiText = rootView.findViewById(id);
      if (minDanweiText == null) {
        break missingId;
      }

      id = R.id.noseed;
      ImageView noseedImage = rootView.findViewById(id);
      if (noseedImage == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.org;
      TextView orgText = rootView.findViewById(id);
      if (orgText == null) {
        break missingId;
      }

      id = R.id.org_group;
      LinearLayout orgGroup = rootView.findViewById(id);
      if (orgGroup == null) {
        break missingId;
      }

      // A failure at this step reports the resource name owener_button_group, not
      // ownerButtonGroup.
      id = R.id.owener_button_group;
      LinearLayout ownerButtonGroup = rootView.findViewById(id);
      if (ownerButtonGroup == null) {
        break missingId;
      }

      id = R.id.prd_brand;
      TextView prdBrandText = rootView.findViewById(id);
      if (prdBrandText == null) {
        break missingId;
      }

      id = R.id.prd_com;
      TextView prdComText = rootView.findViewById(id);
      if (prdComText == null) {
        break missingId;
      }

      id = R.id.prd_desc;
      TextView prdDescText = rootView.findViewById(id);
      if (prdDescText == null) {
        break missingId;
      }

      id = R.id.prd_list;
      TextView prdListText = rootView.findViewById(id);
      if (prdListText == null) {
        break missingId;
      }

      id = R.id.prd_name;
      TextView prdNameText = rootView.findViewById(id);
      if (prdNameText == null) {
        break missingId;
      }

      id = R.id.prd_sale_com;
      TextView prdSaleComText = rootView.findViewById(id);
      if (prdSaleComText == null) {
        break missingId;
      }

      id = R.id.preview_button_group;
      LinearLayout previewButtonGroup = rootView.findViewById(id);
      if (previewButtonGroup == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_radio;
      TextView priceRadioText = rootView.findViewById(id);
      if (priceRadioText == null) {
        break missingId;
      }

      id = R.id.reg_button;
      TextView regButton = rootView.findViewById(id);
      if (regButton == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView rejectText = rootView.findViewById(id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmbText = rootView.findViewById(id);
      if (rmbText == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePriceText = rootView.findViewById(id);
      if (salePriceText == null) {
        break missingId;
      }

      id = R.id.saled_mount;
      TextView saledMountText = rootView.findViewById(id);
      if (saledMountText == null) {
        break missingId;
      }

      // findViewById checks the root and then its descendants, returning the first match. If the
      // layout holds more than one view with ID status, the first one found is used.
      id = R.id.status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tag_pre_saled;
      TextView tagPreSaledText = rootView.findViewById(id);
      if (tagPreSaledText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yunfei;
      TextView yunfeiText = rootView.findViewById(id);
      if (yunfeiText == null) {
        break missingId;
      }

      id = R.id.zhihui;
      TextView zhihuiText = rootView.findViewById(id);
      if (zhihuiText == null) {
        break missingId;
      }

      id = R.id.zhubanfang;
      TextView zhubanfangText = rootView.findViewById(id);
      if (zhubanfangText == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call means all 41 children were found.
      id = R.id.zhubanfang_grpup;
      LinearLayout zhubanfangGroup = rootView.findViewById(id);
      if (zhubanfangGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type throws
      // ClassCastException after all the lookups have passed.
      return new ProductPreviewBinding((LinearLayout) rootView, addText, agreeText, allButtonGroup,
          buyInfoText, checkButtonGroup, commentGroup, commentIntroGroup, commentNumText,
          commentScoreText, banner, detailButtonGroup, dingjiaText, editText, minDanweiText,
          noseedImage, okText, orgText, orgGroup, ownerButtonGroup, prdBrandText, prdComText,
          prdDescText, prdListText, prdNameText, prdSaleComText, previewButtonGroup, priceText,
          priceRadioText, regButton, rejectText, rmbText, salePriceText, saledMountText, statusText,
          tagPreSaledText, timeText, titleText, yunfeiText, zhihuiText, zhubanfangText,
          zhubanfangGroup);
    }
    // The ID from the failed step is turned into its package:id/entry name. For example, a missing
    // sale_price view gives a message ending in id/sale_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
