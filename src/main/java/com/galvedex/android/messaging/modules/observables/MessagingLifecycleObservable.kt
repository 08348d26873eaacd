package com.galvedex.android.messaging.modules.observables

import kotlinx.coroutines.flow.Flow

/**
 * Hands the [MessagingLifecycleEvent]s of the messaging experience to the modules that react to
 * them.
 */
interface MessagingLifecycleObservable {
    val events: Flow<MessagingLifecycleEvent>

    fun emit(event: MessagingLifecycleEvent)
}
