/*
 * Fetches schools for a search input by POSTing a JSON body to a school search endpoint and
 * passing the outcome through the shared execute pipeline of PXRetrofitApi. getSchools wraps the
 * request in a suspend lambda that checks the input, sets headers, serializes parameters with
 * buildSchoolsSearchParam and calls the Retrofit service. execute then runs that lambda with the
 * adapter, and getError turns error codes into SchoolSearchApiError values. School and Schools
 * describe the JSON response.
 */
package com.galvedex.android.webservices.property

import com.google.gson.GsonBuilder
import com.squareup.moshi.JsonClass
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.property.SchoolSearchApi.SchoolSearchApiError
import com.galvedex.android.webservices.property.SchoolSearchApi.SchoolSearchApiInput
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitSchoolSearchApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<SchoolSearchApiError>(shouldQueue), SchoolSearchApi {
    private val adapter = SchoolSearchApiAdapter()
    private val service: SchoolSearchApiService = retrofit.create(SchoolSearchApiService::class.java)

    /**
     * Used by the base class to convert a failing response code into this API's error type.
     */
    override fun getError(code: Int): SchoolSearchApiError = SchoolSearchApiError.getErrorByCode(code)

    override suspend fun getSchools(input: SchoolSearchApiInput): ApiResponse<SchoolInfoContainer, SchoolSearchApiError> {
        // The lambda is handed to execute instead of being run here, so execute supplies the
        // input; a null input is logged and then rejected with IllegalArgumentException.
        val call: suspend (SchoolSearchApiInput?) -> Response<Schools> = { schoolsSearchInput ->
            if (schoolsSearchInput == null) {
                ZLog.error("Attempted to initialize Schools request with null school input")
                throw IllegalArgumentException("Null api input")
            }
            val headers = mutableMapOf(
                "AddFlashMobHeader" to "true",
                "AddGlobalParams" to "false",
                "Accept" to "application/json"
            )
            allowNetworkErrorToBeHandled(headers)

            val requestBody = buildSchoolsSearchParam(schoolsSearchInput)
            service.getSchoolsSync(headers, requestBody)
        }
        return this.execute("SchoolSearchApi", input, call, this.adapter)
    }

    private fun buildSchoolsSearchParam(schoolsSearchInput: SchoolSearchApiInput): RequestBody {
        val schoolLevelsString = schoolsSearchInput.schoolLevels

        val minimumRatingString = schoolsSearchInput.minSchoolRating
        val includeNotYetRatedSchoolsString = schoolsSearchInput.showUnratedSchools

        val schoolTypeString = schoolsSearchInput.schoolTypes

        // There are 4 coordinates associated with 'regionBoundaries' in the request body parameters,
        // these parameters represent a coordinates set for a rectangle. The coordinate set
        // is composed with 'NE', 'SW' and other two corners.
        val geoRect = schoolsSearchInput.schoolRect
        // With no schoolRect this stays null, and Gson's default settings leave null fields out,
        // so the body then carries no region boundaries.
        val regionBoundaries = geoRect?.let {
            // the neCorner and swCorner of the rectangle
            val eastPoint = geoRect.neCorner
            val westPoint = geoRect.swCorner

            // The arguments are positional, so this order (NE longitude, NE latitude, SW latitude,
            // SW longitude) decides which field each value fills.
            RegionBoundaries(
                eastPoint.longitude,
                eastPoint.latitude,
                westPoint.latitude,
                westPoint.longitude
            )
        }

        // Also positional; swapping two arguments of the same type would still compile but send
        // the wrong values.
        val searchParam = SchoolSearchParameters(
            minimumRatingString,
            regionBoundaries,
            schoolLevelsString,
            schoolTypeString,
            includeNotYetRatedSchoolsString
        )

        // Pretty printing only adds whitespace to the JSON; the media type marks the body as UTF-8
        // JSON.
        return GsonBuilder().setPrettyPrinting().create()
            .toJson(searchParam)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Retrofit creates the implementation in the service field; returning Response means HTTP
     * error statuses come back as values instead of thrown exceptions.
     */
    interface SchoolSearchApiService {
        @POST("/api/public/v1/mobile-search/schools/search")
        suspend fun getSchoolsSync(
            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody
        ): Response<Schools>
    }

    /**
     * Moshi's generated adapter rejects a response that lacks any non-null field, while the
     * nullable fields may be missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class School(
        val schoolId: Int,
        val schoolName: String,
        val latitude: Double,
        val longitude: Double,
        val schoolType: String,
        val link: String,
        val grades: String,
        val gsRating: Int?,
        val attendanceZoneIds: List<Int?>?
    )

    /**
     * totalSchools is required, but schools may be null, so callers must handle a missing list.
     */
    @JsonClass(generateAdapter = true)
    data class Schools(val totalSchools: Int, val schools: List<School>?)
}
