/*
 * Assembles push notifications for a URI that is supplied when the builder is created. Callers
 * chain the setters, then call one of the build methods, which each return a
 * NotificationCompat.Builder. Tapping the notification opens the URI inside this app and marks the
 * intent as coming from a push. build() also times the compose and image-loading steps and logs
 * them as a telemetry event. buildBigTextStyleNotification uses a big-text layout and loads the
 * image without any timing.
 */
package com.galvedex.android.feature.notifications.util

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.feature.notifications.R
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.controls.R as ControlsR
import com.galvedex.android.util.PendingIntentUtil
import com.galvedex.android.util.extensions.setDidOriginateFromPushNotification
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class NotificationBuilder
@AssistedInject constructor(
    private val timeProvider: TimeProvider,
    private val notificationImageHelper: NotificationImageHelper,
    private val telemetry: Telemetry,
    @Assisted private val uri: Uri,
) {

  private var iconId: Int? = null
  private var title: String? = null
  private var message: String? = null
  private var imageUrl: String? = null
  private var useBigPictureStyle: Boolean = true
  // This is lateinit, so pushChannel() must be called before either build method; otherwise
  // reading it throws UninitializedPropertyAccessException.
  private lateinit var pushChannel: String

  fun pushChannel(pushChannel: String): NotificationBuilder {
    this.pushChannel = pushChannel
    return this
  }

  fun title(title: String?): NotificationBuilder {
    this.title = title
    return this
  }

  fun message(message: String?): NotificationBuilder {
    this.message = message
    return this
  }

  fun iconId(id: Int): NotificationBuilder {
    this.iconId = id
    return this
  }

  fun imageUrl(imageUrl: String?): NotificationBuilder {
    this.imageUrl = imageUrl
    return this
  }

  fun useBigPictureStyle(useBigPictureStyle: Boolean): NotificationBuilder {
    this.useBigPictureStyle = useBigPictureStyle
    return this
  }

  // startTime must come from the same clock as timeProvider. For example, startTime 1000 and a
  // current time of 1040 give a compose time of 40 ms.
  fun build(zillowApp: Application, startTime: Long): NotificationCompat.Builder {

    val perfData = hashMapOf<String, Any>()

    // setPackage limits resolution to activities in this app.
    val intent =
        Intent(Intent.ACTION_VIEW, uri).setPackage(zillowApp.packageName)
    intent.setDidOriginateFromPushNotification(true)
    // The URI is part of the intent's identity. Builders with the same URI share one
    // PendingIntent, whose extras FLAG_UPDATE_CURRENT replaces; different URIs get separate ones.
    val pendingIntent =
        PendingIntent.getActivity(
            zillowApp,
            0,
            intent,
            PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT),
        )
    var nativeBuilder = NotificationCompat.Builder(zillowApp, pushChannel)

    nativeBuilder.apply {
      // A null title falls back to the app name, and a null message shows as empty text.
      setContentTitle(title ?: zillowApp.resources.getString(R.string.app_name))
      setContentText(message ?: "")
      setAutoCancel(true)
      setColor(ContextCompat.getColor(zillowApp, ControlsR.color.zillow_blue))
      setContentIntent(pendingIntent)

      // A small icon is set only when iconId() was called.
      iconId?.let { this.setSmallIcon(it) }
    }

    perfData["NotificationBuilderComposeTimeMS"] =
      timeProvider.currentTimeMillis() - startTime

    val imageStartTime = timeProvider.currentTimeMillis()
    // An empty URL is treated like null, so "" skips the download entirely.
    val imageUrl = imageUrl.takeIf { it?.isNotEmpty() == true }
    // Using image option
    imageUrl?.let { image ->
      nativeBuilder.loadAndTrackLargeIcon(
        title,
        message,
        -1,
        image,
        notificationImageHelper,
        perfData,
      )
    }

    // The image time covers the whole download, including retries, and is close to zero when there
    // is no image.
    val imageProcessingComplete = timeProvider.currentTimeMillis()

    perfData["NotificationId"] = -1
    perfData["NotificationType"] = "HOME_REC"
    // This logs the raw field, so an empty URL is recorded as "" and null also becomes "".
    perfData["NotificationImageUrl"] = this.imageUrl ?: ""
    perfData["NotificationBuilderTimeRestMS"] =
      imageProcessingComplete - imageStartTime
    telemetry.logEvent(Telemetry.Event("NotificationCreatePerfData", perfData))

    return nativeBuilder
  }

  fun buildBigTextStyleNotification(zillowApp: Application): NotificationCompat.Builder {
    val intent =
      Intent(Intent.ACTION_VIEW, uri).setPackage(zillowApp.packageName)
    intent.setDidOriginateFromPushNotification(true)
    val pendingIntent =
      PendingIntent.getActivity(
        zillowApp,
        0,
        intent,
        PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT),
      )

    val nativeBuilder = NotificationCompat.Builder(zillowApp, pushChannel)

    nativeBuilder.apply {

      setContentTitle(title ?: zillowApp.resources.getString(R.string.app_name))
      setContentText(message ?: "")
      setAutoCancel(true)
      setColor(ContextCompat.getColor(zillowApp, ControlsR.color.zillow_blue))
      setContentIntent(pendingIntent)
      // The expanded title uses the same app-name fallback as the collapsed title.
      setStyle(
        NotificationCompat.BigTextStyle()
          .setBigContentTitle(title ?: zillowApp.resources.getString(R.string.app_name))
          .bigText(message ?: "")
      )

      iconId?.let { this.setSmallIcon(it) }
    }

    // If the download succeeds, loadAndTrackLargeIcon calls setStyle again, which replaces the
    // big-text style with a big-picture style.
    imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrlString ->
      nativeBuilder.loadAndTrackLargeIcon(title, message, -1, imageUrlString, notificationImageHelper)
    }

    return nativeBuilder
  }

  @AssistedFactory
  interface Factory {
    /**
     * The caller provides only the URI; the clock, image helper and telemetry come from the
     * dependency graph.
     */
    fun create(uri: Uri): NotificationBuilder
  }
}
