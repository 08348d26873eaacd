package com.galvedex.android.miso.questionnaire.data.local.impl

import android.app.Application
import androidx.room.Room
import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Builds the database of the questionnaires the user has started and hands out its DAO.
 */
@ContributesTo(AppScope::class)
@Module
object QuestionnaireDatabaseModule {
    @Provides
    @Singleton
    fun providesQuestionnaireDatabase(application: Application): QuestionnaireDatabase =
        Room.databaseBuilder(application, QuestionnaireDatabase::class.java, "questionnaire-database").build()

    @Provides
    fun providesQuestionnaireDao(database: QuestionnaireDatabase): QuestionnaireDao = database.questionnaireDao()
}
