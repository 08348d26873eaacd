/*
 * A LiveData that carries one-off events: each posted value is handed to an observer once, so a
 * re-subscribing view (after rotation, say) does not see it again.
 */
package com.callano.android.gtacore.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

open class GtaCoreLiveDataEvent<T> : LiveData<GtaCoreLiveDataEvent.Event<T>>() {

    class Event<T>(private val content: T) {
        private var handled = false

        /**
         * Returns the content the first time only; later calls get null.
         */
        fun getContentIfNotHandled(): T? =
            if (handled) {
                null
            } else {
                handled = true
                content
            }
    }
}

fun <E> onEvent(liveDataEvent: GtaCoreLiveDataEvent<E>, lifecycleOwner: LifecycleOwner, body: (E) -> Unit) {
    liveDataEvent.observe(lifecycleOwner) { event ->
        event.getContentIfNotHandled()?.let(body)
    }
}
