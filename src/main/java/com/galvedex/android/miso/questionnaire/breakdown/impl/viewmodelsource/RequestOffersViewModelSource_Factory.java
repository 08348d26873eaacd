/*
 * Supplies RequestOffersViewModelSource instances to Dagger from three providers. create stores
 * the dispatcher, offers use case and configuration store providers. Each get resolves them in
 * that order and passes the results to newInstance, which invokes the constructor.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.RequestOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestOffersViewModelSource_Factory implements Factory<RequestOffersViewModelSource> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<RequestOffersUseCase> requestOffersUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  /**
   * Private, so create is the route to a factory; it logs entry through ReaperInternal and keeps
   * the providers unresolved.
   */
  private RequestOffersViewModelSource_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RequestOffersUseCase> requestOffersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    ReaperInternal.logMethodEntry(-686860315483511972L);
    this.dispatcherProvider = dispatcherProvider;
    this.requestOffersUseCaseProvider = requestOffersUseCaseProvider;
    this.configurationStoreProvider = configurationStoreProvider;
  }

  @Override
  public RequestOffersViewModelSource get() {
    // Every call resolves all three providers afresh and returns a newly constructed object; the
    // constructor is never reached if any provider throws.
    return newInstance(dispatcherProvider.get(), requestOffersUseCaseProvider.get(), configurationStoreProvider.get());
  }

  public static RequestOffersViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RequestOffersUseCase> requestOffersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    return new RequestOffersViewModelSource_Factory(dispatcherProvider, requestOffersUseCaseProvider, configurationStoreProvider);
  }

  /**
   * Usable without providers when all three dependencies already exist; the arguments go straight
   * through in the same order.
   */
  public static RequestOffersViewModelSource newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      RequestOffersUseCase requestOffersUseCase,
      QuestionnaireConfigurationStore configurationStore) {
    return new RequestOffersViewModelSource(dispatcherProvider, requestOffersUseCase, configurationStore);
  }
}
