/*
 * Fetches one school's attendance zone boundary as JSON from a path keyed by the school id. It
 * returns a handle that lets the caller cancel that request.
 */
package com.galvedex.android.webservices.retrofit

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.schools.SchoolBoundaryApi
import com.galvedex.android.webservices.data.ShouldQueue
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * A null queue is replaced by ShouldQueue(false) before it reaches PXRetrofitApi.
 */
class RetrofitSchoolBoundaryApi(
    retrofit: Retrofit,
    queue: ShouldQueue?
) : SchoolBoundaryApi, PXRetrofitApi<SchoolBoundaryApi.SchoolBoundaryApiError>(queue ?: ShouldQueue(false)) {

    private val service: SchoolBoundaryApiService = retrofit.create(SchoolBoundaryApiService::class.java)

    /**
     * Both fields are nullable, so a response lacking either key still parses, with null in that
     * field.
     */
    @JsonClass(generateAdapter = true)
    data class SchoolBoundary(
        val schoolId: Int?,
        val attendanceZoneArea: String?
    ) 

    interface SchoolBoundaryApiService {
        @GET("/api/public/v1/mobile-search/schools/{schoolId}")
        fun getBoundary(
            @HeaderMap headers: Map<String, String>,
            @Path(value = "schoolId", encoded = true) schoolId: Int
        ): Call<SchoolBoundary>
    }

    override fun getError(code: Int) =  SchoolBoundaryApi.SchoolBoundaryApiError.getErrorByCode(code)

    /**
     * The three headers are set before allowNetworkErrorToBeHandled runs, so it receives them, and
     * anything it adds is sent too; Accept asks for JSON to match the Moshi-read SchoolBoundary.
     */
    override fun getBoundary(input: SchoolBoundaryApi.SchoolBoundaryApiInput, callback: SchoolBoundaryApi.ISchoolBoundaryApiCallback): ICancellableApi {
        val headers = mutableMapOf<String, String>().apply {
            put("AddFlashMobHeader", "true")
            put("AddGlobalParams", "false")
            put("Accept", "application/json")
        }

        allowNetworkErrorToBeHandled(headers)

        val call = service.getBoundary(headers, input.schoolId)

        enqueue("SchoolBoundaryApi", input, call, callback, null)

        // cancel acts on the same Call that was handed to enqueue, so it stops that exact request.
        return object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
    }
}
