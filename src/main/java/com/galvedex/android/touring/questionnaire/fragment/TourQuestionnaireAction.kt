package com.galvedex.android.touring.questionnaire.fragment

import android.content.Intent
import androidx.annotation.StringRes
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-shot actions of the questionnaire screen.
 */
sealed class TourQuestionnaireAction : GtaCoreMviAction {
    /**
     * Opens the confirmation page the intent describes.
     */
    data class NavigateToConfirmationAction(val confirmationPageIntent: Intent) : TourQuestionnaireAction()

    object ShowCancelLeadSubmitDialogAction : TourQuestionnaireAction()

    data class ShowSnackbarAction(@StringRes val message: Int) : TourQuestionnaireAction()
}
