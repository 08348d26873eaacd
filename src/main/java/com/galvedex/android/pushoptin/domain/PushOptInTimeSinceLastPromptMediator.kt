package com.galvedex.android.pushoptin.domain

import com.galvedex.android.store.ValueStore
import com.galvedex.android.time.TimeProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps the day of the last push opt-in prompt, so the prompt is not shown again before
 * [MIN_DAYS_BETWEEN_PROMPTS] days have passed. A store that was never written holds day 0, so the
 * first prompt is always allowed.
 */
class PushOptInTimeSinceLastPromptMediator @Inject constructor(
    @Named("pref_days_elapsed_since_last_prompt") private val lastPromptDayValueStore: ValueStore<Long>,
    private val timeProvider: TimeProvider,
) {

    suspend fun hasEnoughTimeSinceLastPrompt(): Boolean =
        currentDay() - lastPromptDayValueStore.get() >= MIN_DAYS_BETWEEN_PROMPTS

    suspend fun updateTimeSinceLastPrompt() {
        lastPromptDayValueStore.set(currentDay())
    }

    private fun currentDay(): Long = TimeUnit.MILLISECONDS.toDays(timeProvider.currentTimeMillis())

    private companion object {
        const val MIN_DAYS_BETWEEN_PROMPTS = 30L
    }
}
