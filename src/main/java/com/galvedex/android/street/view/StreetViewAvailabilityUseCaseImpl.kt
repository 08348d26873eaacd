/*
 * Decides whether street view can be shown for a map item and, if so, which way the camera should
 * face. The suspend method wraps a callback-based metadata request in a cancellable coroutine. It
 * first rejects a null item, an item with no metadata URL, or a home whose address may not be
 * shown, and only then sends the request. In the reply, an error, a missing body, a status other
 * than "OK" or a missing location yields Ineligible. Otherwise it computes a heading from the
 * returned position to the item, and buildings also get that position back.
 */
package com.galvedex.android.street.view

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Anvil binds this class as the StreetViewAvailabilityUseCase implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class StreetViewAvailabilityUseCaseImpl @Inject constructor(
    private val streetViewAvailabilityApi: StreetViewAvailabilityApi,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : StreetViewAvailabilityUseCase {

    /**
     * Suspends until one of the exits below resumes the continuation; the early checks resume
     * before any request is built, so no network call is made for items already known to be
     * ineligible.
     */
    override suspend fun getStreetViewEligibility(mappableItem: MappableItem?): StreetViewEligibility {
        return suspendCancellableCoroutine { cancellableContinuation ->

            if (mappableItem == null) {
                ZLog.warn("No mMappableItem available!")
                cancellableContinuation.resumeIfActive(StreetViewEligibility.Ineligible)
                return@suspendCancellableCoroutine
            }

            val streetMetaDataURL = mappableItem.streetViewMetadataURL

            if (streetMetaDataURL == null) {
                ZLog.warn("No street view metadata link on mMappableItem!")
                cancellableContinuation.resumeIfActive(StreetViewEligibility.Ineligible)
                return@suspendCancellableCoroutine
            }

            if (mappableItem is HomeMapItem) {
                // Homes whose address may not be shown get no street view
                val hasPsfSharing = mappableItem.canShowAddress()
                if (!hasPsfSharing) {
                    cancellableContinuation.resumeIfActive(StreetViewEligibility.Ineligible)
                    return@suspendCancellableCoroutine
                }
            }

            // The callback carries the result back to the suspended caller; only onApiCallEnd
            // resumes the continuation, and each of its branches resumes it once and then stops.
            streetViewAvailabilityApi.getStreetViewAvailability(
                StreetViewAvailabilityApi.StreetViewAvailabilityApiInput(streetMetaDataURL),
                object : StreetViewAvailabilityApi.StreetViewAvailabilityApiCallback {
                    override fun onApiCallStart(input: StreetViewAvailabilityApi.StreetViewAvailabilityApiInput?) {}

                    override fun onApiCallEnd(
                        input: StreetViewAvailabilityApi.StreetViewAvailabilityApiInput?,
                        response: ApiResponse<out JSONObject?, out StreetViewAvailabilityApi.StreetViewAvailabilityApiError?>?
                    ) {
                        if (response?.error != null) {
                            ZLog.warn("StreetViewAvailability request FAILED: ${response.error?.error}")
                            cancellableContinuation.resumeIfActive(
                                StreetViewEligibility.Ineligible
                            )
                            return
                        }

                        val json = response?.response

                        if (json == null) {
                            cancellableContinuation.resumeIfActive(
                                StreetViewEligibility.Ineligible
                            )
                            return
                        }

                        // A missing status reads as the empty default, which never equals "OK", so
                        // it is handled like a failed lookup.
                        if (json.optString("status", "") != "OK") {
                            cancellableContinuation.resumeIfActive(
                                StreetViewEligibility.Ineligible
                            )
                            return
                        }

                        val location = json.optJSONObject("location")

                        if (location == null) {
                            cancellableContinuation.resumeIfActive(
                                StreetViewEligibility.Ineligible
                            )
                            return
                        }

                        // Absent coordinates fall back to 0.0 instead of ending the check as
                        // Ineligible.
                        val subjectLatitude = location.optDouble("lat", 0.0)
                        val subjectLongitude = location.optDouble("lng", 0.0)
                        val itemLatitude = mappableItem.location.latitude
                        // This holds the item's latitude in radians, not a difference; it is used
                        // only as the cosine factor that shrinks longitude differences away from
                        // the equator.
                        val latitudeDelta =
                            itemLatitude * DEGREES_TO_RADIANS
                        val longitudeDelta =
                            mappableItem.location.longitude - subjectLongitude

                        // Heading from the street view position towards the item, in degrees
                        var heading =
                            atan2(longitudeDelta * cos(latitudeDelta), itemLatitude - subjectLatitude)

                        // atan2 returns radians between -π and π, so after conversion the heading
                        // lies between -180 and 180 and the modulo leaves it unchanged; negative
                        // values point west of north. Example: subject at (10, 20) and item at
                        // (10, 20.001) give atan2(0.001·cos(0.1745), 0) = π/2, so the heading is
                        // 90, due east.
                        heading *= RADIANS_TO_DEGREES
                        heading %= 360

                        // Buildings also receive the street view position along with the heading;
                        // every other item type gets only the heading.
                        when (mappableItem) {
                            is BuildingMapItem -> {
                                cancellableContinuation.resumeIfActive(
                                    StreetViewEligibility.BuildingEligible(heading, subjectLatitude, subjectLongitude)
                                )
                            }
                            else -> {
                                cancellableContinuation.resumeIfActive(StreetViewEligibility.Eligible(heading))
                            }
                        }
                    }
                }
            )
        }
    }

    private companion object {
        /**
         * Approximations of π/180 and 180/π, used to convert between degrees and radians.
         */
        private const val DEGREES_TO_RADIANS = 0.017453
        private const val RADIANS_TO_DEGREES = 57.2957795
    }
}
