/*
 * Checks that RentalMessagesIngressRepositoryImpl exposes the service's renter status and unread
 * count as flows. When a reply is empty or the call fails, the flows fall back to hiding the
 * ingress and a zero count. A small fake service takes one function per endpoint, so each test
 * chooses per endpoint whether a call returns a reply or throws.
 */
package com.galvedex.android.rentals.messaging.ingress

import com.galvedex.android.rentals.messaging.ingress.model.CachedConversationCount
import com.galvedex.android.rentals.messaging.ingress.model.CachedConversationCountsResponse
import com.galvedex.android.rentals.messaging.ingress.model.GetRenterStatus
import com.galvedex.android.rentals.messaging.ingress.model.GetRenterStatusResponse
import com.galvedex.android.rentals.messaging.ingress.network.RentalMessagesIngressApiService
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RentalMessagesIngressRepositoryImplTest {

    /**
     * Each override just invokes its function, so a lambda that throws makes the suspending call
     * throw.
     */
    private class FakeService(
        private val status: () -> GetRenterStatusResponse,
        private val counts: () -> CachedConversationCountsResponse,
    ) : RentalMessagesIngressApiService {
        override suspend fun getRenterStatus() = status()
        override suspend fun getCachedConversationCounts() = counts()
    }

    @Test
    fun readsTheServiceReplies() = runBlocking {
        val repository = RentalMessagesIngressRepositoryImpl(
            FakeService(
                status = { GetRenterStatusResponse(response = GetRenterStatus(shouldShowMessageIngress = true)) },
                counts = { CachedConversationCountsResponse(response = CachedConversationCount(unreadCount = 4)) },
            ),
        )

        // first() reads the first value each flow emits; the two flows draw on separate endpoints.
        assertEquals(true, repository.shouldShowMessageIngress.first())
        assertEquals(4, repository.unreadCount.first())
    }

    @Test
    fun emptyOrFailedRepliesHideTheIngressAndCountNothing() = runBlocking {
        // Default-constructed replies stand for an empty response from each endpoint.
        val empty = RentalMessagesIngressRepositoryImpl(
            FakeService(status = { GetRenterStatusResponse() }, counts = { CachedConversationCountsResponse() }),
        )
        // Both endpoints throw IOException, as a lost connection would.
        val failing = RentalMessagesIngressRepositoryImpl(
            FakeService(status = { throw IOException("offline") }, counts = { throw IOException("offline") }),
        )

        assertEquals(false, empty.shouldShowMessageIngress.first())
        assertEquals(0, empty.unreadCount.first())
        // The thrown IOException does not reach the collector, which reads the same false and 0 as
        // for the empty replies.
        assertEquals(false, failing.shouldShowMessageIngress.first())
        assertEquals(0, failing.unreadCount.first())
    }
}
