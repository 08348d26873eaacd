/*
 * Defines the API for fetching mortgage rate trends, with helpers that build and serialize the
 * request. createPostBodyFromParams turns a loan program, time span and market region into a
 * GetRatesInput, and createPostBody turns that into JSON through the web-service client. Results
 * come back through callbacks that carry either rate data or a GetRatesApiError. CachedRatesKey
 * and CachedRatesValue back an in-memory cache keyed by those three parameters: callers register
 * listeners with addListener, and setValues later delivers the data to every listener waiting on
 * that entry.
 */
package com.galvedex.android.mortgage.webservices.api

import android.os.Handler
import android.os.Looper
import com.galvedex.android.mortgage.LoanProgram
import com.galvedex.android.mortgage.MarketRegion
import com.galvedex.android.mortgage.TrendTimeSpan
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import java.sql.Timestamp
import org.json.JSONException
import org.json.JSONObject

interface GetRatesApi {
    data class GetRatesOutput(
        var rates: Map<String, ZMMWebServiceClient.RateData>? = null
    )

    data class GetRateTrendsResult(var currentRate: Double, var rateData: List<ZMMWebServiceClient.BareRateData>)

    /**
     * GetRates API callback
     */
    interface IGetRatesApiCallback : IApiCallback<GetRatesInput, GetRateTrendsResult, GetRatesApiError> {
        override fun onApiCallEnd(getRateInput: GetRatesInput, getRateResult: ApiResponse<GetRateTrendsResult, GetRatesApiError>?)
        override fun onApiCallStart(getRateInput: GetRatesInput)
    }

    /**
     * Requests interest rates for the given input
     */
    fun getInterestRates(input: GetRatesInput, callback: IGetRatesApiCallback)

    interface InterestRateTrendsUpdateListener {
        fun onInterestRateTrendsUpdateEnd(rates: List<ZMMWebServiceClient.BareRateData>, currentRate: Float, loanProgram: LoanProgram?, timeSpan: TrendTimeSpan?, marketRegion: MarketRegion?)
        fun onInterestRateTrendsUpdateStart()
    }

    fun getInterestRateTrends(listener: InterestRateTrendsUpdateListener, loanProgram: LoanProgram, timeSpan: TrendTimeSpan, marketRegion: MarketRegion)


    companion object {
        // This is in milliseconds: 1000 * 60 * 30 = 1,800,000. It is added to the creation time of
        // each CachedRatesValue to set mExpiration.
        const val EXPIRATION_TIME: Int = 1000 * 60 * 30 /*30mins*/
        fun createPostBodyFromParams(loanProgram: LoanProgram, timeSpan: TrendTimeSpan, marketRegion: MarketRegion): GetRatesInput {
            val webServiceClient = ZMMWebServiceClient.get()
            // The partner id comes from the client instance returned by ZMMWebServiceClient.get().
            val input = GetRatesInput(partnerId = webServiceClient.partnerId)

            val inputQueries = HashMap<String, ZMMWebServiceClient.RateQuery>()
            val rateQuery = ZMMWebServiceClient.RateQuery()
            // The request holds exactly one query, under the same key as FOO. rateQuery is filled
            // in after it goes into the map, which works because the map holds the same object
            // reference.
            inputQueries["foo"] = rateQuery
            input.queries = inputQueries

            input.includeCurrentRate = true

            // Any loan program other than the two checked below maps to Fixed30Year.
            var program: ZMMWebServiceClient.LoanProgram = ZMMWebServiceClient.LoanProgram.Fixed30Year
            if (loanProgram == LoanProgram.FIXED_FIFTEEN_YEAR)
                program = ZMMWebServiceClient.LoanProgram.Fixed15Year
            else if (loanProgram == LoanProgram.ADJUSTABLE_FIVE_YEAR)
                program = ZMMWebServiceClient.LoanProgram.ARM5
            rateQuery.program = program

            // Only two-letter (state) abbreviations are sent as a filter
            if (marketRegion.abbreviation.length == 2) {
                rateQuery.stateAbbreviation = marketRegion.abbreviation
            }

            // Any time span not listed keeps the 90-day default, because the else branch changes
            // nothing. For example, Month gives 31 and TwoYear gives 730.
            var days = 90
            when (timeSpan) {
                TrendTimeSpan.Day -> days = 1
                TrendTimeSpan.Week -> days = 7
                TrendTimeSpan.Month -> days = 31
                TrendTimeSpan.Year -> days = 365
                TrendTimeSpan.TwoYear -> days = 730
                else -> {}
            }
            input.durationDays = days
			
            return input
        }

        // Returns null when the serialized string cannot be parsed as JSON. The exception is only
        // printed, so callers must handle a null body.
        fun createPostBody(postBody: GetRatesInput): JSONObject? {
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(ZMMWebServiceClient.toJson(postBody))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject
        }

        const val FOO: String = "foo"
    }

