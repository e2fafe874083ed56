/*
 * Binds the activity_addwgdz layout to typed view references, so callers use fields instead of
 * repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated view to bind. Either path ends in bind, which looks up
 * every required child id in a fixed order and fails fast on the first one absent. The binding
 * holds no state beyond the final view references. Those references stay tied to the one view tree
 * they were found in for the object's whole life.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddwgdzBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout or the cast in bind
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching snake_case id, for example
   * add from R.id.add and aliQrGroup from R.id.ali_qr_group. All are final and non-null once the
   * object exists, so callers need no null checks.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final FrameLayout aliQrGroup;

  @NonNull
  public final ImageView aliQrimage;

  @NonNull
  public final ImageView aliQrimageClose;

  @NonNull
  public final TextView aliSelQr;

  @NonNull
  public final EditText comAddress;

  @NonNull
  public final EditText comName;

  @NonNull
  public final EditText comPhone;

  @NonNull
  public final TextView eventEndTime;

  @NonNull
  public final TextView eventRegEndTime;

  @NonNull
  public final TextView eventStartTime;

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
  public final EditText preSalePrice;

  @NonNull
  public final LinearLayout preSalePriceGroup;

  @NonNull
  public final RadioButton presale;

  @NonNull
  public final TextView priceRadio;

  @NonNull
  public final RadioButton sale;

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

  /**
   * Held as a separate reference from the sale and presale RadioButton fields. Nothing in this
   * class links the buttons to either RadioGroup or sets a listener on them.
   */
  @NonNull
  public final RadioGroup salePriceTypeGroup;

  @NonNull
  public final TextView selPrd;

  @NonNull
  public final TextView selPrdClear;

  @NonNull
  public final TextView selVideo;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final ImageView videoClose;

  @NonNull
  public final ImageView videoFrame;

  @NonNull
  public final LinearLayout videoGroup;

  /**
   * Only the reference is stored here. Nothing in this class sets an adapter or layout manager, so
   * the caller must attach both before the list shows items.
   */
  @NonNull
  public final RecyclerView wgdzGrid;

  @NonNull
  public final LinearLayout wgdzImgGroup;

  @NonNull
  public final EditText wgdzTitle;

  @NonNull
  public final FrameLayout wxQrGroup;

  @NonNull
  public final ImageView wxQrimage;

  @NonNull
  public final ImageView wxQrimageClose;

  @NonNull
  public final TextView wxSelQr;

  @NonNull
  public final RadioButton yunfei;

  @NonNull
  public final TextView zhubanfang;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null. Each parameter is copied straight into the field of the same name, and the
   * argument order must match the call in bind exactly.
   */
  private ActivityAddwgdzBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull FrameLayout aliQrGroup, @NonNull ImageView aliQrimage,
      @NonNull ImageView aliQrimageClose, @NonNull TextView aliSelQr,
      @NonNull EditText comAddress, @NonNull EditText comName, @NonNull EditText comPhone,
      @NonNull TextView eventEndTime, @NonNull TextView eventRegEndTime,
      @NonNull TextView eventStartTime, @NonNull EditText minMount, @NonNull RadioButton noYunfei,
      @NonNull EditText prdBrandName, @NonNull EditText prdDetailInfo, @NonNull EditText prdList,
      @NonNull EditText prdName, @NonNull EditText preSalePrice,
      @NonNull LinearLayout preSalePriceGroup, @NonNull RadioButton presale,
      @NonNull TextView priceRadio, @NonNull RadioButton sale, @NonNull EditText saleComAddress,
      @NonNull EditText saleComName, @NonNull EditText saleComPhone, @NonNull EditText saleFloName,
      @NonNull EditText salePrice, @NonNull LinearLayout salePriceGroup,
      @NonNull EditText salePriceOk, @NonNull EditText salePriceRmb,
      @NonNull RadioGroup salePriceTypeGroup, @NonNull TextView selPrd,
      @NonNull TextView selPrdClear, @NonNull TextView selVideo, @NonNull RadioGroup typeGroup,
      @NonNull FrameLayout video, @NonNull ImageView videoClose, @NonNull ImageView videoFrame,
      @NonNull LinearLayout videoGroup, @NonNull RecyclerView wgdzGrid,
      @NonNull LinearLayout wgdzImgGroup, @NonNull EditText wgdzTitle,
      @NonNull FrameLayout wxQrGroup, @NonNull ImageView wxQrimage,
      @NonNull ImageView wxQrimageClose, @NonNull TextView wxSelQr, @NonNull RadioButton yunfei,
      @NonNull TextView zhubanfang) {
    this.rootView = rootView;
    this.add = add;
    this.aliQrGroup = aliQrGroup;
    this.aliQrimage = aliQrimage;
    this.aliQrimageClose = aliQrimageClose;
    this.aliSelQr = aliSelQr;
    this.comAddress = comAddress;
    this.comName = comName;
    this.comPhone = comPhone;
    this.eventEndTime = eventEndTime;
    this.eventRegEndTime = eventRegEndTime;
    this.eventStartTime = eventStartTime;
    this.minMount = minMount;
    this.noYunfei = noYunfei;
    this.prdBrandName = prdBrandName;
    this.prdDetailInfo = prdDetailInfo;
    this.prdList = prdList;
    this.prdName = prdName;
    this.preSalePrice = preSalePrice;
    this.preSalePriceGroup = preSalePriceGroup;
    this.presale = presale;
    this.priceRadio = priceRadio;
    this.sale = sale;
    this.saleComAddress = saleComAddress;
    this.saleComName = saleComName;
    this.saleComPhone = saleComPhone;
    this.saleFloName = saleFloName;
    this.salePrice = salePrice;
    this.salePriceGroup = salePriceGroup;
    this.salePriceOk = salePriceOk;
    this.salePriceRmb = salePriceRmb;
    this.salePriceTypeGroup = salePriceTypeGroup;
    this.selPrd = selPrd;
    this.selPrdClear = selPrdClear;
    this.selVideo = selVideo;
    this.typeGroup = typeGroup;
    this.video = video;
    this.videoClose = videoClose;
    this.videoFrame = videoFrame;
    this.videoGroup = videoGroup;
    this.wgdzGrid = wgdzGrid;
    this.wgdzImgGroup = wgdzImgGroup;
    this.wgdzTitle = wgdzTitle;
    this.wxQrGroup = wxQrGroup;
    this.wxQrimage = wxQrimage;
    this.wxQrimageClose = wxQrimageClose;
    this.wxSelQr = wxSelQr;
    this.yunfei = yunfei;
    this.zhubanfang = zhubanfang;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its narrower LinearLayout type. This
   * is the view a caller passes to setContentView or returns from a view-creating callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. The new tree gets no
   * layout params from a parent, which fits an activity content view.
   */
  @NonNull
  public static ActivityAddwgdzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and only serves as the inflation context.
   */
  @NonNull
  public static ActivityAddwgdzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. Passing the parent still lets the root's layout params be built for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_addwgdz, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view. That is
    // the view bind needs to cast and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way, the view handed to bind is the freshly inflated tree, never the parent.
    return bind(root);
  }

  /**
   * Walks the layout's required ids one at a time. It returns a full binding only if all 49 child
   * views are found and throws otherwise. It may also be called on a view inflated elsewhere, as
   * long as that tree contains every id.
   */
  @NonNull
  public static ActivityAddwgdzBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After an early break it still names the first
    // view that was missing, which the error message then reports.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break.
    // Reaching the end of the block means every view was found.
    missingId: {
      // The lookup order is fixed, and the first missing id stops the search. For example, if
      // R.id.add resolves but R.id.ali_qr_group does not, id keeps the ali_qr_group value, and
      // none of the later ids are tried.
      id = R.id.add;
      // findViewById searches rootView and its descendants. The assignment also relies on the
      // found view really being a TextView, since the generic return type is inferred from the
      // local variable.
      TextView add = rootView.findViewById(id);
      // A null result means the id is absent from this tree. Falling through instead would store a
      // null in a field marked NonNull.
      if (add == null) {
        break missingId;
      }

      id = R.id.ali_qr_group;
      FrameLayout aliQrGroup = rootView.findViewById(id);
      if (aliQrGroup == null) {
        break missingId;
      }

      id = R.id.ali_qrimage;
      ImageView aliQrimage = rootView.findViewById(id);
      if (aliQrimage == null) {
        break missingId;
      }

      id = R.id.ali_qrimage_close;
      ImageView aliQrimageClose = rootView.findViewById(id);
      if (aliQrimageClose == null) {
        break missingId;
      }

      id = R.id.ali_sel_qr;
      TextView aliSelQr = rootView.findViewById(id);
      if (aliSelQr == null) {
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

      id = R.id.event_end_time;
      TextView eventEndTime = rootView.findViewById(id);
      if (eventEndTime == null) {
        break missingId;
      }

      id = R.id.event_reg_end_time;
      TextView eventRegEndTime = rootView.findViewById(id);
      if (eventRegEndTime == null) {
        break missingId;
      }

      id = R.id.event_start_time;
      TextView eventStartTime = rootView.findViewById(id);
      if (eventStartTime == null) {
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

      id = R.id.pre_sale_price;
      EditText preSalePrice = rootView.findViewById(id);
      if (preSalePrice == null) {
        break missingId;
      }

      id = R.id.pre_sale_price_group;
      LinearLayout preSalePriceGroup = rootView.findViewById(id);
      if (preSalePriceGroup == null) {
        break missingId;
      }

      id = R.id.presale;
      RadioButton presale = rootView.findViewById(id);
      if (presale == null) {
        break missingId;
      }

      id = R.id.price_radio;
      TextView priceRadio = rootView.findViewById(id);
      if (priceRadio == null) {
        break missingId;
      }

      id = R.id.sale;
      RadioButton sale = rootView.findViewById(id);
      if (sale == null) {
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

      id = R.id.sel_prd;
      TextView selPrd = rootView.findViewById(id);
      if (selPrd == null) {
        break missingId;
      }

      id = R.id.sel_prd_clear;
      TextView selPrdClear = rootView.findViewById(id);
      if (selPrdClear == null) {
        break missingId;
      }

      id = R.id.sel_video;
      TextView selVideo = rootView.findViewById(id);
      if (selVideo == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = rootView.findViewById(id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_close;
      ImageView videoClose = rootView.findViewById(id);
      if (videoClose == null) {
        break missingId;
      }

      id = R.id.video_frame;
      ImageView videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_group;
      LinearLayout videoGroup = rootView.findViewById(id);
      if (videoGroup == null) {
        break missingId;
      }

      // The declared type must match the layout element: a view with this id that is not a
      // RecyclerView would fail the implicit cast rather than take the null branch.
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

      id = R.id.wgdz_title;
      EditText wgdzTitle = rootView.findViewById(id);
      if (wgdzTitle == null) {
        break missingId;
      }

      id = R.id.wx_qr_group;
      FrameLayout wxQrGroup = rootView.findViewById(id);
      if (wxQrGroup == null) {
        break missingId;
      }

      id = R.id.wx_qrimage;
      ImageView wxQrimage = rootView.findViewById(id);
      if (wxQrimage == null) {
        break missingId;
      }

      id = R.id.wx_qrimage_close;
      ImageView wxQrimageClose = rootView.findViewById(id);
      if (wxQrimageClose == null) {
        break missingId;
      }

      id = R.id.wx_sel_qr;
      TextView wxSelQr = rootView.findViewById(id);
      if (wxSelQr == null) {
        break missingId;
      }

      // Same pattern as every step above: assign id first, then look up, so that a break leaves id
      // naming this view.
      id = R.id.yunfei;
      RadioButton yunfei = rootView.findViewById(id);
      if (yunfei == null) {
        break missingId;
      }

      id = R.id.zhubanfang;
      TextView zhubanfang = rootView.findViewById(id);
      if (zhubanfang == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local is non-null here. The cast of rootView to
      // LinearLayout throws ClassCastException if the bound view is of another type. The argument
      // order mirrors the constructor's parameter list.
      return new ActivityAddwgdzBinding((LinearLayout) rootView, add, aliQrGroup, aliQrimage,
          aliQrimageClose, aliSelQr, comAddress, comName, comPhone, eventEndTime, eventRegEndTime,
          eventStartTime, minMount, noYunfei, prdBrandName, prdDetailInfo, prdList, prdName,
          preSalePrice, preSalePriceGroup, presale, priceRadio, sale, saleComAddress, saleComName,
          saleComPhone, saleFloName, salePrice, salePriceGroup, salePriceOk, salePriceRmb,
          salePriceTypeGroup, selPrd, selPrdClear, selVideo, typeGroup, video, videoClose,
          videoFrame, videoGroup, wgdzGrid, wgdzImgGroup, wgdzTitle, wxQrGroup, wxQrimage,
          wxQrimageClose, wxSelQr, yunfei, zhubanfang);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // names the view, such as id/ali_qr_group, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller sees a layout that lacks a required view as soon
    // as it binds, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
