/*
 * Binds AccountSetttingActivity's views by delegating to AccountSettingActivityBinder, which gets
 * the target, finder and source and is returned as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.AccountSettingActivityBinder;

public final class AccountSetttingActivity_ViewBinder implements ViewBinder<AccountSetttingActivity> {
    @Override
    public Unbinder bind(Finder viewFinder, AccountSetttingActivity target, Object source) {
        return new AccountSettingActivityBinder<>(target,viewFinder,source);
    }
}
