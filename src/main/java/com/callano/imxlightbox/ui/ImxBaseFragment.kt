package com.callano.imxlightbox.ui

import androidx.fragment.app.Fragment
import com.callano.imxlightbox.LiveDataEvent
import com.callano.imxlightbox.LiveSignal
import com.callano.imxlightbox.onEvent
import com.callano.imxlightbox.onSignal

/**
 * Base of the lightbox fragments: observes a view model's one-shot events for the view's lifetime.
 */
abstract class ImxBaseFragment : Fragment() {

    fun onSignal(signal: LiveSignal, body: () -> Unit) {
        signal.onSignal(this, body)
    }

    fun <E> onEvent(event: LiveDataEvent<E>, body: (E) -> Unit) {
        event.onEvent(this) { body(this) }
    }
}
