/*
 * Dagger factory for AddressQueryUnderstandingRemoteRepository. It holds providers for the
 * coroutine dispatchers, the query-understanding API, and the analytics mapper. get resolves each
 * provider on every call and builds a new repository through newInstance, and create wraps the
 * providers for the graph.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressQueryUnderstandingRemoteRepository_Factory implements Factory<AddressQueryUnderstandingRemoteRepository> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Despite the field name apolloClientProvider, this provider supplies a
   * ZGGraphQueryUnderstandingApi, which becomes the repository's second constructor argument.
   */
  private final Provider<ZGGraphQueryUnderstandingApi> apolloClientProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  public AddressQueryUnderstandingRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphQueryUnderstandingApi> apolloClientProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    ReaperInternal.logMethodEntry(1523514753136268631L);
    this.dispatcherProvider = dispatcherProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public AddressQueryUnderstandingRemoteRepository get() {
    // The arguments are passed as dispatchers, query-understanding API, then analytics mapper.
    // This order must match newInstance and the repository constructor.
    return newInstance(dispatcherProvider.get(), apolloClientProvider.get(), analyticsMapperProvider.get());
  }

  public static AddressQueryUnderstandingRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphQueryUnderstandingApi> apolloClientProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new AddressQueryUnderstandingRemoteRepository_Factory(dispatcherProvider, apolloClientProvider, analyticsMapperProvider);
  }

  public static AddressQueryUnderstandingRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider, ZGGraphQueryUnderstandingApi apolloClient,
      QuestionnaireAnalyticsMapper analyticsMapper) {
    return new AddressQueryUnderstandingRemoteRepository(dispatcherProvider, apolloClient, analyticsMapper);
  }
}
