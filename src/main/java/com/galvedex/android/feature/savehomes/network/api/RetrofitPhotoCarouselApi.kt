/*
 * Fetches saved-home carousel photo URLs through Retrofit. getPhotoCarouselUrls serialises the
 * input into a JSON body and builds the POST with fixed headers. It then hands the call and
 * PhotoCarouselApiAdapter to enqueue from PXRetrofitApi and returns a handle that cancels that
 * call. getError maps failure codes to PhotoCarouselApiError values. Injection supplies the
 * Retrofit instance and ShouldQueue and binds this class as PhotoCarouselApi in AppScope.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.GsonBuilder
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.network.adapter.PhotoCarouselApiAdapter
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.property.data.PhotoCarouselResultJson
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@ContributesBinding(boundType = PhotoCarouselApi::class, scope = AppScope::class)
@StabilityInferred(0)
class RetrofitPhotoCarouselApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<PhotoCarouselApi.PhotoCarouselApiError>(shouldQueue), PhotoCarouselApi {
    /**
     * One service proxy and one adapter are created per instance and shared by every request it
     * makes.
     */
    private val service: PhotoCarouselService = retrofit.create(PhotoCarouselService::class.java)
    private val adapter = PhotoCarouselApiAdapter()

    override fun getPhotoCarouselUrls(
        input: PhotoCarouselApi.PhotoCarouselApiInput,
        callback: PhotoCarouselApi.IPhotoCarouselApiCallback,
    ): ICancellableApi {
        val call = service.getPhotoCarouselData(
            headers = headers,
            body = setupBodyWithParams(input),
        )
        // The returned handle only forwards cancel to this one Retrofit call.
        val wrapper = ICancellableApi { call.cancel() }
        enqueue(SAVED_HOME_CAROUSEL_PHOTOS, input, call, callback, adapter)
        return wrapper
    }

    /**
     * Builds a new map on each read, so entries added by allowNetworkErrorToBeHandled never carry
     * over between requests. LinkedHashMap keeps the headers in insertion order.
     */
    private val headers: Map<String, String>
        get() {
            val headers: MutableMap<String, String> = LinkedHashMap()
            headers["Accept"] = "application/json"
            headers["AddGlobalParams"] = "false"
            allowNetworkErrorToBeHandled(headers)
            return headers
        }

    override fun getError(code: Int): PhotoCarouselApi.PhotoCarouselApiError {
        return PhotoCarouselApi.PhotoCarouselApiError.getErrorByCode(code)
    }

    private fun setupBodyWithParams(
        input: PhotoCarouselApi.PhotoCarouselApiInput,
    ): RequestBody {
        // Gson serialises the fields of input by reflection, and pretty printing only adds
        // whitespace to the body.
        val body = GsonBuilder()
            .setPrettyPrinting()
            .create().toJson(input)
        return body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    companion object {
        private const val SAVED_HOME_CAROUSEL_PHOTOS = "SavedHomeCarouselPhotos"
    }

    interface PhotoCarouselService {
        @POST("/api/public/v1/saved-home-carousel-photos")
        fun getPhotoCarouselData(
            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody,
        ): Call<PhotoCarouselResultJson>
    }
}
