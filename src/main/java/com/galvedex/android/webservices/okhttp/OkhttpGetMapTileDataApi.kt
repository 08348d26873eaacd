/*
 * Fetches boundary tile data for the map and returns it as a Future instead of through a callback
 * supplied by the caller. Each public method passes its own log name to getMapTileData.
 * getMapTileData builds a GET for input.url and runs it through OkhttpApi.enqueue with
 * GetSchoolBoundaryApiAdapter. It then connects the callback to a CompletableFuture. Anvil binds
 * this class as the GetMapTileDataApi of AppScope.
 */
package com.galvedex.android.webservices.okhttp

import com.galvedex.android.data.MapData
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.map.GetMapTileDataApi
import com.galvedex.android.webservices.map.GetMapTileDataApi.GetMapTileDataApiError
import com.galvedex.android.webservices.map.GetSchoolBoundaryApiAdapter
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the boundary tile at the input's URL; neighborhood and school tiles carry the same map
 * region JSON, so both are read by the one adapter. The future completes when the call ends.
 */
@ContributesBinding(boundType = GetMapTileDataApi::class, scope = AppScope::class)
class OkhttpGetMapTileDataApi @Inject constructor(
    okHttpClient: OkHttpClient
) : OkhttpApi<GetMapTileDataApiError>(okHttpClient), GetMapTileDataApi {

    override fun getNeighborhoodBoundaryMapTileData(
        input: GetMapTileDataApi.GetMapTileDataInput
    ): Future<ApiResponse<HashMap<Int, MutableList<MapData>>, GetMapTileDataApiError>> {
        // The API name only appears in the log lines that enqueue writes.
        return getMapTileData("GetNeighborhoodBoundaryMapTileData", input)
    }

    override fun getSchoolBoundaryMapTileData(
        input: GetMapTileDataApi.GetMapTileDataInput
    ): Future<ApiResponse<HashMap<Int, MutableList<MapData>>, GetMapTileDataApiError>> {
        return getMapTileData("GetSchoolBoundaryMapTileData", input)
    }

    /**
     * The callback is typed with List values while the returned Future promises MutableList, so
     * the cast between them is unchecked because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getMapTileData(
        apiName: String,
        input: GetMapTileDataApi.GetMapTileDataInput
    ): Future<ApiResponse<HashMap<Int, MutableList<MapData>>, GetMapTileDataApiError>> {
        val future = CompletableFuture<ApiResponse<HashMap<Int, MutableList<MapData>>, GetMapTileDataApiError>>()
        val request = Request.Builder()
            .url(input.url)
            .get()
            .build()
        // The inner callback only completes the future, so future.get() blocks until OkHttp
        // reports success, an HTTP error or a failure.
        enqueue(
            apiName,
            input,
            httpClient.newCall(request),
            object : IApiCallback<GetMapTileDataApi.GetMapTileDataInput, HashMap<Int, List<MapData>>, GetMapTileDataApiError> {
                // Nothing happens at start, because only the end of the call matters to the
                // future.
                override fun onApiCallStart(input: GetMapTileDataApi.GetMapTileDataInput) {
                }

                override fun onApiCallEnd(
                    input: GetMapTileDataApi.GetMapTileDataInput,
                    response: ApiResponse<HashMap<Int, List<MapData>>, GetMapTileDataApiError>
                ) {
                    // Every ApiResponse, error or not, completes the future normally, so get()
                    // does not throw for HTTP or network failures; the error is inside the
                    // response.
                    future.complete(response as ApiResponse<HashMap<Int, MutableList<MapData>>, GetMapTileDataApiError>)
                }
            },
            GetSchoolBoundaryApiAdapter()
        )
        return future
    }

    /**
     * Receives the HTTP status, or -2 and -3 from enqueue, and maps it through
     * GetMapTileDataApiError's own lookup.
     */
    override fun getError(code: Int): GetMapTileDataApiError {
        return GetMapTileDataApiError.getErrorByCode(code)
    }
}
