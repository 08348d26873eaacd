/*
 * Supplies UpsertAnswersViewModelSource objects to dependency injection. The factory stores four
 * providers and resolves them each time get() runs. The static create builds the factory from
 * providers, and newInstance builds the object from values that are already resolved. Both paths
 * end in the same constructor call with the dispatcher, use case, configuration store and answer
 * helper in that order.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.impl.helpers.AnswerHelper;
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpsertAnswersViewModelSource_Factory implements Factory<UpsertAnswersViewModelSource> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private final Provider<AnswerHelper> answerHelperProvider;

  public UpsertAnswersViewModelSource_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<AnswerHelper> answerHelperProvider) {
    // Logs entry through ReaperInternal with a fixed identifier before any field is assigned.
    // Nothing else in the class reads it.
    ReaperInternal.logMethodEntry(4015065337026685580L);
    this.dispatcherProvider = dispatcherProvider;
    this.upsertAnswersUseCaseProvider = upsertAnswersUseCaseProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.answerHelperProvider = answerHelperProvider;
  }

  @Override
  public UpsertAnswersViewModelSource get() {
    // Every call asks each provider for a fresh value and builds a new source. Whether those four
    // dependencies are shared between calls depends only on how their providers are scoped. The
    // argument order must match newInstance.
    return newInstance(dispatcherProvider.get(), upsertAnswersUseCaseProvider.get(), configurationStoreProvider.get(), answerHelperProvider.get());
  }


    public static UpsertAnswersViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<AnswerHelper> answerHelperProvider) {
    return new UpsertAnswersViewModelSource_Factory(dispatcherProvider, upsertAnswersUseCaseProvider, configurationStoreProvider, answerHelperProvider);
  }


    public static UpsertAnswersViewModelSource newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      UpsertAnswersUseCase upsertAnswersUseCase,
      QuestionnaireConfigurationStore configurationStore,
      AnswerHelper answerHelper) {
    return new UpsertAnswersViewModelSource(dispatcherProvider, upsertAnswersUseCase, configurationStore, answerHelper);
  }
}
