/*
 * Dagger factory for OffersCreationRemoteRepository, built from coroutine dispatchers, the
 * questionnaire analytics mapper, and the Apollo GraphQL client. get resolves all three providers
 * on each call and passes them to newInstance for a new repository. create is the static entry the
 * graph uses to wrap the providers.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersCreationRemoteRepository_Factory implements Factory<OffersCreationRemoteRepository> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public OffersCreationRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    ReaperInternal.logMethodEntry(6977317941512854183L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OffersCreationRemoteRepository get() {
    // The order here is dispatchers, analytics mapper, then client, which differs from the address
    // query-understanding factory. Keep it aligned with this repository's constructor.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static OffersCreationRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new OffersCreationRemoteRepository_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies, bypassing providers. This is useful
   * where values are already in hand.
   */
  public static OffersCreationRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      QuestionnaireAnalyticsMapper analyticsMapper, ZillowApolloClient apolloClient) {
    return new OffersCreationRemoteRepository(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
