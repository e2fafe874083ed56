/*
 * Connects a SplashActivity to its layout by finding four required views in source and storing
 * them in target; no click listeners are set here. unbind nulls those fields and the target, and a
 * second call throws.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.R;
import com.torsalor.SplashActivity;

public class SplashActivityBinder<T extends SplashActivity> implements Unbinder {
  public T target;

  /**
   * target is not final here because no listener needs to capture it.
   */
  public SplashActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.policyContent = finder.findRequiredViewAsType(source, R.id.policy_content, "field 'policyContent'", TextView.class);
    target.notAgree = finder.findRequiredViewAsType(source, R.id.not_agree, "field 'notAgree'", TextView.class);
    target.agree = finder.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.policyGroup = finder.findRequiredViewAsType(source, R.id.policy_group, "field 'policyGroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.policyContent = null;
    target.notAgree = null;
    target.agree = null;
    target.policyGroup = null;

    // Nulling target makes the check above reject another unbind.
    this.target = null;
  }
}
