/*
 * Binds the views of an order row, covering status, image, title, price lines, bottom action
 * buttons, buyer details and rating, to the BuyInfoAdapter view holder's fields by resource id
 * through the Butter Knife Finder. The constructor runs every lookup at once, so a layout missing
 * any id fails while the binder is being built, not later. unbind nulls the same fields in the
 * same set and then drops target, which makes it a one-time call.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.BuyInfoAdapter;

import butterknife.internal.Finder;

public class BuyInfoViewHolderBinder<T extends BuyInfoAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * source is whatever the Finder knows how to search, usually the row's root view; the binder
   * keeps only target, not source.
   */
  public BuyInfoViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The p and tp fields are bound in three pairs to ids of the same names; the binder does
    // nothing more with them than attach the views.
    target.p1 = finder.findRequiredViewAsType(source, R.id.p1, "field 'p1'", TextView.class);
    target.p2 = finder.findRequiredViewAsType(source, R.id.p2, "field 'p2'", TextView.class);
    target.p3 = finder.findRequiredViewAsType(source, R.id.p3, "field 'p3'", TextView.class);
    target.tp1 = finder.findRequiredViewAsType(source, R.id.tp1, "field 'tp1'", TextView.class);
    target.tp2 = finder.findRequiredViewAsType(source, R.id.tp2, "field 'tp2'", TextView.class);
    target.tp3 = finder.findRequiredViewAsType(source, R.id.tp3, "field 'tp3'", TextView.class);
    target.bottomReport = finder.findRequiredViewAsType(source, R.id.bottom_report, "field 'bottomReport'", TextView.class);
    target.bottomDelete = finder.findRequiredViewAsType(source, R.id.bottom_delete, "field 'bottomDelete'", TextView.class);
    target.bottomCancel = finder.findRequiredViewAsType(source, R.id.bottom_cancel, "field 'bottomCancel'", TextView.class);
    target.bottomConfirm = finder.findRequiredViewAsType(source, R.id.bottom_confirm, "field 'bottomConfirm'", TextView.class);
    target.bottomButtonPay = finder.findRequiredViewAsType(source, R.id.bottom_button_pay, "field 'bottomButtonPay'", TextView.class);
    target.bottomButtonQuekuan = finder.findRequiredViewAsType(source, R.id.bottom_button_quekuan, "field 'bottomButtonQuekuan'", TextView.class);
    target.bottomButtonFahuo = finder.findRequiredViewAsType(source, R.id.bottom_button_fahuo, "field 'bottomButtonFahuo'", TextView.class);
    target.bottomComment = finder.findRequiredViewAsType(source, R.id.bottom_comment, "field 'bottomComment'", TextView.class);
    target.userAvatar = finder.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // rateGroup is the only field here bound with findRequiredView rather than
    // findRequiredViewAsType, so no type check is made and the holder field must accept a plain
    // View.
    target.rateGroup = finder.findRequiredView(source, R.id.rate_group, "field 'rateGroup'");
    target.rateImg = finder.findRequiredViewAsType(source, R.id.rate_img, "field 'rateImg'", TextView.class);
    target.rate = finder.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
  }


  @Override
  public void unbind() {
    T target = this.target;
    // Copying the field to a local and checking it first means a second unbind stops here, before
    // any holder field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status = null;
    target.img = null;
    target.title = null;
    target.number = null;
    target.p1 = null;
    target.p2 = null;
    target.p3 = null;
    target.tp1 = null;
    target.tp2 = null;
    target.tp3 = null;
    target.bottomReport = null;
    target.bottomDelete = null;
    target.bottomCancel = null;
    target.bottomConfirm = null;
    target.bottomButtonPay = null;
    target.bottomButtonQuekuan = null;
    target.bottomButtonFahuo = null;
    target.bottomComment = null;
    target.userAvatar = null;
    target.userName = null;
    target.rateGroup = null;
    target.rateImg = null;
    target.rate = null;

    // Dropping target lets the holder be collected independently of this binder and arms the guard
    // above for any further call.
    this.target = null;
  }
}
