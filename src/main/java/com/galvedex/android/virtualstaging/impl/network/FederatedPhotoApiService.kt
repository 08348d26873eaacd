package com.galvedex.android.virtualstaging.impl.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Requests a staged photo's URL; its status code tells whether the photo is ready.
 */
interface FederatedPhotoApiService {
    @GET
    suspend fun getFederatedPhotoResponse(@Url url: String): Response<ResponseBody>
}
