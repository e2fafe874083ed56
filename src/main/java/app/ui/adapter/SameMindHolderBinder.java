/*
 * Binds the avatar image and title text view of a SameMindAdapter.ViewHolder from source by id.
 * unbind nulls both and then target, so it cannot run twice.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.SameMindAdapter;

import butterknife.internal.Finder;

public class SameMindHolderBinder<T extends SameMindAdapter.ViewHolder> implements Unbinder {
  public T target;

  public SameMindHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // A failed title lookup leaves the holder partly bound, because avatar is set before title is
    // searched.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;

    this.target = null;
  }
}
