/*
 * Binds an OrderDetailActivity's layout: title bar; order, send, user, price, saler and message
 * groups; a quantity row; a PayPage view; and a row of bottom TextViews. Only titleLeft,
 * bottomButtonPay and messageSave get debounced click listeners, and each passes the clicked View
 * to target.onViewClicked. The constructor resolves every id in a fixed sequence and writes each
 * view into the target. unbind nulls the same fields, detaches the three listeners and finally
 * clears target, so a second call throws.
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

import com.torsalor.OrderDetailActivity;
import com.torsalor.R;
import com.torsalor.view.PayPage;

public class OrderDetailBinding<T extends OrderDetailActivity> implements Unbinder {
  public T target;

  /**
   * These fields are kept only for views that get a listener. payView holds the bottom_button_pay
   * view and messageSaveView the message_save view, so their names differ from the target fields
   * they mirror.
   */
  private View titleLeftView;

  private View payView;

  private View messageSaveView;

  /**
   * Lookups run in the order written. A missing or mistyped view stops construction at that lookup
   * with an exception, leaving the target fields up to that point set and the later ones
   * untouched.
   */
  public OrderDetailBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine, and rateGroup further down, are looked up without a class argument. They are
    // stored as plain Views and accept any widget type at those ids.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.orderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderDealTime = finder.findRequiredViewAsType(source, R.id.order_deal_time, "field 'orderDealTime'", TextView.class);
    target.sendComName = finder.findRequiredViewAsType(source, R.id.send_com_name, "field 'sendComName'", EditText.class);
    target.sendNo = finder.findRequiredViewAsType(source, R.id.send_no, "field 'sendNo'", EditText.class);
    target.sendConfirm = finder.findRequiredViewAsType(source, R.id.send_confirm, "field 'sendConfirm'", TextView.class);
    target.sendGroup = finder.findRequiredViewAsType(source, R.id.send_group, "field 'sendGroup'", LinearLayout.class);
    target.userInfo = finder.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    target.userAddress = finder.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    // The id and the field usserInfoGroup must match the spelling in the layout and the activity
    // exactly; changing only one side stops this line from compiling.
    target.usserInfoGroup = finder.findRequiredViewAsType(source, R.id.usser_info_group, "field 'usserInfoGroup'", LinearLayout.class);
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
    // salerHead is typed as ImageView, so any ImageView subclass at this id passes the cast.
    target.salerHead = finder.findRequiredViewAsType(source, R.id.saler_head, "field 'salerHead'", ImageView.class);
    target.salerName = finder.findRequiredViewAsType(source, R.id.saler_name, "field 'salerName'", TextView.class);
    target.salerPhone = finder.findRequiredViewAsType(source, R.id.saler_phone, "field 'salerPhone'", TextView.class);
    target.salerGroup = finder.findRequiredViewAsType(source, R.id.saler_group, "field 'salerGroup'", LinearLayout.class);
    target.bottomButtonGroup = finder.findRequiredViewAsType(source, R.id.bottom_button_group, "field 'bottomButtonGroup'", LinearLayout.class);
    target.orderInfoGroup1 = finder.findRequiredViewAsType(source, R.id.order_info_group1, "field 'orderInfoGroup1'", LinearLayout.class);
    target.addressInfoGroup = finder.findRequiredViewAsType(source, R.id.address_info_group, "field 'addressInfoGroup'", LinearLayout.class);
    target.addAddressTag = finder.findRequiredViewAsType(source, R.id.add_address_tag, "field 'addAddressTag'", TextView.class);
    // numDe, numInput and numAdd are only bound; this binding gives them no listener.
    target.numDe = finder.findRequiredViewAsType(source, R.id.num_de, "field 'numDe'", TextView.class);
    target.numInput = finder.findRequiredViewAsType(source, R.id.num_input, "field 'numInput'", EditText.class);
    target.numAdd = finder.findRequiredViewAsType(source, R.id.num_add, "field 'numAdd'", TextView.class);
    target.setNumGroup = finder.findRequiredViewAsType(source, R.id.set_num_group, "field 'setNumGroup'", LinearLayout.class);
    // Reuses the local view for the pay button. payView keeps this reference so that unbind can
    // detach the listener.
    view = finder.findRequiredView(source, R.id.bottom_button_pay, "field 'bottomButtonPay' and method 'onViewClicked'");
    target.bottomButtonPay = finder.castView(view, R.id.bottom_button_pay, "field 'bottomButtonPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // payPage is cast to the custom PayPage type, so the layout must inflate that class at
    // pay_page.
    target.payPage = finder.findRequiredViewAsType(source, R.id.pay_page, "field 'payPage'", PayPage.class);
    target.salerTag = finder.findRequiredViewAsType(source, R.id.saler_tag, "field 'salerTag'", TextView.class);
    // Unlike bottomButtonPay, the five bottom TextViews from bottomReport to bottomComment get no
    // listener from this binding.
    target.bottomReport = finder.findRequiredViewAsType(source, R.id.bottom_report, "field 'bottomReport'", TextView.class);
    target.bottomDelete = finder.findRequiredViewAsType(source, R.id.bottom_delete, "field 'bottomDelete'", TextView.class);
    target.bottomCancel = finder.findRequiredViewAsType(source, R.id.bottom_cancel, "field 'bottomCancel'", TextView.class);
    target.bottomConfirm = finder.findRequiredViewAsType(source, R.id.bottom_confirm, "field 'bottomConfirm'", TextView.class);
    target.bottomComment = finder.findRequiredViewAsType(source, R.id.bottom_comment, "field 'bottomComment'", TextView.class);
    target.messageInput = finder.findRequiredViewAsType(source, R.id.message_input, "field 'messageInput'", EditText.class);
    // messageSave forwards to the same onViewClicked as titleLeft and bottomButtonPay. The handler
    // receives only the clicked View, so it must tell the three apart by that View.
    view = finder.findRequiredView(source, R.id.message_save, "field 'messageSave' and method 'onViewClicked'");
    target.messageSave = finder.castView(view, R.id.message_save, "field 'messageSave'", TextView.class);
    messageSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.messageGroup = finder.findRequiredViewAsType(source, R.id.message_group, "field 'messageGroup'", LinearLayout.class);
    target.rateGroup = finder.findRequiredView(source, R.id.rate_group, "field 'rateGroup'");
    // rateImg is checked against TextView, not ImageView, so the layout must hold a TextView (or a
    // subclass) at rate_img.
    target.rateImg = finder.findRequiredViewAsType(source, R.id.rate_img, "field 'rateImg'", TextView.class);
    target.rate = finder.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Guards against a second call. target is nulled as the last step, and without this check the
    // field writes below would throw a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears all fifty-two view fields set by the constructor, so the activity no longer holds the
    // views after unbinding.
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
    target.salerTag = null;
    target.bottomReport = null;
    target.bottomDelete = null;
    target.bottomCancel = null;
    target.bottomConfirm = null;
    target.bottomComment = null;
    target.messageInput = null;
    target.messageSave = null;
    target.messageGroup = null;
    target.rateGroup = null;
    target.rateImg = null;
    target.rate = null;

    // The anonymous listeners capture the constructor's target parameter. Detaching them is what
    // stops the views from keeping the activity reachable; nulling this.target alone would not.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    payView.setOnClickListener(null);
    payView = null;
    messageSaveView.setOnClickListener(null);
    messageSaveView = null;

    // Set last so that the guard at the top rejects any later call.
    this.target = null;
  }
}
