/*
 * Declares a callback-based request for one school's boundary, keyed by a numeric school id, which
 * returns a handle that can cancel the call. The result reaches ISchoolBoundaryApiCallback typed
 * by the input, the raw Retrofit response wrapping a SchoolBoundary, and an error enum. That enum
 * maps numeric status codes to cases and folds unrecognized codes into SERVER_ERROR.
 */
package com.galvedex.android.webservices.api.schools

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.retrofit.RetrofitSchoolBoundaryApi
import retrofit2.Response

interface SchoolBoundaryApi {

    fun getBoundary(
        input: SchoolBoundaryApiInput,
        callback: ISchoolBoundaryApiCallback
    ): ICancellableApi

    data class SchoolBoundaryApiInput(val schoolId: Int)

    enum class SchoolBoundaryApiError(val statusCode: Int) : IGetError<Any> {
        SUCCESS(0),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        SERVER_ERROR(-1);

        override fun getErrorCode() = statusCode

        companion object {
            /**
             * Scans the cases in declaration order, so 400 yields BAD_REQUEST. A code such as 404
             * matches nothing, is logged as an error and falls back to SERVER_ERROR, which -1 also
             * reaches by a direct match.
             */
            fun getErrorByCode(code: Int): SchoolBoundaryApiError {
                SchoolBoundaryApiError.values().forEach { error ->
                    if (code == error.statusCode) {
                        ZLog.debug("SchoolSearch api error code: $code")
                        return error
                    }
                }
                ZLog.error("Cannot recognize error code: $code")
                return SERVER_ERROR
            }
        }
    }

    interface ISchoolBoundaryApiCallback : IApiCallback<SchoolBoundaryApiInput, Response<RetrofitSchoolBoundaryApi.SchoolBoundary>, SchoolBoundaryApiError>
}
