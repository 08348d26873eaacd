package com.galvedex.android.showcase.module.contactform.impl.event

import com.galvedex.android.showcase.module.contactform.impl.state.SubmissionContent
import com.galvedex.android.showcase.module.contactform.impl.submission.FormLeadSubmissionData

/**
 * What the showcase contact form's screens and handlers send to its view model.
 */
sealed interface ContactFormEvent {
    /** Loads the form's data for the entry data the activity was started with. */
    data object LoadData : ContactFormEvent

    /** The error screen's reload button: back to loading, then [LoadData]. */
    data object Reload : ContactFormEvent

    /** The app bar's close button. */
    data object ExitForm : ContactFormEvent

    /** The current text of all four fields, sent on every change. */
    data class ValidateInput(
        val name: String,
        val phone: String,
        val email: String,
        val message: String,
    ) : ContactFormEvent

    /** The submit button, with the content that passed validation. */
    data class SubmitForm(val submissionContent: SubmissionContent) : ContactFormEvent

    /** Sends the lead, once the form is marked as submitting. */
    data class SubmitFormInternal(
        val formLeadSubmissionData: FormLeadSubmissionData,
        val submissionContent: SubmissionContent,
    ) : ContactFormEvent

    /** The dialog's OK button or its dismissal. */
    data object DismissAlertDialog : ContactFormEvent

    /** The terms-of-use link in the disclaimer. */
    data object ClickDisclaimerTermsOfService : ContactFormEvent

    /** The agent header's call icon, or the profile hub's phone. */
    data class OpenDialer(val phoneNumber: String?) : ContactFormEvent
}
