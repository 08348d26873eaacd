package com.galvedex.android.webservices.api.homelookuplist

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * The home lookup API the legacy web-service client hands out (getHomeLookupApi): the full v3
 * lookup or the list lookup. It holds the input, callback and errors of a list lookup of homes by
 * zpid.
 */
interface HomeLookupListApi {

    /**
     * The zpids to look up, the caller's object handed back with the result, the sort order and
     * the commute destination, if any.
     */
    class HomeLookupListApiInput(
        val zpidList: Array<Int>?,
        val dataObject: Any?,
        val sortOrder: ServerSortOrder?,
        val commuteDestination: ZGeoPoint?
    )

    interface IHomeLookupListApiCallback :
        IApiCallback<HomeLookupListApiInput, HomeInfoContainer, HomeLookupListApiError>

    enum class HomeLookupListApiError(val mErrorCode: Int) : IGetError<Any?> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int = mErrorCode

        companion object {
            fun getErrorByCode(errorCode: Int): HomeLookupListApiError {
                for (error in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
