/*
 * Binds SettingActivity's title bar, the settings rows and their labels, a Switch and a red-point
 * view from source into the activity's fields. It attaches one debouncing listener per clickable
 * view, and every one forwards to target.onClick. Eleven views are clickable. Eight of them also
 * fill a field on target, while policy, upgrade and cancelAccount get a listener only, so the
 * binder's private copies are the only references to them. unbind nulls the fifteen fields,
 * detaches all eleven listeners and clears target, and may be called only once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SettingActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SettingBinder<T extends SettingActivity> implements Unbinder {
  public T target;

  /**
   * Each view field below mirrors one clickable view so unbind can clear its listener; all are set
   * in the constructor and nulled only by unbind.
   */
  private View viewTitleLeft;

  private View viewRecommend;

  private View viewHelp;

  private View viewAbout;

  private View viewQuit;

  private View viewChangemobile;

  private View viewMessageNotify;

  private View viewNodisturb;

  private View viewPolicy;

  private View viewUpgrade;

  private View viewCancelAccount;

  /**
   * Lookups run top to bottom; the first missing id or wrong type throws IllegalStateException,
   * leaving every field and listener set before it still attached.
   */
  public SettingBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView plus castView lets one lookup serve the field, the private reference and
    // the listener.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // All eleven listeners call target.onClick, so it receives the clicked View as its only way to
    // tell the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onClick'");
    target.recommend = finder.castView(view, R.id.recommend, "field 'recommend'", LinearLayout.class);
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.help, "field 'help' and method 'onClick'");
    target.help = finder.castView(view, R.id.help, "field 'help'", LinearLayout.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
    target.about = finder.castView(view, R.id.about, "field 'about'", LinearLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.quit, "field 'quit' and method 'onClick'");
    // quit and changemobile are cast to TextView, unlike the LinearLayout rows, so their layout
    // elements must be TextViews or subclasses.
    target.quit = finder.castView(view, R.id.quit, "field 'quit'", TextView.class);
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.changemobile, "field 'changemobile' and method 'onClick'");
    target.changemobile = finder.castView(view, R.id.changemobile, "field 'changemobile'", TextView.class);
    viewChangemobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The Switch itself gets no listener here; clicks are bound on the messageNotify view instead.
    target.messageNotifyRadiobutton = finder.findRequiredViewAsType(source, R.id.message_notify_radiobutton, "field 'messageNotifyRadiobutton'", Switch.class);
    view = finder.findRequiredView(source, R.id.message_notify, "field 'messageNotify' and method 'onClick'");
    target.messageNotify = finder.castView(view, R.id.message_notify, "field 'messageNotify'", LinearLayout.class);
    viewMessageNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // nodisturbText and aboutText are label fields with no listeners.
    target.nodisturbText = finder.findRequiredViewAsType(source, R.id.nodisturb_text, "field 'nodisturbText'", TextView.class);
    target.aboutText = finder.findRequiredViewAsType(source, R.id.about_text, "field 'aboutText'", TextView.class);
    view = finder.findRequiredView(source, R.id.nodisturb, "field 'nodisturb' and method 'onClick'");
    target.nodisturb = finder.castView(view, R.id.nodisturb, "field 'nodisturb'", LinearLayout.class);
    viewNodisturb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // redpoint is an untyped View without a listener.
    target.redpoint = finder.findRequiredView(source, R.id.redpoint, "field 'redpoint'");
    // There is no field for policy: the description names only the handler, and viewPolicy is the
    // sole reference kept.
    view = finder.findRequiredView(source, R.id.policy, "method 'onClick'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.upgrade, "method 'onClick'");
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cancelAccount follows the same pattern: listener only, held through viewCancelAccount.
    view = finder.findRequiredView(source, R.id.cancelAccount, "method 'onClick'");
    viewCancelAccount = view;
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
    // Because this.target is nulled at the end, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.recommend = null;
    target.help = null;
    target.about = null;
    target.quit = null;
    target.changemobile = null;
    target.messageNotifyRadiobutton = null;
    target.messageNotify = null;
    target.nodisturbText = null;
    target.aboutText = null;
    target.nodisturb = null;
    target.redpoint = null;

    // Listeners are cleared in the order they were attached. Each one captured the constructor's
    // target, so leaving one in place would keep the activity reachable from that view.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewChangemobile.setOnClickListener(null);
    viewChangemobile = null;
    viewMessageNotify.setOnClickListener(null);
    viewMessageNotify = null;
    viewNodisturb.setOnClickListener(null);
    viewNodisturb = null;
    // policy, upgrade and cancelAccount can only be detached through these private references.
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewCancelAccount.setOnClickListener(null);
    viewCancelAccount = null;

    this.target = null;
  }
}
