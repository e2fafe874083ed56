/*
 * Binds the views of an SSFragment's layout into the fragment's fields by resource id, using
 * ButterKnife's Finder to look each view up and cast it to the field's type. Six of the views
 * (title left, search, tianxia group, save, refresh, silian group) also get a debouncing click
 * listener that forwards to target.onClick. The binder keeps its own reference to each of those
 * six so that unbind can remove the listeners. unbind nulls every bound field on the target,
 * detaches the listeners and drops target. It can run once per binder; a second call throws
 * IllegalStateException.
 */
package app.binding.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.torsalor.R;
import com.torsalor.fragment.SSFragment;
import com.torsalor.view.BuyMindView;
import com.torsalor.view.DragCommonButton;
import com.torsalor.view.DragImageButton;
import com.torsalor.view.MindView;

public class SSFragmentBinding<T extends SSFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public T target;

  /**
   * This and the next five fields hold the clickable views separately from the target's fields, so
   * unbind can still reach them after it has nulled those fields.
   */
  private View titleLeftView;

  private View searchView;

  private View tianxiaGroupView;

  private View saveView;

  private View refreshView;

  private View silianGroupView;

  /**
   * A required id that is absent from the layout makes findRequiredView fail, and the failure
   * names the description string. castView fails when the view is not of the given class. In
   * either case the fields bound before that point stay set.
   */
  public SSFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views with click handlers are fetched as plain View first, so the same reference is both
    // cast into the field and kept for unbind.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable it posts to the
    // main thread has run, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners share this one handler, so target.onClick has to tell the views apart,
        // for example by v.getId().
        target.onClick(v);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mindView = finder.findRequiredViewAsType(source, R.id.mind_view, "field 'mindView'", MindView.class);
    target.titleSubRight = finder.findRequiredViewAsType(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    target.tianxiaValue = finder.findRequiredViewAsType(source, R.id.tianxia_value, "field 'tianxiaValue'", TextView.class);
    view = finder.findRequiredView(source, R.id.tianxia_group, "field 'tianxiaGroup' and method 'onClick'");
    target.tianxiaGroup = finder.castView(view, R.id.tianxia_group, "field 'tianxiaGroup'", DragImageButton.class);
    tianxiaGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.silian = finder.findRequiredViewAsType(source, R.id.silian, "field 'silian'", ImageView.class);
    target.sscontainer = finder.findRequiredViewAsType(source, R.id.sscontainer, "field 'sscontainer'", FrameLayout.class);
    target.ceTips = finder.findRequiredViewAsType(source, R.id.ce_tips, "field 'ceTips'", ImageView.class);
    target.BuyMindView = finder.findRequiredViewAsType(source, R.id.BuyMindView, "field 'BuyMindView'", BuyMindView.class);
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.silian_group, "field 'silianGroup' and method 'onClick'");
    target.silianGroup = finder.castView(view, R.id.silian_group, "field 'silianGroup'", FrameLayout.class);
    silianGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recAvatar = finder.findRequiredViewAsType(source, R.id.rec_avatar, "field 'recAvatar'", ImageView.class);
    target.recText = finder.findRequiredViewAsType(source, R.id.rec_text, "field 'recText'", TextView.class);
    target.recPrice = finder.findRequiredViewAsType(source, R.id.rec_price, "field 'recPrice'", TextView.class);
    target.flash = finder.findRequiredViewAsType(source, R.id.flash, "field 'flash'", ImageView.class);
    target.recMindGroup = finder.findRequiredViewAsType(source, R.id.rec_mind_group, "field 'recMindGroup'", FrameLayout.class);
    target.lbAvatar = finder.findRequiredViewAsType(source, R.id.lb_avatar, "field 'lbAvatar'", ImageView.class);
    target.lbText = finder.findRequiredViewAsType(source, R.id.lb_text, "field 'lbText'", TextView.class);
    target.lbGroup = finder.findRequiredViewAsType(source, R.id.lb_group, "field 'lbGroup'", LinearLayout.class);
    target.rbAvatar = finder.findRequiredViewAsType(source, R.id.rb_avatar, "field 'rbAvatar'", ImageView.class);
    target.rbText = finder.findRequiredViewAsType(source, R.id.rb_text, "field 'rbText'", TextView.class);
    target.rbGroup = finder.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", LinearLayout.class);
    target.preReleaseText = finder.findRequiredViewAsType(source, R.id.pre_release_text, "field 'preReleaseText'", TextView.class);
    // Twenty-nine fields are bound in all, and six of them have listeners.
    target.preReleaseGroup = finder.findRequiredViewAsType(source, R.id.pre_release_group, "field 'preReleaseGroup'", DragCommonButton.class);
  }

  /**
   * Must follow the constructor and can run only once per binder instance.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call fails here because the end of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields stops the fragment from referencing this layout's views after unbind.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.search = null;
    target.mindView = null;
    target.titleSubRight = null;
    target.tianxiaValue = null;
    target.tianxiaGroup = null;
    target.save = null;
    target.silian = null;
    target.sscontainer = null;
    target.ceTips = null;
    target.BuyMindView = null;
    target.refresh = null;
    target.silianGroup = null;
    target.recAvatar = null;
    target.recText = null;
    target.recPrice = null;
    target.flash = null;
    target.recMindGroup = null;
    target.lbAvatar = null;
    target.lbText = null;
    target.lbGroup = null;
    target.rbAvatar = null;
    target.rbText = null;
    target.rbGroup = null;
    target.preReleaseText = null;
    target.preReleaseGroup = null;

    // Listeners are removed through the binder's own copies, because the target's fields were
    // nulled above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    searchView.setOnClickListener(null);
    searchView = null;

    tianxiaGroupView.setOnClickListener(null);
    tianxiaGroupView = null;

    saveView.setOnClickListener(null);
    saveView = null;

    refreshView.setOnClickListener(null);
    refreshView = null;

    silianGroupView.setOnClickListener(null);
    silianGroupView = null;

    // Done last, so a failure in an earlier step leaves target set.
    this.target = null;
  }
}
