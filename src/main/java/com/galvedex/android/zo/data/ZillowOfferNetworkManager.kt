/*
 * A single process-wide holder for the offer Retrofit APIs. Each API is built lazily on first use
 * from the shared web service client's Retrofit instance and the application's PX queueing flag.
 */
package com.galvedex.android.zo.data

import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.retrofit.RetrofitZillowOfferQuestionnaireApi
import com.galvedex.android.zo.data.offersummary.OfferSummaryApi
import com.galvedex.android.zo.data.offersummary.RetrofitOfferSummaryApi

class ZillowOfferNetworkManager private constructor() {
    companion object {
        /**
         * Created once when the companion loads, and the private constructor keeps it the only
         * instance.
         */
        val instance = ZillowOfferNetworkManager()
    }

    private val zillowOfferQuestionnaireApi: RetrofitZillowOfferQuestionnaireApi by lazy {
        RetrofitZillowOfferQuestionnaireApi(ZillowWebServiceClient.getInstance().retrofitInstance, ZillowBaseApplication.getInstance().shouldQueueForPX())
    }

    /**
     * The PX flag is read once at first access, so later changes to it do not reach this API
     * object.
     */
    val offerSummaryApi: OfferSummaryApi by lazy{
        val shouldQueueForPX = ZillowBaseApplication.getInstance().shouldQueueForPX()
        RetrofitOfferSummaryApi(ZillowWebServiceClient.getInstance().retrofitInstance, shouldQueueForPX)
    }

}
