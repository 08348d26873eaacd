/*
 * Supplies MisoQuestionnaireActivityProviderImpl objects to Dagger by holding a provider of
 * ActivityProvider. On each get it pulls an ActivityProvider from that provider and hands it to
 * newInstance, which calls the constructor. The constructor is private, so create is the way to
 * obtain the factory.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MisoQuestionnaireActivityProviderImpl_Factory implements Factory<MisoQuestionnaireActivityProviderImpl> {
  private final Provider<ActivityProvider> activityProvider;

  private MisoQuestionnaireActivityProviderImpl_Factory(Provider<ActivityProvider> activityProvider) {
    // Records entry through ReaperInternal with a fixed identifier before the provider is stored.
    ReaperInternal.logMethodEntry(-1238869843677061232L);
    this.activityProvider = activityProvider;
  }

  @Override
  public MisoQuestionnaireActivityProviderImpl get() {
    // The dependency is resolved on every call and nothing is cached here, so each get builds a
    // separate instance.
    return newInstance(activityProvider.get());
  }

  public static MisoQuestionnaireActivityProviderImpl_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new MisoQuestionnaireActivityProviderImpl_Factory(activityProvider);
  }

  public static MisoQuestionnaireActivityProviderImpl newInstance(ActivityProvider activityProvider) {
    return new MisoQuestionnaireActivityProviderImpl(activityProvider);
  }
}
