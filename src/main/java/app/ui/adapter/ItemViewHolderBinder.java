/*
 * Binds the views of a MyGroupAdapter item row to its holder by resource id through the Butter
 * Knife Finder: avatar, avatar tag, title, description and two further views. unbind nulls all six
 * fields and then target, so it can run only once.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MyGroupAdapter;

import butterknife.internal.Finder;

public class ItemViewHolderBinder<T extends MyGroupAdapter.ItemViewHolder> implements Unbinder {
  public T target;

  public ItemViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.avatarTag = finder.findRequiredViewAsType(source, R.id.avatar_tag, "field 'avatarTag'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // arrow_right and contacts_item_sel use the untyped findRequiredView, so they get no type
    // check and their holder fields must accept a plain View.
    target.arrow_right = finder.findRequiredView(source, R.id.arrow_right, "field 'arrow_right'");
    target.contacts_item_sel = finder.findRequiredView(source, R.id.contacts_item_sel, "field 'contacts_item_sel'");
  }


  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.avatarTag = null;
    target.title = null;
    target.desc = null;
    target.arrow_right = null;
    target.contacts_item_sel = null;

    this.target = null;
  }
}
