/*
 * Lists the one-off commands the contact form's view model emits for its screen to carry out. They
 * cover cancelling, showing a submit error, navigating to a confirmation, questionnaire or tour
 * upgrade, and launching an intent. Navigation data travels inside the action itself.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform

import android.content.Intent
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions the contact form's view model sends to its screen.
 */
sealed class ContactFormAction : GtaCoreMviAction {

    data object CancelContactFormAction : ContactFormAction()

    data class ShowLeadSubmitErrorDialogAction(val leadSubmitError: Error) : ContactFormAction()

    /**
     * A null leadId is allowed and passed on unchanged.
     */
    data class NavigateToContactAgentConfirmationAction(val leadId: String?) : ContactFormAction()

    /**
     * Carries the same five fields as StandardConfirmationActivityStartDestinationData, the data
     * the confirmation activity is started with.
     */
    data class NavigateToStandardConfirmationAction(
        val leadSubmissionData: ZgFormLeadSubmissionData,
        val contactedPal: Boolean,
        val isTourAbcFormShown: Boolean,
        val analyticsTourType: ZgTourType?,
        val referralUrl: String?,
    ) : ContactFormAction()

    data class NavigateToQuestionnaireAction(val intent: Intent) : ContactFormAction()

    data object NavigateToTourUpgradeAction : ContactFormAction()

    data class LaunchIntentAction(val intent: Intent) : ContactFormAction()
}
