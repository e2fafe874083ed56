/*
 * Binds the number and stepContent text views and the addStep and reduceStep images of an
 * SSStepAdapter.ViewHolder from source. unbind clears the four fields and then the holder.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.SSStepAdapter;

import butterknife.internal.Finder;

public class SSStepHolderBinder<T extends SSStepAdapter.ViewHolder> implements Unbinder {
  public T target;

  public SSStepHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The snake-case layout ids step_content, add_step and reduce_step map to the camel-case
    // holder fields.
    target.stepContent = finder.findRequiredViewAsType(source, R.id.step_content, "field 'stepContent'", TextView.class);
    target.addStep = finder.findRequiredViewAsType(source, R.id.add_step, "field 'addStep'", ImageView.class);
    target.reduceStep = finder.findRequiredViewAsType(source, R.id.reduce_step, "field 'reduceStep'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number = null;
    target.stepContent = null;
    target.addStep = null;
    target.reduceStep = null;

    this.target = null;
  }
}
