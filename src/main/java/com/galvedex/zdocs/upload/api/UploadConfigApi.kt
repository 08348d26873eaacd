package com.galvedex.zdocs.upload.api

import com.galvedex.zdocs.upload.models.server.ZDocsMergeRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * JSON calls about uploaded files. The
 * answer is read with the upload Moshi, which knows the JSON:API envelope.
 */
interface UploadConfigApi {
    @POST("files/merge")
    fun mergeFiles(@Body request: ZDocsMergeRequest): Call<ResponseBody>
}
