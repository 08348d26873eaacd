package com.galvedex.android.webservices.property

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

/**
 * Looks up schools or school districts by id; the raw response carries each one's details and
 * attendance zone.
 */
interface SchoolDetailsApi {
    /**
     * Either list may be null; callers send school ids or district ids.
     */
    data class SchoolDetailsApiInput(
        val schoolIds: List<Int>?,
        val schoolDistrictIds: List<Int>?,
    )

    enum class SchoolDetailsApiError(val statusCode: Int) : IGetError<Any> {
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        SERVER_ERROR(-1);

        override fun getErrorCode() = statusCode

        companion object {
            /**
             * An unknown code is logged and becomes SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): SchoolDetailsApiError {
                values().forEach { error ->
                    if (code == error.statusCode) {
                        return error
                    }
                }
                ZLog.error("Cannot recognize error code: $code")
                return SERVER_ERROR
            }
        }
    }

    interface ISchoolDetailsApiCallback :
        IApiCallback<SchoolDetailsApiInput, Response<RetrofitSchoolDetailsApi.SchoolDetails>, SchoolDetailsApiError>

    fun getDetails(input: SchoolDetailsApiInput, callback: ISchoolDetailsApiCallback): ICancellableApi
}
