/*
 * Reads an OkHttp response body as UTF-8 text, parses it as a JSON object and hands it to
 * MapDataJsonParser to get lists of map data keyed by integer. Any exception along the way becomes
 * CLIENT_ERROR carrying the exception message. A null response or a missing body gives
 * CLIENT_ERROR with "Unknown error". Both error paths report code 200.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.data.MapData
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.map.GetMapTileDataApi.GetMapTileDataApiError
import com.galvedex.android.webservices.map.GetMapTileDataApi.GetMapTileDataApiError.CLIENT_ERROR
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.parser.MapDataJsonParser
import java.nio.charset.Charset
import okhttp3.Response
import org.json.JSONObject

class GetSchoolBoundaryApiAdapter : IResponseAdapter<Response, HashMap<Int, List<MapData>>, GetMapTileDataApiError> {

    override fun adapt(input: Response?): ApiResponse<HashMap<Int, List<MapData>>, GetMapTileDataApiError> {
        try {
            if (input != null) {
                // bytes() reads the whole body into memory and consumes it, so the response body
                // cannot be read again after this call.
                val byteString = input.body?.bytes()
                if (byteString != null) {
                    val jsonString = byteString.toString(Charset.forName("UTF-8"))
                    val jsonObject = JSONObject(jsonString)
                    val parseResponse = MapDataJsonParser.parseMapRegionData(jsonObject)
                    return ApiResponse(parseResponse)
                }
            }
        } catch (e: Exception) {
            // Catching Exception covers both IOException from reading the body and JSONException
            // from malformed text.
            return ApiResponse(ApiResponse.Error(CLIENT_ERROR, 200, e.message, null))
        }
        return ApiResponse(ApiResponse.Error(CLIENT_ERROR, 200, "Unknown error", null))
    }
}
