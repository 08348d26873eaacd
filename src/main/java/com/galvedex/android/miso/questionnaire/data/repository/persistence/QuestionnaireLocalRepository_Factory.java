/*
 * A Dagger factory that builds a QuestionnaireLocalRepository from a provider of
 * QuestionnaireDatabase.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionnaireLocalRepository_Factory implements Factory<QuestionnaireLocalRepository> {
  private final Provider<QuestionnaireDatabase> questionnaireDatabaseProvider;

  public QuestionnaireLocalRepository_Factory(
      Provider<QuestionnaireDatabase> questionnaireDatabaseProvider) {
    ReaperInternal.logMethodEntry(-5298871627744244662L);
    this.questionnaireDatabaseProvider = questionnaireDatabaseProvider;
  }

  @Override
  public QuestionnaireLocalRepository get() {
    // Each call asks the provider again and constructs a new repository. Whether the database
    // instance is shared depends on how the provider is scoped.
    return newInstance(questionnaireDatabaseProvider.get());
  }

  public static QuestionnaireLocalRepository_Factory create(
      Provider<QuestionnaireDatabase> questionnaireDatabaseProvider) {
    return new QuestionnaireLocalRepository_Factory(questionnaireDatabaseProvider);
  }

  public static QuestionnaireLocalRepository newInstance(QuestionnaireDatabase questionnaireDatabase) {
    return new QuestionnaireLocalRepository(questionnaireDatabase);
  }
}
