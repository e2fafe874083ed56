/*
 * Connects a MessageDetailActivity to its layout. The constructor finds required views by id in
 * source and stores them in target, and it wires only title_left to target.onClick. The title,
 * info, content and button views are stored as fields, and no click handling for them is set up
 * here. unbind nulls all eleven fields, detaches the one listener and drops the target; a second
 * call throws.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.MessageDetailActivity;
import com.torsalor.R;

public class MessageDetailActivityBinder<T extends MessageDetailActivity> implements Unbinder {
  public T target;

  /**
   * The single clickable view is remembered so that unbind can clear its listener.
   */
  private View titleLeftView;

  public MessageDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing title_left throws here, before any later field is assigned.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.buttonLeft = finder.findRequiredViewAsType(source, R.id.button_left, "field 'buttonLeft'", TextView.class);
    target.buttonRight = finder.findRequiredViewAsType(source, R.id.button_right, "field 'buttonRight'", TextView.class);
    target.buttonGroup = finder.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", LinearLayout.class);
    // buttonRightGroup must be a FrameLayout, while buttonGroup is looked up as a LinearLayout.
    target.buttonRightGroup = finder.findRequiredViewAsType(source, R.id.button_right_group, "field 'buttonRightGroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.title = null;
    target.info = null;
    target.content = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.buttonGroup = null;
    target.buttonRightGroup = null;

    // Only title_left had a listener, so it is the only one to detach.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
