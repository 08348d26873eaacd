/*
 * Supplies UpsertAnswersViewModelSource objects to Dagger from four providers. create keeps the
 * dispatcher, upsert use case, configuration store and answer helper providers. Each get resolves
 * them left to right and forwards the values to newInstance, which calls the constructor. The only
 * work done at get time is those four lookups and one allocation.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.domain.pub.AnswerHelper;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.UpsertAnswersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpsertAnswersViewModelSource_Factory implements Factory<UpsertAnswersViewModelSource> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private final Provider<AnswerHelper> answerHelperProvider;

  /**
   * Private and reached through create; records entry with ReaperInternal, then assigns the fields
   * without validating them.
   */
  private UpsertAnswersViewModelSource_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<AnswerHelper> answerHelperProvider) {
    ReaperInternal.logMethodEntry(8253403975419779747L);
    this.dispatcherProvider = dispatcherProvider;
    this.upsertAnswersUseCaseProvider = upsertAnswersUseCaseProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.answerHelperProvider = answerHelperProvider;
  }

  @Override
  public UpsertAnswersViewModelSource get() {
    // Resolution order is dispatcher, use case, store, then helper; if an earlier provider fails,
    // the later ones are never asked.
    return newInstance(dispatcherProvider.get(), upsertAnswersUseCaseProvider.get(), configurationStoreProvider.get(), answerHelperProvider.get());
  }

  public static UpsertAnswersViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<AnswerHelper> answerHelperProvider) {
    return new UpsertAnswersViewModelSource_Factory(dispatcherProvider, upsertAnswersUseCaseProvider, configurationStoreProvider, answerHelperProvider);
  }

  /**
   * Passes its four arguments unchanged to the constructor, in the same order as the fields.
   */
  public static UpsertAnswersViewModelSource newInstance(
      CoroutineDispatcherProvider dispatcherProvider, UpsertAnswersUseCase upsertAnswersUseCase,
      QuestionnaireConfigurationStore configurationStore, AnswerHelper answerHelper) {
    return new UpsertAnswersViewModelSource(dispatcherProvider, upsertAnswersUseCase, configurationStore, answerHelper);
  }
}
