/*
 * Chooses which Boolean flow to forward: when shouldShow is true it relays the ingress
 * repository's shouldShowMessageIngress, otherwise it emits a single true.
 */
package com.galvedex.android.rentals.messaging.inbox

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class MessagingRentalsArgsProviderImplFlatMapLatest(private val impl: MessagingRentalsArgsProviderImpl) {

    suspend fun invoke(collector: FlowCollector<Boolean>, shouldShow: Boolean) {
        val flow = when (shouldShow) {
            true -> impl.ingressRepository.shouldShowMessageIngress
            false -> flowOf(true)
        }
        // emitAll suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
