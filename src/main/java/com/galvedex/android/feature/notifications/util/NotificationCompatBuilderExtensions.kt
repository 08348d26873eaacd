/*
 * Adds an image to a notification. The extension downloads the image through the helper; on
 * success it applies the image as both the large icon and a big picture, and on failure it logs
 * the error. In either case it records the attempt count and elapsed time in an optional metrics
 * map, then runs optional extra builder setup.
 */
package com.galvedex.android.feature.notifications.util

import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import com.galvedex.android.functional.Either

/**
 * Clearing bigLargeIcon hides the small thumbnail in the expanded view, so only the big picture
 * shows there, with the message as its summary.
 */
private fun NotificationCompat.Builder.addLargeIconWithStyle(bitmap: Bitmap, message: String?): NotificationCompat.Builder
  = setLargeIcon(bitmap).setStyle(
  NotificationCompat.BigPictureStyle()
    .bigPicture(bitmap)
    .bigLargeIcon(null as Bitmap?)
    .setSummaryText(message)
)

fun NotificationCompat.Builder.loadAndTrackLargeIcon(
  title: String?,
  message: String?,
  zpid: Int,
  imageUrl: String,
  notificationImageHelper: NotificationImageHelper,
  notificationPerfData: MutableMap<String, Any>? = null,
  withActions: (NotificationCompat.Builder.() -> Unit)? = null,
) {
  val zillowImageRequest = notificationImageHelper.buildZillowImageRequest(imageUrl)
  // Both branches return maxRetry and time from their result, so metrics are recorded even when
  // the download fails.
  val (attempts, time) = when (val result = notificationImageHelper.downloadImage(zillowImageRequest)) {
    is Either.Left -> {
      with(result.value) {
        notificationImageHelper.logImageDownloadFailure(title, message, zpid, imageUrl, throwable.message)
        maxRetry to time
      }
    }

    is Either.Right -> {
      with(result.value) {
        addLargeIconWithStyle(bitmap, message)
        maxRetry to time
      }
    }
  }

  notificationPerfData?.put("NotificationImageTries", attempts)
  notificationPerfData?.put("NotificationGetZillowImageBitmapWithRetryTimeMS", time)
  // Extra setup runs last, whether or not the image loaded.
  withActions?.invoke(this)
}
