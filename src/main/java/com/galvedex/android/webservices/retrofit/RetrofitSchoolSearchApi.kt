/*
 * Fetches schools matching a search filter by POSTing a JSON body to a school-search endpoint and
 * passing the typed response to the inherited execute call along with SchoolSearchApiAdapter.
 * getSchools supplies a request lambda that builds the headers and a Gson-serialized
 * SchoolSearchParameters body, then calls the Retrofit service created once at construction.
 * Responses are read into Schools and School, and numeric error codes map to SchoolSearchApiError
 * through getError.
 */
package com.galvedex.android.webservices.retrofit

import com.google.gson.GsonBuilder
import com.squareup.moshi.JsonClass
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.SchoolSearchApiAdapter
import com.galvedex.android.webservices.property.SchoolSearchApi
import com.galvedex.android.webservices.property.SchoolSearchApi.SchoolSearchApiError
import com.galvedex.android.webservices.property.SchoolSearchApi.SchoolSearchApiInput
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.property.RegionBoundaries
import com.galvedex.android.webservices.property.SchoolSearchParameters
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitSchoolSearchApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<SchoolSearchApiError>(shouldQueue), SchoolSearchApi {
    private val service: SchoolSearchApiService =
        retrofit.create(SchoolSearchApiService::class.java)
    private val adapter: SchoolSearchApiAdapter = SchoolSearchApiAdapter()

    /**
     * Error-code lookup is delegated entirely to SchoolSearchApiError.getErrorByCode.
     */
    override fun getError(code: Int): SchoolSearchApiError = SchoolSearchApiError.getErrorByCode(code)

    override suspend fun getSchools(
        input: SchoolSearchApiInput,
    ): ApiResponse<SchoolInfoContainer, SchoolSearchApiError> = execute(
        apiName = "SchoolSearchApi",
        input = input,
        networkRequest = {
            when (it) {
                // The lambda's argument is nullable, so a null input is logged and rejected with
                // IllegalArgumentException before any request is sent.
                null -> {
                    ZLog.error("Attempted to initialize Schools request with null school input")
                    throw IllegalArgumentException("Null api input")
                }
                else -> {
                    // The map is built fresh on every call, so the header changes made by
                    // allowNetworkErrorToBeHandled do not carry over to later requests.
                    val headerMap: MutableMap<String, String> =
                        mutableMapOf<String, String>().apply {
                            put("AddFlashMobHeader", "true")
                            put("AddGlobalParams", "false")
                            put("Accept", "application/json")
                            allowNetworkErrorToBeHandled(this)
                        }
                    service.getSchoolsSync(
                        headers = headerMap,
                        body = buildSchoolsSearchParam(input = it),
                    )
                }
            }
        },
        adapter = adapter,
    )

    /**
     * Copies the input's filters into SchoolSearchParameters; null school levels, school types or
     * rectangle are passed through as null.
     */
    private fun buildSchoolsSearchParam(input: SchoolSearchApiInput): RequestBody {
        val schoolLevels: List<String>? = input.schoolLevels
        val minSchoolRating: Int = input.minSchoolRating
        val showUnratedSchools: Boolean = input.showUnratedSchools
        val schoolTypes: List<String>? = input.schoolTypes
        // RegionBoundaries receives coordinates in the order NE longitude, NE latitude, SW
        // latitude, SW longitude, so this argument order must match its constructor.
        val schoolRect = input.schoolRect?.let {
            RegionBoundaries(
                it.neCorner.longitude,
                it.neCorner.latitude,
                it.swCorner.latitude,
                it.swCorner.longitude,
            )
        }
        val schoolSearchParameters = SchoolSearchParameters(
            minSchoolRating,
            schoolRect,
            schoolLevels,
            schoolTypes,
            showUnratedSchools,
        )
        // A new Gson instance is built on each call, and pretty printing adds whitespace to the
        // serialized body.
        return GsonBuilder().run {
            setPrettyPrinting()
            create()
        }.toJson(schoolSearchParameters).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Schools and School are the response shapes; gsRating, studentsPerTeacher, enrollment and
     * attendanceZoneIds are nullable because a school can lack them.
     */
    @JsonClass(generateAdapter = true)
    data class Schools(val totalSchools: Int, val schools: List<School>)

    @JsonClass(generateAdapter = true)
    data class School(
        val schoolId: Int,
        val schoolName: String,
        val latitude: Double,
        val longitude: Double,
        val schoolType: String,
        val schoolLevels: List<String>,
        val link: String,
        val studentsPerTeacher: Int?,
        val grades: String,
        val gsRating: Int?,
        val enrollment: Int?,
        val attendanceZoneIds: List<Int>?,
    )

    /**
     * The suspend function returns the raw Response, so status codes and error bodies reach
     * execute instead of throwing.
     */
    interface SchoolSearchApiService {
        @POST("/api/public/v1/mobile-search/schools/search")
        suspend fun getSchoolsSync(
            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody,
        ): Response<Schools>
    }
}
