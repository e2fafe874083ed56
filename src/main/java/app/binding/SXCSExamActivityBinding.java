/*
 * Binds an SXCSExamActivity's question screen and result screen into the target. Most views are
 * only looked up and stored. Five image views (preQ, nextQ, submit, back and guan) are also wired
 * to forward debounced clicks to onViewClicked. All 31 fields are required views, so the layout
 * must contain every id. unbind clears each field, removes the five listeners and may be called
 * only once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.SXCSExamActivity;

public class SXCSExamActivityBinding<T extends SXCSExamActivity> implements Unbinder {
  public T target;

  /**
   * Five private view fields mirror the five clickable views so unbind can still reach them after
   * it has nulled the target's fields.
   */
  private View viewPreQ;

  private View viewNextQ;

  private View viewSubmit;

  private View viewBack;

  private View viewGuan;

  public SXCSExamActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These lookups have no click binding, so they use findRequiredViewAsType, which finds and
    // casts in one call and throws with the quoted field name if the id is missing.
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.optionsGroup = finder.findRequiredViewAsType(source, R.id.options_group, "field 'optionsGroup'", LinearLayout.class);
    // For clickable views the lookup is split: findRequiredView returns the raw View, castView
    // checks it is an ImageView, and the same object is kept in viewPreQ and given the listener.
    view = finder.findRequiredView(source, R.id.pre_q, "field 'preQ' and method 'onViewClicked'");
    target.preQ = finder.castView(view, R.id.pre_q, "field 'preQ'", ImageView.class);
    viewPreQ = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five buttons call the same onViewClicked with the clicked View, so the handler must
        // distinguish them by the View it receives.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.next_q, "field 'nextQ' and method 'onViewClicked'");
    target.nextQ = finder.castView(view, R.id.next_q, "field 'nextQ'", ImageView.class);
    viewNextQ = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", ImageView.class);
    viewSubmit = view;
    // The debounce flag in DebouncingOnClickListener is shared, so a tap on submit right after a
    // tap on next, before the re-enable post runs, is dropped rather than queued.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guan, "field 'guan' and method 'onViewClicked'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'", ImageView.class);
    viewGuan = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleSv = finder.findRequiredViewAsType(source, R.id.title_sv, "field 'titleSv'", ScrollView.class);
    target.resultBg = finder.findRequiredViewAsType(source, R.id.result_bg, "field 'resultBg'", ImageView.class);
    target.optionsGroupSv = finder.findRequiredViewAsType(source, R.id.options_group_sv, "field 'optionsGroupSv'", ScrollView.class);
    // The twelve zhiwu images are bound as plain fields with no listener; this class only hands
    // them to the activity.
    target.zhiwuZls = finder.findRequiredViewAsType(source, R.id.zhiwu_zls, "field 'zhiwuZls'", ImageView.class);
    target.zhiwuFlc = finder.findRequiredViewAsType(source, R.id.zhiwu_flc, "field 'zhiwuFlc'", ImageView.class);
    target.zhiwuSl = finder.findRequiredViewAsType(source, R.id.zhiwu_sl, "field 'zhiwuSl'", ImageView.class);
    target.zhiwuQsj = finder.findRequiredViewAsType(source, R.id.zhiwu_qsj, "field 'zhiwuQsj'", ImageView.class);
    target.zhiwuQrc = finder.findRequiredViewAsType(source, R.id.zhiwu_qrc, "field 'zhiwuQrc'", ImageView.class);
    target.zhiwuYs = finder.findRequiredViewAsType(source, R.id.zhiwu_ys, "field 'zhiwuYs'", ImageView.class);
    target.zhiwuPgy = finder.findRequiredViewAsType(source, R.id.zhiwu_pgy, "field 'zhiwuPgy'", ImageView.class);
    target.zhiwuZz = finder.findRequiredViewAsType(source, R.id.zhiwu_zz, "field 'zhiwuZz'", ImageView.class);
    target.zhiwuLxh = finder.findRequiredViewAsType(source, R.id.zhiwu_lxh, "field 'zhiwuLxh'", ImageView.class);
    target.zhiwuFyh = finder.findRequiredViewAsType(source, R.id.zhiwu_fyh, "field 'zhiwuFyh'", ImageView.class);
    target.zhiwuMh = finder.findRequiredViewAsType(source, R.id.zhiwu_mh, "field 'zhiwuMh'", ImageView.class);
    target.zhiwuXrk = finder.findRequiredViewAsType(source, R.id.zhiwu_xrk, "field 'zhiwuXrk'", ImageView.class);
    target.title1 = finder.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = finder.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.userAvatar = finder.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    // The four ceResult images likewise get no listener from this binding.
    target.ceResultSxxq = finder.findRequiredViewAsType(source, R.id.ce_result_sxxq, "field 'ceResultSxxq'", ImageView.class);
    target.ceResultJxce = finder.findRequiredViewAsType(source, R.id.ce_result_jxce, "field 'ceResultJxce'", ImageView.class);
    target.ceResultQwsx = finder.findRequiredViewAsType(source, R.id.ce_result_qwsx, "field 'ceResultQwsx'", ImageView.class);
    target.ceResultQssx = finder.findRequiredViewAsType(source, R.id.ce_result_qssx, "field 'ceResultQssx'", ImageView.class);
    // resultGroup must be a FrameLayout; if the layout uses another container type for this id,
    // the lookup throws.
    target.resultGroup = finder.findRequiredViewAsType(source, R.id.result_group, "field 'resultGroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy lets the body keep using target even though this.target is cleared at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here in the same order, so adding a view to the
    // constructor means adding its line here too.
    target.number = null;
    target.title = null;
    target.optionsGroup = null;
    target.preQ = null;
    target.nextQ = null;
    target.submit = null;
    target.back = null;
    target.guan = null;
    target.titleSv = null;
    target.resultBg = null;
    target.optionsGroupSv = null;
    target.zhiwuZls = null;
    target.zhiwuFlc = null;
    target.zhiwuSl = null;
    target.zhiwuQsj = null;
    target.zhiwuQrc = null;
    target.zhiwuYs = null;
    target.zhiwuPgy = null;
    target.zhiwuZz = null;
    target.zhiwuLxh = null;
    target.zhiwuFyh = null;
    target.zhiwuMh = null;
    target.zhiwuXrk = null;
    target.title1 = null;
    target.title2 = null;
    target.userAvatar = null;
    target.ceResultSxxq = null;
    target.ceResultJxce = null;
    target.ceResultQwsx = null;
    target.ceResultQssx = null;
    target.resultGroup = null;

    // Listeners are removed only after the fields are cleared, through the private copies, because
    // target.preQ and the others are already null at this point.
    viewPreQ.setOnClickListener(null);
    viewPreQ = null;
    viewNextQ.setOnClickListener(null);
    viewNextQ = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGuan.setOnClickListener(null);
    viewGuan = null;

    // Cleared last, marking the binding as spent for the check above.
    this.target = null;
  }
}
