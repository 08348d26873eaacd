/*
 * Implements PropertyTagApi over Retrofit. Each public operation builds a GET to the same
 * PropertyTags path, which differs only in its query parameters. It then passes that Call, the
 * input, the callback and one shared PropertyTagAdapter to the inherited enqueue, under the name
 * "PropertyTags". Every request takes its act query from input.act and sends DEFAULT_VERSION as v.
 * Response codes map to errors through getErrorByCode, both in getError here and inside the
 * adapter.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.PropertyTags
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Anvil binds this class as the PropertyTagApi in AppScope, so injecting PropertyTagApi yields an
 * instance of it.
 */
@ContributesBinding(AppScope::class, boundType = PropertyTagApi::class)
@StabilityInferred(parameters = 0)
class RetrofitPropertyTagApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<PropertyTagApi.PropertyTagApiError>(shouldQueue), PropertyTagApi {

    /**
     * The paths below start with a slash, so Retrofit resolves them from the host root of its base
     * URL rather than from the base URL's path.
     */
    private val service: TaggingService = retrofit.create(TaggingService::class.java)
    /**
     * One adapter serves every operation, since adapt reads only its argument and keeps no state
     * between calls.
     */
    private val adapter: PropertyTagAdapter = PropertyTagAdapter()

    /**
     * Maps a code through the same getErrorByCode the adapter uses, so both give the same error
     * for the same code.
     */
    override fun getError(code: Int): PropertyTagApi.PropertyTagApiError {
        return PropertyTagApi.PropertyTagApiError.getErrorByCode(code)
    }

    /**
     * Sends only the headers, v and act, with no zpid or tag id.
     */
    override fun getTags(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            service.fetchAllTags(headers(), DEFAULT_VERSION, input.act.query),
            callback,
            adapter,
        )
    }

    override fun applyTag(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            service.applyTag(
                headers(),
                DEFAULT_VERSION,
                input.act.query,
                input.zpid,
                input.propertyTag?.propertyTagId,
            ),
            callback,
            adapter,
        )
    }

    override fun removeTag(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            service.removeTag(
                headers(),
                DEFAULT_VERSION,
                input.act.query,
                input.zpid,
                input.propertyTag?.propertyTagId,
            ),
            callback,
            adapter,
        )
    }

    /**
     * Sends the zpid with free text in place of a tag id.
     */
    override fun applyCustomTag(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            service.applyCustomTag(
                headers(),
                DEFAULT_VERSION,
                input.act.query,
                input.zpid,
                input.customText,
            ),
            callback,
            adapter,
        )
    }

    /**
     * Unlike removeTag, which pairs the tag id with a zpid, this sends only the tag id.
     */
    override fun deleteTag(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            service.deleteTag(
                headers(),
                DEFAULT_VERSION,
                input.act.query,
                input.propertyTag?.propertyTagId,
            ),
            callback,
            adapter,
        )
    }

    /**
     * Builds a new map for each request, filled by the inherited allowNetworkErrorToBeHandled
     * before it is sent as headers.
     */
    private fun headers(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            allowNetworkErrorToBeHandled(this)
        }
    }

    /**
     * All five calls use the same verb and path, so requests differ only in their query strings.
     */
    interface TaggingService {
        @GET("/web-services/PropertyTags")
        fun fetchAllTags(
            @HeaderMap headers: Map<String, String>,
            @Query("v") apiVersion: Int,
            @Query("act") act: String,
        ): Call<PropertyTags.Result>

        @GET("/web-services/PropertyTags")
        fun applyTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") apiVersion: Int,
            @Query("act") act: String,
            @Query("zpid") zpid: Int,
            @Query("propertyTagId") propertyTagId: String?,
        ): Call<PropertyTags.Result>

        @GET("/web-services/PropertyTags")
        fun removeTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") apiVersion: Int,
            @Query("act") act: String,
            @Query("zpid") zpid: Int,
            @Query("propertyTagId") propertyTagId: String?,
        ): Call<PropertyTags.Result>

        @GET("/web-services/PropertyTags")
        fun deleteTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") apiVersion: Int,
            @Query("act") act: String,
            @Query("propertyTagId") propertyTagId: String?,
        ): Call<PropertyTags.Result>

        @GET("/web-services/PropertyTags")
        fun applyCustomTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") apiVersion: Int,
            @Query("act") act: String,
            @Query("zpid") zpid: Int,
            @Query("customText") customText: String,
        ): Call<PropertyTags.Result>
    }

    companion object {
        /**
         * Sent as the v query parameter on every request.
         */
        private const val DEFAULT_VERSION = 0
    }
}
