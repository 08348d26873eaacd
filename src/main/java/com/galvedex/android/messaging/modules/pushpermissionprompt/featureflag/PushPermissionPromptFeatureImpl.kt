/*
 * Reads the push-permission-prompt feature flag together with its JSON config through
 * FeatureFlagManager and answers with the flag's enabled state or its config, using the declared
 * defaults when either is unavailable. Both public methods go through the same private lookup, so
 * each public call makes its own request to the manager. The config JSON is parsed with the Moshi
 * adapter held by this instance.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.util.Logger
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PushPermissionPromptFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger
) : PushPermissionPromptFeature {

    /**
     * Built once per instance from a plain Moshi with no extra adapters, and reused by every
     * lookup.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val jsonAdapter: JsonAdapter<PushPermissionPromptFeature.Config> =
        Moshi.Builder().build().adapter<PushPermissionPromptFeature.Config>()

    override suspend fun isEnabled(): Boolean {
        val featureFlagWithConfig = getFeatureFlagWithConfig()
        // first is itself nullable, so the flag's default applies both when the whole lookup fails
        // and when the pair comes back without a flag value.
        return featureFlagWithConfig?.first ?: PushPermissionPromptFeature.featureFlag.defaultValue
    }

    override suspend fun getConfig(): PushPermissionPromptFeature.Config {
        val featureFlagWithConfig = getFeatureFlagWithConfig()
        // Handled the same way as the flag value: a flag that is on but has no parsable config
        // still yields defaultConfig here.
        return featureFlagWithConfig?.second ?: PushPermissionPromptFeature.defaultConfig
    }

    // Any failure while reading the flag yields null so callers fall back to defaults.
    private suspend fun getFeatureFlagWithConfig(): Pair<Boolean?, PushPermissionPromptFeature.Config?>? {
        return runCatching {
            // The wrapper ties the flag definition to the JSON adapter and logger. It is rebuilt
            // on every call and sits inside runCatching, so a failure in building it is caught
            // too.
            val config = JsonAdapterFeatureFlagConfig(
                PushPermissionPromptFeature.featureFlag,
                jsonAdapter,
                logger
            )
            featureFlagManager.getFeatureFlagWithConfig(config)
        }.getOrNull()
    }
}
