/*
 * Loads home lookup data for a map item by turning a callback-based lookup call into a suspending
 * function. The feature flag is read first. The coroutine then suspends until the lookup callback
 * hands its result to resume. A null item id resumes at once with an error result.
 */
package com.galvedex.android.property.details.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.mediastream.ui.SatelliteViewFiltersUtil
import com.galvedex.android.legacy.HomeLookupApiV3Util
import com.galvedex.android.property.details.PropertyDetailsRepository
import com.galvedex.android.property.details.PropertyDetailsRepository.HomeLookupResult
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController
import com.galvedex.android.ui.base.mappable.MappableItemID

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Anvil binds this class as the PropertyDetailsRepository implementation in the app scope.
 */
@ContributesBinding(AppScope::class)
class PropertyDetailsRepositoryImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val satelliteViewFiltersUtil: SatelliteViewFiltersUtil,
    private val homeDetailsApiController: HomeDetailsApiController,
) : PropertyDetailsRepository {
    override suspend fun getHomeLookupData(mappableItemID: MappableItemID?): HomeLookupResult {
        // The flag is read before suspending and is passed to the lookup along with the
        // screen-width-based satellite filters.
        val isVowEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP)
        // Each branch resumes the continuation from its own path, and the caller stays suspended
        // until that happens.
        return suspendCoroutine { continuation ->
            when {
                mappableItemID != null -> {
                    HomeLookupApiV3Util.callHomeLookupApiV3(
                        mappableItemID,
                        satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
                        isVowEnabled
                    ) { result ->
                        continuation.resume(result)
                    }
                }
                else -> {
                    // A null id resumes right away with an Error result instead of throwing, so
                    // callers always receive a HomeLookupResult.
                    continuation.resume(
                        HomeLookupResult.Error(
                            message = "mappableItemId should not be null"
                        )
                    )
                }
            }
        }
    }
}
