/*
 * Supplies OffersCreationRemoteRepositoryImpl objects to Dagger. create keeps providers for the
 * dispatcher, the analytics mapper and a ZillowApolloClient. Each get resolves them in that order
 * and passes them to newInstance, which calls the constructor. Its shape matches the home info and
 * prefill factories and differs only in the type it builds.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersCreationRemoteRepositoryImpl_Factory implements Factory<OffersCreationRemoteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  /**
   * Private, reached only through create; it records entry with ReaperInternal and assigns the
   * providers without checks.
   */
  private OffersCreationRemoteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    ReaperInternal.logMethodEntry(-3512170575009259237L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OffersCreationRemoteRepositoryImpl get() {
    // A provider that throws stops the call before construction; otherwise a new repository is
    // returned on every call.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static OffersCreationRemoteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new OffersCreationRemoteRepositoryImpl_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  public static OffersCreationRemoteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    return new OffersCreationRemoteRepositoryImpl(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
