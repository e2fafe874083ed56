/*
 * ButterKnife view binder for MindAudioRecordActivity. bind passes the target, finder and source
 * to MindAudioRecordActivityBinder and returns that binder as the Unbinder.
 */
package com.torsalor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import app.binding.MindAudioRecordActivityBinder;

public final class MindAudioRecordActivity_ViewBinder implements ViewBinder<MindAudioRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, final MindAudioRecordActivity target, Object source) {
    return new MindAudioRecordActivityBinder<>(target, finder, source);
  }
}
