/*
 * Uploads files and can merge them into one document, turning every outcome into a result value.
 * uploadFiles runs uploadFile for each URI on the io scheduler. uploadFile builds the multipart
 * request and hands it to call, which checks the token, runs the request and parses the answer.
 * uploadAndMerge waits for all uploads and calls merge only when none failed. Listener callbacks
 * run on io scheduler threads.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.common.error.ZdocsClientError
import com.galvedex.zdocs.common.network.CachedTokenProvider
import com.galvedex.zdocs.common.utils.I18n
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.combinedFileNames
import com.galvedex.zdocs.common.utils.friendlyError
import com.galvedex.zdocs.common.utils.isRetriable
import com.galvedex.zdocs.upload.R
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.api.UploadApi
import com.galvedex.zdocs.upload.api.UploadConfigApi
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.MergedFile
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile
import com.galvedex.zdocs.upload.models.server.ZDocsMergeRequest
import com.galvedex.zdocs.upload.models.server.ZDocsUploadedFile
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.MultipleUploadProgressBridgeListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.galvedex.zdocs.upload.utils.asResult
import com.galvedex.zdocs.upload.utils.asUploadResult
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException

/**
 * Sends files to the upload service one request each (at most
 * [UploadConfiguration.maxConcurrentUploads] at once), tries a retriable failure again up to
 * [UploadConfiguration.retryCount] times, and turns every outcome into a result: a failed file
 * carries its readable error instead of failing the stream.
 */
class UploadRepositoryImpl @Inject constructor(
    private val uploadApi: UploadApi,
    private val uploadConfigApi: UploadConfigApi,
    private val configuration: UploadConfiguration,
    private val uriUtils: UriUtils,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val moshi: Moshi,
    private val i18n: I18n,
    private val tokenProvider: CachedTokenProvider,
) : UploadRepository {

    /**
     * Runs at most maxConcurrentUploads uploads at once and emits each result as it finishes.
     * Null, zero or a negative value means no limit: 3 keeps three requests open, and 0 starts
     * them all. Failures come back as results, so one bad file does not end the stream.
     */
    override fun uploadFiles(fileUris: List<Uri>, listener: UploadProgressListener?): Flowable<UploadResult> =
        Flowable.fromIterable(fileUris)
            .flatMapSingle(
                { uri -> uploadFile(uri, listener) },
                false,
                configuration.maxConcurrentUploads?.takeIf { it > 0 } ?: Int.MAX_VALUE,
            )

    /**
     * Every path ends in a single MergedFile, which is wrapped as a one-item list.
     */
    override fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener?): Single<MergeResult> {
        // Computed when this method is called, not on subscription.
        val mergeName = fileUris.toTypedArray().combinedFileNames(uriUtils)
        // The bridge listener forwards per-file progress to the merge listener; toList waits for
        // every upload before any merge starts.
        return uploadFiles(fileUris, MultipleUploadProgressBridgeListener(fileUris, listener))
            .toList()
            .map { it.asUploadResult() }
            .flatMap { uploadResult ->
                if (uploadResult.failedFiles.isEmpty()) {
                    // Successful files without a token are left out of the request.
                    merge(uploadResult.successfulFiles.mapNotNull { it.messageToken }, mergeName, fileUris)
                } else {
                    // Any failure skips the merge. Errors are joined one per line, and a missing
                    // message gives an empty line. The entry is retriable only if every failed
                    // file was, so one retriable failure and one non-retriable failure give false.
                    Single.just(
                        MergedFile(
                            fileName = mergeName,
                            sourceUris = fileUris,
                            errorMessage = uploadResult.failedFiles.joinToString("\n") { it.errorMessage.orEmpty() },
                            isRetriable = uploadResult.failedFiles.all { it.isRetriable },
                        ),
                    )
                }
            }
            .map { listOf(it).asResult() }
    }

    private fun uploadFile(uri: Uri, listener: UploadProgressListener?): Single<UploadResult> =
        Single.defer {
            // Inside defer, so the name is looked up per subscription on the io thread, once
            // across retries.
            val fileName = uriUtils.getFileName(uri)
            // The part and the Call are built inside call's callable, so each retry gets a fresh
            // Call, which Retrofit needs because a Call runs once. onUploadStarted fires again on
            // each attempt. retry counts failures from 1: with retryCount 2, a retriable error
            // means three attempts in all, and non-retriable errors stop at once.
            call { uploadApi.uploadFile(filePart(uri, fileName, listener)) }
                .doOnSubscribe { listener?.onUploadStarted(uri) }
                .map { UploadedFile(fileName = it.fileName ?: fileName, messageToken = it.messageToken, sourceUri = uri) }
                .retry { times, error -> times <= configuration.retryCount && error.isRetriable() }
                .onErrorReturn { error ->
                    UploadedFile(
                        fileName = fileName,
                        sourceUri = uri,
                        errorMessage = error.friendlyError(i18n, moshi),
                        isRetriable = error.isRetriable(),
                    )
                }
        }
            .map { listOf(it).asResult() }
            .doOnSuccess { result -> listener?.onUploadComplete(uri, result) }
            .subscribeOn(ioScheduler)

    /**
     * Sends one merge request, with no retry; a failure becomes a MergedFile that carries the
     * readable error.
     */
    private fun merge(messageTokens: List<String>, mergeName: String, fileUris: List<Uri>): Single<MergedFile> =
        call { uploadConfigApi.mergeFiles(ZDocsMergeRequest(messageTokens, mergeName)) }
            .map { MergedFile(fileName = it.fileName ?: mergeName, messageToken = it.messageToken, sourceUris = fileUris) }
            .onErrorReturn { error ->
                MergedFile(
                    fileName = mergeName,
                    sourceUris = fileUris,
                    errorMessage = error.friendlyError(i18n, moshi),
                    isRetriable = error.isRetriable(),
                )
            }
            .subscribeOn(ioScheduler)

    /**
     * The form field is FILE_PART and carries the file name; the body is built from the URI,
     * uriUtils and the listener.
     */
    private fun filePart(uri: Uri, fileName: String, listener: UploadProgressListener?): MultipartBody.Part =
        MultipartBody.Part.createFormData(FILE_PART, fileName, UriRequestBody(uri, uriUtils, listener))

    /**
     * Runs the call on subscription and reads the answer; a refused answer fails as an
     * HttpException, no token as a client error.
     */
    private fun call(newCall: () -> Call<ResponseBody>): Single<ZDocsUploadedFile> =
        Single.fromCallable {
            // Checked before any request: a null or empty token fails at once with a client error,
            // which then goes through the same retry check and error mapping as network failures.
            if (tokenProvider.token().isNullOrEmpty()) {
                throw ZdocsClientError(R.string.zdocs_error_no_upload_token)
            }
            // execute blocks, which is why callers subscribe on the io scheduler.
            val response = newCall().execute()
            // A non-2xx status fails here with the response kept in the exception.
            if (!response.isSuccessful) throw HttpException(response)
            // use closes the body after parsing. A missing body, or JSON that parses to null, also
            // fails as an HttpException even on a 2xx status.
            response.body()?.use { moshi.adapter(ZDocsUploadedFile::class.java).fromJson(it.source()) }
                ?: throw HttpException(response)
        }

    private companion object {
        /**
         * Name of the multipart form field that holds the file.
         */
        const val FILE_PART = "file"
    }
}
