/*
 * Builds QuestionnaireConfigurationViewModelSource objects for Dagger from five providers. create
 * is the only way to get a factory, and it keeps the providers without resolving them. Each later
 * get call pulls one value from every provider and hands them to newInstance, which calls the
 * constructor directly. The order is the address autocomplete use case, the local repository, the
 * configuration store, the dispatcher provider and the UUID helper. newInstance can also be called
 * on its own when the five dependencies already exist.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireLocalRepository;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.UUIDHelper;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressUpdateAutocompleteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireConfigurationViewModelSource_Factory implements Factory<QuestionnaireConfigurationViewModelSource> {
  /**
   * The five providers are stored unresolved, so nothing is looked up until get runs; each field
   * feeds one constructor parameter of the same type.
   */
  private final Provider<AddressUpdateAutocompleteUseCase> addressUpdateAutocompleteUseCaseProvider;

  private final Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<UUIDHelper> uuidHelperProvider;

  private QuestionnaireConfigurationViewModelSource_Factory(
      Provider<AddressUpdateAutocompleteUseCase> addressUpdateAutocompleteUseCaseProvider,
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UUIDHelper> uuidHelperProvider) {
    // Reports entry to ReaperInternal before any field is assigned; the providers themselves are
    // not checked for null here.
    ReaperInternal.logMethodEntry(-5754527598592509773L);
    this.addressUpdateAutocompleteUseCaseProvider = addressUpdateAutocompleteUseCaseProvider;
    this.questionnaireLocalRepositoryProvider = questionnaireLocalRepositoryProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uuidHelperProvider = uuidHelperProvider;
  }

  @Override
  public QuestionnaireConfigurationViewModelSource get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order. A
    // provider that throws stops the call before the constructor runs, and each successful call
    // returns a newly constructed object.
    return newInstance(addressUpdateAutocompleteUseCaseProvider.get(), questionnaireLocalRepositoryProvider.get(), configurationStoreProvider.get(), dispatcherProvider.get(), uuidHelperProvider.get());
  }

  public static QuestionnaireConfigurationViewModelSource_Factory create(
      Provider<AddressUpdateAutocompleteUseCase> addressUpdateAutocompleteUseCaseProvider,
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UUIDHelper> uuidHelperProvider) {
    return new QuestionnaireConfigurationViewModelSource_Factory(addressUpdateAutocompleteUseCaseProvider, questionnaireLocalRepositoryProvider, configurationStoreProvider, dispatcherProvider, uuidHelperProvider);
  }

  /**
   * Argument order must match the QuestionnaireConfigurationViewModelSource constructor; because
   * every parameter has a distinct type, a reordering there shows up as a type error here.
   */
  public static QuestionnaireConfigurationViewModelSource newInstance(
      AddressUpdateAutocompleteUseCase addressUpdateAutocompleteUseCase,
      QuestionnaireLocalRepository questionnaireLocalRepository,
      QuestionnaireConfigurationStore configurationStore,
      CoroutineDispatcherProvider dispatcherProvider, UUIDHelper uuidHelper) {
    return new QuestionnaireConfigurationViewModelSource(addressUpdateAutocompleteUseCase, questionnaireLocalRepository, configurationStore, dispatcherProvider, uuidHelper);
  }
}
