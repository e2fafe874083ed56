/*
 * Wires a purchase-order screen's views into a BuyActivity. The constructor looks up each view by
 * resource id through the Finder, casts it to the declared widget type and stores it on the
 * target. Seven of those views also get a debouncing click listener, and every one of those
 * listeners forwards to the target's single onViewClicked(View) handler. The views carrying
 * listeners are kept in private fields so that unbind() can detach them later. Construct once per
 * inflated layout and call unbind() at most once; a second call throws because the target
 * reference is already cleared.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.BuyActivity;
import com.torsalor.R;
import com.torsalor.view.PayPage;

/**
 * T lets the same binding serve BuyActivity or a subclass; the fields it writes live in another
 * package, so they must be public on the activity.
 */
public class BuyActivityBinding<T extends BuyActivity> implements Unbinder {
  /**
   * Kept only so unbind() can remove this view's click listener; the six other private View fields
   * below play the same role, one per clickable view.
   */
  private View titleLeftView;

  private View sendConfirmView;

  private View usserInfoGroupView;

  private View salerGroupView;

  private View numDeView;

  private View numAddView;

  private View bottomButtonPayView;

  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that it already
   * ran.
   */
  public T target;

  /**
   * source is whatever object the supplied Finder searches for views. Every lookup is required, so
   * a layout missing one of these ids, or holding a view of the wrong type at one, throws here
   * with the description string in the message; fields assigned before the failing lookup stay set
   * on the target.
   */
  public BuyActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the handler because this one view feeds both; it
    // only matters in the error raised when the id is missing or mistyped.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // The listener captures the final constructor parameter, not this.target, so it keeps the
    // activity reachable until unbind() detaches it. DebouncingOnClickListener drops any click on
    // a debounced view that arrives before the main thread runs the re-enable posted by the
    // previous click, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven click sources call this one handler, so the passed view is the only thing that
        // tells them apart.
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // No widget type is requested, so titleLine is stored as a plain View and no cast can fail.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.orderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderDealTime = finder.findRequiredViewAsType(source, R.id.order_deal_time, "field 'orderDealTime'", TextView.class);
    target.sendComName = finder.findRequiredViewAsType(source, R.id.send_com_name, "field 'sendComName'", EditText.class);
    target.sendNo = finder.findRequiredViewAsType(source, R.id.send_no, "field 'sendNo'", EditText.class);
    view = finder.findRequiredView(source, R.id.send_confirm, "field 'sendConfirm' and method 'onViewClicked'");
    target.sendConfirm = finder.castView(view, R.id.send_confirm, "field 'sendConfirm'", TextView.class);
    sendConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sendGroup = finder.findRequiredViewAsType(source, R.id.send_group, "field 'sendGroup'", LinearLayout.class);
    target.userInfo = finder.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    target.userAddress = finder.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.usser_info_group, "field 'usserInfoGroup' and method 'onViewClicked'");
    target.usserInfoGroup = finder.castView(view, R.id.usser_info_group, "field 'usserInfoGroup'", LinearLayout.class);
    usserInfoGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.p1 = finder.findRequiredViewAsType(source, R.id.p1, "field 'p1'", TextView.class);
    target.p2 = finder.findRequiredViewAsType(source, R.id.p2, "field 'p2'", TextView.class);
    target.p3 = finder.findRequiredViewAsType(source, R.id.p3, "field 'p3'", TextView.class);
    target.buyNo = finder.findRequiredViewAsType(source, R.id.buy_no, "field 'buyNo'", TextView.class);
    target.priceAll = finder.findRequiredViewAsType(source, R.id.price_all, "field 'priceAll'", TextView.class);
    target.priceRmb = finder.findRequiredViewAsType(source, R.id.price_rmb, "field 'priceRmb'", TextView.class);
    target.priceOk = finder.findRequiredViewAsType(source, R.id.price_ok, "field 'priceOk'", TextView.class);
    target.priceRmbStatus = finder.findRequiredViewAsType(source, R.id.price_rmb_status, "field 'priceRmbStatus'", TextView.class);
    target.priceOkStatus = finder.findRequiredViewAsType(source, R.id.price_ok_status, "field 'priceOkStatus'", TextView.class);
    target.salerHead = finder.findRequiredViewAsType(source, R.id.saler_head, "field 'salerHead'", ImageView.class);
    target.salerName = finder.findRequiredViewAsType(source, R.id.saler_name, "field 'salerName'", TextView.class);
    target.salerPhone = finder.findRequiredViewAsType(source, R.id.saler_phone, "field 'salerPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.saler_group, "field 'salerGroup' and method 'onViewClicked'");
    target.salerGroup = finder.castView(view, R.id.saler_group, "field 'salerGroup'", LinearLayout.class);
    salerGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomButtonGroup = finder.findRequiredViewAsType(source, R.id.bottom_button_group, "field 'bottomButtonGroup'", LinearLayout.class);
    target.orderInfoGroup1 = finder.findRequiredViewAsType(source, R.id.order_info_group1, "field 'orderInfoGroup1'", LinearLayout.class);
    target.addressInfoGroup = finder.findRequiredViewAsType(source, R.id.address_info_group, "field 'addressInfoGroup'", LinearLayout.class);
    target.addAddressTag = finder.findRequiredViewAsType(source, R.id.add_address_tag, "field 'addAddressTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.num_de, "field 'numDe' and method 'onViewClicked'");
    target.numDe = finder.castView(view, R.id.num_de, "field 'numDe'", TextView.class);
    numDeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numInput = finder.findRequiredViewAsType(source, R.id.num_input, "field 'numInput'", EditText.class);
    view = finder.findRequiredView(source, R.id.num_add, "field 'numAdd' and method 'onViewClicked'");
    target.numAdd = finder.castView(view, R.id.num_add, "field 'numAdd'", TextView.class);
    numAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.setNumGroup = finder.findRequiredViewAsType(source, R.id.set_num_group, "field 'setNumGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.bottom_button_pay, "field 'bottomButtonPay' and method 'onViewClicked'");
    target.bottomButtonPay = finder.castView(view, R.id.bottom_button_pay, "field 'bottomButtonPay'", TextView.class);
    bottomButtonPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last; PayPage is a custom view class, so a layout that declares some other class at
    // pay_page fails the cast here.
    target.payPage = finder.findRequiredViewAsType(source, R.id.pay_page, "field 'payPage'", PayPage.class);
  }

  /**
   * Releases the activity's view references and the listeners' hold on it. The order is fields
   * first, then listeners, then this.target, because that final null is the only marker that turns
   * a second call into an IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call stops here with a clear error instead of failing on the already-nulled view
    // fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding views of a discarded layout; code
    // in the activity that reads these fields afterwards gets null.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.orderNo = null;
    target.orderStatus = null;
    target.orderDealTime = null;
    target.sendComName = null;
    target.sendNo = null;
    target.sendConfirm = null;
    target.sendGroup = null;
    target.userInfo = null;
    target.userAddress = null;
    target.usserInfoGroup = null;
    target.img = null;
    target.title = null;
    target.p1 = null;
    target.p2 = null;
    target.p3 = null;
    target.buyNo = null;
    target.priceAll = null;
    target.priceRmb = null;
    target.priceOk = null;
    target.priceRmbStatus = null;
    target.priceOkStatus = null;
    target.salerHead = null;
    target.salerName = null;
    target.salerPhone = null;
    target.salerGroup = null;
    target.bottomButtonGroup = null;
    target.orderInfoGroup1 = null;
    target.addressInfoGroup = null;
    target.addAddressTag = null;
    target.numDe = null;
    target.numInput = null;
    target.numAdd = null;
    target.setNumGroup = null;
    target.bottomButtonPay = null;
    target.payPage = null;

    // Nulling the fields alone leaves each view holding a listener that holds the constructor's
    // target, so each listener must be removed as well.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    sendConfirmView.setOnClickListener(null);
    sendConfirmView = null;
    usserInfoGroupView.setOnClickListener(null);
    usserInfoGroupView = null;
    salerGroupView.setOnClickListener(null);
    salerGroupView = null;
    numDeView.setOnClickListener(null);
    numDeView = null;
    numAddView.setOnClickListener(null);
    numAddView = null;
    bottomButtonPayView.setOnClickListener(null);
    bottomButtonPayView = null;

    // Set last so the guard above only fires once every other reference is gone.
    this.target = null;
  }
}
