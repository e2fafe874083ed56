/*
 * Fetches six views of a MindView by id into its public fields when constructed, and nulls them in
 * unbind so the view stops holding them. The fields must stay public because this binding lives in
 * a different package from MindView.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.view.MindView;

import butterknife.internal.Finder;

public class MindViewBinding<T extends MindView> implements Unbinder
{
	public T target;
	public MindViewBinding(T target, Finder finder, Object source)
	{
		this.target = target;
		target.ssHead = finder.findRequiredViewAsType(source, R.id.ss_head, "field 'ssHead'", TextView.class);
		target.ssStep = finder.findRequiredViewAsType(source, R.id.ss_step, "field 'ssStep'", RecyclerView.class);
		target.ssFoot = finder.findRequiredViewAsType(source, R.id.ss_foot, "field 'ssFoot'", TextView.class);
		// mindInput must be typed as EditText or a supertype of it, since the lookup casts to that
		// class.
		target.mindInput = finder.findRequiredViewAsType(source, R.id.mind_input, "field 'mindInput'", EditText.class);
		target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
		target.inputGroup = finder.findRequiredViewAsType(source, R.id.input_group, "field 'inputGroup'", LinearLayout.class);
	}

	@Override
	public void unbind()
	{
		T target = this.target;
		// A second unbind finds target already null and throws rather than doing nothing.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		target.ssHead = null;
		target.ssStep = null;
		target.ssFoot = null;
		target.mindInput = null;
		target.confirm = null;
		target.inputGroup = null;
		// Nulling target is what makes any later unbind call throw.
		this.target = null;
	}
}
