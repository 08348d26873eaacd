/*
 * Exposes the pass-empty-state feature flag in two forms that read the same flag from
 * FeatureFlagManager. One is a cold Flow and the other is a suspend call that returns the value
 * directly.
 */
package com.galvedex.android.rentals.messaging.inbox.featureflag

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
public class RentalsInboxFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : RentalsInboxFeature {
    override fun isPassEmptyStateEnabled(): Flow<Boolean> =
        flow {
            emit(
                featureFlagManager.getFeatureFlag(
                    RentalsInboxBooleanFeatureFlag.ZILLOW_ANDROID_INBOX_IA_RENTALS_PASS_EMPTY_STATE,
                ),
            )
        }

    override suspend fun isPassEmptyStateTurnedOn() =
        featureFlagManager.getFeatureFlag(
            RentalsInboxBooleanFeatureFlag.ZILLOW_ANDROID_INBOX_IA_RENTALS_PASS_EMPTY_STATE,
        )
}
