/*
 * Turns a raw home details response string into an ApiResponse that holds either a parsed
 * HomeDetailsResults or an error. adapt builds a Moshi instance with a fallback adapter for
 * HDPChipElementType, parses the body, and maps failures to HomeDetailsApiError values.
 * enumFallbackHandler is the callback given to that fallback adapter, and it sends a telemetry
 * event that names the unknown value.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.core.EnumFallbackHandlingJsonAdapter
import kotlin.reflect.KClass

internal class HomeDetailsResultsAdapter() : IResponseAdapter<String, HomeDetailsResults, HomeDetailsApiError>{
    init { ReaperInternal.logMethodEntry(7320275664049796974) }
    override fun adapt(response: String?): ApiResponse<HomeDetailsResults, HomeDetailsApiError> {
        if (response != null) {
            ZLog.debug(response)
            // A new Moshi is built on every call. It registers EnumFallbackHandlingJsonAdapter for
            // HDPChipElementType, with unknownType as the fallback and enumFallbackHandler as the
            // callback.
            val moshi = Moshi.Builder()
            .add(
              HDPChipElementType::class.java,
              EnumFallbackHandlingJsonAdapter.create(
                HDPChipElementType::class.java,
                HDPChipElementType.unknownType
              ) { enumFallbackHandler(HDPChipElementType::class, it) }
            )
            .build()
            val homeDetailsResultsAdapter = moshi.adapter(
                    HomeDetailsResults::class.java)
            try {
                homeDetailsResultsAdapter.fromJson(response)
                    ?.let {
                        return ApiResponse(it)
                    }
            } catch (e: Exception) {
                // JsonDataException, which Moshi throws for JSON of the wrong shape or a missing
                // required value, becomes RESPONSE_PARSE_ERROR. Any other exception becomes
                // SERVER_ERROR. Both errors keep the exception and its message.
                return when (e) {
                    is JsonDataException -> ApiResponse(
                        ApiResponse.Error(
                            HomeDetailsApiError.RESPONSE_PARSE_ERROR,
                            HomeDetailsApiError.RESPONSE_PARSE_ERROR.errorCode,
                            e.message,
                            e
                        )
                    )
                    else -> ApiResponse(
                        ApiResponse.Error(
                            HomeDetailsApiError.SERVER_ERROR,
                            HomeDetailsApiError.SERVER_ERROR.errorCode,
                            e.message,
                            e
                        )
                    )
                }
            }
        }

        // Reached for a null response or a body that parsed to null.
        return ApiResponse(ApiResponse.Error(
                HomeDetailsApiError.SERVER_ERROR,
                HomeDetailsApiError.SERVER_ERROR.errorCode,
                "Client Error",
                null
        ))
    }

    /**
     * Used by EnumFallbackHandlingJsonAdapter to report to telemetry an enum value in the response that the
     * local enum doesn't know.
     */
    private fun <T : Enum<T>> enumFallbackHandler(enumType: KClass<T>, unknownValue: String) {
        // For example, enumType HDPChipElementType with unknownValue "X" gives an ErrorMessage of
        // "HDPChipElementType.X".
        val params = mapOf(
          "FeatureArea" to "HDP",
          "ErrorType" to "UnknownEnumValue",
          "ErrorMessage" to "${enumType.simpleName}.$unknownValue"
        )
        ZillowTelemetryUtil.logEvent("HomeDetailsCallError", params)
    }

    companion object
}
