/*
 * Uploads a list of local files to one URL, sending one multipart POST per file on the IO
 * dispatcher. Each file is read fully into memory and sent with the loan id as a form field.
 * Progress is reported per file name only as 0 before sending and 1 after a successful response.
 * The first failure ends the loop and comes back as a failed Result. Files before it stay
 * uploaded, and later ones are never tried.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.documents.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.zhl.doc.uploader.InputStreamProvider
import com.galvedex.android.zhl.doc.uploader.LocalDocument
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class UploadDocumentsUseCase(
    private val inputStreamProvider: InputStreamProvider,
    private val okHttpClient: OkHttpClient,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val telemetryContract: Telemetry,
    private val deviceId: String,
) {
    suspend operator fun invoke(
        uploadUrl: String,
        loanId: String,
        localDocuments: List<LocalDocument>,
        onProgress: (String, Float) -> Unit,
    ): Result<Unit> = withContext(dispatcherProvider.io) {
        // Uploads each document in turn, reporting progress per document name
        runCatching {
            localDocuments.forEach { document ->
                onProgress(document.name, 0f)
                // The use block closes the stream even if reading throws, and the whole file is
                // held as a byte array.
                val bytes = inputStreamProvider.openInputStream(document).use { it.readBytes() }
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("loanId", loanId)
                    .addFormDataPart("file", document.name, bytes.toRequestBody())
                    .build()
                val request = Request.Builder().url(uploadUrl).post(body).build()
                // The blocking execute call is why the body runs on the IO dispatcher. Any non-2xx
                // status throws, for example "Document upload failed: 500", and runCatching
                // captures it.
                okHttpClient.newCall(request).execute().use { response ->
                    check(response.isSuccessful) { "Document upload failed: ${response.code}" }
                }
                // This line is reached only after a 2xx response for this file.
                onProgress(document.name, 1f)
            }
        }
    }
}
