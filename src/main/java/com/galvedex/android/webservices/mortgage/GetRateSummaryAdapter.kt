/*
 * Turns the raw rate-summary response text into MortgageRates or a typed error. adapt rejects a
 * null body, then checks for a server-reported error field, then pulls the three loan products out
 * of the "rates" object and asks getRateSummary for the "today" and "lastWeek" periods. Missing,
 * non-numeric or zero rates are dropped, so a period summary exists only when all three products
 * have a usable rate.
 */
package com.galvedex.android.webservices.mortgage

import com.squareup.moshi.JsonDataException
import com.galvedex.android.data.MortgageRates
import com.galvedex.android.data.MortgageRates.RateSummary
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi.GetRateSummaryApiError

import org.json.JSONObject

internal class GetRateSummaryAdapter : IResponseAdapter<String?, MortgageRates, GetRateSummaryApiError> {
    override fun adapt(response: String?): ApiResponse<MortgageRates, GetRateSummaryApiError> {
        if (response == null) {
            return ApiResponse(Error(
                GetRateSummaryApiError.SERVER_ERROR,
                GetRateSummaryApiError.SERVER_ERROR.errorCode,
                "Missing Response",
                null
            ))
        }
        try {
            val json = JSONObject(response)
            val errorString = json.optString("error")
            // optString gives an empty string when "error" is absent, so only a non-empty value
            // counts as a server failure.
            if (!errorString.isNullOrEmpty()) {
                val errMsg = "$errorString: ${json.optString("message")}"
                return ApiResponse(Error(
                    GetRateSummaryApiError.SERVER_ERROR,
                    GetRateSummaryApiError.SERVER_ERROR.errorCode,
                    errMsg,
                    null
                ))
            }
            // getJSONObject throws when "rates" is missing, whereas the three products use
            // optJSONObject and may be null.
            val rates = json.getJSONObject("rates")
            val fiveOneArm = rates.optJSONObject("ARM5")
            val fifteenYearFixed = rates.optJSONObject("Fixed15Year")
            val thirtyYearFixed = rates.optJSONObject("Fixed30Year")
            // Either summary can be null on its own, e.g. today complete but lastWeek lacking a
            // Fixed30Year rate.
            val todaysRates = getRateSummary("today", fiveOneArm, fifteenYearFixed, thirtyYearFixed)
            val thisWeekRates = getRateSummary("lastWeek", fiveOneArm, fifteenYearFixed, thirtyYearFixed)
            return ApiResponse(
                MortgageRates(todaysRates, thisWeekRates)
            )
        } catch (e: Exception) {
            // Only Moshi's JsonDataException maps to RESPONSE_PARSE_ERROR; org.json's
            // JSONException from malformed text or a missing "rates" object falls into the
            // SERVER_ERROR branch.
            return if (e is JsonDataException) {
                ZLog.error("Error parsing GetRateSummary response: $e")
                ApiResponse(Error(
                    GetRateSummaryApiError.RESPONSE_PARSE_ERROR,
                    GetRateSummaryApiError.RESPONSE_PARSE_ERROR.errorCode,
                    e.message,
                    e
                ))
            } else {
                ApiResponse(Error(
                    GetRateSummaryApiError.SERVER_ERROR,
                    GetRateSummaryApiError.SERVER_ERROR.errorCode,
                    e.message,
                    e
                ))
            }
        }
    }

    private fun getRateSummary(
        period: String,
        fiveOneArmJson: JSONObject?,
        fifteenYearFixedJson: JSONObject?,
        thirtyYearFixedJson: JSONObject?
    ): RateSummary? {
        val fiveOneArm = fiveOneArmJson?.let { rate -> rate.nonZeroRateForPeriod(period) }
        val fifteenYearFixed = fifteenYearFixedJson?.let { rate -> rate.nonZeroRateForPeriod(period) }
        val thirtyYearFixed = thirtyYearFixedJson?.let { rate -> rate.nonZeroRateForPeriod(period) }
        // All three must be non-null; RateSummary takes them in the order 30-year, 15-year, then
        // 5/1 ARM.
        return if (fiveOneArm != null && fifteenYearFixed != null && thirtyYearFixed != null) {
            RateSummary(thirtyYearFixed, fifteenYearFixed, fiveOneArm)
        } else {
            null
        }
    }

    private fun JSONObject.nonZeroRateForPeriod(period: String): Double? {
        // optDouble yields NaN for a missing or non-numeric "rate", which becomes null; a rate of
        // 0.0 also becomes null through nullIfZero.
        return optJSONObject(period)?.optDouble("rate")?.takeUnless { it.isNaN() }.nullIfZero()
    }

    private fun Double?.nullIfZero(): Double? {
        return if (this != 0.0) this else null
    }
}
