/*
 * Binds a detail screen of many rows into the target's fields: a title bar, an avatar and title,
 * and then rows, each made of title, content or price TextViews plus a LinearLayout named for the
 * same row. Only titleLeft and checkmind get click listeners; both call the target's
 * onViewClicked, which must branch on the View passed in. All lookups run in one pass in the
 * constructor, and each throws if its view is missing or has the wrong type. unbind nulls all
 * forty-seven fields, detaches the two listeners and clears the target, and a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.torsalor.R;
import com.torsalor.ZBRecordDetailActivity;

public class ZBRecordDetailActivityBinding<T extends ZBRecordDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null means the binding has already been cleared.
   */
  public T target;

  private View titleLeftView;

  /**
   * Held so unbind can remove the checkmind listener after the target's checkmind field is nulled.
   */
  private View checkmindView;

  /**
   * Every lookup throws an IllegalStateException when its id is absent or the view has the wrong
   * class. Fields assigned before the failure stay set, the titleLeft listener stays attached, and
   * no binding is returned that could undo them.
   */
  public ZBRecordDetailActivityBinding(final T target, Finder finder, Object source) {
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
    // titleLine is taken as a bare View, so there is no cast here that can fail.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // From here the fields come in row sets such as inTitle, inPrice and inGroup, and each is
    // bound without a listener.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.inTitle = finder.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    target.inPrice = finder.findRequiredViewAsType(source, R.id.in_price, "field 'inPrice'", TextView.class);
    target.inGroup = finder.findRequiredViewAsType(source, R.id.in_group, "field 'inGroup'", LinearLayout.class);
    target.pubMindContent = finder.findRequiredViewAsType(source, R.id.pub_mind_content, "field 'pubMindContent'", TextView.class);
    target.pubMindGroup = finder.findRequiredViewAsType(source, R.id.pub_mind_group, "field 'pubMindGroup'", LinearLayout.class);
    target.statusContent = finder.findRequiredViewAsType(source, R.id.status_content, "field 'statusContent'", TextView.class);
    target.statusGroup = finder.findRequiredViewAsType(source, R.id.status_group, "field 'statusGroup'", LinearLayout.class);
    target.amountPrice = finder.findRequiredViewAsType(source, R.id.amount_price, "field 'amountPrice'", TextView.class);
    target.amountGroup = finder.findRequiredViewAsType(source, R.id.amount_group, "field 'amountGroup'", LinearLayout.class);
    target.rightOutPrice = finder.findRequiredViewAsType(source, R.id.right_out_price, "field 'rightOutPrice'", TextView.class);
    target.rightOutGroup = finder.findRequiredViewAsType(source, R.id.right_out_group, "field 'rightOutGroup'", LinearLayout.class);
    target.intimeContent = finder.findRequiredViewAsType(source, R.id.intime_content, "field 'intimeContent'", TextView.class);
    target.intimeGroup = finder.findRequiredViewAsType(source, R.id.intime_group, "field 'intimeGroup'", LinearLayout.class);
    // numberContent and numberGroup are bound here, while numberTitle is bound later, after the
    // checkmind block.
    target.numberContent = finder.findRequiredViewAsType(source, R.id.number_content, "field 'numberContent'", TextView.class);
    target.numberGroup = finder.findRequiredViewAsType(source, R.id.number_group, "field 'numberGroup'", LinearLayout.class);
    // checkmind is the only row layout with a listener; clicks on it go to onViewClicked, the same
    // method that receives titleLeft's clicks.
    view = finder.findRequiredView(source, R.id.checkmind, "field 'checkmind' and method 'onViewClicked'");
    target.checkmind = finder.castView(view, R.id.checkmind, "field 'checkmind'", LinearLayout.class);
    checkmindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookups below add more title, content and group views. Their order only decides which
    // missing view is reported first and which fields are already set when that happens.
    target.rightMindContent = finder.findRequiredViewAsType(source, R.id.right_mind_content, "field 'rightMindContent'", TextView.class);
    target.rightMindGroup = finder.findRequiredViewAsType(source, R.id.right_mind_group, "field 'rightMindGroup'", LinearLayout.class);
    target.numberTitle = finder.findRequiredViewAsType(source, R.id.number_title, "field 'numberTitle'", TextView.class);
    target.fromContent = finder.findRequiredViewAsType(source, R.id.from_content, "field 'fromContent'", TextView.class);
    target.fromGroup = finder.findRequiredViewAsType(source, R.id.from_group, "field 'fromGroup'", LinearLayout.class);
    target.fromTitle = finder.findRequiredViewAsType(source, R.id.from_title, "field 'fromTitle'", TextView.class);
    target.intimeTitle = finder.findRequiredViewAsType(source, R.id.intime_title, "field 'intimeTitle'", TextView.class);
    target.rightMindTitle = finder.findRequiredViewAsType(source, R.id.right_mind_title, "field 'rightMindTitle'", TextView.class);
    target.remarkTitle = finder.findRequiredViewAsType(source, R.id.remark_title, "field 'remarkTitle'", TextView.class);
    target.remarkContent = finder.findRequiredViewAsType(source, R.id.remark_content, "field 'remarkContent'", TextView.class);
    // remark is bound as a LinearLayout with no Group suffix, while remarkTitle and remarkContent
    // are TextViews.
    target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", LinearLayout.class);
    // check is a TextView bound without a listener, unlike checkmind.
    target.check = finder.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.detailGroup = finder.findRequiredViewAsType(source, R.id.detail_group, "field 'detailGroup'", LinearLayout.class);
    target.amountTitle = finder.findRequiredViewAsType(source, R.id.amount_title, "field 'amountTitle'", TextView.class);
    target.prdNameTitle = finder.findRequiredViewAsType(source, R.id.prd_name_title, "field 'prdNameTitle'", TextView.class);
    target.prdNameContent = finder.findRequiredViewAsType(source, R.id.prd_name_content, "field 'prdNameContent'", TextView.class);
    target.prdNameGroup = finder.findRequiredViewAsType(source, R.id.prd_name_group, "field 'prdNameGroup'", LinearLayout.class);
    target.buyNumTitle = finder.findRequiredViewAsType(source, R.id.buy_num_title, "field 'buyNumTitle'", TextView.class);
    target.buyNumContent = finder.findRequiredViewAsType(source, R.id.buy_num_content, "field 'buyNumContent'", TextView.class);
    target.buyNumGroup = finder.findRequiredViewAsType(source, R.id.buy_num_group, "field 'buyNumGroup'", LinearLayout.class);
    target.orderNoTitle = finder.findRequiredViewAsType(source, R.id.order_no_title, "field 'orderNoTitle'", TextView.class);
    target.orderNoContent = finder.findRequiredViewAsType(source, R.id.order_no_content, "field 'orderNoContent'", TextView.class);
    target.orderNoGroup = finder.findRequiredViewAsType(source, R.id.order_no_group, "field 'orderNoGroup'", LinearLayout.class);
    // checktitle, all lower case, is a different field from check and checkmind, and each of the
    // three has its own id.
    target.checktitle = finder.findRequiredViewAsType(source, R.id.checktitle, "field 'checktitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call before either retained view is touched, since both are null
    // after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the forty-seven target fields is nulled, so the target keeps no view references
    // after unbind.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.avatar = null;
    target.title = null;
    target.inTitle = null;
    target.inPrice = null;
    target.inGroup = null;
    target.pubMindContent = null;
    target.pubMindGroup = null;
    target.statusContent = null;
    target.statusGroup = null;
    target.amountPrice = null;
    target.amountGroup = null;
    target.rightOutPrice = null;
    target.rightOutGroup = null;
    target.intimeContent = null;
    target.intimeGroup = null;
    target.numberContent = null;
    target.numberGroup = null;
    target.checkmind = null;
    target.rightMindContent = null;
    target.rightMindGroup = null;
    target.numberTitle = null;
    target.fromContent = null;
    target.fromGroup = null;
    target.fromTitle = null;
    target.intimeTitle = null;
    target.rightMindTitle = null;
    target.remarkTitle = null;
    target.remarkContent = null;
    target.remark = null;
    target.check = null;
    target.detailGroup = null;
    target.amountTitle = null;
    target.prdNameTitle = null;
    target.prdNameContent = null;
    target.prdNameGroup = null;
    target.buyNumTitle = null;
    target.buyNumContent = null;
    target.buyNumGroup = null;
    target.orderNoTitle = null;
    target.orderNoContent = null;
    target.orderNoGroup = null;
    target.checktitle = null;

    // Listeners are removed through the retained views because target.titleLeft and
    // target.checkmind were nulled above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    checkmindView.setOnClickListener(null);
    checkmindView = null;

    // Cleared last so the guard above throws on any later call.
    this.target = null;
  }
}
