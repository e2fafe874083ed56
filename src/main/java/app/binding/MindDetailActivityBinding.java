/*
 * Binds the views of one activity layout to the target's fields and sends clicks on six of them to
 * its onClick method. Those six are title_left, title_right, title_sub_right, docomment,
 * button_left and button_right. unbind undoes all of this. Each lookup goes through the Finder and
 * is required, and the clickable views are also held privately so their listeners can be removed
 * after the target's fields are cleared. Constructing comes first; unbind may follow once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.MindDetailActivity;
import com.torsalor.R;

public class MindDetailActivityBinding<T extends MindDetailActivity> implements Unbinder {
  public T target;

  private View titleLeftView;
  private View titleRightView;
  private View titleSubRightView;
  private View docommentView;
  private View buttonLeftView;
  private View buttonRightView;

  /**
   * Any missing id, or a view that is not the declared widget type, throws an
   * IllegalStateException from the Finder during construction.
   */
  public MindDetailActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call this same onClick, so the activity must tell them apart by
        // the id of v. A debounced click runs only once even if the view is tapped twice quickly.
        target.onClick(v);
      }
    });
    // titleText is looked up between clickable views but has no listener, so it needs no private
    // reference.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.title_sub_right, "field 'titleSubRight' and method 'onClick'");
    target.titleSubRight = finder.castView(view, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    titleSubRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast is to LRecyclerView. If the view with this id is a different class, construction
    // fails at this line.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // commentinput is only stored here; reading its text is left to the target.
    target.commentinput = finder.findRequiredViewAsType(source, R.id.commentinput, "field 'commentinput'", EditText.class);
    view = finder.findRequiredView(source, R.id.docomment, "field 'docomment' and method 'onClick'");
    target.docomment = finder.castView(view, R.id.docomment, "field 'docomment'", TextView.class);
    docommentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_left, "field 'buttonLeft' and method 'onClick'");
    target.buttonLeft = finder.castView(view, R.id.button_left, "field 'buttonLeft'", TextView.class);
    buttonLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button_right, "field 'buttonRight' and method 'onClick'");
    target.buttonRight = finder.castView(view, R.id.button_right, "field 'buttonRight'", TextView.class);
    buttonRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // buttonGroup is the last required lookup. Reaching the end of the constructor means every
    // field above is non-null.
    target.buttonGroup = finder.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on any call after the first, since the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.titleSubRight = null;
    target.list = null;
    target.commentinput = null;
    target.docomment = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.buttonGroup = null;

    // Listeners are removed through the private view fields because the matching target fields
    // were set to null just above. Dropping the listener also drops the captured reference to
    // target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleSubRightView.setOnClickListener(null);
    titleSubRightView = null;
    docommentView.setOnClickListener(null);
    docommentView = null;
    buttonLeftView.setOnClickListener(null);
    buttonLeftView = null;
    buttonRightView.setOnClickListener(null);
    buttonRightView = null;

    // Cleared last; the guard at the top then rejects any further unbind.
    this.target = null;
  }
}
