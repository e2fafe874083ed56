/*
 * Connects a RegistActivity to its layout. The constructor finds required views by id in source,
 * stores them in target, and routes clicks on title_right, code, regist and agree to
 * target.onClick. title_left is stored with no listener, so in the title bar only title_right is
 * clickable. unbind nulls the eleven fields, detaches the four listeners and drops the target, and
 * a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.RegistActivity;

public class RegistActivityBinder<T extends RegistActivity> implements Unbinder {
  public T target;

  /**
   * There is one View field per clickable view, and unbind uses each one to remove its listener.
   */
  private View titleRightView;

  private View codeView;

  private View registView;

  private View agreeView;

  public RegistActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The local is used only for views that get a listener; plain fields go through
    // findRequiredViewAsType directly.
    View view;
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // codeEdit is the EditText used for input, while code below is the TextView that is clicked;
    // both are required.
    target.codeEdit = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = finder.castView(view, R.id.code, "field 'code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.nick = finder.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    view = finder.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
    target.regist = finder.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // agree is cast to LinearLayout, so the listener sits on the whole group rather than on a
    // single text view.
    view = finder.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'", LinearLayout.class);
    agreeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws here rather than failing on the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.phone = null;
    target.codeEdit = null;
    target.code = null;
    target.pwd = null;
    target.nick = null;
    target.regist = null;
    target.agree = null;

    // Each stored View has its listener removed before the reference is dropped, which releases
    // the captured target.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    registView.setOnClickListener(null);
    registView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;

    // Nulled last so that the guard passes only on a binder that has not been cleared.
    this.target = null;
  }
}
