/*
 * Decodes and encodes the rental-messaging status and conversation-count reply models with a plain
 * Moshi instance. The tests check that nested objects map to their wrapper classes, that keys with
 * no matching property are skipped, and that absent or null JSON fields come back as null.
 */
package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RentalMessagesIngressModelsTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun renterStatusReplyReadsTheNestedFlagAndSkipsUnknownKeys() {
        // The payload carries traceId and an extra array that have no matching property, and the
        // result is still expected to equal an object built from the flag, success and status
        // alone.
        val reply = moshi.adapter(GetRenterStatusResponse::class.java).fromJson(
            """{"response":{"shouldShowMessageIngress":true,"extra":[1,2]},"success":true,"traceId":"x","httpStatus":200}""",
        )!!

        assertEquals(GetRenterStatusResponse(GetRenterStatus(true), true, 200L), reply)
    }

    @Test
    fun missingOrNullFieldsStayNull() {
        val reply = moshi.adapter(GetRenterStatusResponse::class.java)
            .fromJson("""{"response":{"shouldShowMessageIngress":null}}""")!!

        assertNull(reply.response!!.shouldShowMessageIngress)
        assertNull(reply.success)
        assertNull(reply.httpStatus)
    }

    @Test
    fun conversationCountsRoundTrip() {
        val adapter = moshi.adapter(CachedConversationCountsResponse::class.java)
        val counts = CachedConversationCountsResponse(
            response = CachedConversationCount(unreadCount = 3, notRepliedToCount = 1, totalConversationsCount = 9, buildingCache = false),
            success = true,
            httpStatus = 200L,
        )

        assertEquals(counts, adapter.fromJson(adapter.toJson(counts)))
        // A partial object decodes too. Only unreadCount is given, so the other count fields must
        // tolerate being absent.
        assertEquals(3, adapter.fromJson("""{"response":{"unreadCount":3}}""")!!.response!!.unreadCount)
    }
}
