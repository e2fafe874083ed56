/*
 * Binds avatar, avatarTag, title and desc of a ContactAdapter.ItemViewHolder from source by id,
 * and unbind reverses this once.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.ContactAdapter;

import butterknife.internal.Finder;

public class ContactItemHolderBinder<T extends ContactAdapter.ItemViewHolder> implements Unbinder {
  public T target;

  public ContactItemHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // The layout id avatar_tag maps to the camel-case field avatarTag. The quoted name appears
    // only in the lookup's error text.
    target.avatarTag = finder.findRequiredViewAsType(source, R.id.avatar_tag, "field 'avatarTag'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.avatarTag = null;
    target.title = null;
    target.desc = null;

    // Clearing target last is what lets the null check above reject a repeated unbind.
    this.target = null;
  }
}
