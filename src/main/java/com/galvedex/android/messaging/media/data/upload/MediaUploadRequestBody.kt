package com.galvedex.android.messaging.media.data.upload

import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * The bytes of a media file the app copied into its own storage for upload (a file uri), streamed
 * into the request; its content type follows the file's extension.
 */
internal class MediaUploadRequestBody(private val uri: Uri) : RequestBody() {
    private val file: File get() = File(requireNotNull(uri.path) { "Not a file uri: $uri" })

    override fun contentType(): MediaType? =
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase())
            ?.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { source -> sink.writeAll(source) }
    }
}
