/*
 * Supplies ButterKnife's ViewBinder for EventMemberListActivity by returning an
 * EventMemberListActivityBinder built from the target activity, the finder and the source.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.EventMemberListActivityBinder;

public final class EventMemberListActivity_ViewBinder implements ViewBinder<EventMemberListActivity> {
    @Override
    public Unbinder bind(Finder finder, EventMemberListActivity target, Object source) {
        return new EventMemberListActivityBinder(target, finder, source);
    }
}
