package com.torsalor;

import b.a.b_2;
import b.a.g_2;

import butterknife.Unbinder;

import app.binding.AccountSettingActivityBinder;

/**
 * Builds an AccountSettingActivityBinder from the target, finder and source.
 */
public final class AccountSetttingActivity_ViewBinder implements g_2<AccountSetttingActivity> {
    @Override
    public Unbinder a(b_2 viewFinder, AccountSetttingActivity target, Object source) {
        return new AccountSettingActivityBinder<>(target,viewFinder,source);
    }
}
