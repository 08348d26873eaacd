/*
 * Sends each details lookup as a POST through PXRetrofitApi, so a request waits while ShouldQueue
 * holds it. The input becomes a JSON body through Gson, the headers are built for each call, and
 * rawEnqueue hands the callback the whole Retrofit Response instead of an adapted value. The
 * nested classes describe the response body, SchoolDetails.
 */
package com.galvedex.android.webservices.property

import com.google.gson.GsonBuilder
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonClass
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.property.SchoolDetailsApi.ISchoolDetailsApiCallback
import com.galvedex.android.webservices.property.SchoolDetailsApi.SchoolDetailsApiError
import com.galvedex.android.webservices.property.SchoolDetailsApi.SchoolDetailsApiInput
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * POSTs the school or district ids as JSON and hands the raw response to the callback, so callers
 * read the schools and districts from its body.
 */
@ContributesBinding(AppScope::class, SchoolDetailsApi::class)
class RetrofitSchoolDetailsApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<SchoolDetailsApiError>(shouldQueue), SchoolDetailsApi {
    private val service: SchoolDetailsService = retrofit.create(SchoolDetailsService::class.java)

    override fun getDetails(input: SchoolDetailsApiInput, callback: ISchoolDetailsApiCallback): ICancellableApi {
        // A new mutable map is built for each call, because it is passed to
        // allowNetworkErrorToBeHandled before the headers are used.
        val headers = mutableMapOf(
            "AddFlashMobHeader" to "true",
            "AddGlobalParams" to "false",
            "Accept" to "application/json"
        )
        allowNetworkErrorToBeHandled(headers)

        // Gson leaves a null id list out of the body.
        val body = GsonBuilder().create()
            .toJson(input)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The headers and the body are fixed when the call is created; it is sent only when the
        // released block in rawEnqueue runs.
        val call = service.getDetails(headers, body)
        rawEnqueue("SchoolDetailsApi", input, call, callback)
        // The handle closes over this one call, so cancelling it stops only this request.
        return ICancellableApi { call.cancel() }
    }

    override fun getError(code: Int): SchoolDetailsApiError = SchoolDetailsApiError.getErrorByCode(code)

    interface SchoolDetailsService {
        // The leading slash makes the path absolute, so Retrofit keeps only the scheme, host and
        // port of the base URL.
        @POST("/api/public/v1/mobile-search/schools/details")
        fun getDetails(
            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody
        ): Call<SchoolDetails>
    }

    enum class MobileSchoolType {
        PUBLIC, PRIVATE, CHARTER
    }

    enum class MobileSchoolLevel {
        ELEMENTARY, MIDDLE, HIGH
    }

    /**
     * The name, link, coordinates, type and level list have no null or default, so a school
     * missing any of them fails to parse. The zone, grades and rating may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class SchoolDetailsDetails(
        val schoolId: Int,
        val attendanceZoneArea: String?,
        val schoolName: String,
        val latitude: Double,
        val longitude: Double,
        val schoolType: MobileSchoolType,
        val schoolLevels: List<MobileSchoolLevel>,
        val link: String,
        val grades: String?,
        val gsRating: Int?,
    )

    /**
     * Only the id is required; the adapter rejects an object whose id is missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class SchoolDistrictDetails(
        val schoolDistrictId: Int,
        val attendanceZoneArea: String?,
    )

    /**
     * Either list may be absent: a school lookup answers with schools, a district lookup with
     * districts.
     */
    @JsonClass(generateAdapter = true)
    data class SchoolDetails(
        val schools: List<SchoolDetailsDetails>? = null,
        val schoolDistricts: List<SchoolDistrictDetails>? = null,
    )
}
