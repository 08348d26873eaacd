/*
 * Turns a failed or missing lead submission into the next view state for the contact form. A
 * Failure whose error is INVALID_EMAIL or INVALID_PHONE_NUMBER becomes an inline field error.
 * Every other case, including no result at all, becomes an error dialog. Both paths set
 * isSubmitting to false.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import android.app.Application

import com.galvedex.android.showcase.module.contactform.impl.R
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.state.DialogMessageState
import com.galvedex.android.showcase.module.contactform.impl.state.FieldLevelError
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import javax.inject.Inject

class ErrorStateBuilderUseCase @Inject constructor(
    private val application: Application,
) {
    fun buildError(
        formEntryState: FormEntryState,
        result: ZgFormLeadSubmitterResult? = null,
    ): ContactFormEventHandler.Result.UpdateView {
        // Only Failure carries leadSubmitError. Any other result type, or null, leaves this null
        // and falls through to the dialog.
        val fieldLevelError = (result as? ZgFormLeadSubmitterResult.Failure)?.run {
            when (leadSubmitError) {
                ZgFormLeadSubmitError.INVALID_EMAIL ->
                    FieldLevelError.EMAIL
                ZgFormLeadSubmitError.INVALID_PHONE_NUMBER ->
                    FieldLevelError.PHONE
                else -> null
            }
        }

        return if (fieldLevelError != null) {
            // Clears validSubmissionContent and leaves dialogMessageState unchanged from the
            // incoming state.
            ContactFormEventHandler.Result.UpdateView(
                formEntryState.copy(
                    validSubmissionContent = null,
                    isSubmitting = false,
                    fieldLevelError = fieldLevelError,
                ),
            )
        } else {
            // Here fieldLevelError and validSubmissionContent keep their incoming values. The
            // message is the result's own userFriendlyMessage when it is a Failure or Expired
            // carrying one, and otherwise the generic error string. For example, buildError(state)
            // with no result always shows the generic text.
            ContactFormEventHandler.Result.UpdateView(
                viewState = formEntryState.copy(
                    dialogMessageState = DialogMessageState(
                        titleRes = R.string.showcase_contact_form_dialog_submission_error_title,
                        message = result.getUserFriendlyMessage() ?: application.getString(
                            R.string.showcase_contact_form_error_screen_message,
                        ),
                    ),
                    isSubmitting = false,
                ),
            )
        }
    }

    /**
     * Expired is handled here but not in the field-error mapping, so it can only surface as a
     * dialog.
     */
    private fun ZgFormLeadSubmitterResult?.getUserFriendlyMessage(): String? =
        when (this) {
            is ZgFormLeadSubmitterResult.Failure -> userFriendlyMessage
            is ZgFormLeadSubmitterResult.Expired -> userFriendlyMessage
            else -> null
        }
}
