/*
 * Holds the page's one-off actions; the only one launches the Intent it carries.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions of the non-confirmation page.
 */
sealed class NonConfirmationScreenAction : GtaCoreMviAction {
    data class LaunchIntentAction(val intent: Intent) : NonConfirmationScreenAction()
}
