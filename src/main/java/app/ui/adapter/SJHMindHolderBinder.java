package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.SJHMindAdapter;

import b.a.b_2;

/**
 * Binds avatar and text onto an SJHMindAdapter holder. Unbind nulls both and throws if repeated.
 */
public class SJHMindHolderBinder<T extends SJHMindAdapter.ViewHolder> implements Unbinder {
  public T target;

  public SJHMindHolderBinder(T target, b_2 finder, Object source) {
    this.target = target;

    target.avatar = finder.f(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.text = finder.f(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.text = null;

    this.target = null;
  }
}
