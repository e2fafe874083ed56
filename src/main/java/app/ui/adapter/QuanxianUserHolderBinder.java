package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.QuanxianUserAdapter;

import b.a.b_2;

/**
 * Binds avatar, title, the modify and delete text views, and the selected CheckBox onto a
 * QuanxianUserAdapter holder.
 */
public class QuanxianUserHolderBinder<T extends QuanxianUserAdapter.ViewHolder> implements Unbinder {
  public T target;

  public QuanxianUserHolderBinder(T target, b_2 finder, Object source) {
    this.target = target;

    target.avatar = finder.f(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.f(source, R.id.title, "field 'title'", TextView.class);
    target.modify = finder.f(source, R.id.modify, "field 'modify'", TextView.class);
    target.delete = finder.f(source, R.id.delete, "field 'delete'", TextView.class);
    target.selected = finder.f(source, R.id.selected, "field 'selected'", CheckBox.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;
    target.modify = null;
    target.delete = null;
    target.selected = null;

    // After this, a further unbind throws IllegalStateException instead of doing nothing.
    this.target = null;
  }
}
