/*
 * Defines the one-shot actions the instant book contact form emits through the shared MVI action
 * type. The hierarchy is sealed, so a when over it must cover every subclass.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourFormInstantBookContactFormAction : GtaCoreMviAction {
    /**
     * submitFlowInputData is nullable, so the next page must accept lead data that arrives without
     * submit flow input.
     */
    data class NavigateToNextPage(
        val leadSubmissionData: ZgFormLeadSubmissionData,
        val submitFlowInputData: SubmitFlowInputData?
    ) : ZgTourFormInstantBookContactFormAction()

    data object BackAction : ZgTourFormInstantBookContactFormAction()

    data object ShowCancelLeadSubmitDialogAction : ZgTourFormInstantBookContactFormAction()

    data object ShowTourExpiredDialogAndNavigateToLoadingFragment : ZgTourFormInstantBookContactFormAction()

    /**
     * message defaults to null, so the dialog can be raised without specific text.
     */
    data class ShowRequestErrorDialogAction(val message: String? = null) : ZgTourFormInstantBookContactFormAction()
}
