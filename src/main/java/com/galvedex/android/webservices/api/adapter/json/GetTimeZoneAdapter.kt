/*
 * Extracts a time zone identifier from an OkHttp response whose JSON object carries a status
 * field. The status string is mapped to a TimeZoneApiError through getErrorByTag. OK yields the
 * timeZoneId value as the success result, and any other status becomes an error described by that
 * constant's mDescription. A missing body, malformed JSON and read failures each produce their own
 * error, all with code 200.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

public class GetTimeZoneAdapter() : IResponseAdapter<Response, String, TimeZoneApi.TimeZoneApiError> {

    /**
     * These keys are read with getString, which throws JSONException when a key is absent, and the
     * catch below turns that into CLIENT_ERROR.
     */
    private val STATUS_TAG = "status"
    private val TIME_ZONE_ID_TAG = "timeZoneId"

    override fun adapt(input: Response?): ApiResponse<String, TimeZoneApi.TimeZoneApiError> {
        try {
            if (input != null) {
                val byteString = input.body?.bytes()
                if (byteString != null) {
                    val timeZoneString = byteString.toString(Charset.forName("UTF-8"))
                    val timeZoneJsonObject = JSONObject(timeZoneString)

                    val status = timeZoneJsonObject.getString(STATUS_TAG)
                    when (TimeZoneApi.TimeZoneApiError.getErrorByTag(status)) {
                        TimeZoneApi.TimeZoneApiError.OK -> {
                            val timeZone = timeZoneJsonObject.getString(TIME_ZONE_ID_TAG)
                            return ApiResponse(timeZone)
                        }
                        else -> {
                            // The lookup is repeated because the when subject is not bound to a
                            // name.
                            val errorType = TimeZoneApi.TimeZoneApiError.getErrorByTag(status)
                            return ApiResponse(ApiResponse.Error(errorType, 200, errorType.mDescription, null))
                        }
                    }
                }
            }
            // Reached only when the response is null or has no body.
            return ApiResponse(ApiResponse.Error(TimeZoneApi.TimeZoneApiError.SERVER_ERROR, 200, "No body in api response", null))
        } catch (e: JSONException) {
            return ApiResponse(ApiResponse.Error(TimeZoneApi.TimeZoneApiError.CLIENT_ERROR, 200, e.message, null))
        } catch (e: IOException) {
            return ApiResponse(ApiResponse.Error(TimeZoneApi.TimeZoneApiError.CLIENT_ERROR, 200, e.message, null))
        }
    }
}
