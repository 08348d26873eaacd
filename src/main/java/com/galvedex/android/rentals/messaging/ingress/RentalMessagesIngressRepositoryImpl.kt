package com.galvedex.android.rentals.messaging.ingress

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.messaging.ingress.network.RentalMessagesIngressApiService
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads the ingress state from the service on each collection. A failed or empty reply reads as
 * "not shown" and as no unread conversations, so the tab badge stays empty.
 */
@ContributesBinding(AppScope::class)
class RentalMessagesIngressRepositoryImpl @Inject constructor(
    private val service: RentalMessagesIngressApiService,
) : RentalMessagesIngressRepository {

    override val shouldShowMessageIngress: Flow<Boolean> = flow {
        val status = runCatching { service.getRenterStatus() }
            .onFailure { ZLog.error("Renter status request failed: $it") }
            .getOrNull()
        emit(status?.response?.shouldShowMessageIngress ?: false)
    }

    override val unreadCount: Flow<Int> = flow {
        val counts = runCatching { service.getCachedConversationCounts() }
            .onFailure { ZLog.error("Conversation counts request failed: $it") }
            .getOrNull()
        emit(counts?.response?.unreadCount ?: 0)
    }
}
