package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.SSStepAdapter;

import b.a.b_2;

/**
 * Binds the step number, its text, and the add and reduce icons onto an SSStepAdapter holder.
 */
public class SSStepHolderBinder<T extends SSStepAdapter.ViewHolder> implements Unbinder {
  public T target;

  public SSStepHolderBinder(T target, b_2 finder, Object source) {
    this.target = target;

    target.number = finder.f(source, R.id.number, "field 'number'", TextView.class);
    // Ids use underscores (step_content, add_step, reduce_step), while fields are camelCase.
    target.stepContent = finder.f(source, R.id.step_content, "field 'stepContent'", TextView.class);
    target.addStep = finder.f(source, R.id.add_step, "field 'addStep'", ImageView.class);
    target.reduceStep = finder.f(source, R.id.reduce_step, "field 'reduceStep'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number = null;
    target.stepContent = null;
    target.addStep = null;
    target.reduceStep = null;

    this.target = null;
  }
}
