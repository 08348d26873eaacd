/*
 * Sends home lookup requests over Retrofit to one of three versioned POST endpoints and passes the
 * results to callbacks through the inherited enqueue. Each call turns the input and the
 * home-details parameters given at construction into a JSON body, creates the Call, wraps its
 * cancel in an ICancellableApi handle and enqueues it with the matching response adapter. The v1
 * and v2 paths get headers built on each call. The v3 path uses fixed annotation headers and first
 * checks that the input has property ids or buildings.
 */
package com.galvedex.android.webservices.retrofit.mobilesearch.homes

import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.json.HomeLookupApiAdapter
import com.galvedex.android.webservices.api.adapter.json.HomeLookupApiAdapterV3
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.data.property.HomeLookupResultJson
import com.galvedex.android.webservices.data.property.HomeLookupResultJsonV3
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.android.webservices.retrofit.propertysearch.HomeDetailsUriParameters
import java.util.LinkedHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Implementation of the HomeLookupApi interface that is backed by the retrofit library.
 *
 */
class RetrofitHomeLookupApi : PXRetrofitApi<HomeLookupApi.HomeLookupApiError>, HomeLookupApi {

  /**
   * Both v1 and v2 return HomeLookupResultJson, so this one adapter serves both; mAdapterV3
   * handles only the v3 result type.
   */
  private val mAdapter = HomeLookupApiAdapter()
  private val mAdapterV3 = HomeLookupApiAdapterV3()

  private val mRetrofit: Retrofit
  private val mHomeDetailsParams: HomeDetailsUriParameters
  private var mService: HomeLookupListService

  constructor(retrofit: Retrofit, shouldQueue: ShouldQueue,
                    homeDetailsUriParams: HomeDetailsUriParameters) : super(shouldQueue) {
    mRetrofit = retrofit
    // The service proxy is created once here and reused for every call.
    mService = retrofit.create(HomeLookupListService::class.java)
    mHomeDetailsParams = homeDetailsUriParams
  }


  override fun getError(errorCode: Int): HomeLookupApi.HomeLookupApiError? {
    return HomeLookupApi.HomeLookupApiError.getErrorByCode(errorCode)
  }

  override fun callHomeLookup(
    input: HomeLookupApi.HomeLookupApiInput,
    callback: HomeLookupApi.IHomeLookupApiCallback): ICancellableApi
  {
    // A LinkedHashMap keeps the headers in the order they are inserted.
    val headerMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    headerMap["AddFlashMobHeader"] = "true"
    headerMap["AddGlobalParams"] = "false"
    headerMap["Accept"] = "application/json"

    // This runs before the Call is created, so any entries it adds to the map are part of the
    // request.
    allowNetworkErrorToBeHandled(headerMap)

    val body: RequestBody = setupBodyWithParams(input, mHomeDetailsParams)
    // The v1 and v2 requests differ only in path; both get the same headers and the same body.
    val careforCall: Call<HomeLookupResultJson?> = if (input.useV2Api) {
      mService.lookupV2(headerMap,body)
    }
    else {
      mService.lookup(headerMap,body)
    }

    // The handle returns at once while the request may still be queued, and cancelling it cancels
    // the underlying Call.
    val cancellableApi= object : ICancellableApi {
      override fun cancel() {
        careforCall.cancel()
      }
    }

    enqueue<HomeLookupResultJson?, HomeLookupApi.IHomeLookupApiCallback?>(
      "HomeLookupApi",
      input,
      careforCall,
      callback,
      mAdapter
    )
    return cancellableApi
  }

  override fun callHomeLookupV3(
    input: HomeLookupApi.HomeLookupApiInput,
    callback: HomeLookupApi.IHomeLookupApiV3Callback
  ): ICancellableApi
  {
    // Validation runs before any body is built. On failure the callback is called synchronously
    // with a BAD_REQUEST response, and no request is sent.
    val validationError = verifyInputV3(input)
    if (validationError != null) {
      callback.onApiCallEnd(input, validationError)
      // Nothing was sent, so there is nothing to cancel.
      return object : ICancellableApi {
        override fun cancel() {
        }
      }
    }
    val body: RequestBody = setupBodyWithParams(input, mHomeDetailsParams)
    // No header map is passed here, so a v3 request carries only the annotation headers and
    // whatever the Retrofit client adds.
    val careforCall: Call<HomeLookupResultJsonV3?> = mService.lookupV3(body)
    val cancellableApi= object : ICancellableApi {
      override fun cancel() {
        careforCall.cancel()
      }
    }

    enqueue<HomeLookupResultJsonV3?, HomeLookupApi.IHomeLookupApiV3Callback?>(
      "HomeLookupApiV3",
      input,
      careforCall,
      callback,
      mAdapterV3
    )
    return cancellableApi
  }

  private fun setupBodyWithParams(
    input: HomeLookupApi.HomeLookupApiInput,
    homeDetailsParams: HomeDetailsUriParameters
  ): RequestBody
  {
    // A new converter is created for each call, and the resulting text is sent as UTF-8 JSON.
    val converter = HomeLookupApiConverter()
    val bodyText: String = converter.convert(input, homeDetailsParams)
    val body: RequestBody = bodyText.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return body
  }

  private fun verifyInputV3(input: HomeLookupApi.HomeLookupApiInput): ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>? {
    // The check fails only when both values are null, so an empty list passes. For example,
    // zpidList = null and buildings = null gives BAD_REQUEST with code 0, while an empty zpidList
    // with null buildings returns null and the request goes ahead.
    if (input.zpidList == null && input.buildings == null) {
      return ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>(
        ApiResponse.Error<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>(
          HomeLookupApi.HomeLookupApiError.BAD_REQUEST,
          0,
          "Both propertyIds and buildings cannot be null in request params",
          null
        )
      )
    }
    return null
  }


  interface HomeLookupListService {
    /**
     * With a leading slash, Retrofit resolves these paths against the host root, so any path in
     * the base URL is replaced.
     */
    @POST("/api/public/v1/mobile-search/homes/lookup")
    fun lookup(
      @HeaderMap headerParams: Map<String, String>?,
      @Body requestBody: RequestBody?
    ): Call<HomeLookupResultJson?>

    @POST("/api/public/v2/mobile-search/homes/lookup")
    fun lookupV2(
      @HeaderMap headerParams: Map<String, String>?,
      @Body requestBody: RequestBody?
    ): Call<HomeLookupResultJson?>

    /**
     * These headers are fixed at compile time, unlike the v1 and v2 header maps, which can change
     * on each call.
     */
    @Headers(
      "AddFlashMobHeader: true",
      "AddGlobalParams: false",
      "Content-Type: application/json"
    )
    @POST("/api/public/v3/mobile-search/homes/lookup")
    fun lookupV3(
      @Body requestBody: RequestBody?
    ): Call<HomeLookupResultJsonV3?>
  }

}
