/*
 * Builds GetPersistedQuestionnaireEntityUseCase for Dagger from two providers: the local
 * questionnaire repository and the converter between answer maps and JSON. get() resolves both
 * providers and passes them to newInstance, which runs the use case constructor. create builds the
 * factory itself, and newInstance lets callers that already hold both dependencies construct the
 * use case without providers.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.data.repository.AnswersMapToJsonConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPersistedQuestionnaireEntityUseCase_Factory implements Factory<GetPersistedQuestionnaireEntityUseCase> {
  // Resolved lazily on each get(), so the local repository is not requested when the factory is
  // built.
  private final Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider;

  private final Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider;

  public GetPersistedQuestionnaireEntityUseCase_Factory(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    ReaperInternal.logMethodEntry(2995406107587485494L);
    this.questionnaireLocalRepositoryProvider = questionnaireLocalRepositoryProvider;
    this.answersMapToJsonConverterProvider = answersMapToJsonConverterProvider;
  }

  // Yields a new use case on every call. The repository is resolved before the converter, matching
  // the constructor's parameter order.
  @Override
  public GetPersistedQuestionnaireEntityUseCase get() {
    return newInstance(questionnaireLocalRepositoryProvider.get(), answersMapToJsonConverterProvider.get());
  }

  public static GetPersistedQuestionnaireEntityUseCase_Factory create(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    return new GetPersistedQuestionnaireEntityUseCase_Factory(questionnaireLocalRepositoryProvider, answersMapToJsonConverterProvider);
  }

  // Direct construction path, also reached from get().
  public static GetPersistedQuestionnaireEntityUseCase newInstance(
      QuestionnaireLocalRepository questionnaireLocalRepository,
      AnswersMapToJsonConverter answersMapToJsonConverter) {
    return new GetPersistedQuestionnaireEntityUseCase(questionnaireLocalRepository, answersMapToJsonConverter);
  }
}
