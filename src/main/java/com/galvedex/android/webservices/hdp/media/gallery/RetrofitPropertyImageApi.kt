/*
 * Sends property image upload and delete requests to the PropertyImage web service through
 * Retrofit and hands each reply to the matching adapter. Each call builds its headers through
 * allowNetworkErrorToBeHandled and creates the Retrofit call. It then passes that call, with the
 * input, callback and adapter, to enqueue from PXRetrofitApi. The adapters are stateless, so one
 * instance of each is created here and reused for every request.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.ImageURL
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.IPropertyImageApiCallback
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageDeleteApiInput
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageUploadApiInput
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.PropertyImageResults.PropertyImageResult
import java.io.File
import javax.inject.Inject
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

@ContributesBinding(boundType = PropertyImageApi::class, scope = AppScope::class)
class RetrofitPropertyImageApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<PropertyImageApiError>(shouldQueue), PropertyImageApi {

    private val listAdapter: PropertyImageListAdapter = PropertyImageListAdapter()
    private val deleteAdapter: PropertyImageDeleteAdapter = PropertyImageDeleteAdapter()
    private val uploadAdapter: PropertyImageUploadAdapter = PropertyImageUploadAdapter()
    /**
     * The Retrofit proxy is created once per instance from the injected Retrofit and shared by
     * both requests.
     */
    private val service = retrofit.create(PropertyImageService::class.java)

    interface PropertyImageService {

        // Upload is a multipart POST. It sends act=add and the zpid as query parameters, and the
        // file as the form part named "image".
        @Multipart
        @POST("/web-services/PropertyImage")
        fun upload(
            @HeaderMap headers: Map<String, String>,
            @Query(value = "v") key: Int,
            @Query(value = "act") action: String,
            @Query(value = "zpid") zpid: Int,
            @Part image: MultipartBody.Part
        ): Call<PropertyImageResult>

        // Delete is a GET with act=del and the image id passed as iid, so no request body is sent.
        @GET("/web-services/PropertyImage")
        fun delete(
            @HeaderMap headers: Map<String, String>,
            @Query(value = "v") key: Int,
            @Query(value = "act") action: String,
            @Query(value = "iid") imageId: String
        ): Call<PropertyImageResult>
    }

    override fun uploadImage(
        input: PropertyImageUploadApiInput,
        callback: IPropertyImageApiCallback<PropertyImageUploadApiInput, ImageURL>
    ) {
        val file = File(input.filePath)
        val imagePart = MultipartBody.Part.createFormData(
            "image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        val headers = mutableMapOf<String, String>().apply {
            allowNetworkErrorToBeHandled(this)
        }
        return enqueue(
            "PropertyImage",
            input,
            service.upload(headers, 0, "add", input.zpid, imagePart),
            callback,
            uploadAdapter
        )
    }

    override fun deleteImage(
        input: PropertyImageDeleteApiInput,
        callback: IPropertyImageApiCallback<PropertyImageDeleteApiInput, Void>
    ) {
        val headers = mutableMapOf<String, String>().apply {
            allowNetworkErrorToBeHandled(this)
        }
        return enqueue(
            "PropertyImage",
            input,
            service.delete(headers, 0, "del", input.imageId),
            callback,
            deleteAdapter
        )
    }

    /**
     * This uses the same code lookup as the adapters, so a given code yields the same
     * PropertyImageApiError whichever path reports it.
     */
    override fun getError(code: Int): PropertyImageApiError {
        return PropertyImageApiError.getErrorByCode(code)
    }
}
