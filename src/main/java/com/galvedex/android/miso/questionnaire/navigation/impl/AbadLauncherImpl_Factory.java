/*
 * Builds AbadLauncherImpl instances for Dagger from four providers: coroutine dispatchers,
 * Econsent, a ZuidProvider and the questionnaire analytics mapper. Because the constructor is
 * private, the graph reaches the factory only through create. Each get call resolves all four
 * providers and passes the values to newInstance in the constructor's parameter order.
 */
package com.galvedex.android.miso.questionnaire.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.econsent.Econsent;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AbadLauncherImpl_Factory implements Factory<AbadLauncherImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<Econsent> econsentProvider;

  /**
   * Despite its name, this field is a provider of a ZuidProvider, so calling get on it returns the
   * ZuidProvider object rather than an id.
   */
  private final Provider<ZuidProvider> zuidProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private AbadLauncherImpl_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Econsent> econsentProvider, Provider<ZuidProvider> zuidProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    // Fires once when the factory is built, before the four providers are stored.
    ReaperInternal.logMethodEntry(4040222326060051990L);
    this.dispatcherProvider = dispatcherProvider;
    this.econsentProvider = econsentProvider;
    this.zuidProvider = zuidProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public AbadLauncherImpl get() {
    // The lookups run left to right: dispatcher, Econsent, ZuidProvider, then mapper. Each call
    // yields a new launcher around those values.
    return newInstance(dispatcherProvider.get(), econsentProvider.get(), zuidProvider.get(), analyticsMapperProvider.get());
  }

  public static AbadLauncherImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<Econsent> econsentProvider,
      Provider<ZuidProvider> zuidProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new AbadLauncherImpl_Factory(dispatcherProvider, econsentProvider, zuidProvider, analyticsMapperProvider);
  }

  /**
   * Skips the providers; the four arguments must follow the same order as the AbadLauncherImpl
   * constructor.
   */
  public static AbadLauncherImpl newInstance(CoroutineDispatcherProvider dispatcherProvider,
      Econsent econsent, ZuidProvider zuidProvider,
      QuestionnaireAnalyticsMapper analyticsMapper) {
    return new AbadLauncherImpl(dispatcherProvider, econsent, zuidProvider, analyticsMapper);
  }
}
