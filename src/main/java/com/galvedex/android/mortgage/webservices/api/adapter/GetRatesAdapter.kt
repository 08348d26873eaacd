/*
 * Turns a raw rates response body into an ApiResponse. The bytes are decoded as UTF-8 JSON and
 * parsed into GetRatesOutput. The samples under the "foo" entry then become a list of timestamped
 * rates, paired with the current rate. Before the result is returned, the current rate and today's
 * date are written to the application's mortgage state manager. A null body, or any exception
 * raised along the way, yields RESPONSE_PARSE_ERROR with status 200.
 */
package com.galvedex.android.mortgage.webservices.api.adapter

import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient
import com.galvedex.android.mortgage.webservices.api.GetRatesApi
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.TimeUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.nio.charset.Charset
import okhttp3.ResponseBody
import org.json.JSONObject

class GetRatesAdapter : IResponseAdapter<ResponseBody, GetRatesApi.GetRateTrendsResult, GetRatesApi.GetRatesApiError> {
    override fun adapt(response: ResponseBody?): ApiResponse<GetRatesApi.GetRateTrendsResult, GetRatesApi.GetRatesApiError> {
        // A missing body is reported the same way as a parse failure, with code 200 and a fixed
        // message.
        if (response == null) {
            return ApiResponse(ApiResponse.Error(GetRatesApi.GetRatesApiError.RESPONSE_PARSE_ERROR,
                    200,
                    "Unknown error",
                    null))
        }
        return try {
            // The body is read in full and decoded as UTF-8, so malformed JSON throws here and
            // ends in the catch below.
            val jsonObject = JSONObject(String(response.bytes(),
                    Charset.forName("UTF-8")))

            val requestResult = ZMMWebServiceClient.RequestResult(
                    ZMMWebServiceClient.parseFrom(jsonObject.toString(), GetRatesApi.GetRatesOutput::class.java),
                    null)

            val bareRateData: MutableList<ZMMWebServiceClient.BareRateData> = ArrayList()
            // Each !! here and below throws when a field is absent. The catch turns that into a
            // parse error, so a response without rates or without the "foo" entry never reaches
            // the state manager.
            val ratesData = requestResult.successData!!.rates!!
            val loanRates = ratesData["foo"]
            for (rate in loanRates!!.samples) {
                val t = rate.time
                val v = rate.rate
                // Each sample keeps its rate as is, while its time value is converted by the
                // shared client's parseTimeStamp.
                bareRateData.add(ZMMWebServiceClient.BareRateData(
                        ZMMWebServiceClient.get()!!.parseTimeStamp(t),
                        v))
            }

            // Updates to mortgage state manager
            val mortgageStateManager = ZillowBaseApplication.getInstance().mortgageStateManager
            // This runs inside the try, so a null state manager also becomes a parse error and no
            // result is returned.
            mortgageStateManager!!.setInterestRate(loanRates.currentRate.rate)
            val today = TimeUtil.getToday()
            mortgageStateManager.setLastInterestRateUpdateTime(today)
            val rateTrendResult = GetRatesApi.GetRateTrendsResult(loanRates.currentRate.rate, bareRateData)
            return ApiResponse(rateTrendResult)
        } catch (e: Exception) {
            // e.message can be null, and then the error carries no message.
            ApiResponse(ApiResponse.Error(GetRatesApi.GetRatesApiError.RESPONSE_PARSE_ERROR,
                    200,
                    e.message,
                    null))
        }
    }
}
