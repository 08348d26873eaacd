package com.galvedex.android.miso.questionnaire.data.local.pub

/**
 * Keeps the questionnaires the user has started on the device, one per zpid.
 */
interface QuestionnaireLocalRepository {
    /**
     * The stored questionnaire of this zpid, or null when there is none.
     */
    fun getQuestionnaireEntity(zpid: String): QuestionnaireEntity?

    fun storeQuestionnaireEntity(questionnaireEntity: QuestionnaireEntity)
}
