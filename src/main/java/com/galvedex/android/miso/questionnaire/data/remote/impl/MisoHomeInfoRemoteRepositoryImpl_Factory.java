/*
 * Supplies MisoHomeInfoRemoteRepositoryImpl objects to Dagger from three providers. create stores
 * providers for the dispatcher, the analytics mapper and a ZillowApolloClient. Each get resolves
 * them in that order and forwards the values to newInstance, which calls the repository
 * constructor.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MisoHomeInfoRemoteRepositoryImpl_Factory implements Factory<MisoHomeInfoRemoteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  private MisoHomeInfoRemoteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    // Logs entry through ReaperInternal before storing the providers, which are not resolved until
    // get.
    ReaperInternal.logMethodEntry(-7787072665873547830L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public MisoHomeInfoRemoteRepositoryImpl get() {
    // Each call performs three lookups and returns a new repository; the analytics mapper is
    // resolved before the client, matching the constructor's order.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static MisoHomeInfoRemoteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new MisoHomeInfoRemoteRepositoryImpl_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  /**
   * Forwards the arguments unchanged; because the parameter types are distinct, an order mismatch
   * with the constructor fails to compile.
   */
  public static MisoHomeInfoRemoteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    return new MisoHomeInfoRemoteRepositoryImpl(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
