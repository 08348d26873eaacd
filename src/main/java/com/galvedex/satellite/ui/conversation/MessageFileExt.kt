/*
 * Provides extension helpers for message attachments. They create a temporary camera image file
 * exposed through a FileProvider URI, classify attachment MIME types, choose a bubble opacity, and
 * measure picked files. getTempImageUri relies on the private makePublicMediaFile, and
 * getTotalFileSize sums getFileSize over each URI.
 */
package com.galvedex.satellite.ui.conversation

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError
import java.io.File
import java.io.IOException
import java.time.format.DateTimeFormatter

/**
 * Returns null if the file can't be created. Otherwise the authority must match a FileProvider the
 * app declares, or getUriForFile throws.
 */
internal fun Context.getTempImageUri(): Uri? {
    val imageFile = makePublicMediaFile()
    return if (imageFile != null) {
        FileProvider.getUriForFile(
            applicationContext,
            "${applicationContext.packageName}.com.galvedex.android.provider",
            imageFile
        )
    } else {
        null
    }
}

/**
 * This is a case-insensitive substring test, so "IMAGE/PNG" counts as an image, while a null
 * fileType gives false.
 */
fun Attachment.isImage() = fileType?.contains("image", ignoreCase = true) == true

fun Attachment.getFileBubbleAlpha(): Float {
    val fileName = allowedTypes()
    // Full opacity is given only for an exact, case-sensitive match in allowedTypes that is
    // neither expired nor deleted. For example, "image/png" that is not expired gives 1.0, while
    // "application/zip" or a null fileType gives 0.5.
    return if (fileName.contains(this.fileType) && !isAttachmentExpired&& !isAttachmentDeleted) {
        1.0f
    } else {
        0.5f
    }
}

fun allowedTypes() = arrayOf(
    "image/jpeg",
    "image/gif",
    "image/avif",
    "image/png",
    "video/mp4",
    "video/x-msvideo",
    "video/x-ms-wmv",
    "application/pdf",
    "text/html",
    "text/plain",
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    "text/xml"
)


fun Context?.getFileSize(uri: Uri): Long {
    var fileSize: String? = null
    val returnCursor =
        this?.contentResolver?.query(uri, null, null, null, null, null)
    returnCursor?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            fileSize = if (!cursor.isNull(index)) cursor.getString(index) else null
        }
    }
    // A null context, no cursor, no rows or a null SIZE value all yield 0.
    return fileSize?.toLong() ?: 0L
}

fun List<Uri>.getTotalFileSize(context: Context?): Long {
    var totalSize = 0L
    // Each URI is queried separately, so sizes 1200 and 300 give 1500, and a null context gives 0.
    forEach {
        totalSize += context?.getFileSize(uri = it) ?: 0L
    }

    return totalSize
}

private fun Context.makePublicMediaFile(): File? {
    val path: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val prefix = "camera${
        DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
            .format(SatelliteLibrary.timeProvider.currentLocalDateTime())
    }_"
    return try {
        // createTempFile adds a unique part between the timestamped prefix and .jpg. If the
        // external Pictures directory is null, it falls back to the default temp directory.
        File.createTempFile(prefix, ".jpg", path)
    } catch (exception: IOException) {
        logError(getLogTagWithMethod(), "Exception ${exception.message}")
        null
    }
}
