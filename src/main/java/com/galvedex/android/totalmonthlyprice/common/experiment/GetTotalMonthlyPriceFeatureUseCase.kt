/*
 * Reads the ANDROID_TOTAL_MONTHLY_PRICE flag and its JSON config, parsed by the injected adapter,
 * from the feature flag manager, and folds both into a TotalMonthlyPriceFeature.
 */
package com.galvedex.android.totalmonthlyprice.common.experiment

import com.squareup.moshi.JsonAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.util.Logger
import javax.inject.Inject

public class GetTotalMonthlyPriceFeatureUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger,
    private val configJsonAdapter: JsonAdapter<TotalMonthlyPriceConfig>
) {
    suspend operator fun invoke(): TotalMonthlyPriceFeature {
        val (isEnabled, config) = featureFlagManager.getFeatureFlagWithConfig(
            JsonAdapterFeatureFlagConfig(
                TotalMonthlyPriceFeatureFlag.ANDROID_TOTAL_MONTHLY_PRICE,
                configJsonAdapter,
                logger
            )
        )

        // A missing flag value counts as disabled. A missing config or a missing enabledStates
        // list leaves enabledStates null, and duplicate state names collapse into one entry in the
        // set.
        return TotalMonthlyPriceFeature(
            isEnabled = isEnabled ?: false,
            enabledStates = config?.enabledStates?.toSet()
        )
    }
}
