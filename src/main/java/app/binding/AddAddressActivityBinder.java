/*
 * Connects an AddAddressActivity to its layout. The constructor finds each required view by id in
 * source, stores it in target, and sends clicks on title_left, area and add to
 * target.onViewClicked. titleRight and the other title views are stored as fields only, with no
 * listener. unbind nulls every field, detaches the three listeners and drops the target, so it
 * runs after the constructor and only once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.AddAddressActivity;
import com.torsalor.R;

public class AddAddressActivityBinder<T extends AddAddressActivity> implements Unbinder {
  public T target;

  /**
   * This field and the two below point to the clickable views so that unbind can detach their
   * listeners.
   */
  private View titleLeftView;

  private View areaView;

  private View addView;

  public AddAddressActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener filters clicks that come in quick succession before it passes the
    // clicked View to onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleSubRight = finder.findRequiredViewAsType(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.receiver = finder.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", EditText.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // The description names both the field and the handler, so a failure message shows which
    // binding needed the area view.
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = finder.castView(view, R.id.area, "field 'area'", TextView.class);
    areaView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // setDefault is looked up as a Switch; the lookup throws if a view of another type sits under
    // that id.
    target.setDefault = finder.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", Switch.class);
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the View fields that were
    // nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleSubRight = null;
    target.titleRight = null;
    target.titleBar = null;
    target.receiver = null;
    target.phone = null;
    target.area = null;
    target.address = null;
    target.setDefault = null;
    target.add = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    addView.setOnClickListener(null);
    addView = null;

    // Nulled last so that the guard above sees a binder that is fully cleared.
    this.target = null;
  }
}
