package com.galvedex.android.showcase.module.contactform.impl.event.handler

import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState

/**
 * One of the contact form's event handlers. The view model asks each in turn; the first result that
 * is not [Result.Unhandled] wins.
 */
interface ContactFormEventHandler {

    suspend fun handle(
        previousState: ContactFormViewState,
        event: ContactFormEvent,
    ): Result

    sealed interface Result {
        /** The event is not this handler's. */
        data object Unhandled : Result

        /** The handler took the event. */
        sealed interface Handled : Result

        /** The handler took the event and left the state as it was. */
        data object NoOp : Handled

        /** The new state, and events to process after it. */
        data class UpdateView(
            val viewState: ContactFormViewState,
            val subsequentEvents: List<ContactFormEvent> = emptyList(),
        ) : Handled
    }
}
