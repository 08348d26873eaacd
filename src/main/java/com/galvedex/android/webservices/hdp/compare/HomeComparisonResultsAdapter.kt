/*
 * Turns the raw comparison response body into an ApiResponse. Success holds the non-null homes. A
 * parse failure becomes SERVER_ERROR with the exception attached. A null body, or one that parses
 * without data, becomes CLIENT_ERROR.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter

/**
 * Parses the comparison response body: the homes of data.home1..home5, in that order, leaving out
 * the slots the server left empty.
 */
internal class HomeComparisonResultsAdapter : IResponseAdapter<String, HomeComparisonData, HomeComparisonApiError> {
    override fun adapt(response: String?): ApiResponse<HomeComparisonData, HomeComparisonApiError> {
        if (response != null) {
            try {
                // A new Moshi instance is built on each call. Malformed JSON throws into the catch
                // below. A JSON null body makes fromJson return null, which skips the let and
                // falls through to CLIENT_ERROR, the same as a missing data field.
                Moshi.Builder().build().adapter(HomeComparisonResultJson::class.java).fromJson(response)
                    ?.data
                    ?.let {
                        // listOfNotNull keeps slot order and drops empty slots. For example, home1
                        // and home3 present with the rest null gives a two-home list, home1 then
                        // home3. All five empty still succeeds, with an empty list.
                        return ApiResponse(
                            HomeComparisonData(listOfNotNull(it.home1, it.home2, it.home3, it.home4, it.home5))
                        )
                    }
            } catch (e: Exception) {
                return ApiResponse(
                    ApiResponse.Error(
                        HomeComparisonApiError.SERVER_ERROR,
                        HomeComparisonApiError.SERVER_ERROR.errorCode,
                        e.message,
                        e
                    )
                )
            }
        }

        // Reached for a null response, or a response without data.
        return ApiResponse(
            ApiResponse.Error(
                HomeComparisonApiError.CLIENT_ERROR,
                HomeComparisonApiError.CLIENT_ERROR.errorCode,
                "Client Error",
                null
            )
        )
    }
}
