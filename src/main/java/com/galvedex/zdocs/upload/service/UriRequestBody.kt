/*
 * Streams the file behind a Uri into an OkHttp request body. The size and media type come from
 * UriUtils, and writeTo copies the stream in chunks of up to 8 KiB, reporting the running byte
 * count after each one.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/** The contents of the file at [uri], reporting to [listener] how much of it has been written. */
internal class UriRequestBody(
    private val uri: Uri,
    private val uriUtils: UriUtils,
    private val listener: UploadProgressListener?,
) : RequestBody() {
    /**
     * This is lazy, so the size is looked up once, on first use, and is then shared by
     * contentLength() and every progress report.
     */
    private val contentLength: Long by lazy { uriUtils.getFileSize(uri) }

    /**
     * The value is null when UriUtils knows no type or when OkHttp cannot parse the one it
     * returns.
     */
    override fun contentType(): MediaType? = uriUtils.getContentType(uri)?.toMediaTypeOrNull()

    override fun contentLength(): Long = contentLength

    /**
     * A new stream is opened on each call, so a request that is written again sends the whole file
     * again. The use block closes the stream even when a write throws.
     */
    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(BUFFER_SIZE)
        var written = 0L
        uriUtils.getInputStream(uri).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                written += read
                // When every read fills the buffer, a 20480-byte file reports 8192, 16384 and then
                // 20480.
                listener?.onProgressUpdate(uri, written, contentLength)
            }
        }
    }

    private companion object {
        const val BUFFER_SIZE = 8 * 1024
    }
}
