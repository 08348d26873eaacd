/*
 * Lists the one-shot actions the confirmation screen can emit: cancelling the contact-agent form,
 * or showing ABAD with an Android Intent to launch.
 */
package com.callano.android.touring.form.contactagent.confirmation

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgFormContactAgentConfirmationAction : GtaCoreMviAction {
    object CancelContactAgentFormAction : ZgFormContactAgentConfirmationAction()

    data class ShowAbadAction(val intent: Intent) : 
        ZgFormContactAgentConfirmationAction()
}
