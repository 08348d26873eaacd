/*
 * Decides whether the property behind an offer appears among the user's claimed homes. The object
 * is one shared coroutine scope that runs on the IO dispatcher under a single parent job.
 * isHomeClaimed starts a coroutine that fetches the offer details and the claimed-home list in
 * parallel, with a shared time limit. It then passes the match result and the offer's zpid to the
 * callback on an IO worker thread, not the main thread. isOfferZpidInClaimedHomes does the
 * matching and can also be called directly.
 */
package com.galvedex.android.re.ui.externallinkparam

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ClaimedHomesApiError
import com.galvedex.android.webservices.api.offers.OfferDetailsApiError
import com.galvedex.android.webservices.retrofit.offers.OfferDetails
import com.galvedex.android.webservices.retrofit.offers.RetrofitOfferDetailsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object OfferDetailsManager : CoroutineScope {
    private val offerDetailsApi = RetrofitOfferDetailsApi(ZillowWebServiceClient.getInstance().retrofitInstance)

    private val claimedHomesApi: ClaimedHomesApi = ZillowWebServiceClient.getInstance().claimedHomesApi

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + masterJob

    /**
     * This is the parent of every coroutine launched here. The getter above reads it on each
     * access, so declaring it after coroutineContext works.
     */
    private val masterJob = Job()

    @JvmStatic
    fun isHomeClaimed(orid: String, accessKey: String, callback: (Boolean, Int) -> Unit) {
        // Both variables are written by the async children and read after the timeout block. A
        // null value means that request did not finish in time.
        var offerDetailsResponse: ApiResponse<OfferDetails, OfferDetailsApiError>? = null
        var claimedHomesResponse: ApiResponse<Map<ClaimedHomeType, Set<ClaimedHomeData>>?, ClaimedHomesApiError>? = null
        launch {
            // Both requests share the 5000 ms budget. When it runs out, the block returns null and
            // any unfinished child is cancelled, so its variable stays null.
            withTimeoutOrNull(5000) {
                try {
                    awaitAll(
                        async {
                            offerDetailsResponse = offerDetailsApi.getOfferDetails(orid, accessKey)
                        },
                        async {
                            claimedHomesResponse = claimedHomesApi.getListClaimedHomes()
                        }
                    )
                } catch (e: RuntimeException) {
                    // Consume the exception if the timeout happens
                }
            }

            // If either response is missing, the home is reported as not claimed.
            val isClaimed = if (offerDetailsResponse != null && claimedHomesResponse != null) {
                isOfferZpidInClaimedHomes(offerDetailsResponse!!, claimedHomesResponse!!)
            } else {
                false
            }
            // -1 marks an unknown zpid, for example when the offer details timed out. It is still
            // passed to the callback alongside false.
            val zpid = offerDetailsResponse?.response?.property?.zpid ?: -1
            callback(isClaimed, zpid)
        }
    }

    internal fun isOfferZpidInClaimedHomes(response: ApiResponse<OfferDetails, OfferDetailsApiError>?,
                                           claimedHomesResponse: ApiResponse<Map<ClaimedHomeType, Set<ClaimedHomeData>>?, ClaimedHomesApiError>?): Boolean {
        // Only positive zpids are matched, so the -1 default can never match. For zpid 42, the
        // method returns true as soon as any set under any claim type holds a home with zpid 42. A
        // null map or no match returns false.
        val zpid = response?.response?.property?.zpid ?: -1
        if (zpid > 0 && claimedHomesResponse != null) {
            claimedHomesResponse.response?.let { claimedHomes ->
                claimedHomes.values.forEach {
                    for (claimedHome in it) {
                        if (claimedHome.zpid == zpid) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }
}
