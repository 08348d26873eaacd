package com.galvedex.zdocs.upload.api

import com.galvedex.zdocs.upload.models.server.ZDocsUploadedFile
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** File uploads, on the multipart client. The path is a guess: no endpoint appears in the app. */
interface UploadApi {
    @Multipart
    @POST("files")
    fun uploadFile(@Part file: MultipartBody.Part): Call<ZDocsUploadedFile>
}
