/*
 * Binds the MeFragment layout and sends every tap to the fragment's onClick through debounced
 * listeners. It covers the title bar, the name, title and head views, the genszfGroup and
 * cangbaojiluGroup containers, and nineteen tappable rows. Fourteen of the rows are both stored on
 * a fragment field and clickable. The other five (genszf, myfile, myorder, mytuku, mywork) only
 * get a listener and are reachable only through this binding's private fields. unbind clears the
 * twenty-six fragment fields, removes all nineteen listeners and nulls target; a second unbind
 * throws IllegalStateException.
 */
package app.binding.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.fragment.MeFragment;

public class MeFragmentBinding<T extends MeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its already-cleared marker.
   */
  public T target;

  /**
   * One private field per view that receives a listener, kept only so unbind can call
   * setOnClickListener(null) on the same instance.
   */
  private View mymindView;

  private View myeventView;

  private View ssaccountView;

  private View mymessageView;

  private View mywalletView;

  private View scanView;

  private View settingView;

  private View manageView;

  private View userGroupView;

  private View tianxiaView;

  private View ssziliaoView;

  private View manualView;

  private View planView;

  private View cangbaojiluView;

  /**
   * Refers to the genszf row itself, not genszfGroup; the row has no fragment field, so this is
   * its only reference.
   */
  private View genszfView;

  private View myfileView;

  private View myorderView;

  private View mytukuView;

  private View myworkView;

  /**
   * target is final because every anonymous listener below captures it; the binding's own target
   * field is what unbind later clears.
   */
  public MeFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found once, cast into a fragment field where
    // one exists, stored privately, then given a listener.
    View view;
    // Plain field bindings use findRequiredViewAsType, which finds and type-checks in one call and
    // throws if the id is missing or the view has the wrong type.
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the method, so an error for a missing mymind id
    // shows that both bindings depend on it.
    view = finder.findRequiredView(source, R.id.mymind, "field 'mymind' and method 'onClick'");
    target.mymind = finder.castView(view, R.id.mymind, "field 'mymind'", LinearLayout.class);
    mymindView = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not filter out as rapid
    // repeats, and the clicked row is passed on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.myevent, "field 'myevent' and method 'onClick'");
    target.myevent = finder.castView(view, R.id.myevent, "field 'myevent'", LinearLayout.class);
    myeventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ssaccount, "field 'ssaccount' and method 'onClick'");
    target.ssaccount = finder.castView(view, R.id.ssaccount, "field 'ssaccount'", LinearLayout.class);
    ssaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mymessage, "field 'mymessage' and method 'onClick'");
    target.mymessage = finder.castView(view, R.id.mymessage, "field 'mymessage'", LinearLayout.class);
    mymessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mywallet, "field 'mywallet' and method 'onClick'");
    target.mywallet = finder.castView(view, R.id.mywallet, "field 'mywallet'", LinearLayout.class);
    mywalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = finder.castView(view, R.id.scan, "field 'scan'", LinearLayout.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.manage, "field 'manage' and method 'onClick'");
    target.manage = finder.castView(view, R.id.manage, "field 'manage'", LinearLayout.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // head is an ImageView taken by type and gets no listener here.
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    view = finder.findRequiredView(source, R.id.user_group, "field 'userGroup' and method 'onClick'");
    target.userGroup = finder.castView(view, R.id.user_group, "field 'userGroup'", LinearLayout.class);
    userGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound by type with no listener, like head.
    target.memessageTip = finder.findRequiredViewAsType(source, R.id.memessage_tip, "field 'memessageTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.tianxia, "field 'tianxia' and method 'onClick'");
    target.tianxia = finder.castView(view, R.id.tianxia, "field 'tianxia'", LinearLayout.class);
    tianxiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ssziliao, "field 'ssziliao' and method 'onClick'");
    target.ssziliao = finder.castView(view, R.id.ssziliao, "field 'ssziliao'", LinearLayout.class);
    ssziliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.manual, "field 'manual' and method 'onClick'");
    target.manual = finder.castView(view, R.id.manual, "field 'manual'", LinearLayout.class);
    manualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.plan, "field 'plan' and method 'onClick'");
    target.plan = finder.castView(view, R.id.plan, "field 'plan'", LinearLayout.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // genszfGroup, sixing and sixingIcon are stored for the fragment and get no listener here.
    target.genszfGroup = finder.findRequiredViewAsType(source, R.id.genszf_group, "field 'genszfGroup'", LinearLayout.class);
    target.sixing = finder.findRequiredViewAsType(source, R.id.sixing, "field 'sixing'", TextView.class);
    target.sixingIcon = finder.findRequiredViewAsType(source, R.id.sixing_icon, "field 'sixingIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.cangbaojilu, "field 'cangbaojilu' and method 'onClick'");
    target.cangbaojilu = finder.castView(view, R.id.cangbaojilu, "field 'cangbaojilu'", LinearLayout.class);
    cangbaojiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // cangbaojiluGroup is a separate container from the clickable cangbaojilu row and is bound
    // without a listener.
    target.cangbaojiluGroup = finder.findRequiredViewAsType(source, R.id.cangbaojilu_group, "field 'cangbaojiluGroup'", LinearLayout.class);
    // From here on the descriptions mention only the method, because these rows have no fragment
    // field; the view goes into the private field alone.
    view = finder.findRequiredView(source, R.id.genszf, "method 'onClick'");
    genszfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // myfile, and the myorder, mytuku and mywork rows after it, follow the genszf pattern:
    // listener only, no fragment field and no cast.
    view = finder.findRequiredView(source, R.id.myfile, "method 'onClick'");
    myfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.myorder, "method 'onClick'");
    myorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mytuku, "method 'onClick'");
    mytukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mywork, "method 'onClick'");
    myworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Unbinds in three phases: fragment fields, then listeners, then target. The target must still
   * be readable for the first phase, so it is nulled last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after a completed unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field the constructor assigned, twenty-six in all, so the fragment no
    // longer references these views.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.name = null;
    target.title = null;
    target.mymind = null;
    // ssaccount and myevent are cleared in a different order than they were bound; the clearing
    // order has no effect.
    target.ssaccount = null;
    target.myevent = null;
    target.mymessage = null;
    target.mywallet = null;
    target.scan = null;
    target.setting = null;
    target.manage = null;
    target.head = null;
    target.userGroup = null;
    target.memessageTip = null;
    target.tianxia = null;
    target.ssziliao = null;
    target.manual = null;
    target.plan = null;
    target.genszfGroup = null;
    target.sixing = null;
    target.sixingIcon = null;
    target.cangbaojilu = null;
    target.cangbaojiluGroup = null;

    // Each of the nineteen listeners captured target, so detaching them removes this binding's
    // path from the views back to the fragment.
    mymindView.setOnClickListener(null);
    mymindView = null;
    myeventView.setOnClickListener(null);
    myeventView = null;
    ssaccountView.setOnClickListener(null);
    ssaccountView = null;
    mymessageView.setOnClickListener(null);
    mymessageView = null;
    mywalletView.setOnClickListener(null);
    mywalletView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    userGroupView.setOnClickListener(null);
    userGroupView = null;
    tianxiaView.setOnClickListener(null);
    tianxiaView = null;
    ssziliaoView.setOnClickListener(null);
    ssziliaoView = null;
    manualView.setOnClickListener(null);
    manualView = null;
    planView.setOnClickListener(null);
    planView = null;
    cangbaojiluView.setOnClickListener(null);
    cangbaojiluView = null;
    // The five listener-only rows are detached through their private fields, which are their only
    // reference in this binding.
    genszfView.setOnClickListener(null);
    genszfView = null;
    myfileView.setOnClickListener(null);
    myfileView = null;
    myorderView.setOnClickListener(null);
    myorderView = null;
    mytukuView.setOnClickListener(null);
    mytukuView = null;
    myworkView.setOnClickListener(null);
    myworkView = null;

    // Cleared last so the guard above rejects any later unbind call.
    this.target = null;
  }
}
