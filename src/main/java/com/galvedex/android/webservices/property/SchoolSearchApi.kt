/*
 * Declares a suspending school search limited by an optional map rectangle and filtered by level,
 * type, minimum rating and whether unrated schools appear. The result comes back as an ApiResponse
 * pairing a SchoolInfoContainer with a SchoolSearchApiError, whose companion turns numeric status
 * codes into cases.
 */
package com.galvedex.android.webservices.property

import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError

interface SchoolSearchApi {
    suspend fun getSchools(input: SchoolSearchApiInput): ApiResponse<SchoolInfoContainer, SchoolSearchApiError>

    data class SchoolSearchApiInput(
        val schoolRect: ZGeoRect?,
        val schoolLevels: List<String>?,
        val minSchoolRating: Int,
        val showUnratedSchools: Boolean,
        val schoolTypes: List<String>?,
    )

    enum class SchoolSearchApiError(val statusCode: Int) : IGetError<Any> {
        SUCCESS(0),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        SERVER_ERROR(-1);

        override fun getErrorCode() = statusCode

        companion object {
            /**
             * Linear match on statusCode, so 0 gives SUCCESS and 500 gives SERVICE_INTERNAL_ERROR.
             * An unlisted code such as 503 logs an error and returns SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): SchoolSearchApiError {
                values().forEach { error ->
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
}
