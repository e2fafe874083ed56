/*
 * Binds the same four ids as the contact item binder (avatar, avatar_tag, title and desc) onto a
 * ContactSearchAdapter.ViewHolder. unbind clears them once.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.ContactSearchAdapter;

import butterknife.internal.Finder;

public class ContactSearchHolderBinder<T extends ContactSearchAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * source is the object the Finder searches for each id. target must be non-null, because its
   * fields are written straight away with no check.
   */
  public ContactSearchHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.avatarTag = finder.findRequiredViewAsType(source, R.id.avatar_tag, "field 'avatarTag'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.avatarTag = null;
    target.title = null;
    target.desc = null;

    this.target = null;
  }
}
