/*
 * Closed set of MVI actions for the contact-agent form: navigation to a questionnaire,
 * confirmation or tour upgrades, a lead-submit error dialog, or cancelling.
 */
package com.callano.android.touring.form.contactagent.contactform

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgFormContactAgentFormAction : GtaCoreMviAction {
    data class NavigateToQuestionnaireAction(val intent: Intent) : ZgFormContactAgentFormAction()
    data class NavigateToConfirmationAction(val leadId: String) : ZgFormContactAgentFormAction()
    data class ShowLeadSubmitErrorDialogAction(val leadSubmitError: Error) : ZgFormContactAgentFormAction()
    /**
     * Actions with no data are objects, so one shared instance serves every use.
     */
    object CancelContactAgentFormAction : ZgFormContactAgentFormAction()
    object NavigateToTourUpgradesAction : ZgFormContactAgentFormAction()
}
