/*
 * Fills a GameSetActivity's view fields from its layout and sends clicks on two views, title_left
 * and xufei, to the same onViewClicked(View) handler, which has to tell them apart by the view it
 * receives. Lookups run one at a time in the order written. The first missing or wrongly typed
 * view aborts the constructor with an exception, and any fields assigned before it stay set.
 * unbind reverses the work: it nulls every target field, removes both listeners through the views
 * kept in private fields, and drops the target so a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.GameSetActivity;
import com.torsalor.R;

public class GameSetActivityBinding<T extends GameSetActivity> implements Unbinder {
  public T target;

  /**
   * Each of these two fields holds the same view object as its matching target field, kept so
   * unbind can detach the listener after the target fields are nulled.
   */
  private View titleLeftView;

  private View xufeiView;

  public GameSetActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so the same reference can be cast into the field, stored,
    // and given the listener.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // Both listeners forward the clicked view, so one handler serves both. For example, a tap on
    // xufei arrives with v being the xufei view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // pause and cangbao are bound as Switch, so castView throws here if the layout puts a view of
    // another class at either id.
    target.pause = finder.findRequiredViewAsType(source, R.id.pause, "field 'pause'", Switch.class);
    target.timeStart = finder.findRequiredViewAsType(source, R.id.time_start, "field 'timeStart'", TextView.class);
    target.timeEnd = finder.findRequiredViewAsType(source, R.id.time_end, "field 'timeEnd'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.numberGroup = finder.findRequiredViewAsType(source, R.id.number_group, "field 'numberGroup'", LinearLayout.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceGroup = finder.findRequiredViewAsType(source, R.id.price_group, "field 'priceGroup'", LinearLayout.class);
    target.cangbao = finder.findRequiredViewAsType(source, R.id.cangbao, "field 'cangbao'", Switch.class);
    // xufei follows the same fetch, cast, store and listen steps as title_left, and its listener
    // calls the same handler.
    view = finder.findRequiredView(source, R.id.xufei, "field 'xufei' and method 'onViewClicked'");
    target.xufei = finder.castView(view, R.id.xufei, "field 'xufei'", TextView.class);
    xufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pauseGroup = finder.findRequiredViewAsType(source, R.id.pause_group, "field 'pauseGroup'", LinearLayout.class);
    target.cangbaoGroup = finder.findRequiredViewAsType(source, R.id.cangbao_group, "field 'cangbaoGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise fail with a NullPointerException on
    // titleLeftView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.status = null;
    target.pause = null;
    target.timeStart = null;
    target.timeEnd = null;
    target.number = null;
    target.numberGroup = null;
    target.price = null;
    target.priceGroup = null;
    target.cangbao = null;
    target.xufei = null;
    target.pauseGroup = null;
    target.cangbaoGroup = null;

    // The private view fields still point at the views even though the target fields are null now.
    // Each listener is removed before its own field is nulled, because the reverse order would
    // call setOnClickListener on null.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    xufeiView.setOnClickListener(null);
    xufeiView = null;

    this.target = null;
  }
}
