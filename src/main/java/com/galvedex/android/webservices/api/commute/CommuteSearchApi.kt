package com.galvedex.android.webservices.api.commute

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

/**
 * The commute (drive time) search API the legacy web-service client hands out: the area that can
 * be reached by car within a number of minutes of a destination, as a clip region.
 */
interface CommuteSearchApi {

    fun searchCommute(
        input: CommuteSearchApiInput,
        callback: ICommuteSearchApiCallback
    ): ICancellableApi

    /**
     * The destination of the commute and the longest drive to it, in minutes.
     */
    data class CommuteSearchApiInput(
        val destination: ZGeoPoint,
        val driveTimeMinutes: Int
    )

    enum class CommuteSearchApiError(val statusCode: Int) : IGetError<Any> {
        SUCCESS(0),
        NO_AREA(1),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        SERVER_ERROR(-1);

        override fun getErrorCode() = statusCode

        companion object {
            fun getErrorByCode(code: Int): CommuteSearchApiError {
                values().forEach { error ->
                    if (code == error.statusCode) {
                        ZLog.debug("CommuteSearch api error code: $code")
                        return error
                    }
                }
                ZLog.error("Cannot recognize error code: $code")
                return SERVER_ERROR
            }
        }
    }

    interface ICommuteSearchApiCallback :
        IApiCallback<CommuteSearchApiInput, CommuteSearchResult, CommuteSearchApiError>
}
