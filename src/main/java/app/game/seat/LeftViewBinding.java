/*
 * Binds views from a layout onto a LeftView target using Butter Knife's Finder. The constructor
 * looks up each required view by resource id and writes it into the target's fields. For 27 of
 * them it also attaches a debouncing click listener that forwards every click to the target's
 * single onViewClicked(View) method. Those clickable views are also kept in private fields so that
 * unbind() can later detach exactly those listeners. unbind() clears the target's fields, removes
 * the listeners and drops the target, and it succeeds only once per binding.
 */
package app.game.seat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.game.LeftView;
import com.torsalor.view.GamePlayButton;

/**
 * Implements Unbinder so the owner can release the view references through unbind(). The type
 * parameter lets one binding serve LeftView or any subclass, with the fields assigned on that
 * instance.
 */
public class LeftViewBinding<T extends LeftView> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that it already
   * ran.
   */
  public T target;

  /**
   * This field and the 26 like it below hold each view that received a click listener, untyped, so
   * unbind() can clear that listener. Within this class they are read only there.
   */
  private View cZzView;

  private View cXrkView;

  private View cQsjView;

  private View cFlcView;

  private View cLxhView;

  private View cZlView;

  private View cFyhView;

  private View cPgyView;

  private View cYsView;

  private View cQrcView;

  private View cSlView;

  private View cMhView;

  private View buttonBView;

  private View buttonJView;

  private View buttonLView;

  private View buttonTView;

  private View fB1View;

  private View fB2View;

  private View fB3View;

  private View fB4View;

  private View fB5View;

  private View fB6View;

  private View groupFeitingView;

  private View ce1View;

  private View ce2View;

  private View groupCeView;

  private View fFeitingView;

  /**
   * Every lookup is required. If the source lacks one of the ids, or a view has the wrong class,
   * the Finder throws and construction stops partway. The fields and listeners already set on
   * target stay in place, and no binding object exists to undo them. target is final because each
   * anonymous listener captures this parameter directly, not the field.
   */
  public LeftViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views without a click binding go through findRequiredViewAsType, which does the lookup and
    // the cast in one step. The quoted string only names the field in the Finder's error message.
    target.bZls = finder.findRequiredViewAsType(source, R.id.b_zls, "field 'bZls'", ImageView.class);
    target.bFlc = finder.findRequiredViewAsType(source, R.id.b_flc, "field 'bFlc'", ImageView.class);
    target.bSl = finder.findRequiredViewAsType(source, R.id.b_sl, "field 'bSl'", ImageView.class);
    target.bQsj = finder.findRequiredViewAsType(source, R.id.b_qsj, "field 'bQsj'", ImageView.class);
    target.bQrc = finder.findRequiredViewAsType(source, R.id.b_qrc, "field 'bQrc'", ImageView.class);
    target.bYs = finder.findRequiredViewAsType(source, R.id.b_ys, "field 'bYs'", ImageView.class);
    target.bZs = finder.findRequiredViewAsType(source, R.id.b_zs, "field 'bZs'", ImageView.class);
    target.bPgy = finder.findRequiredViewAsType(source, R.id.b_pgy, "field 'bPgy'", ImageView.class);
    target.bZz = finder.findRequiredViewAsType(source, R.id.b_zz, "field 'bZz'", ImageView.class);
    target.bLxh = finder.findRequiredViewAsType(source, R.id.b_lxh, "field 'bLxh'", ImageView.class);
    target.bFyh = finder.findRequiredViewAsType(source, R.id.b_fyh, "field 'bFyh'", ImageView.class);
    target.bMh = finder.findRequiredViewAsType(source, R.id.b_mh, "field 'bMh'", ImageView.class);
    target.bXrk = finder.findRequiredViewAsType(source, R.id.b_xrk, "field 'bXrk'", ImageView.class);
    target.bottomButtonGroup = finder.findRequiredViewAsType(source, R.id.bottom_button_group, "field 'bottomButtonGroup'", LinearLayout.class);
    // Scratch variable reused for every clickable view; its value is copied into the matching
    // private field before the next lookup overwrites it.
    View view;
    // Clickable views are fetched untyped first so the same View can be cast into the target field
    // and also carry the listener. The description names the method too, because a missing view
    // breaks both bindings.
    view = finder.findRequiredView(source, R.id.c_zz, "field 'cZz' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws on a mismatch; the field and the
    // listener below share this one View object.
    target.cZz = finder.castView(view, R.id.c_zz, "field 'cZz'", ImageView.class);
    cZzView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has re-armed it after the previous click. Its on/off flag is shared by all such listeners,
    // so two near-simultaneous taps on different controls here can yield only one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 27 listeners call the same method with nothing but the clicked view. That view, for
        // example its id, is therefore the only thing that tells the target which control fired.
        target.onViewClicked(v);
      }
    });
    // Each clickable block from here on repeats the same four steps: untyped lookup, typed cast
    // into the target field, remembering the raw view, and attaching the forwarding listener.
    view = finder.findRequiredView(source, R.id.c_xrk, "field 'cXrk' and method 'onViewClicked'");
    target.cXrk = finder.castView(view, R.id.c_xrk, "field 'cXrk'", ImageView.class);
    cXrkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_qsj, "field 'cQsj' and method 'onViewClicked'");
    target.cQsj = finder.castView(view, R.id.c_qsj, "field 'cQsj'", ImageView.class);
    cQsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_flc, "field 'cFlc' and method 'onViewClicked'");
    target.cFlc = finder.castView(view, R.id.c_flc, "field 'cFlc'", ImageView.class);
    cFlcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_lxh, "field 'cLxh' and method 'onViewClicked'");
    target.cLxh = finder.castView(view, R.id.c_lxh, "field 'cLxh'", ImageView.class);
    cLxhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_zl, "field 'cZl' and method 'onViewClicked'");
    target.cZl = finder.castView(view, R.id.c_zl, "field 'cZl'", ImageView.class);
    cZlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_fyh, "field 'cFyh' and method 'onViewClicked'");
    target.cFyh = finder.castView(view, R.id.c_fyh, "field 'cFyh'", ImageView.class);
    cFyhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_pgy, "field 'cPgy' and method 'onViewClicked'");
    target.cPgy = finder.castView(view, R.id.c_pgy, "field 'cPgy'", ImageView.class);
    cPgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_ys, "field 'cYs' and method 'onViewClicked'");
    target.cYs = finder.castView(view, R.id.c_ys, "field 'cYs'", ImageView.class);
    cYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_qrc, "field 'cQrc' and method 'onViewClicked'");
    target.cQrc = finder.castView(view, R.id.c_qrc, "field 'cQrc'", ImageView.class);
    cQrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_sl, "field 'cSl' and method 'onViewClicked'");
    target.cSl = finder.castView(view, R.id.c_sl, "field 'cSl'", ImageView.class);
    cSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_mh, "field 'cMh' and method 'onViewClicked'");
    target.cMh = finder.castView(view, R.id.c_mh, "field 'cMh'", ImageView.class);
    cMhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four button views are TextViews rather than ImageViews, so a layout that declares them
    // as images fails the cast here.
    view = finder.findRequiredView(source, R.id.button_b, "field 'buttonB' and method 'onViewClicked'");
    target.buttonB = finder.castView(view, R.id.button_b, "field 'buttonB'", TextView.class);
    buttonBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_j, "field 'buttonJ' and method 'onViewClicked'");
    target.buttonJ = finder.castView(view, R.id.button_j, "field 'buttonJ'", TextView.class);
    buttonJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_l, "field 'buttonL' and method 'onViewClicked'");
    target.buttonL = finder.castView(view, R.id.button_l, "field 'buttonL'", TextView.class);
    buttonLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_t, "field 'buttonT' and method 'onViewClicked'");
    target.buttonT = finder.castView(view, R.id.button_t, "field 'buttonT'", TextView.class);
    buttonTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fB1 through fB6 are six separate ids bound in order, each with its own listener but the same
    // handler.
    view = finder.findRequiredView(source, R.id.f_b1, "field 'fB1' and method 'onViewClicked'");
    target.fB1 = finder.castView(view, R.id.f_b1, "field 'fB1'", ImageView.class);
    fB1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_b2, "field 'fB2' and method 'onViewClicked'");
    target.fB2 = finder.castView(view, R.id.f_b2, "field 'fB2'", ImageView.class);
    fB2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_b3, "field 'fB3' and method 'onViewClicked'");
    target.fB3 = finder.castView(view, R.id.f_b3, "field 'fB3'", ImageView.class);
    fB3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_b4, "field 'fB4' and method 'onViewClicked'");
    target.fB4 = finder.castView(view, R.id.f_b4, "field 'fB4'", ImageView.class);
    fB4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_b5, "field 'fB5' and method 'onViewClicked'");
    target.fB5 = finder.castView(view, R.id.f_b5, "field 'fB5'", ImageView.class);
    fB5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_b6, "field 'fB6' and method 'onViewClicked'");
    target.fB6 = finder.castView(view, R.id.f_b6, "field 'fB6'", ImageView.class);
    fB6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fText is bound for display only; this binding gives the target no click callback for it.
    target.fText = finder.findRequiredViewAsType(source, R.id.f_text, "field 'fText'", TextView.class);
    // The FrameLayout containers groupFeiting and groupCe are clickable themselves. ce1 and ce2
    // are too, and all four forward to the same handler.
    view = finder.findRequiredView(source, R.id.group_feiting, "field 'groupFeiting' and method 'onViewClicked'");
    target.groupFeiting = finder.castView(view, R.id.group_feiting, "field 'groupFeiting'", FrameLayout.class);
    groupFeitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ce1, "field 'ce1' and method 'onViewClicked'");
    target.ce1 = finder.castView(view, R.id.ce1, "field 'ce1'", ImageView.class);
    ce1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ce2, "field 'ce2' and method 'onViewClicked'");
    target.ce2 = finder.castView(view, R.id.ce2, "field 'ce2'", ImageView.class);
    ce2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.group_ce, "field 'groupCe' and method 'onViewClicked'");
    target.groupCe = finder.castView(view, R.id.group_ce, "field 'groupCe'", FrameLayout.class);
    groupCeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Apart from fFeiting below, the bindings from here to the end are display-only: a lookup plus
    // a typed assignment, with no listener.
    target.groupAnimator = finder.findRequiredViewAsType(source, R.id.group_animator, "field 'groupAnimator'", FrameLayout.class);
    target.gLNlt = finder.findRequiredViewAsType(source, R.id.g_l_nlt, "field 'gLNlt'", TextView.class);
    target.gLJxr = finder.findRequiredViewAsType(source, R.id.g_l_jxr, "field 'gLJxr'", TextView.class);
    target.gLJxrText = finder.findRequiredViewAsType(source, R.id.g_l_jxr_text, "field 'gLJxrText'", TextView.class);
    target.gLJxrAvatar = finder.findRequiredViewAsType(source, R.id.g_l_jxr_avatar, "field 'gLJxrAvatar'", ImageView.class);
    target.gLJxr2 = finder.findRequiredViewAsType(source, R.id.g_l_jxr2, "field 'gLJxr2'", TextView.class);
    target.gLJxrGroup = finder.findRequiredViewAsType(source, R.id.g_l_jxr_group, "field 'gLJxrGroup'", LinearLayout.class);
    // fFeiting is the last clickable view; its raw View goes into fFeitingView, which unbind()
    // detaches last.
    view = finder.findRequiredView(source, R.id.f_feiting, "field 'fFeiting' and method 'onViewClicked'");
    target.fFeiting = finder.castView(view, R.id.f_feiting, "field 'fFeiting'", ImageView.class);
    fFeitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupName = finder.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.popImage = finder.findRequiredViewAsType(source, R.id.pop_image, "field 'popImage'", ImageView.class);
    target.popContent = finder.findRequiredViewAsType(source, R.id.pop_content, "field 'popContent'", TextView.class);
    target.popScoll = finder.findRequiredViewAsType(source, R.id.pop_scoll, "field 'popScoll'", ScrollView.class);
    target.popClose = finder.findRequiredViewAsType(source, R.id.pop_close, "field 'popClose'", TextView.class);
    target.pop = finder.findRequiredViewAsType(source, R.id.pop, "field 'pop'", FrameLayout.class);
    target.gLJxrnewAvatar = finder.findRequiredViewAsType(source, R.id.g_l_jxrnew_avatar, "field 'gLJxrnewAvatar'", ImageView.class);
    target.gLJxrnewName = finder.findRequiredViewAsType(source, R.id.g_l_jxrnew_name, "field 'gLJxrnewName'", TextView.class);
    target.gLJxrnewGroup = finder.findRequiredViewAsType(source, R.id.g_l_jxrnew_group, "field 'gLJxrnewGroup'", LinearLayout.class);
    target.gJoinnumberText = finder.findRequiredViewAsType(source, R.id.g_joinnumber_text, "field 'gJoinnumberText'", TextView.class);
    target.gGef = finder.findRequiredViewAsType(source, R.id.g_gef, "field 'gGef'", ImageView.class);
    target.gGefTips = finder.findRequiredViewAsType(source, R.id.g_gef_tips, "field 'gGefTips'", TextView.class);
    target.jieshuoImage = finder.findRequiredViewAsType(source, R.id.jieshuo_image, "field 'jieshuoImage'", ImageView.class);
    target.jieshuoValue = finder.findRequiredViewAsType(source, R.id.jieshuo_value, "field 'jieshuoValue'", TextView.class);
    // jieshuoGroup is cast to the project's GamePlayButton class. If a layout inflates a different
    // view type under this id, construction fails here, after all earlier bindings and listeners
    // are already in place.
    target.jieshuoGroup = finder.findRequiredViewAsType(source, R.id.jieshuo_group, "field 'jieshuoGroup'", GamePlayButton.class);
  }

  /**
   * Breaks both kinds of reference the constructor created: target fields pointing at views, and
   * views whose listeners capture target. The views themselves stay in whatever hierarchy holds
   * them; only these references are dropped.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on one value.
    T target = this.target;
    // A second call throws instead of silently succeeding, because the field was nulled at the end
    // of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field the constructor assigned on target, so target no longer keeps these views
    // reachable. Code on target that reads these fields afterwards sees null.
    target.bZls = null;
    target.bFlc = null;
    target.bSl = null;
    target.bQsj = null;
    target.bQrc = null;
    target.bYs = null;
    target.bZs = null;
    target.bPgy = null;
    target.bZz = null;
    target.bLxh = null;
    target.bFyh = null;
    target.bMh = null;
    target.bXrk = null;
    target.bottomButtonGroup = null;
    target.cZz = null;
    target.cXrk = null;
    target.cQsj = null;
    target.cFlc = null;
    target.cLxh = null;
    target.cZl = null;
    target.cFyh = null;
    target.cPgy = null;
    target.cYs = null;
    target.cQrc = null;
    target.cSl = null;
    target.cMh = null;
    target.buttonB = null;
    target.buttonJ = null;
    target.buttonL = null;
    target.buttonT = null;
    target.fB1 = null;
    target.fB2 = null;
    target.fB3 = null;
    target.fB4 = null;
    target.fB5 = null;
    target.fB6 = null;
    target.fText = null;
    target.groupFeiting = null;
    target.ce1 = null;
    target.ce2 = null;
    target.groupCe = null;
    target.groupAnimator = null;
    target.gLNlt = null;
    target.gLJxr = null;
    target.gLJxrText = null;
    target.gLJxrAvatar = null;
    target.gLJxr2 = null;
    target.gLJxrGroup = null;
    target.fFeiting = null;
    target.groupName = null;
    target.popImage = null;
    target.popContent = null;
    target.popScoll = null;
    target.popClose = null;
    target.pop = null;
    target.gLJxrnewAvatar = null;
    target.gLJxrnewName = null;
    target.gLJxrnewGroup = null;
    target.gJoinnumberText = null;
    target.gGef = null;
    target.gGefTips = null;
    target.jieshuoImage = null;
    target.jieshuoValue = null;
    target.jieshuoGroup = null;

    // Removing the listener matters because each listener holds the constructor's target. Without
    // this step a view would still reach target even after this.target is cleared. Nulling the
    // private field right after lets the binding drop the view as well.
    cZzView.setOnClickListener(null);
    cZzView = null;
    cXrkView.setOnClickListener(null);
    cXrkView = null;
    cQsjView.setOnClickListener(null);
    cQsjView = null;
    cFlcView.setOnClickListener(null);
    cFlcView = null;
    cLxhView.setOnClickListener(null);
    cLxhView = null;
    cZlView.setOnClickListener(null);
    cZlView = null;
    cFyhView.setOnClickListener(null);
    cFyhView = null;
    cPgyView.setOnClickListener(null);
    cPgyView = null;
    cYsView.setOnClickListener(null);
    cYsView = null;
    cQrcView.setOnClickListener(null);
    cQrcView = null;
    cSlView.setOnClickListener(null);
    cSlView = null;
    cMhView.setOnClickListener(null);
    cMhView = null;
    buttonBView.setOnClickListener(null);
    buttonBView = null;
    buttonJView.setOnClickListener(null);
    buttonJView = null;
    buttonLView.setOnClickListener(null);
    buttonLView = null;
    buttonTView.setOnClickListener(null);
    buttonTView = null;
    fB1View.setOnClickListener(null);
    fB1View = null;
    fB2View.setOnClickListener(null);
    fB2View = null;
    fB3View.setOnClickListener(null);
    fB3View = null;
    fB4View.setOnClickListener(null);
    fB4View = null;
    fB5View.setOnClickListener(null);
    fB5View = null;
    fB6View.setOnClickListener(null);
    fB6View = null;
    groupFeitingView.setOnClickListener(null);
    groupFeitingView = null;
    ce1View.setOnClickListener(null);
    ce1View = null;
    ce2View.setOnClickListener(null);
    ce2View = null;
    groupCeView.setOnClickListener(null);
    groupCeView = null;
    fFeitingView.setOnClickListener(null);
    fFeitingView = null;

    // Cleared last. From here on the binding holds no references, and any further unbind() call
    // throws.
    this.target = null;
  }
}
