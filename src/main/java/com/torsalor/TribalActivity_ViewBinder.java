/*
 * Lets ButterKnife bind a TribalActivity by passing the target, finder and source to
 * TribalActivityBinding and returning it as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.TribalActivityBinding;

public final class TribalActivity_ViewBinder implements ViewBinder<TribalActivity>
{
	@Override
	public Unbinder bind(Finder finder, TribalActivity target, Object source)
	{
		return new TribalActivityBinding<>(target, finder, source);
	}
}
