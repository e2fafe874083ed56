/*
 * Binds MainActivity's content frame, the four RadioButtons ss, group, activity and me, the tabbar
 * RadioGroup and two tip labels from source into the activity's fields. It routes clicks on ss,
 * group, activity, me and tribal to target.onClick. Only tribal is bound for its click alone, with
 * no field on the activity, so the binder's private viewTribal is the sole handle to it. unbind
 * nulls the eight fields, detaches all five listeners and then clears target; calling it twice
 * throws.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.MainActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainActivityBinder<T extends MainActivity> implements Unbinder {
  public T target;

  private View viewSs;

  private View viewGroup;

  private View viewActivity;

  private View viewMe;

  /**
   * The only reference to the tribal view: it has a click handler but no field on target.
   */
  private View viewTribal;

  /**
   * All five listeners call the same onClick, so the View argument is the only thing that
   * distinguishes which one was pressed.
   */
  public MainActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // content gets no listener; findRequiredViewAsType finds and casts in one step, and throws if
    // the id is missing or the type differs.
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.ss, "field 'ss' and method 'onClick'");
    target.ss = finder.castView(view, R.id.ss, "field 'ss'", RadioButton.class);
    viewSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.group, "field 'group' and method 'onClick'");
    target.group = finder.castView(view, R.id.group, "field 'group'", RadioButton.class);
    viewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity, "field 'activity' and method 'onClick'");
    target.activity = finder.castView(view, R.id.activity, "field 'activity'", RadioButton.class);
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me, "field 'me' and method 'onClick'");
    target.me = finder.castView(view, R.id.me, "field 'me'", RadioButton.class);
    viewMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabbar = finder.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", RadioGroup.class);
    target.imTip = finder.findRequiredViewAsType(source, R.id.im_tip, "field 'imTip'", TextView.class);
    target.meTip = finder.findRequiredViewAsType(source, R.id.me_tip, "field 'meTip'", TextView.class);
    // The description mentions only the method because no field receives this view.
    view = finder.findRequiredView(source, R.id.tribal, "method 'onClick'");
    viewTribal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.ss = null;
    target.group = null;
    target.activity = null;
    target.me = null;
    target.tabbar = null;
    target.imTip = null;
    target.meTip = null;

    viewSs.setOnClickListener(null);
    viewSs = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewMe.setOnClickListener(null);
    viewMe = null;
    // viewTribal must be detached here too; skipping it would leave its listener holding the
    // activity.
    viewTribal.setOnClickListener(null);
    viewTribal = null;

    this.target = null;
  }
}
