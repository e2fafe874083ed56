/*
 * Binds a UnionPaySettingActivity's form, result area and two QR-code panels into its fields.
 * Eight views also forward debounced clicks to onViewClicked: the back title, genButton, share,
 * save, and a select and a close control for each of the wx and ali QR panels. The other seventeen
 * fields are bound by type only. unbind nulls all twenty-five fields, detaches the eight listeners
 * through private copies, and throws if called a second time.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.UnionPaySettingActivity;

public class UnionPaySettingActivityBinding<T extends UnionPaySettingActivity> implements Unbinder {
  public T target;

  /**
   * Each private view field pairs with one clickable view and outlives the target field, so unbind
   * can still clear that view's listener.
   */
  private View viewTitleLeft;

  private View viewGenButton;

  private View viewShare;

  private View viewSave;

  private View viewWxSelQr;

  private View viewWxQrimageClose;

  private View viewAliSelQr;

  private View viewAliQrimageClose;

  public UnionPaySettingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here ends in the same onViewClicked call, so one method receives
        // eight kinds of click and must tell them apart by the View passed in.
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // titleLine is taken untyped, so the field holds a plain View and any widget type at this id
    // passes.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // setRate and friend are EditTexts; the lookup throws if the layout declares either id as a
    // different widget type.
    target.setRate = finder.findRequiredViewAsType(source, R.id.set_rate, "field 'setRate'", EditText.class);
    target.friendAvatar = finder.findRequiredViewAsType(source, R.id.friend_avatar, "field 'friendAvatar'", ImageView.class);
    target.friend = finder.findRequiredViewAsType(source, R.id.friend, "field 'friend'", EditText.class);
    target.friendText = finder.findRequiredViewAsType(source, R.id.friend_text, "field 'friendText'", TextView.class);
    target.modify = finder.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    // buttonGroup, friendText and modify are bound without click listeners here.
    target.buttonGroup = finder.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.gen_button, "field 'genButton' and method 'onViewClicked'");
    target.genButton = finder.castView(view, R.id.gen_button, "field 'genButton'", TextView.class);
    viewGenButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // resultimage is bound as an ImageButton but gets no listener from this binding, unlike the
    // TextView share and save controls after it.
    target.resultimage = finder.findRequiredViewAsType(source, R.id.resultimage, "field 'resultimage'", ImageButton.class);
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.resultGroup = finder.findRequiredViewAsType(source, R.id.result_group, "field 'resultGroup'", LinearLayout.class);
    // The wx and ali panels follow the same pattern: a select control, the QR image, a close image
    // and the FrameLayout around them, with listeners only on select and close.
    view = finder.findRequiredView(source, R.id.wx_sel_qr, "field 'wxSelQr' and method 'onViewClicked'");
    target.wxSelQr = finder.castView(view, R.id.wx_sel_qr, "field 'wxSelQr'", TextView.class);
    viewWxSelQr = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wxQrimage = finder.findRequiredViewAsType(source, R.id.wx_qrimage, "field 'wxQrimage'", ImageView.class);
    // castView throws if this id resolves to something other than an ImageView, before any
    // listener is attached to it.
    view = finder.findRequiredView(source, R.id.wx_qrimage_close, "field 'wxQrimageClose' and method 'onViewClicked'");
    target.wxQrimageClose = finder.castView(view, R.id.wx_qrimage_close, "field 'wxQrimageClose'", ImageView.class);
    viewWxQrimageClose = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wxQrGroup = finder.findRequiredViewAsType(source, R.id.wx_qr_group, "field 'wxQrGroup'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.ali_sel_qr, "field 'aliSelQr' and method 'onViewClicked'");
    target.aliSelQr = finder.castView(view, R.id.ali_sel_qr, "field 'aliSelQr'", TextView.class);
    viewAliSelQr = view;
    // Debouncing is shared across listeners, so tapping aliSelQr right after wxSelQr, before the
    // re-enable post runs, is ignored.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aliQrimage = finder.findRequiredViewAsType(source, R.id.ali_qrimage, "field 'aliQrimage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ali_qrimage_close, "field 'aliQrimageClose' and method 'onViewClicked'");
    target.aliQrimageClose = finder.castView(view, R.id.ali_qrimage_close, "field 'aliQrimageClose'", ImageView.class);
    viewAliQrimageClose = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aliQrGroup = finder.findRequiredViewAsType(source, R.id.ali_qr_group, "field 'aliQrGroup'", FrameLayout.class);
    // sv is the last lookup, so a missing or mistyped sv id fails only after all eight listeners
    // above have been attached.
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Detects a repeated unbind; without it a second call would fail on viewTitleLeft, which the
    // first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The nulling mirrors the constructor's lookups one for one, so a view added there needs a
    // matching line here.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.setRate = null;
    target.friendAvatar = null;
    target.friend = null;
    target.friendText = null;
    target.modify = null;
    target.buttonGroup = null;
    target.genButton = null;
    target.resultimage = null;
    target.share = null;
    target.save = null;
    target.resultGroup = null;
    target.wxSelQr = null;
    target.wxQrimage = null;
    target.wxQrimageClose = null;
    target.wxQrGroup = null;
    target.aliSelQr = null;
    target.aliQrimage = null;
    target.aliQrimageClose = null;
    target.aliQrGroup = null;
    target.sv = null;

    // Listeners come off in the order they were attached, and each private reference is dropped
    // right after its listener.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewGenButton.setOnClickListener(null);
    viewGenButton = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewWxSelQr.setOnClickListener(null);
    viewWxSelQr = null;
    viewWxQrimageClose.setOnClickListener(null);
    viewWxQrimageClose = null;
    viewAliSelQr.setOnClickListener(null);
    viewAliSelQr = null;
    viewAliQrimageClose.setOnClickListener(null);
    viewAliQrimageClose = null;

    // Cleared last; this is the value the null check at the top tests on the next call.
    this.target = null;
  }
}
