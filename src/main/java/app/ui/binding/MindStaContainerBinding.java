/*
 * Looks up eleven child views of a MindStaContainer by resource id and stores each in a public
 * field of that object, then clears them again in unbind. The constructor does every lookup at
 * once, so all listed ids must exist in the view tree reached from source. unbind reverses the
 * work and may run only once per binding.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.view.MindStaContainer;

import butterknife.internal.Finder;

public class MindStaContainerBinding<T extends MindStaContainer> implements Unbinder
{
	/**
	 * Stays non-null until unbind, and the cleared value is what marks the binding as spent.
	 */
	public T target;
	public MindStaContainerBinding(T target, Finder finder, Object source)
	{
		this.target = target;
		// Throws if the id is absent or the view is not of the given class, and the quoted text
		// names the field in that error.
		target.gongshiTitle = finder.findRequiredViewAsType(source, R.id.gongshi_title, "field 'gongshiTitle'", TextView.class);
		target.gongshiContent = finder.findRequiredViewAsType(source, R.id.gongshi_content, "field 'gongshiContent'", TextView.class);
		target.gongshiGroup = finder.findRequiredViewAsType(source, R.id.gongshi_group, "field 'gongshiGroup'", LinearLayout.class);
		target.shisuanTime = finder.findRequiredViewAsType(source, R.id.shisuan_time, "field 'shisuanTime'", TextView.class);
		target.shisuanButton = finder.findRequiredViewAsType(source, R.id.shisuan_button, "field 'shisuanButton'", TextView.class);
		target.shisuanC1 = finder.findRequiredViewAsType(source, R.id.shisuan_c1, "field 'shisuanC1'", TextView.class);
		target.shisuanC2 = finder.findRequiredViewAsType(source, R.id.shisuan_c2, "field 'shisuanC2'", TextView.class);
		target.t1 = finder.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
		target.t2 = finder.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
		target.t3 = finder.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
		// list must be declared as LRecyclerView or a supertype of it, since the found view is
		// cast to that class.
		target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
	}

	@Override
	public void unbind()
	{
		T target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		target.gongshiTitle = null;
		target.gongshiContent = null;
		target.gongshiGroup = null;
		target.shisuanTime = null;
		target.shisuanButton = null;
		target.shisuanC1 = null;
		target.shisuanC2 = null;
		target.t1 = null;
		target.t2 = null;
		target.t3 = null;
		target.list = null;
		this.target = null;
	}
}
