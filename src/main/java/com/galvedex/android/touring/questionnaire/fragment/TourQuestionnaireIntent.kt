package com.galvedex.android.touring.questionnaire.fragment

import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * What the questionnaire screen sends its view model.
 */
sealed class TourQuestionnaireIntent : GtaCoreMviIntent {
    /**
     * An answer to the question with this id; labelText is its question text and value the
     * answer (a Boolean for a yes/no question, the option value otherwise).
     */
    data class AnswerQuestionIntent(
        val uniqueQuestionIdentifier: String,
        val labelText: String,
        val value: Any,
    ) : TourQuestionnaireIntent()

    object SubmitQuestionnaireFormIntent : TourQuestionnaireIntent()

    /**
     * Back or close: asks whether to leave the questionnaire.
     */
    object BackIntent : TourQuestionnaireIntent()

    object ConfirmCancelDialogIntent : TourQuestionnaireIntent()

    object RetryIntent : TourQuestionnaireIntent()

    /**
     * A question's overlay bottom sheet was opened.
     */
    object BottomSheetImpressionIntent : TourQuestionnaireIntent()

    data class SubmitFlowClickstreamIntent(val event: SubmitFlowClickstreamEvent?) : TourQuestionnaireIntent()
}
