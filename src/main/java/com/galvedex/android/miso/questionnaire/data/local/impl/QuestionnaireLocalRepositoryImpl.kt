/*
 * Passes each call straight to the Room DAO provided by QuestionnaireDatabaseModule, adding no
 * cache or threading of its own.
 */
package com.galvedex.android.miso.questionnaire.data.local.impl

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireLocalRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Keeps the started questionnaires in the questionnaire database.
 */
@ContributesBinding(AppScope::class)
class QuestionnaireLocalRepositoryImpl @Inject constructor(
    private val questionnaireDao: QuestionnaireDao,
) : QuestionnaireLocalRepository {
    /**
     * A blocking DAO call. The Room builder here does not allow main-thread queries, so this must
     * be called off the main thread.
     */
    override fun getQuestionnaireEntity(zpid: String): QuestionnaireEntity? =
        questionnaireDao.getQuestionnaireEntity(zpid)

    /**
     * The DAO's insert decides whether an entity for an already stored zpid replaces the old one.
     */
    override fun storeQuestionnaireEntity(questionnaireEntity: QuestionnaireEntity) =
        questionnaireDao.insert(questionnaireEntity)
}