    enum class GetRatesApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1), TIMEOUT(-2), RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Scans the three constants in turn. An unknown code, such as -4, is logged and mapped
             * to SERVER_ERROR instead of throwing.
             */
            fun getErrorByCode(errorCode: Int): GetRatesApiError {
                for (error in GetRatesApiError.values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * createPostBodyFromParams never sets end or aggregation, so they stay null in the bodies it
     * builds.
     */
    data class GetRatesInput(
        var partnerId: String,
        var queries: Map<String, ZMMWebServiceClient.RateQuery>? = null,
        var durationDays: Int? = null,
        var end: Timestamp? = null,
        var includeCurrentRate: Boolean? = null,
        var aggregation: ZMMWebServiceClient.RateAggregation? = null
    )

    class CachedRatesKey(var mLoanProgram: LoanProgram, var mTimeSpan: TrendTimeSpan, var mRegion: MarketRegion) {
        override fun hashCode(): Int {
            // Equal keys always hash alike, because equals checks the same three fields that are
            // XORed here.
            return mLoanProgram.hashCode() xor mTimeSpan.hashCode() xor mRegion.hashCode()
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            // Requires an exact class match, so a subclass instance never equals a CachedRatesKey.
            if (obj == null || CachedRatesKey::class.java != obj.javaClass) return false
            // The fields are compared by identity (!==) rather than equals, so two keys match only
            // when they hold the very same instances.
            val key = obj as CachedRatesKey?
            return !(mLoanProgram !== key!!.mLoanProgram || mTimeSpan !== key.mTimeSpan || mRegion !== key.mRegion)
        }

        override fun toString(): String {
            return "#<k:$mLoanProgram:$mTimeSpan:$mRegion>"
        }
    }

    class CachedRatesValue(var mKey: CachedRatesKey) {
        var mRates: List<ZMMWebServiceClient.BareRateData>? = null
        var mCurrentRate: Float = 0f
        /**
         * The expiration is set once, at construction, and setValues does not refresh it.
         */
        var mExpiration: Long = System.currentTimeMillis() + EXPIRATION_TIME

        /**
         * Holds the listeners waiting for the first result. It is null before anyone waits and
         * again after setValues has notified them.
         */
        internal var mListeners: MutableList<InterestRateTrendsUpdateListener>? = null

        /**
         * Stores the data first, so each end call reports it. Waiting listeners get only end here,
         * not start. Clearing the list means each listener is notified once.
         */
        fun setValues(rates: List<ZMMWebServiceClient.BareRateData>, currentRate: Float) {
            mRates = rates
            mCurrentRate = currentRate

            if (mListeners != null) {
                for (listener in mListeners!!)
                    end(listener)

                mListeners = null
            }
        }

        /**
         * The return value is true only for the first listener on an entry that has no rates yet.
         * For example, the first call on an empty entry returns true. A second call returns false
         * and joins the list. A call after setValues returns false and gets start then end about
         * 100 ms later.
         */
        fun addListener(listener: InterestRateTrendsUpdateListener): Boolean {
            if (mRates != null) {
                // Posting to the main looper runs both callbacks on the main thread, in
                // start-then-end order, whichever thread called addListener.
                Handler(Looper.getMainLooper()).postDelayed({
                    start(listener)
                    end(listener)
                }, 100)
            } else {
                if (mListeners == null) {
                    mListeners = ArrayList<InterestRateTrendsUpdateListener>()
                    mListeners!!.add(listener)
                    return true
                } else
                    mListeners!!.add(listener)
            }

            return false
        }

        private fun start(listener: InterestRateTrendsUpdateListener) {
            listener.onInterestRateTrendsUpdateStart()
        }

        private fun end(listener: InterestRateTrendsUpdateListener) {
            // An empty list replaces null rates, so listeners never receive null.
            listener.onInterestRateTrendsUpdateEnd(mRates ?: arrayListOf(), mCurrentRate, mKey.mLoanProgram, mKey.mTimeSpan, mKey.mRegion)
        }

        override fun toString(): String {
            // The rate count reads 0 while mRates is null, for example
            // "#<v:program:span:region:0:0.0:expiration>".
            return "#<v:" + mKey.mLoanProgram.toString() + ":" + mKey.mTimeSpan.toString() + ":" + mKey.mRegion.toString() + ":" + (if (mRates == null) 0 else mRates!!.size) + ":" + mCurrentRate.toString() + ":" + mExpiration + ">"
        }
    }
}
