/*
 * Lists every intent the contact-agent form can send through its MVI pipeline, from page load and
 * tracking impressions through TCPA consent, field validation, lead submission and closing.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.galvedex.android.event.tracker.OneTimeEvent
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData

sealed class ZgFormContactAgentFormIntent : GtaCoreMviIntent {
    object PageLoadIntent : ZgFormContactAgentFormIntent(), OneTimeEvent

    object TrackPhoneClickedIntent : ZgFormContactAgentFormIntent()

    data object DisclaimerHyperlinkClickIntent : ZgFormContactAgentFormIntent(), OneTimeEvent

    /**
     * The flag tells handlers which of two disclaimer variants was shown.
     */
    data class DisclaimerViewIntent(val isCaliforniaDisclaimer: Boolean) : ZgFormContactAgentFormIntent(), OneTimeEvent

    data object CheckboxViewIntent : ZgFormContactAgentFormIntent(), OneTimeEvent

    data object TcpaCheckboxImpressionIntent : ZgFormContactAgentFormIntent(), OneTimeEvent

    data class TcpaCheckboxChangeIntent(val checked: Boolean) : ZgFormContactAgentFormIntent()

    object FormCloseIntent : ZgFormContactAgentFormIntent()

    /**
     * Carries the raw field text and the consent checkbox value; nothing here validates them.
     */
    data class SubmitLeadIntent(val name: String, val email: String, val phone: String, val message: String, val isCheckboxChecked: Boolean) : ZgFormContactAgentFormIntent()

    /**
     * The star projection lets validation data of differing value types travel in one list.
     */
    data class EnableSubmissionIntent(override val validationData: List<ZgTourValidationData<*>>) : ZgFormContactAgentFormIntent(), ZgTourValidatableIntent

    object FetchDataIntent : ZgFormContactAgentFormIntent(), OneTimeEvent

    /**
     * Wraps the caught exception so the failure reaches the pipeline like any other intent.
     */
    data class ActivityNotFoundIntent(val exception: Exception) : ZgFormContactAgentFormIntent()
}
