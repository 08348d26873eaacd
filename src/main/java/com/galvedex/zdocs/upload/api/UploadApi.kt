package com.galvedex.zdocs.upload.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * File uploads, on the multipart client. The
 * answer is read with the upload Moshi, which knows the JSON:API envelope.
 */
interface UploadApi {
    @Multipart
    @POST("files")
    fun uploadFile(@Part file: MultipartBody.Part): Call<ResponseBody>
}
