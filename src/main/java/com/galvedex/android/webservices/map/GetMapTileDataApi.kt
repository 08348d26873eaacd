/*
 * Defines asynchronous lookups of neighborhood and school boundary tile data. Each lookup returns
 * a Future of an ApiResponse whose payload maps integer keys to lists of MapData. A default method
 * blocks on the neighborhood Future and unwraps it, and a shared error enum maps numeric codes
 * back to constants.
 */
package com.galvedex.android.webservices.map

import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.data.MapData
import com.galvedex.android.util.ZLog
import java.util.concurrent.Future

interface GetMapTileDataApi {

    fun getNeighborhoodBoundaryMapTileData(input: GetMapTileDataInput): Future<ApiResponse<HashMap<Int, MutableList<MapData>>, GetMapTileDataApiError>>

    fun getSchoolBoundaryMapTileData(input: GetMapTileDataInput): Future<ApiResponse<HashMap<Int, MutableList<MapData>>, GetMapTileDataApiError>>

    /**
     * Blocks the caller until the neighborhood tile call ends and returns its data; null on an API
     * error or a failed call.
     */
    fun getNeighborhoodBoundayMapTileDataUnwrapped(input: GetMapTileDataInput): HashMap<Int, MutableList<MapData>>? =
        try {
            // get() waits for the call to finish; a response with a non-null error yields null
            // rather than its payload.
            getNeighborhoodBoundaryMapTileData(input).get().let { if (it.getError() == null) it.getResponse() else null }
        } catch (e: Exception) {
            // Any exception thrown by get(), such as an interruption or a failure inside the task,
            // is logged and turned into null.
            ZLog.error("FAILED to parse map region data: $e")
            null
        }


    enum class GetMapTileDataApiError constructor(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            fun getErrorByCode(code: Int): GetMapTileDataApiError {
                for (e in GetMapTileDataApiError.values()) {
                    if (code == e.mErrorCode) {
                        return e
                    }
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    data class GetMapTileDataInput(val url: String)
}
