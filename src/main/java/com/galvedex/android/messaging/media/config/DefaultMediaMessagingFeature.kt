/*
 * Reads the media-messaging feature flag and its JSON config from FeatureFlagManager behind the
 * MediaMessagingFeature interface. isEnabled returns the boolean flag as is. getConfig asks the
 * manager for the flag together with a config parsed by a Moshi adapter, keeps the second part of
 * the pair, and uses defaultConfig when reading fails.
 */
package com.galvedex.android.messaging.media.config

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@ContributesBinding(AppScope::class)
class DefaultMediaMessagingFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger
) : MediaMessagingFeature {
    @OptIn(ExperimentalStdlibApi::class)
    private val jsonAdapter: JsonAdapter<MediaMessagingFeature.Config> =
        Moshi.Builder().build().adapter<MediaMessagingFeature.Config>()

    override suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(MediaMessagingFeature.featureFlag)
    }

    // Falls back to the default config when the flag config can't be read.
    override suspend fun getConfig(): MediaMessagingFeature.Config {
        return try {
            featureFlagManager.getFeatureFlagWithConfig(
                JsonAdapterFeatureFlagConfig(
                    MediaMessagingFeature.featureFlag,
                    jsonAdapter,
                    logger
                )
            ).second
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being swallowed by
            // the Throwable catch below.
            throw e
        } catch (e: Throwable) {
            // Any other thrown error or a null config value falls through to defaultConfig, so this
            // method never returns null.
            null
        } ?: MediaMessagingFeature.defaultConfig
    }
}
