/*
 * Turns a contact-form event and the previous view state into a handler result: an UpdateView with
 * the next state and any follow-up events, a NoOp, or Unhandled for events it does not own. Reload
 * goes to Loading and queues LoadData. SubmitForm marks the form as submitting and queues
 * SubmitFormInternal. DismissAlertDialog clears the dialog. Submit and dismiss act only on a
 * FormEntryState.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The form's own state changes: reload from the error screen, start a submit, close the dialog.
 */
@ContributesMultibinding(TangleViewModelScope::class)
class FormStateHandler @Inject constructor() : ContactFormEventHandler {

    /**
     * Works from previousState and the event alone and touches no other state.
     */
    override suspend fun handle(
        previousState: ContactFormViewState,
        event: ContactFormEvent,
    ): ContactFormEventHandler.Result =
        when (event) {
            is ContactFormEvent.Reload -> ContactFormEventHandler.Result.UpdateView(
                viewState = ContactFormViewState.Loading,
                subsequentEvents = listOf(ContactFormEvent.LoadData),
            )

            // The form shows its progress overlay while the lead is sent; a field error or dialog
            // of an earlier submit is cleared.
            is ContactFormEvent.SubmitForm -> if (previousState is FormEntryState && !previousState.isSubmitting) {
                // The follow-up carries the lead data already held in the state and the content
                // that came with the event, not the state's validSubmissionContent.
                ContactFormEventHandler.Result.UpdateView(
                    viewState = previousState.copy(
                        isSubmitting = true,
                        fieldLevelError = null,
                        dialogMessageState = null,
                    ),
                    subsequentEvents = listOf(
                        ContactFormEvent.SubmitFormInternal(
                            formLeadSubmissionData = previousState.formSubmissionData,
                            submissionContent = event.submissionContent,
                        ),
                    ),
                )
            } else {
                // A second SubmitForm while isSubmitting is true, or one outside the form, queues
                // nothing, so each submit sends one SubmitFormInternal.
                ContactFormEventHandler.Result.NoOp
            }

            is ContactFormEvent.DismissAlertDialog -> if (previousState is FormEntryState) {
                // Only the dialog goes; isSubmitting and any field error stay as they were.
                ContactFormEventHandler.Result.UpdateView(previousState.copy(dialogMessageState = null))
            } else {
                ContactFormEventHandler.Result.NoOp
            }

            else -> ContactFormEventHandler.Result.Unhandled
        }
}
