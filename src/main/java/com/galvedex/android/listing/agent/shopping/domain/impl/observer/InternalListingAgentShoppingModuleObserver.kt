/*
 * Holds one shared flow of module states. updateStatus pushes a state in, and requestStatus
 * exposes the same flow read-only to collectors.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.observer

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver.ListingAgentShoppingModuleState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The one app-wide observer of the agent request: the use case reports each status here and other
 * features collect it as [ListingAgentShoppingModuleObserver].
 */
@Singleton
@ContributesBinding(AppScope::class)
class InternalListingAgentShoppingModuleObserver @Inject constructor() : ListingAgentShoppingModuleObserver {

    /**
     * There is no replay, so a collector sees only states emitted after it subscribed. The 16-slot
     * extra buffer lets tryEmit succeed without suspending while collectors lag.
     */
    private val status = MutableSharedFlow<ListingAgentShoppingModuleState>(extraBufferCapacity = 16)

    override val requestStatus: Flow<ListingAgentShoppingModuleState> = status.asSharedFlow()

    fun updateStatus(state: ListingAgentShoppingModuleState) {
        // With no collectors the state is dropped. If the buffer is full for a slow collector,
        // tryEmit returns false and this state is not delivered.
        status.tryEmit(state)
    }
}
