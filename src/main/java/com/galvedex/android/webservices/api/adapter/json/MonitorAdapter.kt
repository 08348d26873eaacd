/*
 * Passes a monitor ping's response text straight through as the success value when it is
 * non-empty. Otherwise it reports SERVER_ERROR with code 200. No parsing happens, so callers
 * receive exactly the string the server returned.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.ping.MonitorApi.MonitorApiError
import com.galvedex.android.webservices.api.ping.MonitorApi.MonitorApiError.RESPONSE_PARSE_ERROR
import com.galvedex.android.webservices.api.ping.MonitorApi.MonitorApiError.SERVER_ERROR
import java.io.IOException

class MonitorAdapter : IResponseAdapter<String, String, MonitorApiError> {

    override fun adapt(serverResult: String): ApiResponse<String, MonitorApiError> {
        try {
            if (!StringUtil.isEmpty(serverResult)) {
                return ApiResponse(serverResult)
            } else {
                val error = ApiResponse.Error(SERVER_ERROR, 200, "Resulting string was null from the request", null)
                return ApiResponse(error)
            }

        } catch (e: IOException) {
            ZLog.error("Error parsing Monitor Ping response: " + e.toString())
            // Unlike the other error paths in this adapter, this one carries neither a code nor a
            // message.
            val error = ApiResponse.Error(RESPONSE_PARSE_ERROR, null, null, null)
            return ApiResponse(error)
        }
    }
}
