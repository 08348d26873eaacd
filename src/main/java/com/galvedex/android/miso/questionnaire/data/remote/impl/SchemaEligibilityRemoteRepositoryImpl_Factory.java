/*
 * Builds SchemaEligibilityRemoteRepositoryImpl instances for Dagger from a coroutine dispatcher
 * provider, a questionnaire analytics mapper and an Apollo GraphQL client. The graph can get the
 * factory only from create, because the constructor is private. From then on, each get call pulls
 * one value from every provider and hands the three values to newInstance.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchemaEligibilityRemoteRepositoryImpl_Factory implements Factory<SchemaEligibilityRemoteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  private SchemaEligibilityRemoteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    // Called during factory construction ahead of the field assignments, so it runs once per
    // factory rather than once per repository.
    ReaperInternal.logMethodEntry(388585309360119331L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SchemaEligibilityRemoteRepositoryImpl get() {
    // The providers are queried in argument order: dispatcher, then mapper, then client. No result
    // is cached here, so each call yields a new repository.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static SchemaEligibilityRemoteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new SchemaEligibilityRemoteRepositoryImpl_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  /**
   * Lets code that already has the three dependencies build the repository directly, without going
   * through providers.
   */
  public static SchemaEligibilityRemoteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    return new SchemaEligibilityRemoteRepositoryImpl(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
