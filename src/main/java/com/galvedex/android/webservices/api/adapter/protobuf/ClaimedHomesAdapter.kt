/*
 * Converts a claimed-homes list result into an ApiResponse. A zero code hands the whole result to
 * ClaimedHomesProtoBufParser, which yields homes keyed by ClaimedHomeType. Any other code is
 * wrapped as the ClaimedHomesApiError for that code.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ClaimedHomesApiError
import com.galvedex.android.webservices.parser.ClaimedHomesProtoBufParser
import com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList

class ClaimedHomesAdapter : IResponseAdapter<ClaimedHomesResultsList, Map<ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApiError> {
    override fun adapt(serverResult: ClaimedHomesResultsList): ApiResponse<Map<ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApiError> {
        return if (serverResult.responseCode == 0) {
            ApiResponse(ClaimedHomesProtoBufParser.getClaimedHomes(serverResult))
        } else {
            // Unlike the auth adapters in this package, the error keeps the server response code
            // itself in the status slot instead of HTTP_OK, so the code appears both there and in
            // the looked-up error.
            ApiResponse(
                Error(
                    ClaimedHomesApiError.getErrorByCode(serverResult.responseCode),
                    serverResult.responseCode,
                    serverResult.responseMessage,
                    null
                )
            )
        }
    }
}
