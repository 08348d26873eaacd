/*
 * Resolves the open houses MVP treatment and its JSON config from a single feature flag through
 * the injected FeatureFlagManager, and is bound as the app-scoped OpenHousesMVPFeature. Each
 * lookup wraps the manager call in runCatching, so an exception becomes OFF for the treatment or
 * null for the config. isEnabled builds on getTreatment, while getConfig makes its own flag
 * request; the two share only the Moshi adapter.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.config

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPConfig
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeature
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeatureFlags
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPTreatment
import com.galvedex.android.util.Logger
import javax.inject.Inject

@[StabilityInferred(parameters = 0) ContributesBinding(scope = AppScope::class)]
class OpenHousesMVPFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger,
) : OpenHousesMVPFeature {

    /**
     * The reified adapter() extension needs this opt-in; the adapter is built once per instance
     * from a plain Moshi with no custom adapters.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val jsonAdapter: JsonAdapter<OpenHousesMVPConfig> = Moshi.Builder().build().adapter()

    override suspend fun getTreatment(): OpenHousesMVPTreatment {
        // OFF is used twice: as the flag's default value, and through getOrDefault when the lookup
        // throws.
        return runCatching<OpenHousesMVPTreatment> {
            featureFlagManager.getFeatureFlag(
                EnumFeatureFlag(
                    featureFlag = OpenHousesMVPFeatureFlags.ANDROID_OPEN_HOUSES_MVP_LOCAL_PUSH_NOTIFICATION,
                    defaultValue = OpenHousesMVPTreatment.OFF
                )
            )
        }.getOrDefault(OpenHousesMVPTreatment.OFF)
    }

    /**
     * Every treatment other than OFF counts as enabled.
     */
    override suspend fun isEnabled(): Boolean = getTreatment() != OpenHousesMVPTreatment.OFF


    /**
     * Gives null both when the lookup throws and when no config comes back, so callers cannot tell
     * these cases apart.
     */
    override suspend fun getConfig(): OpenHousesMVPConfig? = getFeatureFlagWithConfig()?.second

    /**
     * Returns the treatment and decoded config as a pair, or null if the manager call throws;
     * getConfig keeps only the config.
     */
    private suspend fun getFeatureFlagWithConfig(): Pair<OpenHousesMVPTreatment?, OpenHousesMVPConfig?>? =
        runCatching {
            featureFlagManager.getFeatureFlagWithConfig(
                JsonAdapterFeatureFlagConfig(
                    featureFlag = EnumFeatureFlag(
                        featureFlag = OpenHousesMVPFeatureFlags.ANDROID_OPEN_HOUSES_MVP_LOCAL_PUSH_NOTIFICATION,
                        defaultValue = OpenHousesMVPTreatment.OFF
                    ),
                    jsonAdapter = jsonAdapter,
                    // Errors while reading the config are logged and not rethrown.
                    logger = logger,
                )
            )
        }.getOrNull()
}
