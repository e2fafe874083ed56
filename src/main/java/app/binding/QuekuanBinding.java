/*
 * Binds a QuekuanActivity's title bar, image, confirm and tag views to its fields. Clicks on the
 * left title and confirm views go to onViewClicked. Each lookup fails at once on a missing id, and
 * the two clickable views are remembered privately for unbind. unbind clears the eight activity
 * fields, detaches both listeners and nulls target, so a repeat call throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.QuekuanActivity;
import com.torsalor.R;

public class QuekuanBinding<T extends QuekuanActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View confirmView;

  public QuekuanBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Unlike the left title, titleRight is bound here as a field only, so taps on it reach no
    // handler from this binding.
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it, and reuses the
    // description text in its error.
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tag = finder.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.image = null;
    target.confirm = null;
    target.tag = null;

    // Only the two views that got listeners in the constructor are detached; the other views had
    // none from this binding.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
