/*
 * Searches the agent directory by turning an AgentFilter into query parameters for a GET to
 * /web-services/Directory, then enqueues that call through the base class with a
 * ProDirectoryAdapter. callProDirectory maps each filter field to a nullable value, using null for
 * unset, zero or empty values so Retrofit leaves that parameter out of the URL. Name and location
 * text are URL-encoded here because their @Query annotations are marked encoded, so Retrofit will
 * not encode them again. Region, region type and map-center coordinates follow rules that keep
 * them exclusive of one another and of a text search.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.AgentFilter
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.adapter.json.ProDirectoryAdapter
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi
import com.galvedex.android.webservices.data.ShouldQueue
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * RetrofitProDirectoryApi - queries the agent directory on the server.
 */
class RetrofitProDirectoryApi  (retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<ProDirectoryApi.ProDirectoryApiError>(shouldQueue), ProDirectoryApi {
    // Fields
    private val mAdapter: ProDirectoryAdapter
    private val mRetrofit: Retrofit
    private var mService: ProDirectoryService

    // Constructor
    init {
        mAdapter = ProDirectoryAdapter()
        mRetrofit = retrofit
        mService = mRetrofit.create(ProDirectoryService::class.java)
    }

    //  retrofit service declarations
    interface ProDirectoryService {
        /**
         * Retrofit omits any parameter given null from the query string. v, jsonver, act, json and
         * page are non-null, so they are always sent.
         */
        @GET("/web-services/Directory")
        fun ProDirectory(
            @Query("v") v: Int,
            @Query("jsonver") jsonver: Int,
            @Query("act") act: String,
            @Query(value = "name", encoded = true) name: String?,
            @Query(value = "locationText", encoded = true) locationText: String?,
            @Query("specialty") specialty: String?,
            @Query("service") service: String?,
            @Query("minPriceRange") minPriceRange: Int?,
            @Query("maxPriceRange") maxPriceRange: Int?,
            @Query("languageMask") languageMask: Int?,
            @Query("propertyType") propertyType: String?,
            @Query("sortBy") sortBy: String?,
            @Query("regionId") regionId: Int?,
            @Query("regionType") regionType: Int?,
            @Query("lat") lat: Double?,
            @Query("lng") lng: Double?,
            @Query("proType") proType: String?,
            @Query("json") json: Boolean,
            @Query("page") pageNumber: Int
        ): Call<String>
    }

    //  Retrofit api methods go here
    override fun callProDirectory(
        input: ProDirectoryApi.ProDirectoryApiInput,
        callback: ProDirectoryApi.IProDirectoryApiCallback
    ) {
        val filter: AgentFilter = input.agentFilter
        // getParamString encodes before the call, so "Ann Lee" becomes "Ann+Lee". Null or empty
        // text yields null, and the parameter is dropped.
        val agentName: String? = getParamString(filter.agentName)
        val location: String? = getParamString(filter.location)
        val specialty: String? =
            if ((filter.agentSpecialty != null && filter.agentSpecialty.serverParam != null)) filter.agentSpecialty?.serverParam else null
        val service: String? =
            if ((filter.service != null && filter.service.serverParam != null)) filter.service?.serverParam else null
        // Zero counts as no bound: a range of min 0 and max 500000 sends only
        // maxPriceRange=500000, and a null range sends neither.
        val minPrice: Int? = filter.priceRange?.let {
            if (it.min != 0) filter.priceRange?.min else null
        }
        val maxPrice: Int? = filter.priceRange?.let {
            if (it.max != 0) filter.priceRange?.max else null
        }

        // A language whose serverParam is 0 is treated as unset and not sent.
        val language: Int? =
            if ((filter.language != null
                        && filter.language.serverParam != 0)
            ) filter.language?.serverParam else null
        val propertyType: String? =
            if ((filter.propertyType != null
                        && filter.propertyType.serverParam != null)
            ) filter.propertyType?.serverParam else null
        val sortBy: String? = if (filter.agentSortOrder != null
            && filter.agentSortOrder.serverParam != null) filter.agentSortOrder.serverParam else null

        var regionId: Int? = null
        var regionType: Int? = null
        var lat: Double? = null
        var lng: Double? = null
        // With a name or location text, region and coordinates all stay null. Otherwise the
        // filter's region is used, unless a map rectangle is set. In that case its center is sent
        // as lat/lng and the region is cleared, so at most one of the two is sent.
        if (!filter.hasLocationTextOrName()) {
            regionId = filter.regionId
            regionType = filter.regionType
            if (filter.zGeoRect != null) {
                // a map area replaces the region
                lat = filter.zGeoRect.center.latitude
                lng = filter.zGeoRect.center.longitude
                regionId = null
                regionType = null
            }
        }

        enqueue(
            "ProDirectory",
            input,
            mService.ProDirectory(
                input.v,
                input.jsonver,
                input.act.cmd,
                agentName,
                location,
                specialty,
                service,
                minPrice,
                maxPrice,
                language,
                propertyType,
                sortBy,
                regionId,
                regionType,
                lat,
                lng,
                input.proType,
                input.json,
                input.pageNumber
            ),
            callback,
            mAdapter
        )
    }

    override fun getError(code: Int): ProDirectoryApi.ProDirectoryApiError {
        return ProDirectoryApi.ProDirectoryApiError.getErrorByCode(code)
    }

    /** Encodes text.
     * Encodes the text to be inserted into the url.
     * @param text String to be encoded.
     * @return Encoded text, or null if the text is null, empty or cannot be encoded.
     */
    private fun getParamString(text: String?): String? {
        // Empty text returns null just as null does, so a blank field never produces an empty
        // parameter.
        if (text == null || text.isEmpty()) {
            return null
        }
        var encodedText: String? = null
        try {
            encodedText = URLEncoder.encode(text, "UTF-8")
        } catch (ex: UnsupportedEncodingException) {
            // On failure encodedText stays null and the error is logged, so the parameter is left
            // out rather than sent unencoded.
            ZLog.error("ERROR encoding agent name $ex")
        }
        return encodedText
    }
}
