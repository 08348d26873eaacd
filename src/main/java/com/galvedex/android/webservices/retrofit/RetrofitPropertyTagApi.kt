/*
 * Reads and changes the tags attached to properties through one server endpoint,
 * /web-services/PropertyTags, where the act query value selects the operation. Each public method
 * builds a call from the TaggingService proxy, sending a freshly built header map and the fixed
 * TAGGING_API_VERSION. It then hands the call to the base class's enqueue with the input, the
 * callback and one shared PropertyTagAdapter. Responses are typed as PropertyTags.Result for all
 * five operations, and getError maps a numeric code to a PropertyTagApiError.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.webservices.api.adapter.protobuf.PropertyTagAdapter
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.PropertyTags
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

class RetrofitPropertyTagApi(retrofit: Retrofit,shouldQueue: ShouldQueue) : PXRetrofitApi<PropertyTagApi.PropertyTagApiError>(shouldQueue),
    PropertyTagApi {

    /**
     * All five methods share the same path and differ only in which query parameters they add
     * after v and act. Retrofit omits any of those parameters given a null string value.
     */
    interface TaggingService {
        @GET(value = "/web-services/PropertyTags")
        fun fetchAllTags(
            @HeaderMap headers: Map<String, String?>?,
            @Query(value = "v") apiVersion: Int,
            @Query(value = "act") act: String?
        ): Call<PropertyTags.Result>

        @GET(value = "/web-services/PropertyTags")
        fun applyTag(
            @HeaderMap headers: Map<String, String?>?,
            @Query(value = "v") apiVersion: Int,
            @Query(value = "act") act: String?,
            @Query(value = "zpid") zpid: Int,
            @Query(value = "propertyTagId") propertyTagId: String?
        ): Call<PropertyTags.Result>

        @GET(value = "/web-services/PropertyTags")
        fun removeTag(
            @HeaderMap headers: Map<String, String?>?,
            @Query(value = "v") apiVersion: Int,
            @Query(value = "act") act: String?,
            @Query(value = "zpid") zpid: Int,
            @Query(value = "propertyTagId") propertyTagId: String?
        ): Call<PropertyTags.Result>

        @GET(value = "/web-services/PropertyTags")
        fun applyCustomTag(
            @HeaderMap headers: Map<String, String?>?,
            @Query(value = "v") apiVersion: Int,
            @Query(value = "act") act: String?,
            @Query(value = "zpid") zpid: Int,
            @Query(value = "customText") customText: String?
        ): Call<PropertyTags.Result>

        @GET(value = "/web-services/PropertyTags")
        fun deleteTag(
            @HeaderMap headers: Map<String, String?>?,
            @Query(value = "v") apiVersion: Int,
            @Query(value = "act") act: String?,
            @Query(value = "propertyTagId") propertyTagId: String?
        ): Call<PropertyTags.Result>
    }

    private val mRetrofit: Retrofit

    private var mService: TaggingService

    private val mAdapter: PropertyTagAdapter

    /**
     * This is a getter, not a stored value: every read makes a new LinkedHashMap and passes it to
     * allowNetworkErrorToBeHandled, so requests never share or accumulate header entries.
     */
    private val headers: Map<String, String>
        get() {
            val headers: MutableMap<String, String> = LinkedHashMap()
            allowNetworkErrorToBeHandled(headers)
            return headers
        }

    override fun getError(code: Int): PropertyTagApi.PropertyTagApiError {
        return PropertyTagApi.PropertyTagApiError.getErrorByCode(code)
    }

    /**
     * Fetching sends only the version and act, with no zpid or tag id.
     */
    override fun getTags(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            mService.fetchAllTags(headers, PropertyTagApi.TAGGING_API_VERSION, input.act.query),
            callback,
            mAdapter
        )
    }

    /**
     * Requires input.propertyTag to be set, because the !! throws NullPointerException before any
     * request is created if it is null. The same holds for removeTag and deleteTag.
     */
    override fun applyTag(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            mService.applyTag(
                headers,
                PropertyTagApi.TAGGING_API_VERSION,
                input.act.query,
                input.zpid,
                input.propertyTag!!.propertyTagId
            ),
            callback,
            mAdapter
        )
    }

    override fun removeTag(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            mService.removeTag(
                headers,
                PropertyTagApi.TAGGING_API_VERSION,
                input.act.query,
                input.zpid,
                input.propertyTag!!.propertyTagId
            ),
            callback,
            mAdapter
        )
    }

    /**
     * Uses customText instead of a tag id, so propertyTag may be null here; a null customText
     * leaves that parameter off the query.
     */
    override fun applyCustomTag(
        input: PropertyTagApi.PropertyTagApiInput,
        callback: PropertyTagApi.ITaggingApiCallback
    ) {
        enqueue(
            "PropertyTags",
            input,
            mService.applyCustomTag(
                headers,
                PropertyTagApi.TAGGING_API_VERSION,
                input.act.query,
                input.zpid,
                input.customText
            ),
            callback,
            mAdapter
        )
    }

    /**
     * Deletes by tag id alone; unlike applyTag and removeTag, no zpid is sent.
     */
    override fun deleteTag(input: PropertyTagApi.PropertyTagApiInput, callback: PropertyTagApi.ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            mService.deleteTag(
                headers,
                PropertyTagApi.TAGGING_API_VERSION,
                input.act.query,
                input.propertyTag!!.propertyTagId
            ),
            callback,
            mAdapter
        )
    }

    /**
     * The three fields are declared without initializers and assigned here. Kotlin runs this block
     * during construction, before any method can use mService.
     */
    init {
        mAdapter = PropertyTagAdapter()
        mRetrofit = retrofit
        mService = mRetrofit.create(TaggingService::class.java)
    }
}
