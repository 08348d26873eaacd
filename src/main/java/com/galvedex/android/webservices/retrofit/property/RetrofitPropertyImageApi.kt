/*
 * Sends property image uploads and deletes through Retrofit and hands each call to PXRetrofitApi's
 * enqueue with a matching protobuf result adapter. Each public method builds a fresh header map,
 * passes it to allowNetworkErrorToBeHandled, and creates the call from PropertyImageService. It
 * then passes its input and callback along, so results and errors come back through that callback.
 * getError turns error codes into PropertyImageApiError values.
 */
package com.galvedex.android.webservices.retrofit.property

import com.galvedex.android.data.ImageURL
import com.galvedex.android.webservices.api.adapter.protobuf.PropertyImageDeleteAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.PropertyImageUploadAdapter
import com.galvedex.android.webservices.api.property.PropertyImageApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.PropertyImageResults

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit implementation of property image related zillow web api
 */
class RetrofitPropertyImageApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<PropertyImageApi.PropertyImageApiError>(shouldQueue), PropertyImageApi {
    private val mDeleteAdapter = PropertyImageDeleteAdapter()
    private val mUploadAdapter = PropertyImageUploadAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService = mRetrofit.create(PropertyImageService::class.java)

    override fun uploadImage(input: PropertyImageApi.PropertyImageUploadApiInput, callback: PropertyImageApi.IPropertyImageApiCallback<PropertyImageApi.PropertyImageUploadApiInput, ImageURL>) {
        // The file is not opened here: asRequestBody reads it when OkHttp writes the request body,
        // so a missing or unreadable path fails at send time, not in this method.
        val file = File(input.filePath)
        // create RequestBody instance from file
        val requestFile = file.asRequestBody(
                "image/*".toMediaTypeOrNull())

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("image", file.name,
                requestFile);

        // A new map per call keeps one request's headers out of another's.
        val headers = mutableMapOf<String, String>()
        allowNetworkErrorToBeHandled(headers)

        enqueue(
                "PropertyImage",
                input,
                mService.upload(headers, (PropertyImageService.V + 0), PropertyImageService.ACT_ADD, input.zpid, body),
                callback,
                mUploadAdapter
        )
    }

    override fun deleteImage(input: PropertyImageApi.PropertyImageDeleteApiInput, callback: PropertyImageApi.IPropertyImageApiCallback<PropertyImageApi.PropertyImageDeleteApiInput, Void?>) {
        val headers = mutableMapOf<String, String>()
        allowNetworkErrorToBeHandled(headers)

        enqueue(
                "PropertyImage",
                input,
                mService.delete(headers, (PropertyImageService.V + 0), PropertyImageService.ACT_DEL, input.imageId),
                callback,
                mDeleteAdapter
        )
    }

    /**
     * A code with no matching error gives SERVER_ERROR.
     */
    override fun getError(code: Int): PropertyImageApi.PropertyImageApiError {
        return PropertyImageApi.PropertyImageApiError.getErrorByCode(code)
    }

    companion object {
        /**
         * The leading slash makes Retrofit resolve this against the base URL's scheme and host
         * alone, dropping any path the base URL has.
         */
        const val PATH_PROPERTY_IMAGE = "/web-services/PropertyImage"
    }


    /**
     * Retrofit builds the implementation of this interface at runtime from its annotations, and
     * the query names v, act, zpid and iid are the names sent on the wire.
     */
    interface PropertyImageService {
        companion object {
            const val ACT_DEL = "del"
            const val ACT_ADD = "add"
            const val V = 0
        }

        @GET(PATH_PROPERTY_IMAGE)
        fun delete(@HeaderMap headers: Map<String, String>,
                   @Query("v") version: Int,
                   @Query("act") action: String,
                   @Query("iid") imageId: String
        ): Call<PropertyImageResults.PropertyImageResult>

        /**
         * Multipart is required for the Part parameter; Retrofit rejects a Part without it.
         */
        @Multipart
        @POST(PATH_PROPERTY_IMAGE)
        fun upload(@HeaderMap headers: Map<String, String>,
                   @Query("v") version: Int,
                   @Query("act") action: String,
                   @Query("zpid") zpid: Int,
                   @Part image: MultipartBody.Part
        ): Call<PropertyImageResults.PropertyImageResult>

    }
}
