/*
 * Fetches the details of one property through the V3 home lookup API and wraps its callback in a
 * suspend function that returns a sealed result. getHomeLookupData reads a feature flag and then
 * suspends until the lookup callback reports that the call has ended. It maps the first returned
 * property to a MappableItem, or to an Error carrying a message.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util
import com.galvedex.android.re.ui.util.SatelliteViewFiltersUtil
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.getMappableItemNoThrow
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PropertyDetailsRepository @Inject constructor(
    private val homeLookupApiV3Util: HomeLookupApiV3Util,
    private val featureFlagManager: FeatureFlagManager,
    private val satelliteViewFiltersUtil: SatelliteViewFiltersUtil,
    private val homeDetailsApiController: HomeDetailsApiController,
) {

    /**
     * The outcome of a lookup is either a converted item or an error message, and callers tell the
     * two apart by matching on the sealed subclasses.
     */
    sealed class HomeLookupResult {
        data class DetailsResult(val mappableItem: MappableItem) : HomeLookupResult()
        data class Error(val errorMessage: String) : HomeLookupResult()
    }

    /**
     * Suspends the caller until the lookup's onApiCallEnd runs, so the coroutine stays suspended
     * if that callback never fires. A null id returns an Error at once, without starting any API
     * call.
     */
    suspend fun getHomeLookupData(mappableItemID: MappableItemID?): HomeLookupResult {
        // The flag is read before suspending, so one value is fixed for this call and passed on to
        // the API.
        val enabledZpcReturnedHomeDataInHomeLookupApiV3 = featureFlagManager.getFeatureFlag(
            ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP,
        )
        return suspendCoroutine { continuation ->
            if (mappableItemID == null) {
                // Every path must resume the continuation exactly once, because a second resume
                // throws IllegalStateException; the early returns exist for this reason.
                continuation.resume(HomeLookupResult.Error("mappableItemId should not be null"))
                return@suspendCoroutine
            }
            // The satellite view filters passed to the lookup are chosen from the screen width.
            HomeLookupApiV3Util.callHomeLookupApiV3(
                mappableItemID,
                satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
                enabledZpcReturnedHomeDataInHomeLookupApiV3,
                object : HomeLookupApi.IHomeLookupApiV3Callback {
                    override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput?) {
                        // Nothing to do when the call starts.
                    }

                    override fun onApiCallEnd(
                        input: HomeLookupApi.HomeLookupApiInput?,
                        response: ApiResponse<PropertyInfoContainer?, HomeLookupApi.HomeLookupApiError?>?,
                    ) {
                        // A null response, or a null container inside it, skips this block and
                        // reaches the generic "No MappableItem returned" error below.
                        response?.response?.let { propertyInfoContainer ->
                            if (propertyInfoContainer.size() == 0) {
                                continuation.resume(HomeLookupResult.Error("No MappableItem returned"))
                                return
                            }
                            // Only the first property in the container is used, and any further
                            // entries are ignored.
                            val propertyInfo = propertyInfoContainer.iterator().next()!!
                            // The NoThrow conversion gives null instead of throwing when it fails,
                            // and that case is reported as its own error.
                            val mappableItem = propertyInfo.getMappableItemNoThrow()
                            if (mappableItem == null) {
                                continuation.resume(HomeLookupResult.Error("Could not convert response to MappableItem"))
                            } else {
                                continuation.resume(HomeLookupResult.DetailsResult(mappableItem))
                            }
                            // Returning here keeps the fallback resume below from running after a
                            // result has already been delivered.
                            return
                        }
                        continuation.resume(HomeLookupResult.Error("No MappableItem returned"))
                    }
                },
            )
        }
    }
}
