/*
 * Declares the config stream along with the config's defaults, which apply wherever a value is not
 * overridden.
 */
package com.galvedex.android.messaging.impl.data.repositories.eligibility.config

import com.galvedex.android.messaging.impl.data.model.EligibilityState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow

/**
 * The settings the eligibility repository fetches and refreshes by; a new config re-runs the
 * eligibility decision.
 */
interface EligibilityConfigProvider {
    val configFlow: Flow<Config>

    /**
     * Defaults are three retry attempts, a one-second initial delay, a ten-second maximum delay, a
     * factor of 2.0, periodic refresh off with a five-minute interval, and refresh attempted for
     * every state except NotLoggedIn.
     */
    data class Config(
        val retryAttempts: Int = 3,
        val initialDelay: Duration = 1.seconds,
        val maxDelay: Duration = 10.seconds,
        val retryFactor: Double = 2.0,
        val enablePeriodicRefresh: Boolean = false,
        val refreshInterval: Duration = 5.minutes,
        val shouldAttemptRefresh: (EligibilityState) -> Boolean = { it !is EligibilityState.NotLoggedIn },
    )
}
