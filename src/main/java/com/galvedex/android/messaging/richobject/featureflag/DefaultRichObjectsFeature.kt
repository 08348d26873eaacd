package com.galvedex.android.messaging.richobject.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Default implementation of [RichObjectsFeature] that obtains the feature
 * flag value and its config from the [FeatureFlagManager]
 */
@ContributesBinding(scope = AppScope::class)
internal class DefaultRichObjectsFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger,
) : RichObjectsFeature {

    @OptIn(ExperimentalStdlibApi::class)
    private val jsonAdapter = Moshi.Builder().build().adapter<RichObjectsFeature.Config>()

    /**
     * Each call reads the flag again. If the read throws, the flag's own default value is used.
     */
    override suspend fun isEnabled(): Boolean = getFeatureFlagWithConfig()?.first
        ?: RichObjectsFeature.featureFlag.defaultValue

    /**
     * This is a separate read from isEnabled. If it throws, defaultConfig is used: 100 ms
     * interval, 1000 ms duration, 0.5 percentage.
     */
    override suspend fun getConfig(): RichObjectsFeature.Config = getFeatureFlagWithConfig()?.second
        ?: RichObjectsFeature.defaultConfig

    // Any failure while reading the flag yields null so callers fall back to defaults
    private suspend fun getFeatureFlagWithConfig() = runCatching {
        featureFlagManager.getFeatureFlagWithConfig(
            JsonAdapterFeatureFlagConfig(
                RichObjectsFeature.featureFlag,
                jsonAdapter,
                logger
            )
        )
    }.getOrNull()
}
