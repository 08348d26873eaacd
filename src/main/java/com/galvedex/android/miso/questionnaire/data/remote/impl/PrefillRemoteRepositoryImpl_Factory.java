/*
 * Supplies PrefillRemoteRepositoryImpl objects to Dagger from three providers. create stores the
 * dispatcher, analytics mapper and ZillowApolloClient providers. Each get resolves them left to
 * right and hands them to newInstance, which calls the repository constructor.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefillRemoteRepositoryImpl_Factory implements Factory<PrefillRemoteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  private PrefillRemoteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    // Logs entry through ReaperInternal, then stores each provider under the matching field.
    ReaperInternal.logMethodEntry(3477166268160276521L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PrefillRemoteRepositoryImpl get() {
    // Resolves all three providers on every call, so the providers' own bindings decide whether
    // any dependency instance is shared.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static PrefillRemoteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new PrefillRemoteRepositoryImpl_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  /**
   * The direct construction path that get uses, also open to callers whose dependencies are
   * already built; the arguments pass through in order.
   */
  public static PrefillRemoteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    return new PrefillRemoteRepositoryImpl(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
