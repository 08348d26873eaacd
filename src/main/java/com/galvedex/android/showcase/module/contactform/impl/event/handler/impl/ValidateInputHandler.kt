/*
 * Validates the four form fields when the user asks and stores the result in the form-entry state.
 * Events of other types fall through as Unhandled, and a ValidateInput that arrives outside form
 * entry is a NoOp.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import javax.inject.Inject

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesMultibinding(TangleViewModelScope::class)
internal class ValidateInputHandler @Inject constructor(
    private val contentValidationUseCase: ContentValidationUseCase,
) : ContactFormEventHandler {
    override suspend fun handle(
        previousState: ContactFormViewState,
        event: ContactFormEvent,
    ): ContactFormEventHandler.Result {
        if (event !is ContactFormEvent.ValidateInput) {
            return ContactFormEventHandler.Result.Unhandled
        }
        if (previousState !is FormEntryState) {
            return ContactFormEventHandler.Result.NoOp
        }
        // Argument order is name, email, phone, message, which differs from the event's field
        // layout; keep it matching the use case signature.
        val submissionContent = contentValidationUseCase.validate(event.name, event.email, event.phone, event.message)
        // Only validSubmissionContent changes, and every other field of the entry state carries
        // over through the copy.
        val state = previousState.copy(validSubmissionContent = submissionContent)
        return ContactFormEventHandler.Result.UpdateView(state)
    }
}
