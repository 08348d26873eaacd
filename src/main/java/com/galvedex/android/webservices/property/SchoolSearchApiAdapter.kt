/*
 * Turns a school search reply into a SchoolInfoContainer wrapped in a successful ApiResponse. Each
 * school is copied into a SchoolInfo, a missing gsRating becomes 0, and the server's school type
 * is mapped through SchoolInfo.SchoolType.getTypeFromServerType.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter

@StabilityInferred(parameters = 1)
class SchoolSearchApiAdapter : IResponseAdapter<RetrofitSchoolSearchApi.Schools, SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError> {
    override fun adapt(response: RetrofitSchoolSearchApi.Schools?): ApiResponse<SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError> {
        // The container is created before any checks, so a null reply, a totalSchools of zero or
        // below, or a null schools list all still yield an empty container rather than an error.
        val container = SchoolInfoContainer()

        response?.let {
            // The count gates the list: with totalSchools 0, nothing is copied even if schools
            // holds entries.
            if (it.totalSchools > 0) {
                it.schools?.forEach { school ->
                    container.addSchool(
                        SchoolInfo(
                            school.latitude,
                            school.longitude,
                            school.schoolId,
                            school.schoolName,
                            school.link,
                            school.grades,
                            school.attendanceZoneIds,
                            school.gsRating ?: 0,
                            SchoolInfo.SchoolType.getTypeFromServerType(school.schoolType)
                        )
                    )
                }
            }
        }

        return ApiResponse(container)
    }
}
