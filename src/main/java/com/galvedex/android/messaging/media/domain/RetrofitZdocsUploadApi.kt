package com.galvedex.android.messaging.media.domain

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Uploads message attachments to the upload url the messaging service hands out for a
 * conversation; the answer lists the files that were stored and those that failed.
 */
interface RetrofitZdocsUploadApi {
    @Multipart
    @POST
    suspend fun uploadFiles(
        @Url uploadUrl: String,
        @Part files: Array<MultipartBody.Part>,
    ): Response<ZDocsFileResult>
}
