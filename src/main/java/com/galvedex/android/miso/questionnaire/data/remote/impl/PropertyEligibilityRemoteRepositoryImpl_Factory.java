/*
 * Builds PropertyEligibilityRemoteRepositoryImpl instances for Dagger out of three providers: a
 * coroutine dispatcher provider, a questionnaire analytics mapper and an Apollo GraphQL client.
 * The constructor is private, so the graph obtains the factory only through create. Each get call
 * then resolves all three providers and passes the results to newInstance, which runs the
 * repository constructor.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyEligibilityRemoteRepositoryImpl_Factory implements Factory<PropertyEligibilityRemoteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  private PropertyEligibilityRemoteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    // Runs before any field is assigned, so it fires once per factory built, not once per
    // repository built.
    ReaperInternal.logMethodEntry(7842853470780292729L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PropertyEligibilityRemoteRepositoryImpl get() {
    // Java evaluates arguments left to right, so the dispatcher, mapper and client providers are
    // asked in that order. Every call builds a fresh repository around whatever those providers
    // return.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static PropertyEligibilityRemoteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new PropertyEligibilityRemoteRepositoryImpl_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static PropertyEligibilityRemoteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    return new PropertyEligibilityRemoteRepositoryImpl(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
