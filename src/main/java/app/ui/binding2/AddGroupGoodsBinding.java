/*
 * Holds direct references to the required views of the activity_addgroupgoods layout, so callers
 * can reach the form's text fields, radio controls, image list and title bar without looking them
 * up again. A caller either inflates the layout through one of the two inflate methods or passes
 * an existing root to bind. Both paths end in bind, which looks up each view by id in a fixed
 * order. It builds the instance only when all twenty-four are present. Every reference is final
 * and set once in the private constructor, so an instance always reflects the view tree it was
 * bound from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AddGroupGoodsBinding implements ViewBinding {

  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts
   * whatever root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText comAddress;

  @NonNull
  public final EditText comName;

  @NonNull
  public final EditText comPhone;

  @NonNull
  public final EditText minMount;

  @NonNull
  public final RadioButton noYunfei;

  @NonNull
  public final EditText prdBrandName;

  @NonNull
  public final EditText prdDetailInfo;

  @NonNull
  public final EditText prdList;

  @NonNull
  public final EditText prdName;

  @NonNull
  public final TextView priceRadio;

  @NonNull
  public final EditText saleComAddress;

  @NonNull
  public final EditText saleComName;

  @NonNull
  public final EditText saleComPhone;

  @NonNull
  public final EditText saleFloName;

  @NonNull
  public final EditText salePrice;

  @NonNull
  public final LinearLayout salePriceGroup;

  @NonNull
  public final EditText salePriceOk;

  @NonNull
  public final EditText salePriceRmb;

  @NonNull
  public final RadioGroup salePriceTypeGroup;

  /**
   * Not a plain view but the binding of an included title layout, built by TitleBinding.bind from
   * the view found under R.id.tb.
   */
  @NonNull
  public final TitleBinding tb;

  @NonNull
  public final RecyclerView wgdzGrid;

  @NonNull
  public final LinearLayout wgdzImgGroup;

  @NonNull
  public final RadioButton yunfei;

  /**
   * Only stores the views bind has already found; being private, it is reachable only through
   * bind, whose null checks ensure no argument is null.
   */
  private AddGroupGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull EditText comAddress, @NonNull EditText comName,
      @NonNull EditText comPhone, @NonNull EditText minMount,
      @NonNull RadioButton noYunfei, @NonNull EditText prdBrandName,
      @NonNull EditText prdDetailInfo, @NonNull EditText prdList,
      @NonNull EditText prdName, @NonNull TextView priceRadio,
      @NonNull EditText saleComAddress, @NonNull EditText saleComName,
      @NonNull EditText saleComPhone, @NonNull EditText saleFloName,
      @NonNull EditText salePrice, @NonNull LinearLayout salePriceGroup,
      @NonNull EditText salePriceOk, @NonNull EditText salePriceRmb,
      @NonNull RadioGroup salePriceTypeGroup, @NonNull TitleBinding tb,
      @NonNull RecyclerView wgdzGrid, @NonNull LinearLayout wgdzImgGroup,
      @NonNull RadioButton yunfei) {
    this.rootView = rootView;
    this.add = add;
    this.comAddress = comAddress;
    this.comName = comName;
    this.comPhone = comPhone;
    this.minMount = minMount;
    this.noYunfei = noYunfei;
    this.prdBrandName = prdBrandName;
    this.prdDetailInfo = prdDetailInfo;
    this.prdList = prdList;
    this.prdName = prdName;
    this.priceRadio = priceRadio;
    this.saleComAddress = saleComAddress;
    this.saleComName = saleComName;
    this.saleComPhone = saleComPhone;
    this.saleFloName = saleFloName;
    this.salePrice = salePrice;
    this.salePriceGroup = salePriceGroup;
    this.salePriceOk = salePriceOk;
    this.salePriceRmb = salePriceRmb;
    this.salePriceTypeGroup = salePriceTypeGroup;
    this.tb = tb;
    this.wgdzGrid = wgdzGrid;
    this.wgdzImgGroup = wgdzImgGroup;
    this.yunfei = yunfei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so attributes on the root that need a parent's
   * layout params have nothing to apply to.
   */
  @NonNull
  public static AddGroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_addgroupgoods and binds it; attachToParent set to true needs a non-null
   * parent, because the view is then added with parent.addView.
   */
  @NonNull
  public static AddGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets the inflater still use parent to build the
    // root's layout params, while the call returns the inflated root itself, which is what bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_addgroupgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView and throws on the first one missing, so a returned
   * binding never holds a null field. Lookups run in field order, which decides which id is named
   * when several are absent: if both com_name and yunfei are missing, the message names com_name,
   * because the block exits at the first failure.
   */
  @NonNull
  public static AddGroupGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break skips the return and falls to the error code below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.com_address;
      EditText comAddress = rootView.findViewById(id);
      if (comAddress == null) {
        break missingId;
      }

      id = R.id.com_name;
      EditText comName = rootView.findViewById(id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.com_phone;
      EditText comPhone = rootView.findViewById(id);
      if (comPhone == null) {
        break missingId;
      }

      id = R.id.min_mount;
      EditText minMount = rootView.findViewById(id);
      if (minMount == null) {
        break missingId;
      }

      id = R.id.no_yunfei;
      RadioButton noYunfei = rootView.findViewById(id);
      if (noYunfei == null) {
        break missingId;
      }

      id = R.id.prd_brand_name;
      EditText prdBrandName = rootView.findViewById(id);
      if (prdBrandName == null) {
        break missingId;
      }

      id = R.id.prd_detail_info;
      EditText prdDetailInfo = rootView.findViewById(id);
      if (prdDetailInfo == null) {
        break missingId;
      }

      id = R.id.prd_list;
      EditText prdList = rootView.findViewById(id);
      if (prdList == null) {
        break missingId;
      }

      id = R.id.prd_name;
      EditText prdName = rootView.findViewById(id);
      if (prdName == null) {
        break missingId;
      }

      id = R.id.price_radio;
      TextView priceRadio = rootView.findViewById(id);
      if (priceRadio == null) {
        break missingId;
      }

      id = R.id.sale_com_address;
      EditText saleComAddress = rootView.findViewById(id);
      if (saleComAddress == null) {
        break missingId;
      }

      id = R.id.sale_com_name;
      EditText saleComName = rootView.findViewById(id);
      if (saleComName == null) {
        break missingId;
      }

      id = R.id.sale_com_phone;
      EditText saleComPhone = rootView.findViewById(id);
      if (saleComPhone == null) {
        break missingId;
      }

      id = R.id.sale_flo_name;
      EditText saleFloName = rootView.findViewById(id);
      if (saleFloName == null) {
        break missingId;
      }

      id = R.id.sale_price;
      EditText salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.sale_price_group;
      LinearLayout salePriceGroup = rootView.findViewById(id);
      if (salePriceGroup == null) {
        break missingId;
      }

      id = R.id.sale_price_ok;
      EditText salePriceOk = rootView.findViewById(id);
      if (salePriceOk == null) {
        break missingId;
      }

      id = R.id.sale_price_rmb;
      EditText salePriceRmb = rootView.findViewById(id);
      if (salePriceRmb == null) {
        break missingId;
      }

      id = R.id.sale_price_type_group;
      RadioGroup salePriceTypeGroup = rootView.findViewById(id);
      if (salePriceTypeGroup == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; it is checked for
      // null here before TitleBinding.bind is given it.
      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      TitleBinding binding_tb = TitleBinding.bind(tb);

      id = R.id.wgdz_grid;
      RecyclerView wgdzGrid = rootView.findViewById(id);
      if (wgdzGrid == null) {
        break missingId;
      }

      id = R.id.wgdz_img_group;
      LinearLayout wgdzImgGroup = rootView.findViewById(id);
      if (wgdzImgGroup == null) {
        break missingId;
      }

      id = R.id.yunfei;
      RadioButton yunfei = rootView.findViewById(id);
      if (yunfei == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast assumes the layout's root is a LinearLayout and throws
      // ClassCastException for any other root type.
      return new AddGroupGoodsBinding((LinearLayout) rootView, add, comAddress, comName, comPhone,
          minMount, noYunfei, prdBrandName, prdDetailInfo, prdList, prdName, priceRadio,
          saleComAddress, saleComName, saleComPhone, saleFloName, salePrice, salePriceGroup,
          salePriceOk, salePriceRmb, salePriceTypeGroup, binding_tb, wgdzGrid, wgdzImgGroup, yunfei);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // min_mount is reported with a name ending in id/min_mount.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a mismatch between the layout and this class, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
