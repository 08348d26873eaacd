package com.callano.android.touring.form.contactagent.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * What the contact-agent confirmation screen tells its view model: it was viewed, the ABC web form
 * failed to load, the form was closed, or no activity hosts the screen.
 */
sealed class ZgFormContactAgentConfirmationIntent : GtaCoreMviIntent {
    object PageViewIntent : ZgFormContactAgentConfirmationIntent()

    data class AbcLoadErrorIntent(
        val url: String,
        val requestHeaders: String,
        val errorText: String,
    ) : ZgFormContactAgentConfirmationIntent()

    object FormCloseIntent : ZgFormContactAgentConfirmationIntent()

    object ActivityNotFoundIntent : ZgFormContactAgentConfirmationIntent()
}
