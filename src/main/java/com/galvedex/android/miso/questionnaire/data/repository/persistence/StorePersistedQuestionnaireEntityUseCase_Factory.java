/*
 * A Dagger factory for StorePersistedQuestionnaireEntityUseCase. It holds providers for the local
 * repository and for the converter that turns the answers map into JSON. Each get resolves both
 * providers and passes the results to newInstance. create and newInstance let the component build
 * the factory, or the use case directly, without going through the constructor.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.data.repository.AnswersMapToJsonConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePersistedQuestionnaireEntityUseCase_Factory implements Factory<StorePersistedQuestionnaireEntityUseCase> {
  private final Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider;

  private final Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider;

  public StorePersistedQuestionnaireEntityUseCase_Factory(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    ReaperInternal.logMethodEntry(2218278692147386120L);
    this.questionnaireLocalRepositoryProvider = questionnaireLocalRepositoryProvider;
    this.answersMapToJsonConverterProvider = answersMapToJsonConverterProvider;
  }

  @Override
  public StorePersistedQuestionnaireEntityUseCase get() {
    // The repository provider is resolved before the converter provider. Arguments must stay in
    // the order the use case's constructor takes them.
    return newInstance(questionnaireLocalRepositoryProvider.get(), answersMapToJsonConverterProvider.get());
  }

  public static StorePersistedQuestionnaireEntityUseCase_Factory create(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    return new StorePersistedQuestionnaireEntityUseCase_Factory(questionnaireLocalRepositoryProvider, answersMapToJsonConverterProvider);
  }

  public static StorePersistedQuestionnaireEntityUseCase newInstance(
      QuestionnaireLocalRepository questionnaireLocalRepository,
      AnswersMapToJsonConverter answersMapToJsonConverter) {
    // The static entry point lets callers that already hold both dependencies skip the providers
    // entirely.
    return new StorePersistedQuestionnaireEntityUseCase(questionnaireLocalRepository, answersMapToJsonConverter);
  }
}
