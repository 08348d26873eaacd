/*
 * Supplies the QuestionnaireDatabase to Dagger by delegating to the singleton
 * QuestionnaireDatabaseModule. get() resolves the Application from its provider and passes it to
 * providesQuestionnaireDatabase. That method calls the module and rejects a null result. create
 * builds the factory for graph wiring.
 */
package com.galvedex.android.miso.questionnaire.data.local.impl;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory implements Factory<QuestionnaireDatabase> {
  private final Provider<Application> applicationProvider;

  public QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory(
      Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(2781719444096623979L);
    this.applicationProvider = applicationProvider;
  }

  // Calls the module again on every invocation. Whether one database is reused depends on the
  // module and on how this binding is scoped.
  @Override
  public QuestionnaireDatabase get() {
    return providesQuestionnaireDatabase(applicationProvider.get());
  }

  public static QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory(applicationProvider);
  }

  public static QuestionnaireDatabase providesQuestionnaireDatabase(Application application) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(QuestionnaireDatabaseModule.INSTANCE.providesQuestionnaireDatabase(application));
  }
}
