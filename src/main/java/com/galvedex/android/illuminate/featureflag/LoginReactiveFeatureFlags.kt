package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.illuminate.util.flow.retryWithBackoff
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Observes a feature flag reactively, gated on login state.
 * Only fetches the flag when the user is logged in; emits false otherwise.
 *
 * @param flag The typed boolean feature flag to observe.
 * @param loginStateFlow Flow of login state updates.
 * @return Flow<Boolean> that emits the flag value when logged in, false otherwise.
 *
 * Example:
 * - User logs in → returns getFeatureFlag(flag)
 * - User logs out → immediately emits false without fetching
 *
 * All errors result in emitting false, providing a safe default for feature flags.
 */
fun ZuidFeatureFlagManager.observeLoginGated(
    flag: BooleanFeatureFlag,
    loginStateFlow: Flow<LoginState>,
): Flow<Boolean> = loginStateFlow
    .distinctUntilChanged()
    .flatMapLatest { loginState ->
        when (loginState) {
            // Wrapping the fetch in a cold flow makes each retry call getFeatureFlag again.
            // flatMapLatest cancels a pending fetch when the user logs out.
            LoginState.LoggedIn -> flow { emit(getFeatureFlag(flag)) }
                .withLoginGatedRetry()
                .catch { emit(false) }
            else -> flowOf(false)
        }
    }
    .catch { emit(false) }

/**
 * Backoff settings for the logged-in fetch. Only IllegalStateException is retried.
 */
private val LOGIN_GATED_RETRY_INITIAL_DELAY = 100.toDuration(DurationUnit.MILLISECONDS)
private val LOGIN_GATED_RETRY_MAX_DELAY = 1.toDuration(DurationUnit.SECONDS)
private val LOGIN_GATED_SHOULD_RETRY: (Throwable) -> Boolean =
    { error -> error is IllegalStateException }

/**
 * Retries with exponential backoff, only on [IllegalStateException].
 */
private fun <T> Flow<T>.withLoginGatedRetry(): Flow<T> = retryWithBackoff(
    maxRetries = 5,
    initialDelay = LOGIN_GATED_RETRY_INITIAL_DELAY,
    maxDelay = LOGIN_GATED_RETRY_MAX_DELAY,
    backoffFactor = 2.0,
    shouldRetry = LOGIN_GATED_SHOULD_RETRY,
)
