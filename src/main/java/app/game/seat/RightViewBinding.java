/*
 * Binds views looked up through a Finder to the fields of a RightView target and routes clicks on
 * 23 of them to the target's single onViewClicked(View) handler. The constructor does all lookups,
 * casts and listener wiring at once, so the target's view fields are usable as soon as it returns.
 * The binding keeps its own references to each clickable view so that unbind() can detach
 * listeners without reading the target's fields. unbind() must be called at most once; it nulls
 * the target's fields, removes listeners and then clears the binding's target.
 */
package app.game.seat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.game.CaihongView;
import com.torsalor.game.GameSJHListVIew;
import com.torsalor.game.RightView;
import com.torsalor.view.GamePlayButton3;

/**
 * Generic over T so the same binding works for RightView subclasses, which inherit the bound
 * fields and the onViewClicked handler.
 */
public class RightViewBinding<T extends RightView> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; a null value is what unbind() uses to
   * detect a second call.
   */
  public T target;

  /**
   * Each private View below mirrors a clickable view and is kept only so unbind() can clear its
   * click listener and drop the reference afterwards.
   */
  private View g_l_jxr_avatar;

  private View g_l_jxr;

  private View g_l_jxr_group;

  private View g_cang;

  private View c_mh;

  private View c_zz;

  private View c_xrk;

  private View c_qsj;

  private View c_flc;

  private View c_lxh;

  private View c_zl;

  private View c_fyh;

  private View c_pgy;

  private View c_ys;

  private View c_qrc;

  private View c_sl;

  private View g_list_caihong;

  private View g_shi;

  private View g_shikong_text;

  private View g_kong;

  private View g_list;

  private View g_list_group;

  /**
   * Holds the g_si view, which is wired for clicks but has no matching field on the target, so
   * this is the only reference kept to it.
   */
  private View siView;

  /**
   * Lookups run in a fixed sequence; findRequiredView and castView throw when an id is absent from
   * source or the view has a different type, so a layout change can abort construction partway
   * with some target fields already assigned.
   */
  public RightViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views bound without a click handler use findRequiredViewAsType, which does the lookup and
    // the cast in one call.
    target.gGuangbo = finder.findRequiredViewAsType(source, R.id.g_guangbo, "field 'gGuangbo'", ImageView.class);
    // One local is reused for every clickable view; each block reads it right after assignment, so
    // reuse carries nothing from one block to the next.
    View view;
    // The description names both the field and the method so a lookup failure message points at
    // both bindings that depend on this id.
    view = finder.findRequiredView(source, R.id.g_l_jxr_avatar, "field 'gLJxrAvatar' and method 'onViewClicked'");
    target.gLJxrAvatar = finder.castView(view, R.id.g_l_jxr_avatar, "field 'gLJxrAvatar'", ImageView.class);
    // Stored separately from target.gLJxrAvatar so unbind() can still reach the view after it has
    // nulled the target's field.
    g_l_jxr_avatar = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives before the previous
    // accepted click has re-enabled handling via a posted runnable, and that flag is shared by all
    // such listeners, so rapid taps on two different bound views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every clickable view calls this same handler with itself as v, so the target must tell
        // the sources apart by v's id; adding a clickable view here means adding a case there.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_l_jxr, "field 'gLJxr' and method 'onViewClicked'");
    // Same pattern as the avatar, but cast to TextView; castView fails if the layout declares
    // another type under this id.
    target.gLJxr = finder.castView(view, R.id.g_l_jxr, "field 'gLJxr'", TextView.class);
    g_l_jxr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_l_jxr_group, "field 'gLJxrGroup' and method 'onViewClicked'");
    // The enclosing group is cast to LinearLayout; it has its own listener alongside its children.
    target.gLJxrGroup = finder.castView(view, R.id.g_l_jxr_group, "field 'gLJxrGroup'", LinearLayout.class);
    g_l_jxr_group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_cang, "field 'gCang' and method 'onViewClicked'");
    target.gCang = finder.castView(view, R.id.g_cang, "field 'gCang'", ImageView.class);
    g_cang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The c_ views from here on follow the same pattern, each an ImageView with its own debounced
    // listener into onViewClicked.
    view = finder.findRequiredView(source, R.id.c_mh, "field 'cMh' and method 'onViewClicked'");
    target.cMh = finder.castView(view, R.id.c_mh, "field 'cMh'", ImageView.class);
    c_mh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_zz, "field 'cZz' and method 'onViewClicked'");
    target.cZz = finder.castView(view, R.id.c_zz, "field 'cZz'", ImageView.class);
    c_zz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_xrk, "field 'cXrk' and method 'onViewClicked'");
    target.cXrk = finder.castView(view, R.id.c_xrk, "field 'cXrk'", ImageView.class);
    c_xrk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_qsj, "field 'cQsj' and method 'onViewClicked'");
    target.cQsj = finder.castView(view, R.id.c_qsj, "field 'cQsj'", ImageView.class);
    c_qsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_flc, "field 'cFlc' and method 'onViewClicked'");
    target.cFlc = finder.castView(view, R.id.c_flc, "field 'cFlc'", ImageView.class);
    c_flc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_lxh, "field 'cLxh' and method 'onViewClicked'");
    target.cLxh = finder.castView(view, R.id.c_lxh, "field 'cLxh'", ImageView.class);
    c_lxh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_zl, "field 'cZl' and method 'onViewClicked'");
    target.cZl = finder.castView(view, R.id.c_zl, "field 'cZl'", ImageView.class);
    c_zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_fyh, "field 'cFyh' and method 'onViewClicked'");
    target.cFyh = finder.castView(view, R.id.c_fyh, "field 'cFyh'", ImageView.class);
    c_fyh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_pgy, "field 'cPgy' and method 'onViewClicked'");
    target.cPgy = finder.castView(view, R.id.c_pgy, "field 'cPgy'", ImageView.class);
    c_pgy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_ys, "field 'cYs' and method 'onViewClicked'");
    target.cYs = finder.castView(view, R.id.c_ys, "field 'cYs'", ImageView.class);
    c_ys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_qrc, "field 'cQrc' and method 'onViewClicked'");
    target.cQrc = finder.castView(view, R.id.c_qrc, "field 'cQrc'", ImageView.class);
    c_qrc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.c_sl, "field 'cSl' and method 'onViewClicked'");
    target.cSl = finder.castView(view, R.id.c_sl, "field 'cSl'", ImageView.class);
    c_sl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_list_caihong, "field 'gListCaihong' and method 'onViewClicked'");
    // Cast to the app's CaihongView type, so the layout must declare that exact view class (or a
    // subclass) under g_list_caihong.
    target.gListCaihong = finder.castView(view, R.id.g_list_caihong, "field 'gListCaihong'", CaihongView.class);
    g_list_caihong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_shi, "field 'gShi' and method 'onViewClicked'");
    target.gShi = finder.castView(view, R.id.g_shi, "field 'gShi'", ImageView.class);
    g_shi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_shikong_text, "field 'gShikongText' and method 'onViewClicked'");
    target.gShikongText = finder.castView(view, R.id.g_shikong_text, "field 'gShikongText'", TextView.class);
    g_shikong_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_kong, "field 'gKong' and method 'onViewClicked'");
    target.gKong = finder.castView(view, R.id.g_kong, "field 'gKong'", ImageView.class);
    g_kong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_list, "field 'gList' and method 'onViewClicked'");
    // Cast to GameSJHListVIew; the class name is spelled as declared and must match exactly for
    // compilation.
    target.gList = finder.castView(view, R.id.g_list, "field 'gList'", GameSJHListVIew.class);
    g_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.g_list_group, "field 'gListGroup' and method 'onViewClicked'");
    // The list's container is a FrameLayout and is clickable separately from the list inside it.
    target.gListGroup = finder.castView(view, R.id.g_list_group, "field 'gListGroup'", FrameLayout.class);
    g_list_group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to jieshuoGroup get fields only and no click listener, so unbind() just
    // nulls them and they need no private mirror.
    target.cGroup = finder.findRequiredViewAsType(source, R.id.c_group, "field 'cGroup'", FrameLayout.class);
    target.gHuyu = finder.findRequiredViewAsType(source, R.id.g_huyu, "field 'gHuyu'", ImageView.class);
    target.gJoinnumberText = finder.findRequiredViewAsType(source, R.id.g_joinnumber_text, "field 'gJoinnumberText'", TextView.class);
    target.gHuayutext = finder.findRequiredViewAsType(source, R.id.g_huayutext, "field 'gHuayutext'", TextView.class);
    target.gHuayugroup = finder.findRequiredViewAsType(source, R.id.g_huayugroup, "field 'gHuayugroup'", FrameLayout.class);
    target.gHuayutextTips = finder.findRequiredViewAsType(source, R.id.g_huayutext_tips, "field 'gHuayutextTips'", TextView.class);
    target.jieshuoImage = finder.findRequiredViewAsType(source, R.id.jieshuo_image, "field 'jieshuoImage'", ImageView.class);
    target.jieshuoValue = finder.findRequiredViewAsType(source, R.id.jieshuo_value, "field 'jieshuoValue'", TextView.class);
    // jieshuoGroup is cast to GamePlayButton3, yet it is bound without a click handler here.
    target.jieshuoGroup = finder.findRequiredViewAsType(source, R.id.jieshuo_group, "field 'jieshuoGroup'", GamePlayButton3.class);
    // This lookup's description lists only the method, since the target has no field for g_si; a
    // missing id still throws.
    view = finder.findRequiredView(source, R.id.g_si, "method 'onViewClicked'");
    siView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the field clearing that follow use the
    // same reference.
    T target = this.target;
    // A second unbind() call, or one after a failed cleanup, lands here because the last step sets
    // this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the view hierarchy be released while the target object itself
    // stays alive.
    target.gGuangbo = null;
    target.gLJxrAvatar = null;
    target.gLJxr = null;
    target.gLJxrGroup = null;
    target.gCang = null;
    target.cMh = null;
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
    target.gListCaihong = null;
    target.gShi = null;
    target.gShikongText = null;
    target.gKong = null;
    target.gList = null;
    target.gListGroup = null;
    target.cGroup = null;
    target.gHuyu = null;
    target.gJoinnumberText = null;
    target.gHuayutext = null;
    target.gHuayugroup = null;
    target.gHuayutextTips = null;
    target.jieshuoImage = null;
    target.jieshuoValue = null;
    target.jieshuoGroup = null;

    // Each anonymous listener captures target, so clearing it removes the
    // view-to-listener-to-target reference chain; the mirror is then nulled so this binding holds
    // no views.
    g_l_jxr_avatar.setOnClickListener(null);
    g_l_jxr_avatar = null;
    g_l_jxr.setOnClickListener(null);
    g_l_jxr = null;
    g_l_jxr_group.setOnClickListener(null);
    g_l_jxr_group = null;
    g_cang.setOnClickListener(null);
    g_cang = null;
    c_mh.setOnClickListener(null);
    c_mh = null;
    c_zz.setOnClickListener(null);
    c_zz = null;
    c_xrk.setOnClickListener(null);
    c_xrk = null;
    c_qsj.setOnClickListener(null);
    c_qsj = null;
    c_flc.setOnClickListener(null);
    c_flc = null;
    c_lxh.setOnClickListener(null);
    c_lxh = null;
    c_zl.setOnClickListener(null);
    c_zl = null;
    c_fyh.setOnClickListener(null);
    c_fyh = null;
    c_pgy.setOnClickListener(null);
    c_pgy = null;
    c_ys.setOnClickListener(null);
    c_ys = null;
    c_qrc.setOnClickListener(null);
    c_qrc = null;
    c_sl.setOnClickListener(null);
    c_sl = null;
    g_list_caihong.setOnClickListener(null);
    g_list_caihong = null;
    g_shi.setOnClickListener(null);
    g_shi = null;
    g_shikong_text.setOnClickListener(null);
    g_shikong_text = null;
    g_kong.setOnClickListener(null);
    g_kong = null;
    g_list.setOnClickListener(null);
    g_list = null;
    g_list_group.setOnClickListener(null);
    g_list_group = null;
    // siView is cleared the same way even though the target never had a field for it.
    siView.setOnClickListener(null);
    siView = null;

    // Cleared last, after every listener is removed; this is what marks the binding as spent for
    // the check above.
    this.target = null;
  }
}
