/*
 * Reads an OkHttp response body as UTF-8 and pulls out a list of autocomplete suggestion strings.
 * The expected JSON shape depends on NewAutoCompleteApiUtil. In the new shape, "resultGroups"
 * holds "results" objects with a "display" field. In the old shape, "names" is a flat string
 * array. A missing, unreadable or empty body gives an empty successful list, and malformed JSON is
 * logged and returned as CLIENT_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi.RegionAutocompleteApiError
import com.galvedex.android.webservices.util.NewAutoCompleteApiUtil
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList

class RegionAutocompleteAdapter : IResponseAdapter<Response, ArrayList<String>, RegionAutocompleteApiError> {
    override fun adapt(response: Response?): ApiResponse<ArrayList<String>, RegionAutocompleteApiError> {

        var jsonString: String? = null
        val inputStream = response?.body?.byteStream()
        val remindList = arrayListOf<String>()

        // This block runs only when the response has a body stream. Otherwise adapt falls through
        // to the empty list.
        inputStream?.run{
            try {
                jsonString = response?.body?.bytes()?.let { String(it, Charset.forName("UTF-8")) }
            } catch (e: IOException) {
                // An unreadable body is treated as an empty result
            }
            try {
                // This covers both a failed read, which leaves jsonString null, and a body with no
                // text.
                if (jsonString.isNullOrEmpty()) {
                    return ApiResponse(remindList)
                }
                val jsonObject = JSONObject(jsonString)
                // The flag is checked on each call, so the parsed shape follows the current
                // setting.
                if (NewAutoCompleteApiUtil.isNewRegionAutoCompleteApiEnabled()) {
                    val resultGroups = jsonObject.getJSONArray("resultGroups")
                    // Groups are flattened in order. For example, groups with 3 and 2 results give
                    // 5 strings.
                    for (i in 0 until resultGroups.length()) {
                        val results = resultGroups.getJSONObject(i).getJSONArray("results")
                        for (j in 0 until results.length()) {
                            // If any group lacks "results" or any entry lacks "display", a
                            // JSONException fails the whole response. Strings collected so far are
                            // then discarded.
                            remindList.add(results.getJSONObject(j).getString("display"))
                        }
                    }
                } else {
                    val namesArray = jsonObject.getJSONArray("names")
                    for(i in 0 until namesArray.length()) {
                        remindList.add(namesArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                logError(response, jsonString, e)
                // The error carries the HTTP status code and message from the response, not the
                // parser's message.
                val error = ApiResponse.Error(RegionAutocompleteApiError.CLIENT_ERROR, response?.code, response?.message, null)
                return ApiResponse(error)
            }
        }

        return ApiResponse(remindList)
    }

    /**
     * Logs a JSON parse failure and reports it to telemetry.
     */
    private fun logError(response: Response?, jsonString: String?, e: JSONException) {
        ZLog.error(e)
        // The event records the response code and the raw body text that failed to parse.
        ZillowTelemetryUtil.logEvent("AndroidRegionJsonException",
            hashMapOf("responseCode" to response?.code,
            "responseString" to jsonString))
    }
}
