package com.galvedex.android.feature.notifications.util

import android.app.Application
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.galvedex.android.functional.Either
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Loads the picture of a push notification. The download blocks the calling thread (notifications
 * are built off the main thread) and is tried up to [MAX_TRIES] times; a null or blank bitmap
 * counts as a failed try.
 */
class NotificationImageHelper @Inject constructor(
    private val application: Application,
) {

    /** The attempts made and the time they took, with the bitmap that was loaded. */
    data class ImageDownloadSuccess(val bitmap: Bitmap, val maxRetry: Int, val time: Long)

    /** The attempts made and the time they took, with the reason of the last failed attempt. */
    data class ImageDownloadFailure(val throwable: Throwable, val maxRetry: Int, val time: Long)

    /**
     * Returns null when the image-URL key is absent or its value can't be read as a string.
     */
    fun extractImageUrl(message: JSONObject): String? = try {
        message.getString(PushMessageParsingUtil.EXTRA_IMAGE_URL)
    } catch (e: JSONException) {
        ZLog.error("Error parsing the image url from a push message. $e")
        null
    }

    fun buildZillowImageRequest(imageUrl: String): ZillowImageRequest =
        ZillowImageRequest.Builder().loadUrl(imageUrl).build()

    fun downloadImage(imageRequest: ZillowImageRequest): Either<ImageDownloadFailure, ImageDownloadSuccess> {
        val start = System.currentTimeMillis()
        var tries = 0
        var failure: Throwable = IllegalStateException("No image downloaded")
        while (tries < MAX_TRIES) {
            tries++
            val result = runBlocking {
                SingletonImageLoader.get(application).execute(
                    ImageRequest.Builder(application)
                        .data(imageRequest.imageUrl)
                        .allowHardware(false)
                        .build()
                )
            }
            when (result) {
                is SuccessResult -> {
                    val bitmap = result.image.toBitmap()
                    if (isBitmapValid(bitmap)) {
                        return Either.right(ImageDownloadSuccess(bitmap, tries, System.currentTimeMillis() - start))
                    }
                    failure = IllegalStateException("empty image downloaded")
                }
                is ErrorResult -> failure = result.throwable
            }
            ZLog.error("Notification failed to download image: ${failure.message}")
        }
        return Either.left(ImageDownloadFailure(failure, tries, System.currentTimeMillis() - start))
    }

    fun logImageDownloadFailure(
        title: String?,
        message: String?,
        zpid: Int,
        imageUrl: String,
        reason: String?,
    ) {
        val errorMessage = "Notification failed to download image after $MAX_TRIES tries."
        ZLog.error(errorMessage)
        ZillowTelemetryUtil.logEvent(
            "Notification_ImageFailure",
            hashMapOf<String, Any?>(
                "Reason" to (reason ?: errorMessage),
                "Title" to title,
                "Message" to message,
                "DownloadFailed" to imageUrl,
                "zpid" to zpid,
            ),
        )
    }

    /** A bitmap equal to an empty one of the same size and config is blank. */
    private fun isBitmapValid(bitmap: Bitmap): Boolean =
        !bitmap.sameAs(Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888))

    private companion object {
        const val MAX_TRIES = 3
    }
}
