package com.galvedex.android.touring.questionnaire.fragment

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData
import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * The questionnaire screen: loading, failed to load, the questions with whether the form can be
 * submitted, or the questions while the lead is being submitted.
 */
sealed class TourQuestionnaireState : GtaCoreMviState {
    object LoadingState : TourQuestionnaireState()

    object LoadingErrorState : TourQuestionnaireState()

    data class PreparedState(
        val submitButtonEnabled: Boolean,
        val moduleDataList: List<TourQuestionnaireModuleData>,
        val displayedFormData: ZgTourDisplayedFormData,
    ) : TourQuestionnaireState()

    data class SubmittingLeadState(
        val moduleDataList: List<TourQuestionnaireModuleData>,
    ) : TourQuestionnaireState()
}
