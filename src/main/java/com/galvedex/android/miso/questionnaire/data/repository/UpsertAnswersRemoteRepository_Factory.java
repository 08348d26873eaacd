/*
 * Creates UpsertAnswersRemoteRepository instances on demand for Dagger. The constructor stores
 * providers for the dispatcher provider, the analytics mapper and the Apollo client. get()
 * resolves each of them and forwards the results to newInstance. create wraps the constructor for
 * graph wiring, and newInstance is the single place where the repository is actually constructed.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpsertAnswersRemoteRepository_Factory implements Factory<UpsertAnswersRemoteRepository> {
  // Deferred handle. Its value is fetched on every get(), not when the factory is created.
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public UpsertAnswersRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    ReaperInternal.logMethodEntry(-77341550233849386L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  // Returns a fresh repository per call, built from whatever the three providers yield at that
  // moment.
  @Override
  public UpsertAnswersRemoteRepository get() {
    return newInstance(
        dispatcherProvider.get(),
        analyticsMapperProvider.get(),
        apolloClientProvider.get());
  }

  public static UpsertAnswersRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new UpsertAnswersRemoteRepository_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  // Parameter order mirrors the repository constructor: dispatcher, mapper, client.
  public static UpsertAnswersRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      QuestionnaireAnalyticsMapper analyticsMapper, ZillowApolloClient apolloClient) {
    return new UpsertAnswersRemoteRepository(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
