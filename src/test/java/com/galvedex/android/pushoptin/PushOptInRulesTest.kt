/*
 * Tests two push opt-in rules. The prompt mediator runs over an in-memory store and a clock the
 * test sets. The telemetry helper must return a check that logs only when invoked, and only for a
 * failing rule.
 */
package com.galvedex.android.pushoptin

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetryReason
import com.galvedex.android.pushoptin.telemetry.checkOptInRuleAndSendTelemetryIfOptedOut
import com.galvedex.android.store.ValueStore
import com.galvedex.android.time.TimeProvider
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PushOptInRulesTest {

    /**
     * Holds the last-prompt value in memory; values emits the current value once per collection.
     */
    private class MemoryStore(var value: Long) : ValueStore<Long> {
        override val values: Flow<Long> get() = flowOf(value)
        override suspend fun get(): Long = value
        override suspend fun set(value: Long) {
            this.value = value
        }
    }

    /**
     * The fake clock's current time, read on every currentTimeMillis call.
     */
    private var nowMillis = 0L
    private val events = mutableListOf<Telemetry.Event>()

    /**
     * Any TimeProvider method other than currentTimeMillis throws, so the mediator must read time
     * only through that method.
     */
    private val timeProvider = Proxy.newProxyInstance(
        TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)
    ) { _, method, _ ->
        if (method.name == "currentTimeMillis") nowMillis else throw UnsupportedOperationException(method.name)
    } as TimeProvider

    /**
     * Records each logged event; every call returns null.
     */
    private val telemetry = Proxy.newProxyInstance(
        Telemetry::class.java.classLoader, arrayOf(Telemetry::class.java)
    ) { _, method, args ->
        if (method.name == "logEvent") events += args[0] as Telemetry.Event
        null
    } as Telemetry

    private fun day(n: Long) = TimeUnit.DAYS.toMillis(n)

    @Test
    fun promptIsAllowedFirstAndThenOnlyAfterThirtyDays() = runBlocking {
        val mediator = PushOptInTimeSinceLastPromptMediator(MemoryStore(0L), timeProvider)
        // Day 20,000 is far more than thirty days past the stored 0, so a prompt is allowed.
        nowMillis = day(20_000)
        assertTrue(mediator.hasEnoughTimeSinceLastPrompt())

        // The asserts that follow imply this records the current time, day 20,000, as the last
        // prompt. Twenty-nine days later is too soon and thirty days later is enough, so the bound
        // is inclusive.
        mediator.updateTimeSinceLastPrompt()
        nowMillis = day(20_029)
        assertFalse(mediator.hasEnoughTimeSinceLastPrompt())
        nowMillis = day(20_030)
        assertTrue(mediator.hasEnoughTimeSinceLastPrompt())
    }

    @Test
    fun failedRuleReportsItsReasonWhenInvokedAndPassedRuleStaysSilent() {
        val pushOptInTelemetry = PushOptInTelemetry(telemetry)
        // This only builds the check; nothing is logged yet, as the empty events list below shows.
        val failed = pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
            source = PushOptInSource.DWELL_TIME,
            isOptedIn = false,
            reason = PushOptInTelemetryReason.SessionNumberNotValid,
            eventProperties = mapOf("SessionNumber" to 3),
        )
        val passed = pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
            PushOptInSource.SAVE, true, PushOptInTelemetryReason.PermissionIsGranted
        )
        assertTrue(events.isEmpty())

        // Invoking a check returns its isOptedIn value, and only the failed rule logs an event.
        assertTrue(passed())
        assertFalse(failed())

        assertEquals(1, events.size)
        // customData holds the source's name and the reason's name, with the given eventProperties
        // merged in.
        assertEquals(
            mapOf("Source" to "DWELL_TIME", "Reason" to "SessionNumberNotValid", "SessionNumber" to 3),
            events.single().customData
        )
    }
}
