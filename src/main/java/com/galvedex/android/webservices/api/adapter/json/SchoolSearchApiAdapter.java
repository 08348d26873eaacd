/*
 * Converts a school search response into a SchoolInfoContainer, building one SchoolInfo per
 * school. Nullable numbers default to 0, and SchoolInfo helpers translate the level and type
 * strings. It always returns a success response, even for a null or empty input.
 */
package com.galvedex.android.webservices.api.adapter.json;

import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.property.SchoolSearchApi;
import com.galvedex.android.webservices.retrofit.RetrofitSchoolSearchApi;

public final class SchoolSearchApiAdapter implements
        IResponseAdapter<RetrofitSchoolSearchApi.Schools, SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError> {

    @Override
    public ApiResponse<SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError>
    adapt(RetrofitSchoolSearchApi.Schools src) {
        SchoolInfoContainer result = new SchoolInfoContainer();

        // The loop depends on the reported total, not on the list. A total of 0 skips any listed
        // schools, and a null response gives an empty container.
        if (src != null && (src.getTotalSchools() > 0)) {
            for (RetrofitSchoolSearchApi.School s: src.getSchools()) {
                // Missing enrollment, students per teacher or rating become 0, so 0 also stands
                // for unknown. The tenth argument is always null.
                result.addSchool(new SchoolInfo(
                        s.getLatitude(),
                        s.getLongitude(),
                        s.getSchoolId(),
                        s.getSchoolName(),
                        s.getEnrollment() != null ? s.getEnrollment() : 0,
                        s.getStudentsPerTeacher() != null ? s.getStudentsPerTeacher() : 0,
                        s.getLink(),
                        s.getGrades(),
                        s.getAttendanceZoneIds(),
                        null,
                        s.getGsRating() != null ? s.getGsRating() : 0,
                        SchoolInfo.SchoolLevel.getLevelsFromServerLevels(s.getSchoolLevels()),
                        SchoolInfo.SchoolType.getTypeFromServerType(s.getSchoolType())));
            }
        }

        return new ApiResponse<>(result);
    }
}
