/*
 * Checks that a throttled flow can be collected by two collectors at the same time.
 */
package com.galvedex.android.illuminate.util.flow

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ThrottleTest {

    @Test
    fun concurrentCollectionsThrottleIndependently() = runBlocking {
        val throttled = flowOf("A").throttle { 50.milliseconds }

        // Both collections run concurrently in runBlocking's scope, and each list holding "A"
        // shows that one collection's throttling does not drop the other's value.
        val results = listOf(async { throttled.toList() }, async { throttled.toList() }).awaitAll()

        assertEquals(listOf(listOf("A"), listOf("A")), results)
    }
}
