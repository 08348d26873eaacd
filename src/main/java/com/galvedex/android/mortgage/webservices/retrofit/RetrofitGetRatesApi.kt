/*
 * Fetches mortgage rate trends over Retrofit and keeps a cache keyed by loan program, time span
 * and region. getInterestRateTrends finds or replaces the cache entry and registers the listener
 * on it. Only when addListener returns true does it start getInterestRates, which POSTs to
 * /getRates and hands the ResponseBody to GetRatesAdapter through the inherited enqueue. When the
 * call ends, a result with rate data fills the entry, while an error or a missing result removes
 * it through dropCachedRates. The lookup and the removal are both synchronized on this instance,
 * so they never interleave.
 */
package com.galvedex.android.mortgage.webservices.retrofit

import com.galvedex.android.mortgage.LoanProgram
import com.galvedex.android.mortgage.MarketRegion
import com.galvedex.android.mortgage.TrendTimeSpan
import com.galvedex.android.mortgage.webservices.api.GetRatesApi
import com.galvedex.android.mortgage.webservices.api.adapter.GetRatesAdapter
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.retrofit.RetrofitApi
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitGetRatesApi : RetrofitApi<GetRatesApi.GetRatesApiError>, GetRatesApi {
    /**
     * Overrides the base hook so that numeric codes become GetRatesApiError values through
     * getErrorByCode.
     */
    protected override fun getError(code: Int): GetRatesApi.GetRatesApiError {
        return GetRatesApi.GetRatesApiError.getErrorByCode(code)
    }

    /**
     * Set by either constructor. getInterestRates dereferences it with !!.
     */
    private var mService: GetRatesService?
    private var mRetrofit: Retrofit? = null
    private val mAdapter: GetRatesAdapter = GetRatesAdapter()
    /**
     * An entry stays until a failed call drops it. An expired entry is replaced on the next lookup
     * for its key, not removed.
     */
    protected var mCachedRates: MutableMap<GetRatesApi.CachedRatesKey, GetRatesApi.CachedRatesValue> = HashMap()

    constructor(service: GetRatesService) {
        mService = service
    }

    constructor(retrofit: Retrofit) {
        mRetrofit = retrofit
        mService = retrofit.create(GetRatesService::class.java)
    }

    @Synchronized
    override fun getInterestRateTrends(listener: GetRatesApi.InterestRateTrendsUpdateListener, loanProgram: LoanProgram, timeSpan: TrendTimeSpan, region: MarketRegion) {
        val key: GetRatesApi.CachedRatesKey = GetRatesApi.CachedRatesKey(loanProgram, timeSpan, region)
        var cachedRates: GetRatesApi.CachedRatesValue? = mCachedRates[key]
        // An entry is reused only while the current time is at or before mExpiration. For example,
        // with mExpiration 1000 and a current time of 1001, a fresh entry replaces the old one
        // under the same key.
        if (cachedRates == null || System.currentTimeMillis() > cachedRates.mExpiration) {
            cachedRates = GetRatesApi.CachedRatesValue(key)
            mCachedRates[key] = cachedRates
        }
        val value = cachedRates
        // The return value of addListener decides whether a network call starts. When it is false,
        // no request is made here.
        if (value!!.addListener(listener)) {
            getInterestRates(
                    GetRatesApi.Companion.createPostBodyFromParams(key.mLoanProgram, key.mTimeSpan, key.mRegion),
                    object : GetRatesApi.IGetRatesApiCallback {
                        override fun onApiCallStart(getRateInput: GetRatesApi.GetRatesInput) {}
                        override fun onApiCallEnd(getRateInput: GetRatesApi.GetRatesInput, getRateResult: ApiResponse<GetRatesApi.GetRateTrendsResult, GetRatesApi.GetRatesApiError>?) {
                            // On error the entry is dropped from the cache and a log line is written.
                            // A null result passes this check, but then rateData is null, so
                            // the entry is dropped as well.
                            if (getRateResult?.error == null) {
                                val rateData = getRateResult?.response?.rateData
                                val rateResponse = getRateResult?.response
                                if (rateData != null && rateResponse != null) {
                                    value.setValues(rateData, rateResponse.currentRate.toFloat())
                                    // Putting the entry under its key again also restores it if it
                                    // was dropped or replaced in the meantime.
                                    mCachedRates[key] = value
                                } else {
                                    dropCachedRates(key, value)
                                }
                            } else {
                                ZLog.error(" Error in getRates mortgage api call " + getRateResult.error?.mErrorMsg)
                                dropCachedRates(key, value)
                            }
                        }
                    })
        }
    }

    @Synchronized
    private fun dropCachedRates(key: GetRatesApi.CachedRatesKey, value: GetRatesApi.CachedRatesValue) {
        // This is an identity check: an entry that replaced this one after expiry stays in place,
        // so a late failure of an older call cannot evict the newer entry.
        if (mCachedRates[key] === value) {
            mCachedRates.remove(key)
        }
    }

    override fun getInterestRates(input: GetRatesApi.GetRatesInput,
                                  callback: GetRatesApi.IGetRatesApiCallback) {
        val headerMap: MutableMap<String, String> = HashMap()
        // Every rates request carries AddGlobalParams set to false.
        headerMap["AddGlobalParams"] = "false"

        // The body is built from the input and sent as a string. enqueue receives the input, the
        // call, the callback and the adapter that parses the response.
        enqueue("GetRates",
                input,
                mService!!.getRates(headerMap, GetRatesApi.Companion.createPostBody(input).toString()),
                callback,
                mAdapter)
    }

    @JvmSuppressWildcards
    interface GetRatesService {
        /**
         * Retrofit implements this interface. The leading slash makes the path resolve against the
         * host of the base URL.
         */
        @POST("/getRates")
        fun getRates(@HeaderMap headers: Map<String, String>, @Body input: String): Call<ResponseBody>
    }

}
