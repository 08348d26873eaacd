package com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel

import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Intents the non-confirmation page sends to its view model.
 */
sealed class NonConfirmationScreenIntent : GtaCoreMviIntent {
    data class PageViewIntent(val moduleData: NonConfirmationModuleData) : NonConfirmationScreenIntent()

    data class ClickButtonIntent(val data: SubmitFlowCtaButtonData) : NonConfirmationScreenIntent()

    data object PageDismissIntent : NonConfirmationScreenIntent()

    /**
     * The agent's phone number was tapped; [event] is the ready-made click event.
     */
    data class TrackPhoneClickedIntent(val event: SubmitFlowClickstreamEvent) : NonConfirmationScreenIntent()

    /**
     * No app could open the dialer.
     */
    data class ActivityNotFoundIntent(val exception: Exception) : NonConfirmationScreenIntent()
}
