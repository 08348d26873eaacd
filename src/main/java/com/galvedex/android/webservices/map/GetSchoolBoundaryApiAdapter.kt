/*
 * Turns an OkHttp response holding school boundary JSON into a map from integer keys to lists of
 * MapData. The parsing itself is left to MapDataJsonParser.parseMapRegionData.
 */
package com.galvedex.android.webservices.map

import com.galvedex.android.data.MapData
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter

import java.nio.charset.Charset

import okhttp3.Response

import org.json.JSONObject

class GetSchoolBoundaryApiAdapter : IResponseAdapter<Response, HashMap<Int, List<MapData>>, GetMapTileDataApi.GetMapTileDataApiError> {
    
    override fun adapt(response: Response?): ApiResponse<HashMap<Int, List<MapData>>, GetMapTileDataApi.GetMapTileDataApiError> {
        try {
            val responseBody = response?.body
            if (responseBody != null) {
                // bytes() reads the whole body into memory, and the text is then decoded as UTF-8.
                val responseStr = String(responseBody.bytes(), Charset.forName("UTF-8"))
                val json = JSONObject(responseStr)
                val result: HashMap<Int, List<MapData>> = MapDataJsonParser.parseMapRegionData(json)
                return ApiResponse(result)
            }
        } catch (e: Exception) {
            // Any exception becomes CLIENT_ERROR with the exception's message, whether it comes
            // from reading the body, building the JSONObject or the parser.
            return ApiResponse(ApiResponse.Error(GetMapTileDataApi.GetMapTileDataApiError.CLIENT_ERROR, 200, e.message, null))
        }
        // Reached only when the response or its body is null.
        return ApiResponse(ApiResponse.Error(GetMapTileDataApi.GetMapTileDataApiError.CLIENT_ERROR, 200, "Unknown error", null))
    }
}
