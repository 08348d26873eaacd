/*
 * Builds UpsertAnswersRemoteRepositoryImpl instances for Dagger. The same three inputs are used: a
 * coroutine dispatcher provider, a questionnaire analytics mapper and an Apollo GraphQL client.
 * create is the only way to obtain the factory. get then resolves each provider and forwards the
 * results through newInstance to the repository constructor.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpsertAnswersRemoteRepositoryImpl_Factory implements Factory<UpsertAnswersRemoteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  private UpsertAnswersRemoteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    // Executes before the fields are stored, so it happens per factory instance, not per get call.
    ReaperInternal.logMethodEntry(-5554503538295790379L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UpsertAnswersRemoteRepositoryImpl get() {
    // Arguments are evaluated left to right, so provider lookups happen in declaration order. Each
    // call constructs a separate repository.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static UpsertAnswersRemoteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new UpsertAnswersRemoteRepositoryImpl_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  /**
   * Direct construction path for callers holding the dependencies themselves, bypassing the
   * providers.
   */
  public static UpsertAnswersRemoteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    return new UpsertAnswersRemoteRepositoryImpl(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
