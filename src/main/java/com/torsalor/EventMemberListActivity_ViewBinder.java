package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.EventMemberListActivityBinder;

/**
 * Creates this activity's Unbinder by delegating to EventMemberListActivityBinder for the given
 * target.
 */
public final class EventMemberListActivity_ViewBinder implements g_2<EventMemberListActivity> {
    @Override
    public Unbinder a(b_2 finder, EventMemberListActivity target, Object source) {
        return new EventMemberListActivityBinder(target, finder, source);
    }
}
