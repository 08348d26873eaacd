/*
 * Converts a mortgage rate summary result into MortgageRates holding today's and last week's
 * RateSummary. Each rate list goes through getRateSummary, which picks out the thirty-year fixed,
 * fifteen-year fixed and five/one ARM rates. It gives null unless all three are present. Other
 * codes and IOExceptions become errors, as in the other adapters.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.MortgageRates
import com.galvedex.android.data.MortgageRates.RateSummary
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi.GetRateSummaryApiError
import com.galvedex.mobile.webservices.mortgage.MortgageRateSummary
import com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.Rate
import com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.RateType

import java.io.IOException
import java.net.HttpURLConnection

/**
 * GetRateSummaryAdapter processes the get rate summary response.
 *
 * Returns errors if there is a parse or server error, or MortgageRates if the call
 * was successful.
 */
class GetRateSummaryAdapter : IResponseAdapter<MortgageRateSummary.Result, MortgageRates, GetRateSummaryApiError> {

    override fun adapt(serverResult: MortgageRateSummary.Result): ApiResponse<MortgageRates, GetRateSummaryApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                // Either summary may be null on its own, so MortgageRates can hold today's rates
                // without last week's, or the reverse, while the response still counts as success.
                val todayRates = getRateSummary(serverResult.todayRatesList)
                val lastWeekRates = getRateSummary(serverResult.lastWeekRatesList)
                val mortgageRates = MortgageRates(todayRates, lastWeekRates)
                ApiResponse(mortgageRates)
            } else {
                ApiResponse(Error(
                    GetRateSummaryApiError.getErrorByCode(serverResult.responseCode),
                    HttpURLConnection.HTTP_OK,
                    serverResult.responseMessage,
                    null
                ))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing GetRateSummary response: $e")
            ApiResponse(Error(
                GetRateSummaryApiError.RESPONSE_PARSE_ERROR,
                null,
                null,
                null
            ))
        }
    }

    /**
     * A rate of 0.0 doubles as "not found", so a real zero rate is treated like a missing one. If
     * a type appears twice, the later entry wins.
     */
    private fun getRateSummary(rateList: List<Rate>): RateSummary? {
        var thirtyYearRate = 0.0
        var fifteenYearRate = 0.0
        var fiveArmRate = 0.0

        // Always run through all the rates so that we surface any errors
        // for invalid loan types
        for (rate in rateList) {
            // Unknown types are logged but do not stop the loop or change the result.
            when (rate.type) {
                RateType.thirty_year_fixed -> thirtyYearRate = rate.interestRate
                RateType.fifteen_year_fixed -> fifteenYearRate = rate.interestRate
                RateType.five_ONE_ARM -> fiveArmRate = rate.interestRate
                else -> ZLog.error("Error parsing GetRateSummary response: Invalid loan type!")
            }
        }

        // For example, a list with thirty-year 6.5 and fifteen-year 5.9 but no ARM entry leaves
        // fiveArmRate at 0.0, so the method returns null. An empty list also returns null.
        return if (thirtyYearRate != 0.0 && fifteenYearRate != 0.0 && fiveArmRate != 0.0) {
            RateSummary(thirtyYearRate, fifteenYearRate, fiveArmRate)
        } else null
    }
}
