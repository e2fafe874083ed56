/*
 * Connects a GroupAdapter.ViewHolder's view fields to views found by id under a source, following
 * ButterKnife's Unbinder contract. The constructor assigns all six fields, and unbind clears them.
 * unbind sets target to null at the end, so a second call throws IllegalStateException.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.GroupAdapter;

import butterknife.internal.Finder;

public class GroupViewHolderBinding<T extends GroupAdapter.ViewHolder> implements Unbinder {
    public T target;

    public GroupViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // requested class. The quoted text names the field in that error, and lookups run in
        // order, so a failure leaves the earlier fields set.
        target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.avatarTag = finder.findRequiredViewAsType(source, R.id.avatar_tag, "field 'avatarTag'", ImageView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        // xufeigroup is fetched as a plain View, so only its presence is checked, not its class.
        target.xufeigroup = finder.findRequiredView(source, R.id.xufeigroup, "field 'xufeigroup'");
        target.xufeitype = finder.findRequiredViewAsType(source, R.id.xufeitype, "field 'xufeitype'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.avatar = null;
        target.avatarTag = null;
        target.title = null;
        target.desc = null;
        target.xufeigroup = null;
        target.xufeitype = null;

        this.target = null;
    }
}
