/*
 * Streams an HTTP response body into a temporary file while publishing progress. Construction
 * starts the download at once on the given scope, moving the state from NotStarted through
 * InProgress values to Complete or Failed. Failures also go to onFailure with the last ratio, and
 * close hands cleanup to the temp file.
 */
package com.galvedex.android.gaussiansplat.network

import java.io.BufferedInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Memory efficient File downloader that downloads and writes into @param [tempFile] without loading into memory
 */
class StreamingTempFileDownloader(
    private val okHttpClient: OkHttpClient,
    ioScope: CoroutineScope,
    private val url: String,
    private val tempFile: UnixTempFile,
    val onFailure: (Float, Exception) -> Unit
) : FileMonitor {
    /**
     * Only the download callbacks write this, and outside code sees the read-only view below.
     */
    private val _progress = MutableStateFlow<FileProgress>(FileProgress.NotStarted)
    override val progress: StateFlow<FileProgress> = _progress.asStateFlow()

    init {
        ioScope.launch {
            download(
                url,
                onProgress = { current, total ->
                    _progress.update { FileProgress.create(current, total) }
                },
                onSuccess = { totalSizeBytes ->
                    _progress.update {
                        // The success size is the Content-Length, so any non-positive value,
                        // including OkHttp's -1 for an unknown length, ends as Failed.
                        if (totalSizeBytes > 0) {
                            FileProgress.Complete(totalSizeBytes)
                        } else {
                            val exception = IllegalStateException("Zero length download")
                            onFailure(it.ratio, exception)
                            // Failed keeps the byte counts from the last progress state, so a
                            // partial download can still count as available in FileMonitor.
                            FileProgress.Failed(it.available, it.total, exception)
                        }
                    }
                },
                onFailure = { exception ->
                    _progress.update {
                        onFailure(it.ratio, exception)
                        FileProgress.Failed(it.available, it.total, exception)
                    }
                }
            )
        }
    }

    override fun withInputStream(block: (FileChannel) -> Unit) {
        tempFile.withReadFile(block)
    }

    override fun close() {
        tempFile.close()
    }

    private fun download(url: String, onProgress: (Long, Long) -> Unit, onSuccess: (Long) -> Unit, onFailure: (Exception) -> Unit) {
        try {
            val request = Request.Builder().url(url).build()
            // execute blocks the calling thread, which is why this runs inside ioScope, and an
            // IOException or a non-2xx response becomes a Failed state.
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    onFailure(IOException("HTTP ${response.code}"))
                    return
                }
                response.body?.let { body ->
                    val inputStream = body.contentLength().let { totalSizeByte ->
                        val bufferedInputStream = BufferedInputStream(body.byteStream()) // Provide a buffered input stream to improve performance
                        tempFile.withWriteFile { writeFileChannel ->
                            bufferedInputStream.readIntoStream(writeFileChannel, totalSizeByte, onProgress)
                        }
                        totalSizeByte
                    }
                    // This runs after the write block returns and passes the expected length, not a
                    // count of the bytes written.
                    onSuccess(inputStream)
                }
            }
        } catch (e: IOException) {
            onFailure(e)
        }
    }
}
