/*
 * Drives the push-permission prompt gate with an in-memory storage of three state flows, a clock
 * fixed to a mutable now, and a config with one retry rule of 3 days and 2 opens.
 * ShouldShowPromptUseCase reads storage, config and the clock to decide. RecordPromptShownUseCase
 * raises the attempt count, stamps the time and clears the open count, and RecordZimOpenedUseCase
 * adds one open. The first test shows that the first prompt has no gate, that a retry needs both
 * thresholds, and that attempts run out after that retry. The second test shows that a retry with
 * no stored timestamp is refused.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.domain.usecase

import com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag.PushPermissionPromptFeature
import com.galvedex.android.messaging.modules.pushpermissionprompt.storage.PushPermissionPromptLocalStorage
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.time.impl.JvmTimeProviderImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PushPermissionPromptGateTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000

    /**
     * Keeps each stored value in a MutableStateFlow, so tests can read or set the values directly
     * and the use cases see the change at once.
     */
    private class Storage : PushPermissionPromptLocalStorage {
        val attempts = MutableStateFlow(0)
        val lastPrompt = MutableStateFlow(0L)
        val opens = MutableStateFlow(0)
        override fun getAttemptCountFlow() = attempts
        override fun getLastPromptTimestampFlow() = lastPrompt
        override fun getZimOpensSinceLastPromptFlow() = opens
        override suspend fun setAttemptCount(count: Int) { attempts.value = count }
        override suspend fun setLastPromptTimestamp(timestamp: Long) { lastPrompt.value = timestamp }
        override suspend fun setZimOpensSinceLastPrompt(count: Int) { opens.value = count }
    }

    private var now = 100 * day
    /**
     * Delegates everything to JvmTimeProviderImpl except currentTimeMillis, which returns the
     * test's now.
     */
    private val time: TimeProvider = object : TimeProvider by JvmTimeProviderImpl() {
        override fun currentTimeMillis(): Long = now
    }
    private val config = PushPermissionPromptFeature.Config(
        initialDelaySeconds = 5,
        retryCheckDelaySeconds = 60,
        retryAttempts = listOf(PushPermissionPromptFeature.RetryAttempt(daysThreshold = 3, opensThreshold = 2)),
    )
    private val feature = object : PushPermissionPromptFeature {
        override suspend fun isEnabled() = true
        override suspend fun getConfig() = config
    }
    private val storage = Storage()
    private val shouldShow = ShouldShowPromptUseCase(storage, feature, time)
    private val recordShown = RecordPromptShownUseCase(storage, time)
    private val recordOpened = RecordZimOpenedUseCase(storage)

    @Test
    fun firstPromptIsFreeThenTheRetryNeedsDaysAndOpens() = runBlocking {
        assertTrue(shouldShow(Unit).getOrThrow())

        recordShown(Unit).getOrThrow()
        assertEquals(1, storage.attempts.value)
        assertEquals(now, storage.lastPrompt.value)

        // Enough opens but too soon.
        recordOpened(Unit).getOrThrow()
        recordOpened(Unit).getOrThrow()
        // Two opens meet opensThreshold 2, but only 2 of the required 3 days have passed since the
        // prompt at day 100, so the prompt is withheld.
        now += 2 * day
        assertFalse(shouldShow(Unit).getOrThrow())

        // Both gates met.
        now += day
        // Exactly 3 days have now passed, and the prompt is allowed, so the day threshold includes
        // its boundary.
        assertTrue(shouldShow(Unit).getOrThrow())

        // Showing again restarts the opens count and uses up the last attempt.
        recordShown(Unit).getOrThrow()
        assertEquals(0, storage.opens.value)
        // Thirty more days and 10 opens are still refused, because attempts now equals
        // maxAttempts.
        now += 30 * day
        storage.opens.value = 10
        assertFalse(shouldShow(Unit).getOrThrow())
    }

    @Test
    fun retryWithoutAStoredTimestampIsWithheld() = runBlocking {
        storage.attempts.value = 1
        storage.opens.value = 5
        assertFalse(shouldShow(Unit).getOrThrow())
        // maxAttempts counts the first prompt plus one per retry rule: 1 + 1 = 2.
        assertEquals(2, config.maxAttempts)
    }
}
