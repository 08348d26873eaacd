/*
 * Resolves a visibility timeout by decoding the inbox feature flag's JSON config into an integer
 * count of seconds and wrapping it as a Duration. The Moshi adapter is built once per instance and
 * reused on every call. Each call builds a fresh flag config around it, so nothing is cached
 * between calls.
 */
package com.galvedex.android.inbox.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Feature-flag-backed [GetVisibilityTimeoutUseCase]. Reads the timeout in seconds from the
 * inbox feature flag config. Falls back to [DEFAULT_VISIBILITY_TIMEOUT] if the value is
 * unavailable or the feature flag fetch throws.
 */
@ContributesBinding(AppScope::class)
@OptIn(ExperimentalStdlibApi::class)
class DefaultGetVisibilityTimeoutUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger,
) : GetVisibilityTimeoutUseCase {
    private val jsonAdapter: JsonAdapter<TimeoutConfig>

    /**
     * Uses a plain Moshi instance; the reified adapter call picks up the adapter that JsonClass
     * asks to be generated for TimeoutConfig.
     */
    init {
        val moshi = Moshi.Builder().build()
        jsonAdapter = moshi.adapter()
    }

    override suspend fun invoke(): Duration {
        return runCatching {
            val flagConfig = JsonAdapterFeatureFlagConfig(
                InboxFeature.featureFlag,
                jsonAdapter,
                logger,
            )
            // The pair's second element is the decoded config. A null config becomes null here, as
            // does any exception caught by runCatching, and both fall to the default. For example,
            // {"timeout": 30} gives 30 seconds.
            featureFlagManager.getFeatureFlagWithConfig(flagConfig).second
                ?.timeout?.seconds
        }.getOrNull() ?: DEFAULT_VISIBILITY_TIMEOUT
    }

    @JsonClass(generateAdapter = true)
    data class TimeoutConfig(
        val timeout: Int,
    )
}
