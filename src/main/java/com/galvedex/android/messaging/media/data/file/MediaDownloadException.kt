/*
 * A download failure carrying a numeric errorCode, whose message is built before the Exception
 * constructor runs by mapping known codes to fixed text and appending any extra detail.
 */
package com.galvedex.android.messaging.media.data.file

class MediaDownloadException(
    val errorCode: Int,
    message: String? = null
) : Exception(buildErrorMessage(errorCode, message)) {

    companion object {
        private fun buildErrorMessage(errorCode: Int, additionalMessage: String?): String {
            // Unlisted codes, 1003 included, fall back to text naming the raw code.
            val baseMessage = when (errorCode) {
                1000 -> "Unknown error"
                1001 -> "File operation failed"
                1002 -> "Unhandled HTTP code"
                1004 -> "HTTP data error"
                1005 -> "Too many redirects"
                1006 -> "Insufficient storage space"
                1007 -> "No external storage device found"
                1008 -> "Cannot resume the download"
                1009 -> "File already exists"
                else -> "Download error with code: $errorCode"
            }

            // For example, code 1006 with "disk full" gives "Insufficient storage space - disk
            // full".
            return if (additionalMessage != null) {
                "$baseMessage - $additionalMessage"
            } else {
                baseMessage
            }
        }
    }
}
