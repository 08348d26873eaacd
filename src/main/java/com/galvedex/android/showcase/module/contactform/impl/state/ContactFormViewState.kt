package com.galvedex.android.showcase.module.contactform.impl.state

import com.galvedex.android.showcase.module.contactform.impl.submission.FormLeadSubmissionData

/**
 * The states of the showcase contact form: loading, the error screen, the form ([FormEntryState])
 * and the confirmation.
 */
sealed interface ContactFormViewState {
    data object Loading : ContactFormViewState

    data object Error : ContactFormViewState

    data class Confirmation(
        val formLeadSubmissionData: FormLeadSubmissionData,
        val isAgentContactFormUiEnabled: Boolean,
    ) : ContactFormViewState {
        /** The agent contact-form UI confirms with the full-screen illustration, the older one inline. */
        val shouldDisplayIllustration: Boolean
            get() = isAgentContactFormUiEnabled
    }
}
