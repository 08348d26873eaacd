/*
 * Defines the user inputs the contact form view model handles in submitIntent: field edits,
 * checkbox changes, submit, close, error-dialog dismissal, disclaimer link taps and view
 * impressions.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ContactFormIntent : GtaCoreMviIntent {

    data class FieldTextChangeIntent(
        val inputField: LeadSubmitFormInputFieldData,
        val value: String
    ) : ContactFormIntent()

    data object SubmitIntent : ContactFormIntent()

    data object DismissErrorDialogIntent : ContactFormIntent()

    /**
     * The impression intents also implement OneTimeEvent, and the view model acts on them only
     * when its tracker's shouldHandleEvent returns true.
     */
    data object PageViewIntent : ContactFormIntent(), OneTimeEvent
    data object CheckboxViewIntent : ContactFormIntent(), OneTimeEvent
    data object DisclaimerViewIntent : ContactFormIntent(), OneTimeEvent
    data object TcpaCheckboxImpressionIntent : ContactFormIntent(), OneTimeEvent

    data class TcpaCheckboxChangeIntent(val checked: Boolean) : ContactFormIntent()
    data object CloseIntent : ContactFormIntent()

    data class FinancingCheckboxChangeIntent(val checked: Boolean) : ContactFormIntent()

    data class DisclaimerHyperlinkClickIntent(val dynamicHyperlinkUrl: String)
        : ContactFormIntent()
}
