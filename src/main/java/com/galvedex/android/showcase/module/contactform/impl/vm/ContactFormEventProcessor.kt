package com.galvedex.android.showcase.module.contactform.impl.vm

import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState

/**
 * Processes Contact Form related Events.
 *
 * @property viewModel The ViewModel associated with this EventProcessor.
 */
internal class ContactFormEventProcessor(
    private val viewModel: ContactFormViewModel,
) {
    /**
     * Process a Contact Form Event against the given ViewState.
     *
     * @param state The current [ContactFormViewState] state
     * @param event The [ContactFormEvent] to process
     * @return The updated [ContactFormViewState] state
     */
    suspend operator fun invoke(
        state: ContactFormViewState,
        event: ContactFormEvent,
    ): ContactFormViewState {
        // Handlers are asked in list order. The first Handled result wins, and the handlers after
        // it are never called for this event.
        val updateViewResult = viewModel.eventHandlers.firstNotNullOfOrNull { handler ->
            when (val result = handler.handle(state, event)) {
                is ContactFormEventHandler.Result.Handled -> {
                    return@firstNotNullOfOrNull result
                }

                is ContactFormEventHandler.Result.Unhandled -> {
                    return@firstNotNullOfOrNull null
                }
            }
        }

        return when (updateViewResult) {
            is ContactFormEventHandler.Result.UpdateView -> {
                // Follow-up events are queued with trySend rather than handled here, so they run
                // after this state is returned. A send that fails is not retried.
                updateViewResult.subsequentEvents.forEach { event ->
                    viewModel.events.trySend(event)
                }
                updateViewResult.viewState
            }

            is ContactFormEventHandler.Result.NoOp -> {
                state
            }

            // Null means every handler returned Unhandled or there are no handlers. The event type
            // is logged and the state is left unchanged.
            null -> {
                viewModel.contactFormTelemetry.log(
                    event = "ShowcaseContactForm.UnhandledEvent",
                    "eventType" to event::class.java.simpleName,
                )
                state
            }
        }
    }
}
