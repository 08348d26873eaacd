package com.galvedex.android.messaging.modules.observables

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One app-wide stream, so an event emitted by the messaging screens reaches every module that
 * collects [events]. Events emitted while nobody collects are dropped.
 */
@Singleton
@ContributesBinding(AppScope::class)
class MessagingLifecycleObservableImpl @Inject constructor() : MessagingLifecycleObservable {
    private val eventFlow = MutableSharedFlow<MessagingLifecycleEvent>(extraBufferCapacity = 1)

    override val events: Flow<MessagingLifecycleEvent> = eventFlow.asSharedFlow()

    override fun emit(event: MessagingLifecycleEvent) {
        eventFlow.tryEmit(event)
    }
}
