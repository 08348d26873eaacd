package com.galvedex.android.showcase.module.contactform.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.telemetry.ContactFormTelemetry
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The showcase contact form's view model: events queue on [events] and are processed one at a time
 * by the event handlers ([ContactFormEventProcessor]); each result becomes the new [viewState]. It
 * starts loading, and loads the form's data at once.
 */
class ContactFormViewModel @VMInject constructor(
    eventHandlers: Set<@JvmSuppressWildcards ContactFormEventHandler>,
    internal val contactFormTelemetry: ContactFormTelemetry,
) : ViewModel() {

    internal val eventHandlers: List<ContactFormEventHandler> = eventHandlers.toList()

    internal val events = Channel<ContactFormEvent>(Channel.UNLIMITED)

    private val mutableViewState = MutableStateFlow<ContactFormViewState>(ContactFormViewState.Loading)
    val viewState: StateFlow<ContactFormViewState> = mutableViewState.asStateFlow()

    private val eventProcessor = ContactFormEventProcessor(this)

    init {
        viewModelScope.launch {
            for (event in events) {
                mutableViewState.value = eventProcessor(mutableViewState.value, event)
            }
        }
        handleEvent(ContactFormEvent.LoadData)
    }

    fun handleEvent(event: ContactFormEvent) {
        events.trySend(event)
    }

    override fun onCleared() {
        events.close()
    }
}
