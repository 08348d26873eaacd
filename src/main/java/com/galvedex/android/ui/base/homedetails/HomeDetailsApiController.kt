/*
 * Fetches home details for a zpid off the main thread and hands the caller an app-level
 * HomeDetailsData result through a callback. getHomeDetails picks the upsell placement and surface
 * from the sale status and launches on the shared main-dispatcher scope. fetchHomeDetails moves
 * the web-service call onto the IO dispatcher, and convertResults maps its answer before the
 * callback runs on main. Calls are independent coroutines in one scope, so their callbacks can
 * fire in any order relative to the calls.
 */
package com.galvedex.android.ui.base.homedetails

import com.galvedex.android.data.HomeAccessData
import com.galvedex.android.data.ImageURL
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.VideoURL
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApi.ZoUpsellPlacementId
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApi.ZoUpsellSurfaceId
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import com.galvedex.android.webservices.data.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi
import com.galvedex.android.webservices.hdp.core.HomeInfoDetail
import com.galvedex.android.webservices.hdp.core.IMXData
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class responsible for interacting with the home details web service.
 *
 * It will issue async requests to the web service and send the results back to the UI callback on
 * the main thread.
 */
class HomeDetailsApiController @Inject constructor(
    private val api: HomeDetailsApi,
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    featureFlagManager: FeatureFlagManager,
) {

    /**
     * Used only by fetchHomeDetails, so the network call stays off the main thread.
     */
    private val ioDispatcher = coroutineDispatcherProvider.io

    /**
     * SupervisorJob keeps one failed request from cancelling the scope and the requests after it.
     * Launched work starts on the provider's main dispatcher, so callbacks run there.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcherProvider.main)

    /**
     * Returns at once without blocking; the result arrives later through the callback.
     */
    fun getHomeDetails(
        zpid: Int,
        ssid: String?,
        saleStatusForHDP: SaleStatus?,
        callback: (ApiResponse<HomeDetailsData, HomeDetailsApiError>) -> Unit,
    ) {
        scope.launch {
            // FOR_SALE maps to WOW_MOBILE and FOR_SALE; every other status, including null, maps
            // to ANDROID_INLINE and OFF_MARKET.
            val (zoUpsellPlacementId, zoUpsellSurfaceId) = if (saleStatusForHDP == SaleStatus.FOR_SALE) {
                ZoUpsellPlacementId.WOW_MOBILE to ZoUpsellSurfaceId.FOR_SALE
            } else {
                ZoUpsellPlacementId.ANDROID_INLINE to ZoUpsellSurfaceId.OFF_MARKET
            }

            // Suspends the main-dispatcher coroutine without blocking the main thread while the
            // request runs on IO.
            val result = fetchHomeDetails(
                zpid = zpid,
                ssid = ssid,
                zoUpsellPlacementId = zoUpsellPlacementId,
                zoUpsellSurfaceId = zoUpsellSurfaceId
            )
            // Runs back on the main dispatcher after the IO fetch resumes. If the fetch throws, the
            // callback is never invoked.
            callback(convertResults(result))
        }
    }

    /**
     * Returns the api response unchanged; withContext resumes the caller on its own dispatcher
     * afterwards.
     */
    private suspend fun fetchHomeDetails(
        zpid: Int,
        ssid: String?,
        zoUpsellPlacementId: ZoUpsellPlacementId,
        zoUpsellSurfaceId: ZoUpsellSurfaceId
    ) =
        withContext(ioDispatcher) {
            // The upsell enums are sent as their value properties, not as enum names.
            api.getHomeDetails(
                homeDetailsApiInput = HomeDetailsApi.HomeDetailsApiInput(
                    query = HomeDetailsApi.QueryVariables(
                        zpid = zpid,
                        zoUpsellSurfaceId = zoUpsellSurfaceId.value,
                        zoUpsellPlacementId = zoUpsellPlacementId.value,
                        ssid = ssid
                    )
                )
            )
        }

    /**
     * An error in the result is passed through as is. Otherwise facts are mapped into
     * HomeDetailsData. If there is no error but the response or its facts are null, the default
     * SERVER_ERROR result is returned.
     */
    private fun convertResults(result: ApiResponse<HomeInfoDetail, HomeDetailsApiError>): ApiResponse<HomeDetailsData, HomeDetailsApiError> {
        // Fallback result with code -1 and empty strings; it is returned unless a later branch
        // replaces it.
        var response: ApiResponse<HomeDetailsData, HomeDetailsApiError> =
            ApiResponse(ApiResponse.Error(HomeDetailsApiError.SERVER_ERROR, -1, "", ""))
        // An error takes priority even if a response body is also present.
        if (result.error != null) {
            response = ApiResponse(result.error)
        } else {
            // Null when the viewer or its offer requests are missing; requests with no zpid are
            // dropped.
            val zooRequestedZpids =
                result.response?.homeDetailsViewer?.offerRequests?.mapNotNull { it.requestProperty?.zpid }

            result.response?.homeDetailsFacts?.let { facts ->
                val imageUrls = arrayListOf<ImageURL>()
                // Images are paired by index only when both lists have the same length: 5 small
                // and 5 high-res give 5 entries, while 5 and 4 give an empty list. If both lists
                // are null, the sizes compare equal but there are no indices, so the list stays
                // empty.
                if (facts.smallImage?.size == facts.highResUrl?.size) {
                    facts.smallImage?.indices?.let { imageIndices ->
                        for (k in imageIndices) {
                            // The k-th small and high-res URLs are paired, and the subject type
                            // comes from the small image.
                            imageUrls += ImageURL(
                                "", facts.smallImage?.get(k)?.url, facts.highResUrl?.get(k)?.url, false, facts.smallImage?.get(k)?.subjectType
                            )
                        }
                    }
                }

                // Only the first floor plan is used; an empty or missing list yields null.
                val floorplanUrl = facts.richMedia?.floorPlan?.takeIf { it.isNotEmpty() }?.get(0)?.heroImageUrl
                val floorplanViewerUrl = facts.richMedia?.floorPlan?.takeIf { it.isNotEmpty() }?.get(0)?.viewerUrl
                // Only the first IMX entry is kept; null if none.
                val imxData: IMXData? = facts.richMedia?.imx?.takeIf { it.isNotEmpty() }?.get(0)

                var videoURLs: List<VideoURL>? = null
                // A video is built only when sources exist. Sources are keyed by preset name, so a
                // later duplicate preset overwrites an earlier one.
                if (facts.primaryPublicVideo?.sources != null) {
                    val videoSources: MutableMap<String?, String?> = HashMap()
                    for (vsources in facts.primaryPublicVideo!!.sources!!) {
                        videoSources[vsources.presetName] = vsources.src
                    }
                    videoURLs = if (facts.primaryPublicVideo != null) {
                        // Only the hls_z1 source URL is used. createdAt and status are asserted
                        // non-null. The status name, uppercased with the default locale, must
                        // match a VideoStatus constant, or valueOf throws.
                        listOf(
                            VideoURL(
                            videoSources["hls_z1"],
                            null,
                            null,
                            facts.primaryPublicVideo?.createdAt?.toLong()!!,
                            "",
                            VideoURL.VideoStatus.valueOf(facts.primaryPublicVideo?.status?.name!!.uppercase(Locale.getDefault())),
                            facts.primaryPublicVideo?.videoIdEncoded,
                            false,
                        )
                        )
                    } else {
                        null
                    }
                }

                // Null when there is no unassisted showing; otherwise its fields and the start and
                // end times are copied across.
                val showingData = facts.unassistedShowing?.let {
                    HomeAccessData(
                        status = it.showingStatus,
                        time = HomeAccessData.ShowingTime(it.showingStartTime, it.showingEndTime),
                        supportPhoneNumber = it.showingSupportPhoneNumber,
                        canSubscribeToAvailable = it.canSubscribeToAvailable
                    )
                }
                // Viewer URL of the first virtual tour, or null if there are none.
                val viewerUrl = facts.richMedia?.virtualTour?.firstOrNull()?.viewerUrl
                // zoUpsellDisplayInfo carries only the lead types, entry links and the ZO
                // eligibility, no surface, placement or treatment, so no treatment is built.
                val upsellTreatment: ArrayList<OfferUpsellTreatment>? = null
                // house is always null and zillowOwnedHome always false.
                // rentalApplicationsAccepted is true only for the exact string APPLY_NOW. The URL
                // fields keep only each URL's path.
                val data = HomeDetailsData(
                    description = facts.description,
                    floorPlanPreviewUrl = floorplanUrl,
                    floorPlanWebviewUrl = floorplanViewerUrl,
                    hdpChip = facts.hdpChip,
                    homeAccessData = showingData,
                    imxData = imxData,
                    offerUpsellTreatmentList = upsellTreatment,
                    propertyImageURLList = imageUrls,
                    providerListingId = facts.providerListingID,
                    rentalApplicationsAccepted = facts.rentalApplicationsAcceptedType == "APPLY_NOW",
                    scheduleTourUrl = facts.scheduleTourUrl?.path,
                    showDisclaimer = facts.showDisclaimer,
                    streetViewImageUrl = facts.streetViewImageUrl,
                    videoURLList = videoURLs,
                    house = null,
                    virtualTourURL = viewerUrl,
                    approvedThirdPartyTourUrl = facts.virtualTourUrl,
                    whatILove = facts.whatILove,
                    zillowOwnedHome = false,
                    incomeRestricted = facts.isIncomeRestricted,
                    zoContactAgentUrl = facts.contactAgentUrl?.path,
                    zoResaleStartAnOfferEnabled = facts.zoResaleStartAnOfferEnabled,
                    zoStartAnOfferUrl = facts.startOfferUrl?.path,
                    isEligibleZOFullCriteria = facts.zoUpsellDisplayInfo?.isEligibleZOFullCriteria,
                    isStandingOfferEligible = facts.standingOffer?.isStandingOfferEligible,
                    standingOfferExpGroup = facts.standingOffer?.expGroup,
                    viewerOfferRequestZpids = zooRequestedZpids,
                    standingOfferPrice = facts.standingOffer?.standingOfferPrice,
                )

                // This is the only place the fallback error is replaced with a success result.
                response = ApiResponse(data)
            }
        }

        return response
    }
}
