/*
 * Connects AddWGDZActivity to its layout. The constructor looks up fifty-three views by resource
 * id, stores each one in a field of the activity, and sends clicks on sixteen of them to the
 * activity's single onViewClicked handler. The sixteen clickable views are also kept in private
 * fields of this binding. unbind() first nulls the activity's fields and still needs those views
 * afterwards to detach their listeners. The constructor needs the layout to be present in source
 * already, and unbind() may run only once per binding because a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.AddWGDZActivity;
import com.torsalor.R;

/** Binds the views and click handlers of {@link AddWGDZActivity}. */
public class AddWGDZActivityBinding<T extends AddWGDZActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until unbind() sets it
   * to null, and that null is the marker that the bindings have been cleared.
   */
  public T target;

  /**
   * There is one private view field for each clickable view. These let unbind() reach each view
   * after target's own field for it is already null, so the listener that holds target can still
   * be removed.
   */
  private View titleLeftView;

  private View titleRightView;

  private View selVideoView;

  private View videoView;

  private View videoCloseView;

  private View selPrdView;

  private View eventStartTimeView;

  private View eventEndTimeView;

  private View eventRegEndTimeView;

  private View zhubanfangView;

  private View addView;

  private View selPrdClearView;

  private View wxSelQrView;

  private View aliSelQrView;

  private View wxQrimageCloseView;

  private View aliQrimageCloseView;

  /**
   * No lookup here depends on another. Each one fails fast, because ButterKnife's Finder throws
   * IllegalStateException when an id is missing from source or the view is not of the requested
   * class. A layout change that drops or retypes any of these ids therefore breaks construction
   * instead of leaving a null field.
   */
  public AddWGDZActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // This variable is reused for each clickable view, so the same found instance is cast into
    // target, saved in a private field and given a listener.
    View view;
    // The description text goes into the exception message if the id is missing, naming both the
    // field and the handler that needed it.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView checks the view just found against TextView and names the field on mismatch; no
    // second lookup is made.
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has run its re-enable post. A quick double tap on title_left therefore
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through as the only argument, and every listener in this
        // constructor calls this same method with it.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this
    // binding, since unbind() only has to null target's field for them.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleLine is requested as a plain View with no cast, so any view class at that id is
    // accepted.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.sale = finder.findRequiredViewAsType(source, R.id.sale, "field 'sale'", RadioButton.class);
    target.presale = finder.findRequiredViewAsType(source, R.id.presale, "field 'presale'", RadioButton.class);
    // The RadioGroup and its two RadioButtons are bound separately, and no checked-change listener
    // is set here, so any reaction to the choice is left to target.
    target.typeGroup = finder.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.wgdzTitle = finder.findRequiredViewAsType(source, R.id.wgdz_title, "field 'wgdzTitle'", EditText.class);
    // Only the RecyclerView itself is bound; this binding sets no adapter or layout manager.
    target.wgdzGrid = finder.findRequiredViewAsType(source, R.id.wgdz_grid, "field 'wgdzGrid'", RecyclerView.class);
    target.wgdzImgGroup = finder.findRequiredViewAsType(source, R.id.wgdz_img_group, "field 'wgdzImgGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.sel_video, "field 'selVideo' and method 'onViewClicked'");
    target.selVideo = finder.castView(view, R.id.sel_video, "field 'selVideo'", TextView.class);
    selVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here a FrameLayout rather than a TextView takes the listener. castView checks against
    // FrameLayout, and clicks anywhere on that container reach onViewClicked.
    view = finder.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
    target.video = finder.castView(view, R.id.video, "field 'video'", FrameLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoFrame = finder.findRequiredViewAsType(source, R.id.video_frame, "field 'videoFrame'", ImageView.class);
    view = finder.findRequiredView(source, R.id.video_close, "field 'videoClose' and method 'onViewClicked'");
    target.videoClose = finder.castView(view, R.id.video_close, "field 'videoClose'", ImageView.class);
    videoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoGroup = finder.findRequiredViewAsType(source, R.id.video_group, "field 'videoGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.sel_prd, "field 'selPrd' and method 'onViewClicked'");
    target.selPrd = finder.castView(view, R.id.sel_prd, "field 'selPrd'", TextView.class);
    selPrdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prdName = finder.findRequiredViewAsType(source, R.id.prd_name, "field 'prdName'", EditText.class);
    target.prdBrandName = finder.findRequiredViewAsType(source, R.id.prd_brand_name, "field 'prdBrandName'", EditText.class);
    target.prdDetailInfo = finder.findRequiredViewAsType(source, R.id.prd_detail_info, "field 'prdDetailInfo'", EditText.class);
    target.minMount = finder.findRequiredViewAsType(source, R.id.min_mount, "field 'minMount'", EditText.class);
    target.prdList = finder.findRequiredViewAsType(source, R.id.prd_list, "field 'prdList'", EditText.class);
    target.salePrice = finder.findRequiredViewAsType(source, R.id.sale_price, "field 'salePrice'", EditText.class);
    target.salePriceGroup = finder.findRequiredViewAsType(source, R.id.sale_price_group, "field 'salePriceGroup'", LinearLayout.class);
    target.preSalePrice = finder.findRequiredViewAsType(source, R.id.pre_sale_price, "field 'preSalePrice'", EditText.class);
    target.preSalePriceGroup = finder.findRequiredViewAsType(source, R.id.pre_sale_price_group, "field 'preSalePriceGroup'", LinearLayout.class);
    target.salePriceRmb = finder.findRequiredViewAsType(source, R.id.sale_price_rmb, "field 'salePriceRmb'", EditText.class);
    target.salePriceOk = finder.findRequiredViewAsType(source, R.id.sale_price_ok, "field 'salePriceOk'", EditText.class);
    target.priceRadio = finder.findRequiredViewAsType(source, R.id.price_radio, "field 'priceRadio'", TextView.class);
    target.yunfei = finder.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", RadioButton.class);
    target.noYunfei = finder.findRequiredViewAsType(source, R.id.no_yunfei, "field 'noYunfei'", RadioButton.class);
    target.salePriceTypeGroup = finder.findRequiredViewAsType(source, R.id.sale_price_type_group, "field 'salePriceTypeGroup'", RadioGroup.class);
    target.comName = finder.findRequiredViewAsType(source, R.id.com_name, "field 'comName'", EditText.class);
    target.comAddress = finder.findRequiredViewAsType(source, R.id.com_address, "field 'comAddress'", EditText.class);
    target.comPhone = finder.findRequiredViewAsType(source, R.id.com_phone, "field 'comPhone'", EditText.class);
    target.saleFloName = finder.findRequiredViewAsType(source, R.id.sale_flo_name, "field 'saleFloName'", EditText.class);
    target.saleComName = finder.findRequiredViewAsType(source, R.id.sale_com_name, "field 'saleComName'", EditText.class);
    target.saleComAddress = finder.findRequiredViewAsType(source, R.id.sale_com_address, "field 'saleComAddress'", EditText.class);
    target.saleComPhone = finder.findRequiredViewAsType(source, R.id.sale_com_phone, "field 'saleComPhone'", EditText.class);
    // The three time fields are bound as TextViews with click listeners, unlike the EditText
    // inputs above, which get no listener.
    view = finder.findRequiredView(source, R.id.event_start_time, "field 'eventStartTime' and method 'onViewClicked'");
    target.eventStartTime = finder.castView(view, R.id.event_start_time, "field 'eventStartTime'", TextView.class);
    eventStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_end_time, "field 'eventEndTime' and method 'onViewClicked'");
    target.eventEndTime = finder.castView(view, R.id.event_end_time, "field 'eventEndTime'", TextView.class);
    eventEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_reg_end_time, "field 'eventRegEndTime' and method 'onViewClicked'");
    target.eventRegEndTime = finder.castView(view, R.id.event_reg_end_time, "field 'eventRegEndTime'", TextView.class);
    eventRegEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhubanfang, "field 'zhubanfang' and method 'onViewClicked'");
    target.zhubanfang = finder.castView(view, R.id.zhubanfang, "field 'zhubanfang'", TextView.class);
    zhubanfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sel_prd_clear, "field 'selPrdClear' and method 'onViewClicked'");
    target.selPrdClear = finder.castView(view, R.id.sel_prd_clear, "field 'selPrdClear'", TextView.class);
    selPrdClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_sel_qr, "field 'wxSelQr' and method 'onViewClicked'");
    target.wxSelQr = finder.castView(view, R.id.wx_sel_qr, "field 'wxSelQr'", TextView.class);
    wxSelQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each QR image and its FrameLayout group are bound without listeners; only the select and
    // close controls forward clicks.
    target.wxQrimage = finder.findRequiredViewAsType(source, R.id.wx_qrimage, "field 'wxQrimage'", ImageView.class);
    target.wxQrGroup = finder.findRequiredViewAsType(source, R.id.wx_qr_group, "field 'wxQrGroup'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.ali_sel_qr, "field 'aliSelQr' and method 'onViewClicked'");
    target.aliSelQr = finder.castView(view, R.id.ali_sel_qr, "field 'aliSelQr'", TextView.class);
    aliSelQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aliQrimage = finder.findRequiredViewAsType(source, R.id.ali_qrimage, "field 'aliQrimage'", ImageView.class);
    target.aliQrGroup = finder.findRequiredViewAsType(source, R.id.ali_qr_group, "field 'aliQrGroup'", FrameLayout.class);
    // As with every clickable view here, the found instance is stored in target, in
    // wxQrimageCloseView and in its listener's view path, so it is reachable three ways until
    // unbind().
    view = finder.findRequiredView(source, R.id.wx_qrimage_close, "field 'wxQrimageClose' and method 'onViewClicked'");
    target.wxQrimageClose = finder.castView(view, R.id.wx_qrimage_close, "field 'wxQrimageClose'", ImageView.class);
    wxQrimageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ali_qrimage_close, "field 'aliQrimageClose' and method 'onViewClicked'");
    target.aliQrimageClose = finder.castView(view, R.id.ali_qrimage_close, "field 'aliQrimageClose'", ImageView.class);
    aliQrimageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor attached, in three steps: first target's fifty-three view
   * fields, then each of the sixteen listeners, and last target itself. Afterwards this binding
   * holds no views and no activity, and it cannot be reused.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Reading target into a local before the check makes a second unbind() fail with a clear
    // message rather than a NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here. A binding added above needs a
    // matching line in this list, or the activity keeps holding that view after unbind().
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.sale = null;
    target.presale = null;
    target.typeGroup = null;
    target.wgdzTitle = null;
    target.wgdzGrid = null;
    target.wgdzImgGroup = null;
    target.selVideo = null;
    target.video = null;
    target.videoFrame = null;
    target.videoClose = null;
    target.videoGroup = null;
    target.selPrd = null;
    target.prdName = null;
    target.prdBrandName = null;
    target.prdDetailInfo = null;
    target.minMount = null;
    target.prdList = null;
    target.salePrice = null;
    target.salePriceGroup = null;
    target.preSalePrice = null;
    target.preSalePriceGroup = null;
    target.salePriceRmb = null;
    target.salePriceOk = null;
    target.priceRadio = null;
    target.yunfei = null;
    target.noYunfei = null;
    target.salePriceTypeGroup = null;
    target.comName = null;
    target.comAddress = null;
    target.comPhone = null;
    target.saleFloName = null;
    target.saleComName = null;
    target.saleComAddress = null;
    target.saleComPhone = null;
    target.eventStartTime = null;
    target.eventEndTime = null;
    target.eventRegEndTime = null;
    target.zhubanfang = null;
    target.add = null;
    target.selPrdClear = null;
    target.wxSelQr = null;
    target.wxQrimage = null;
    target.wxQrGroup = null;
    target.aliSelQr = null;
    target.aliQrimage = null;
    target.aliQrGroup = null;
    target.wxQrimageClose = null;
    target.aliQrimageClose = null;

    // Each listener captured target, so removing it drops the view's reference to the activity,
    // and nulling the private field releases the view from this binding. These calls must use the
    // private fields because target's fields were cleared just above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    selVideoView.setOnClickListener(null);
    selVideoView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    videoCloseView.setOnClickListener(null);
    videoCloseView = null;
    selPrdView.setOnClickListener(null);
    selPrdView = null;
    eventStartTimeView.setOnClickListener(null);
    eventStartTimeView = null;
    eventEndTimeView.setOnClickListener(null);
    eventEndTimeView = null;
    eventRegEndTimeView.setOnClickListener(null);
    eventRegEndTimeView = null;
    zhubanfangView.setOnClickListener(null);
    zhubanfangView = null;
    addView.setOnClickListener(null);
    addView = null;
    selPrdClearView.setOnClickListener(null);
    selPrdClearView = null;
    wxSelQrView.setOnClickListener(null);
    wxSelQrView = null;
    aliSelQrView.setOnClickListener(null);
    aliSelQrView = null;
    wxQrimageCloseView.setOnClickListener(null);
    wxQrimageCloseView = null;
    aliQrimageCloseView.setOnClickListener(null);
    aliQrimageCloseView = null;

    // Setting target to null is what makes any later call hit the IllegalStateException at the
    // top.
    this.target = null;
  }
}
