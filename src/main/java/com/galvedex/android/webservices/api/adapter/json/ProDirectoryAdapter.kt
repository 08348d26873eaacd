/*
 * Turns a raw server string into an ApiResponse holding the parsed JSONObject, or an error. The
 * top-level "status" field decides the outcome: only a case-insensitive "success" is accepted. Any
 * other status becomes SERVER_ERROR, and text that is not valid JSON becomes RESPONSE_PARSE_ERROR
 * with the parser's message.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi.ProDirectoryApiError
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class ProDirectoryAdapter: IResponseAdapter<String, JSONObject, ProDirectoryApiError>
{
    override fun adapt(serverResult: String): ApiResponse<JSONObject, ProDirectoryApiError>
    {
        try
        {
            val jsonObject = JSONObject(serverResult.toByteArray(Charset.forName("UTF-8")).let { String(it) })
            // A body without a "status" field gets "FAILED", so it takes the error path instead of
            // being accepted.
            val status = jsonObject.optString("status", "FAILED")

            // "SUCCESS" and "Success" both pass. Any other value, such as "error", is logged with
            // the whole body and returned with that status text as the error message.
            if(!status.equals("success", ignoreCase = true))
            {
                ZLog.warn("FAILURE in network response: $serverResult")

                return getErrorResponse(ProDirectoryApiError.SERVER_ERROR, status)
            }

            return ApiResponse(jsonObject)

        }
        catch (e: JSONException)
        {
            val errorResult = getErrorResponse(
                ProDirectoryApiError.RESPONSE_PARSE_ERROR,
                e.message
            )
            return errorResult
        }
    }

    /**
     * The error's own errorCode is used as the code, and the last argument to ApiResponse.Error is
     * always null here.
     */
    private fun getErrorResponse(error: ProDirectoryApiError, errorMessage: String?):
        ApiResponse<JSONObject, ProDirectoryApiError> {
        return ApiResponse(ApiResponse.Error(error, error.errorCode, errorMessage, null))
    }
}
