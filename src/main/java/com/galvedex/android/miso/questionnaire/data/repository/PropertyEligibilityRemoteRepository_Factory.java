/*
 * Builds PropertyEligibilityRemoteRepository instances for Dagger. The constructor only stores
 * three providers. Each get() resolves a dispatcher provider, an analytics mapper and an Apollo
 * client from them and hands all three to newInstance, which calls the repository constructor. The
 * graph uses create to build this factory, while newInstance serves callers that already hold the
 * three dependencies.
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
public final class PropertyEligibilityRemoteRepository_Factory implements Factory<PropertyEligibilityRemoteRepository> {
  // Providers are kept unresolved, so no dependency is built until get() runs.
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public PropertyEligibilityRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    ReaperInternal.logMethodEntry(7783751513755054339L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  // Each call resolves all three providers again and constructs a new repository. Whether the
  // dependencies themselves are shared depends on how those providers are bound.
  @Override
  public PropertyEligibilityRemoteRepository get() {
    return newInstance(
        dispatcherProvider.get(),
        analyticsMapperProvider.get(),
        apolloClientProvider.get());
  }

  public static PropertyEligibilityRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new PropertyEligibilityRemoteRepository_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  // Argument order must match the repository constructor: dispatcher, mapper, then client.
  public static PropertyEligibilityRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      QuestionnaireAnalyticsMapper analyticsMapper, ZillowApolloClient apolloClient) {
    return new PropertyEligibilityRemoteRepository(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
