/*
 * Defines the one-off actions the standard tour contact form can emit through the MVI layer. These
 * cover going back, opening the questionnaire or confirmation screen with the data each one needs,
 * and showing an error or cancel-submission dialog.
 */
package com.callano.android.touring.form.standard.contactform

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData

sealed class ZgTourFormStandardContactAction : GtaCoreMviAction {
    data object BackAction : ZgTourFormStandardContactAction()

    data class NavigateToQuestionnaireScreenAction(
        val leadSubmissionData: ZgFormLeadSubmissionData,
        val selectedDate: String?
    ) : ZgTourFormStandardContactAction()

    data class NavigateToConfirmationScreenAction(
        val confirmationData: ZgTourFormStandardConfirmationData,
        val isTourAbcFormShown: Boolean
    ) : ZgTourFormStandardContactAction()

    /**
     * The snackbarText value defaults to null, so the error dialog can be requested with no
     * message text.
     */
    data class ShowRequestErrorDialogAction(
        val snackbarText: String? = null,
    ) : ZgTourFormStandardContactAction()

    data object ShowCancelLeadSubmitDialogAction : ZgTourFormStandardContactAction()
}
