/*
 * Dagger factory for PrefillRemoteRepository, holding providers for coroutine dispatchers, the
 * analytics mapper, and the Apollo GraphQL client. Each get call resolves the three providers and
 * creates a new repository through newInstance. create wraps the providers, and newInstance
 * accepts resolved values for direct construction.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefillRemoteRepository_Factory implements Factory<PrefillRemoteRepository> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public PrefillRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    ReaperInternal.logMethodEntry(958200668480022202L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PrefillRemoteRepository get() {
    // All three providers are resolved on every call in the order dispatchers, analytics mapper,
    // client, matching the repository constructor.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static PrefillRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new PrefillRemoteRepository_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  /**
   * The parameter order mirrors the PrefillRemoteRepository constructor, so any change there must
   * be repeated here and in get.
   */
  public static PrefillRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      QuestionnaireAnalyticsMapper analyticsMapper, ZillowApolloClient apolloClient) {
    return new PrefillRemoteRepository(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
