/*
 * Binds the banner, counter and frame views from a source into the target's fields, and sends
 * clicks on vpBack and vpDelete to the target's single onClick, which tells them apart by the View
 * it receives. unbind clears the fields, detaches both listeners and nulls the target, so a second
 * call throws.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torsalor.ImageViewActivity;
import com.torsalor.R;

public class ImageViewActivityBinding<T extends ImageViewActivity> implements Unbinder {
  public T target;

  private View vpBackView;

  private View vpDeleteView;

  public ImageViewActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // convenientBanner is cast to the ConvenientBanner library type; a layout with a different
    // view class under this id makes the lookup throw.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    view = finder.findRequiredView(source, R.id.vp_back, "field 'vpBack' and method 'onClick'");
    target.vpBack = finder.castView(view, R.id.vp_back, "field 'vpBack'", TextView.class);
    vpBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // previous one, so a quick double tap on back or delete fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vpNumber = finder.findRequiredViewAsType(source, R.id.vp_number, "field 'vpNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.vp_delete, "field 'vpDelete' and method 'onClick'");
    target.vpDelete = finder.castView(view, R.id.vp_delete, "field 'vpDelete'", TextView.class);
    vpDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vpGroup = finder.findRequiredViewAsType(source, R.id.vp_group, "field 'vpGroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.vpBack = null;
    target.vpNumber = null;
    target.vpDelete = null;
    target.vpGroup = null;

    vpBackView.setOnClickListener(null);
    vpBackView = null;
    vpDeleteView.setOnClickListener(null);
    vpDeleteView = null;

    this.target = null;
  }
}
