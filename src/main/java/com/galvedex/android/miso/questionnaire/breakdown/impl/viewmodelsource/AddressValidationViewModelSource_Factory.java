/*
 * Creates AddressValidationViewModelSource instances for Dagger from three dependencies: a
 * coroutine dispatcher provider, an address validation use case and the questionnaire
 * configuration store. create is the public entry point that wraps the three providers. get
 * resolves them in that order and forwards the values to newInstance, which calls the constructor.
 * The factory holds only the providers, so each get produces a new view model source.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressValidationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressValidationViewModelSource_Factory implements Factory<AddressValidationViewModelSource> {
  /**
   * The field is a Dagger Provider of CoroutineDispatcherProvider, so reading it takes two steps.
   * Its get returns the CoroutineDispatcherProvider object itself, not a dispatcher; the source is
   * handed that object.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<AddressValidationUseCase> addressValidationUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private AddressValidationViewModelSource_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AddressValidationUseCase> addressValidationUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    {
      // Called before the fields are set, with an identifier fixed for this class.
      ReaperInternal.logMethodEntry(9111074794119606254L);
      this.dispatcherProvider = dispatcherProvider;
      this.addressValidationUseCaseProvider = addressValidationUseCaseProvider;
      this.configurationStoreProvider = configurationStoreProvider;
    }
  }

  @Override
  public AddressValidationViewModelSource get() {
    // The three providers are read once per call in constructor-parameter order. If one throws,
    // the rest are skipped and no source is built.
    return newInstance(dispatcherProvider.get(), addressValidationUseCaseProvider.get(), configurationStoreProvider.get());
  }

  public static AddressValidationViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AddressValidationUseCase> addressValidationUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    return new AddressValidationViewModelSource_Factory(dispatcherProvider, addressValidationUseCaseProvider, configurationStoreProvider);
  }

  public static AddressValidationViewModelSource newInstance(
      CoroutineDispatcherProvider dispatcherProvider, AddressValidationUseCase addressValidationUseCase,
      QuestionnaireConfigurationStore configurationStore) {
    return new AddressValidationViewModelSource(dispatcherProvider, addressValidationUseCase, configurationStore);
  }
}
