/*
 * Supplies AddressQueryUnderstandingRemoteRepositoryImpl objects to Dagger. create stores
 * providers for the dispatcher, the ZGGraphQueryUnderstandingApi and the analytics mapper. Each
 * get resolves them in that order and passes them to newInstance, which calls the repository
 * constructor.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressQueryUnderstandingRemoteRepositoryImpl_Factory implements Factory<AddressQueryUnderstandingRemoteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Holds a ZGGraphQueryUnderstandingApi provider despite its apolloClient name; the resolved
   * value becomes the constructor's second argument.
   */
  private final Provider<ZGGraphQueryUnderstandingApi> apolloClientProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private AddressQueryUnderstandingRemoteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphQueryUnderstandingApi> apolloClientProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    ReaperInternal.logMethodEntry(-9048901499970811785L);
    this.dispatcherProvider = dispatcherProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public AddressQueryUnderstandingRemoteRepositoryImpl get() {
    // Unlike the home info, offers creation and prefill factories, the API comes second and the
    // analytics mapper third here, matching this constructor's parameter order.
    return newInstance(dispatcherProvider.get(), apolloClientProvider.get(), analyticsMapperProvider.get());
  }

  public static AddressQueryUnderstandingRemoteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphQueryUnderstandingApi> apolloClientProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new AddressQueryUnderstandingRemoteRepositoryImpl_Factory(dispatcherProvider, apolloClientProvider, analyticsMapperProvider);
  }

  public static AddressQueryUnderstandingRemoteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, ZGGraphQueryUnderstandingApi apolloClient,
      QuestionnaireAnalyticsMapper analyticsMapper) {
    return new AddressQueryUnderstandingRemoteRepositoryImpl(dispatcherProvider, apolloClient, analyticsMapper);
  }
}
