/*
 * Builds Android notifications for incoming Airship push messages, choosing a layout and deep link
 * from the message's JSON payload according to its push_type. The SDK calls
 * onCreateNotificationArguments first, which picks a notification id from saved-search or
 * favorite-home details and marks the work as long-running. onCreateNotification then runs
 * createNotification on the injected coroutine scope and blocks on it with a timeout.
 * createNotification sets up a default NotificationCompat builder, reads the type and hands off to
 * createNotificationHelper, whose if/else chain routes to the builder methods, most of which
 * finish through customizeNotification. Results come back as Success, Muted or Ignored and become
 * a shown or cancelled notification, and a shared set of retried messages gives each timed-out
 * push one retry.
 */
package com.galvedex.android.feature.notifications.manager

import android.app.Application
import android.app.Notification
import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.ActionsNotificationExtender
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationResult
import com.urbanairship.util.NotificationIdGenerator
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.R
import com.galvedex.android.feature.notifications.util.getNotificationSavedSearchId
import com.galvedex.android.feature.notifications.util.getPushMessagePayloadAsJson
import com.galvedex.android.feature.notifications.util.getImageUrl
import com.galvedex.android.feature.notifications.util.NotificationBuilder
import com.galvedex.android.feature.notifications.util.NotificationHelper
import com.galvedex.android.feature.notifications.util.NotificationImageHelper
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.util.HDPUrl
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.time.TimeSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses Airship's notification provider so the SDK calls its two overrides; the constructor
 * collaborators are held for the provider's lifetime, and the options are also handed to the
 * superclass constructor.
 */
@Suppress("TooGenericExceptionCaught", "TooManyFunctions")
class ZNotificationProvider(
    private val application: Application,
    private val backStackBuilderInterface: BackStackBuilderInterface,
    private val coroutineScope: CoroutineScope,
    private val notificationHelper: NotificationHelper,
    private val notificationBuilderFactory: NotificationBuilder.Factory,
    private val notificationImageHelper: NotificationImageHelper,
    val options: AirshipConfigOptions,
) :
    AirshipNotificationProvider(application, options) {

    /**
     * Replaces the inherited defaultTitle with the app name string resource as soon as the
     * provider is constructed.
     */
    init {
        defaultTitle = R.string.app_name
    }

    override fun onCreateNotification(context: Context, arguments: NotificationArguments): NotificationResult {
        // Wall-clock start time; logErrorWhenCreatingNotification subtracts it from the current
        // time to report how long a failing call ran.
        val timeMS = System.currentTimeMillis()
        // Logged on every call before any check, so this event's count also includes pushes that
        // end up cancelled.
        ZillowTelemetryUtil.logEvent("AirshipCreateNotification", null, true)

        // An alert that is null or empty cancels at once, before any coroutine starts or the retry
        // set is touched.
        if (arguments.message.getAlert() == null || arguments.message.getAlert().isNullOrEmpty()) {
            logErrorWhenCreatingNotification(
                timeMS,
                arguments.notificationId,
                "Alert was null",
            )

            // If the alert is null or empty there is nothing to show,
            // so return cancel here
            return NotificationResult.cancel()
        } else {
            // Use async to unblock the calling thread. Retrieve the result synchronously with a timeout
            // to avoid blocking the thread forever
            val createNotificationDeferredResult = coroutineScope.async {
                // Runs on whatever dispatcher coroutineScope uses; asCompletableFuture lets the
                // blocking get below wait with a timeout, and an exception thrown inside
                // createNotification surfaces there as ExecutionException.
                createNotification(arguments)
            }.asCompletableFuture()

            // Each catch below clears or sets the message's entry in retriedMessages, so the set
            // only holds messages waiting on their single retry.
            try {
                // Long running tasks get up to 60 seconds to respond with a notification, others up to 8 seconds.
                val createNotificationResult =
                    if (arguments.requiresLongRunningTask) {
                        // onCreateNotificationArguments always sets requiresLongRunningTask to
                        // true, so arguments built there get the 60-second wait.
                        createNotificationDeferredResult.get(60, TimeUnit.SECONDS)
                    } else {
                        createNotificationDeferredResult.get(8, TimeUnit.SECONDS)
                    }
                // A finished attempt clears any retry mark, so a later timeout for an equal
                // message gets its retry again.
                synchronized(retriedMessages) { retriedMessages.remove(arguments.message) }

                // Only Success shows a notification; Muted and Ignored both log telemetry and a
                // warning, then cancel.
                return when (createNotificationResult) {
                    is CreateNotificationResult.Success -> {
                        NotificationResult.notification(createNotificationResult.notification)
                    }

                    is CreateNotificationResult.Muted -> {
                        // Muted is produced only by createSavedHomesNotification, when the home's
                        // zpid is muted.
                        sendDDEventForMutedSavedHomeNotification(
                            createNotificationResult.notificationId,
                            createNotificationResult.notificationType,
                        )
                        ZLog.warn("Notification was muted for ${createNotificationResult.notificationType}")
                        NotificationResult.cancel()
                    }

                    is CreateNotificationResult.Ignored -> {
                        // Ignored is produced only for GEOFENCE_EXIT pushes in
                        // createNotificationHelper.
                        ZillowTelemetryUtil.logEvent(
                            "IgnoredNotification",
                            generateSuppressedNotificationCustomData(
                                createNotificationResult.notificationId,
                                createNotificationResult.notificationType,
                            ),
                        )
                        ZLog.warn("Notification was ignored for ${createNotificationResult.notificationType}")
                        NotificationResult.cancel()
                    }
                }
            } catch (e: TimeoutException) {
                // Retries are tracked per push message, so each push gets one retry after a
                // timeout, and a second timeout for the same message cancels.
                if (synchronized(retriedMessages) { retriedMessages.add(arguments.message) }) {
                    // Retry once when creating the notification timed out
                    return NotificationResult.retry()
                } else {
                    // Reached when add returned false, meaning this message already timed out
                    // once. Example: first timeout, add is true, retry; second timeout, add is
                    // false, the entry is removed and the push is cancelled.
                    synchronized(retriedMessages) { retriedMessages.remove(arguments.message) }
                    val errorReason = "Max Retry count reached"
                    // The reason is logged with the elapsed time measured from timeMS.
                    logErrorWhenCreatingNotification(
                        timeMS,
                        arguments.notificationId,
                        errorReason,
                    )
                    return NotificationResult.cancel()
                }
            } catch (e: InterruptedException) {
                // An interrupted wait gets no retry; the mark is cleared so the set does not keep
                // the message.
                synchronized(retriedMessages) { retriedMessages.remove(arguments.message) }
                logErrorWhenCreatingNotification(
                    timeMS,
                    arguments.notificationId,
                    e.message,
                )
                return NotificationResult.cancel()
            } catch (e: ExecutionException) {
                // Any exception other than JSONException thrown while building arrives here
                // wrapped, since createNotification handles JSONException itself; no retry is
                // offered.
                synchronized(retriedMessages) { retriedMessages.remove(arguments.message) }
                logErrorWhenCreatingNotification(
                    timeMS,
                    arguments.notificationId,
                    e.message,
                )
                return NotificationResult.cancel()
            }
        }
    }

    /**
     * Picks the notification id in this order: a generated id, overridden by
     * savedSearchDetails.notificationId, otherwise by favoriteHomeDetails.notificationId. Example:
     * a payload with savedSearchDetails {"notificationId": 42} yields 42, and the favorite-home
     * block is never read.
     */
    override fun onCreateNotificationArguments(context: Context, pushMessage: PushMessage): NotificationArguments {
        // Kept only when the payload has neither details block or cannot be parsed.
        var notificationId = NotificationIdGenerator.nextID()
        // A payload that fails to parse becomes null, so both has checks below are false and the
        // generated id stays.
        val messagePayload: JSONObject? = try {
            pushMessage.getPushMessagePayloadAsJson()
        } catch (e: JSONException) {
            ZLog.error("Formatted payload is invalid. $e")
            null
        }
        // Set only when the saved-search id was read, so favorite-home details are consulted only
        // when saved-search details are absent or unreadable.
        var successFulParse = false
        try {
            if (messagePayload?.has("savedSearchDetails") == true) {
                val savedDetails = messagePayload.getJSONObject("savedSearchDetails")
                notificationId = savedDetails.getInt("notificationId")
                successFulParse = true
            }
        } catch (e: JSONException) {
            ZLog.debug("Error parsing the push message. The push Id couldn't be obtained in the saved search packet. $e")
            // On a failed read the id becomes 1; successFulParse stays false, so a readable
            // favorite-home id can still replace it.
            notificationId = 1
        }
        try {
            if (!successFulParse && messagePayload?.has("favoriteHomeDetails") == true) {
                val favoriteHomesDetails = messagePayload.getJSONObject("favoriteHomeDetails")
                notificationId = favoriteHomesDetails.getInt("notificationId")
            }
        } catch (e: JSONException) {
            ZLog.error("Error parsing the push message.  The push Id couldn't be obtained in saved homes packet. $e")
            notificationId = 1
        }

        ZLog.debug("NotificationId: $notificationId")

        // Every notification uses the tag "tag" plus this id, so two pushes that resolve to the
        // same id share one Android tag and id pair. All of them go to the basic channel.
        val builder = NotificationArguments.newBuilder(pushMessage)
            .setRequiresLongRunningTask(true)
            .setNotificationChannelId(application.resources.getString(R.string.notification_basic_channel_id))
            .setNotificationId("tag", notificationId)

        return builder.build()
    }

    @Suppress("ReturnCount", "LongMethod", "ComplexMethod")
    private fun createNotification(arguments: NotificationArguments): CreateNotificationResult {
        // A monotonic clock, so the measured creation time is not affected by wall-clock changes.
        val timeSource = TimeSource.Monotonic
        val markStart = timeSource.markNow()

        val pushMessage = arguments.message
        // Computed up front for the default builder, which only the fallback paths use; the custom
        // branches set their own titles.
        val title = getTitle(application, pushMessage)

        // Used only when the payload fails to parse or when createNotificationHelper reaches its
        // final default branch; every other branch builds its own notification.
        val builder =
            NotificationCompat.Builder(application, arguments.notificationChannelId)
                .setContentTitle(title)
                .setContentText(pushMessage.alert)
                .setAutoCancel(true)
                .setLocalOnly(pushMessage.isLocalOnly)
                .setColor(pushMessage.getIconColor(defaultAccentColor))
                .setSmallIcon(pushMessage.getIcon(application, smallIcon))
                .setPriority(pushMessage.priority)
                .setCategory(pushMessage.category)
                .setVisibility(pushMessage.visibility).setDefaults(Notification.DEFAULT_ALL)

        // Stays null when the payload lacks push_type, and becomes "Default" only on the JSON
        // failure path.
        var notificationType: String? = null
        var result: CreateNotificationResult

        try {
            // Throws JSONException on an unparseable payload; getString calls inside
            // createNotificationHelper on a missing key throw it too, and both land in the catch.
            val messagePayload = arguments.message.getPushMessagePayloadAsJson()
            notificationType = getNotificationType(messagePayload)

            result = createNotificationHelper(arguments, messagePayload, notificationType, builder)
        } catch (e: JSONException) {
            ZLog.error("Error parsing the push message payload.")
            ZLog.error(e)
            // Falls back to Airship's standard extension of the default builder, so a malformed
            // payload still shows the alert text.
            val notification = super.onExtendBuilder(application, builder, arguments).build()
            result = CreateNotificationResult.Success(notification)
            notificationType = "Default"
        }

        val elapsedTime = markStart.elapsedNow()
        // Logged after every attempt that returns, including Muted and Ignored ones, but not when
        // an exception other than JSONException escapes.
        ZillowTelemetryUtil.logEvent(
            "NotificationCreatePerfData",
            mapOf(
                "NotificationId" to arguments.notificationId,
                "NotificationType" to notificationType,
                "NotificationCreationTimeMS" to elapsedTime.inWholeMilliseconds,
            ),
        )
        return result
    }

    @Suppress("LongMethod", "ComplexMethod", "ReturnCount", "DEPRECATION")
    fun createNotificationHelper(
        arguments: NotificationArguments,
        messagePayload: JSONObject?,
        notificationType: String?,
        builder: NotificationCompat.Builder,
    ): CreateNotificationResult {
        val message = arguments.message
        val notificationTag = arguments.notificationId
        // Branches are checked top to bottom and the first match wins; for example, a SAVED_HOME
        // push that also carries savedSearchDetails is built by the saved-search branch, not the
        // favorite-home one.
        ZLog.verbose("createNotification $message notification id $notificationTag")

        /* Handling different notification types that we support */

        // 2. ZO_SELLER push notifications
        if (messagePayload != null && notificationType != null && notificationType == "ZO_SELLER") {
            // Needs uri, title and subtitle keys; a missing key throws JSONException, which
            // createNotification turns into the default notification.
            val notification = buildZoSellerNotification(arguments, messagePayload)
            return CreateNotificationResult.Success(notification)
        // 3. SAVED_SEARCH_INSTANT push notifications
        } else if (messagePayload != null && notificationType != null && notificationType == "SAVED_SEARCH_INSTANT"
        ) {
            val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
            val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)
            // The saved search id comes from the payload helper; lotId below is optional and null
            // when absent.
            val searchName = messagePayload.getNotificationSavedSearchId()
            val lotId: Long?
            if (messagePayload.has("lotId")) {
                lotId = messagePayload.getLong("lotId")
            } else {
                lotId = null
            }
            val uri = messagePayload.getString("uri")
            // HDPUrl parses the uri string; its zpid and its uri are passed on to the saved-search
            // builder.
            val hdpUrl = HDPUrl(uri)

            val notification = buildSavedSearchNotification(
                messageTitle,
                messageBody,
                searchName,
                arguments,
                hdpUrl.zpid,
                lotId,
                hdpUrl.uri,
            )

            return CreateNotificationResult.Success(notification)
        // 4. .extra push notifications from saved searches
        } else if (messagePayload?.has("savedSearchDetails") == true) {
            // Taken for any payload with savedSearchDetails whose type is not ZO_SELLER or
            // SAVED_SEARCH_INSTANT, whatever else its push_type says.
            val notification = notificationFromExtraSavedSearch(messagePayload, message, arguments)

            return CreateNotificationResult.Success(notification)
        // 5. Favorite Homes push notifications
        } else if (messagePayload != null && notificationType == "SAVED_HOME") {
            // May return Muted instead of a notification.
            return createSavedHomesNotification(arguments, messagePayload, notificationType)
        // 6. GEOFENCE EXIT
        } else if (messagePayload != null && notificationType == "GEOFENCE_EXIT") {
            ZLog.info("Geofencing exit notification was suppressed because we do not have the correct experience set up yet")
            // Nothing is shown for this type; onCreateNotification logs it and cancels.
            return CreateNotificationResult.Ignored(notificationTag, notificationType)
        // 7. Geofence related Push notifications - HOME_REC, GEOFENCE_ENTER
        } else if (messagePayload != null &&
            (
                notificationType == "HOME_REC" ||
                    (notificationType == "GEOFENCE_ENTER")
                ) &&
            messagePayload.has("uri")
        ) {
            // This branch requires a uri key; HOME_REC or GEOFENCE_ENTER pushes without one fall
            // through to the default notification.
            val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
            val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)
            val uri = messagePayload.getString("uri")
            val imageUrl = notificationImageHelper.extractImageUrl(messagePayload)
            // Splitting "a/b/123/" gives ["a", "b", "123", ""], including the empty trailing
            // segment.
            val uriPathList = uri.split("/".toRegex())
            // Counts segments up to the last non-empty one. Example: for ["a", "b", "123", ""] the
            // last non-empty index is 2, so the length is 3; an all-empty split such as "/" gives
            // 0.
            val uriPathLength =
                uriPathList.indices.findLast { uriPathList[it].isNotEmpty() }
                    ?.let { uriPathList.take(it + 1) }.orEmpty().size
            // The zero check keeps the index below from being -1. Example: segment "123" is all
            // digits, so isUriZpid is true and the deep link for "a/b/123/" becomes
            // "a/b/123/_zpid".
            val isUriZpid =
                uriPathLength != 0 &&
                TextUtils.isDigitsOnly(
                    uriPathList[uriPathLength - 1],
                )
            val uriDeeplinkValue = if (isUriZpid) "${uri}_zpid" else uri

            // GEOFENCE_ENTER uses the big-text layout and ignores any lotId.
            if (notificationType == "GEOFENCE_ENTER") {
                return CreateNotificationResult.Success(
                    buildGeofencePushNotification(
                        arguments = arguments,
                        pushChannel = application.resources.getString(R.string.notification_basic_channel_id),
                        title = messageTitle,
                        content = messageBody,
                        iconId = smallIcon,
                        imageUrl = imageUrl,
                        deepLink = uriDeeplinkValue,
                    ),
                )
            } else {
                // With a lotId the deep link is replaced entirely by the lotId deep-link prefix
                // plus the id, and the payload uri is not used.
                val uriDeeplinkValueWithLotId = if (messagePayload.has("lotId")) {
                    "$ZILLOW_BDP_LOTID_DEEPLINK_URI${messagePayload.getLong("lotId")}"
                } else {
                    uriDeeplinkValue
                }
                return CreateNotificationResult.Success(
                    buildNotificationWithDeeplinkUri(
                        arguments = arguments,
                        pushChannel = application.resources.getString(R.string.notification_basic_channel_id),
                        title = messageTitle,
                        content = messageBody,
                        iconId = smallIcon,
                        imageUrl = imageUrl,
                        deepLink = uriDeeplinkValueWithLotId,
                    ),
                )
            }
        } else if (messagePayload != null &&
            (
                notificationType == "rental_messages" ||
                notificationType == "satelliteLandlordUpdatedConversationZillowRentalsAppZums" ||
                notificationType == "satelliteLandlordUpdatedConversationZums" ||
                notificationType == "satelliteLandlordConfirmsTourZums" ||
                notificationType == "satelliteLandlordDeclinesRequestedTourZums" ||
                notificationType == "satelliteLandlordCancelsTourZums" ||
                notificationType == "satelliteRenter24hrTourReminderZums" ||
                notificationType == "satelliteRenter4hrTourReminderZums" ||
                notificationType == "satelliteTourRequestExpiredZums" ||
                notificationType == "applicationResubmit" ||
                notificationType == "renter_insurance"
                )
        ) {
            // Rental message types use the uri unchanged and never attach an image.
            val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
            val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)
            val uri = messagePayload.getString("uri")
            return CreateNotificationResult.Success(
                buildNotificationWithDeeplinkUri(
                    arguments = arguments,
                    pushChannel = application.resources.getString(R.string.notification_basic_channel_id),
                    title = messageTitle,
                    content = messageBody,
                    iconId = smallIcon,
                    imageUrl = null,
                    deepLink = uri,
                ),
            )
        // 8. Rental application push notifications
        } else if (messagePayload != null &&
            (
                notificationType == "applicationInvitationZumsPush" ||
                    notificationType == "coApplicantInvitationZumsPush" ||
                    notificationType == "applicationInvitedToMoveInZumsPush" ||
                    notificationType == "applicationInvitationReminderZumsPush" ||
                    notificationType == "renterPaymentExpiringZumsPush" ||
                    notificationType == "applicationInvitation" ||
                    notificationType == "coApplicantInvitation" ||
                    notificationType == "applicationInvitedToMoveIn"
                )
        ) {
            // Like the branches above, title, subtitle and uri are read with getString, so a
            // missing key goes to the JSON fallback.
            val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
            val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)
            var imageUrl: String? = null
            var uri = messagePayload.getString("uri")
            // Rebuilt through a Uri builder so that tracking query parameters can be appended
            // below.
            val uriBuilder = Uri.parse(uri).buildUpon()

            // create new lane event instrumentation for the rental application
            val utmCampaign = when (notificationType) {
                "coApplicantInvitationZumsPush" -> application.resources.getString(
                    R.string.push_rachelcoapplicantinvitation_completeapplication_event,
                )
                "applicationInvitedToMoveInZumsPush" -> application.resources.getString(
                    R.string.push_rachelapplicationapproved_event,
                )
                "renterPaymentExpiringZumsPush" -> application.resources.getString(
                    R.string.push_rachel_rentalapplication_expiration_event,
                )
                "applicationInvitationReminderZumsPush" -> application.resources.getString(
                    R.string.push_rachelreminder_invitedafewdaysago_event,
                )
                "applicationInvitationZumsPush" -> application.resources.getString(
                    R.string.push_landlordhasinvitedtoapply_event,
                )
                else -> null
            }
            // Only the five types ending in ZumsPush map to a campaign; the other three types in
            // this branch get null and keep their uri without added parameters.
            if (utmCampaign != null) {
                uriBuilder.appendQueryParameter(
                    application.resources.getString(R.string.rachel_application_utm_campaign),
                    utmCampaign,
                ).appendQueryParameter(
                    application.resources.getString(R.string.rachel_application_utm_source),
                    application.resources.getString(R.string.utm_source_zillow_android),
                )
            }
            // The final uri serves both as the click-stream event value and as the notification's
            // deep link.
            val event = uriBuilder.build()
            // Called here while the notification is being built, before any tap on it.
            ClickstreamUtil.createNewLaneEventPushNotificationOpened(event.toString())

            // add an image to the push notification if the uri carries a photo key
            if (event.queryParameterNames.contains("photoKey")) {
                // Hosts containing the checked domain use the production photo base URL; every
                // other host, including a null one, uses the test base URL.
                val federatedPhotosBaseUrl = when {
                    event.host?.contains("homes.example") == true -> {
                        application.resources.getString(R.string.federated_photos_prod_base_url)
                    }
                    else -> {
                        application.resources.getString(R.string.federated_photos_test_base_url)
                    }
                }
                // Example: base URL B and photoKey k1 give "B/fp/k1-cc_ft_576.webp".
                imageUrl = "$federatedPhotosBaseUrl/fp/" +
                    event.getQueryParameter("photoKey") +
                    "-cc_ft_576.webp"
            }
            return CreateNotificationResult.Success(
                buildNotificationWithDeeplinkUri(
                    arguments = arguments,
                    pushChannel = application.resources.getString(R.string.notification_basic_channel_id),
                    title = messageTitle,
                    content = messageBody,
                    iconId = smallIcon,
                    imageUrl = imageUrl,
                    deepLink = event.toString(),
                ),
            )
        // Home loans tab push notifications
        } else if (messagePayload != null &&
            notificationType == "HOME_LOANS_TAB" &&
            messagePayload.has("uri")
        ) {
            // Reached only when the payload has a uri; the image comes from the image helper and
            // may be null.
            val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
            val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)
            val imageUrl = notificationImageHelper.extractImageUrl(messagePayload)
            val deeplink = messagePayload.getString("uri")

            return CreateNotificationResult.Success(
                buildNotificationWithDeeplinkUri(
                    arguments = arguments,
                    pushChannel = application.resources.getString(R.string.notification_basic_channel_id),
                    title = messageTitle,
                    content = messageBody,
                    iconId = smallIcon,
                    imageUrl = imageUrl,
                    deepLink = deeplink,
                ),
            )
        // Direct deeplink push notifications
        } else if (messagePayload != null &&
            (
                notificationType == "IN_APP_MESSAGING" ||
                    notificationType == "TOURING"
                ) &&
            messagePayload.has("uri")
        ) {
            // Same as the home-loans path except that the big-picture layout is turned off.
            val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
            val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)
            val imageUrl = notificationImageHelper.extractImageUrl(messagePayload)
            val deeplink = messagePayload.getString("uri")

            return CreateNotificationResult.Success(
                buildNotificationWithDeeplinkUri(
                    arguments = arguments,
                    pushChannel = application.resources.getString(R.string.notification_basic_channel_id),
                    title = messageTitle,
                    content = messageBody,
                    iconId = smallIcon,
                    imageUrl = imageUrl,
                    deepLink = deeplink,
                    isUseBigPictureStyle = false,
                ),
            )
        // Go to Airship default push notifications
        } else {
            // Covers a null payload, unknown or missing push types, and known types that lack a
            // required uri.
            val notification = super.onExtendBuilder(application, builder, arguments).build()
            return CreateNotificationResult.Success(notification)
        }
    }

    /**
     * Routes through NotificationHelper and then customizeNotification; the current time is passed
     * as the notification time.
     */
    private fun buildSavedSearchNotification(
        title: String?,
        content: String?,
        savedSearchId: String?,
        arguments: NotificationArguments,
        zpid: Int,
        lotId: Long?,
        deeplink: Uri?,
    ): Notification {
        // A bad image field costs only the image; the notification is still built without one.
        val imageUrl = try {
            getImageUrl(arguments.message)
        } catch (e: JSONException) {
            ZLog.error("Error parsing the image url from a push message.")
            ZLog.error(e)
            null
        }
        return customizeNotification(
            arguments,
            notificationHelper.getSavedSearchInstantNotification(
                application,
                title,
                smallIcon,
                content,
                zpid,
                lotId,
                savedSearchId,
                imageUrl,
                deeplink,
                System.currentTimeMillis(),
                backStackBuilderInterface,
            ),
        )
    }

    /**
     * Builds a big-text style notification from the deep link, channel, texts, icon and optional
     * image, then applies the shared customization.
     */
    private fun buildGeofencePushNotification(
        arguments: NotificationArguments,
        pushChannel: String,
        title: String,
        content: String,
        iconId: Int,
        imageUrl: String?,
        deepLink: String,
    ): Notification {
        val deeplinkUri = Uri.parse(deepLink)

        val notificationBuilder = notificationBuilderFactory.create(deeplinkUri)
            .pushChannel(pushChannel)
            .title(title)
            .message(content)
            .iconId(iconId)
            .imageUrl(imageUrl)

        return customizeNotification(arguments, notificationBuilder.buildBigTextStyleNotification(application))
    }

    /**
     * Shared by most deep-link branches; big-picture style is on unless the caller turns it off.
     */
    private fun buildNotificationWithDeeplinkUri(
        arguments: NotificationArguments,
        pushChannel: String,
        title: String,
        content: String,
        iconId: Int,
        imageUrl: String?,
        deepLink: String,
        isUseBigPictureStyle: Boolean = true,
    ): Notification {
        // Uri.parse does not validate the string; whatever it yields is handed to the builder
        // factory.
        val deeplinkUri = Uri.parse(deepLink)

        val notificationBuilder = notificationBuilderFactory.create(deeplinkUri)
            .pushChannel(pushChannel)
            .title(title)
            .message(content)
            .iconId(iconId)
            .imageUrl(imageUrl)
            .useBigPictureStyle(isUseBigPictureStyle)

        return customizeNotification(
            arguments,
            notificationBuilder.build(application, System.currentTimeMillis()),
        )
    }

    /**
     * Builds the ZO_SELLER notification without an image; missing uri, title or subtitle keys
     * throw JSONException to the caller.
     */
    fun buildZoSellerNotification(
        arguments: NotificationArguments,
        messagePayload: JSONObject,
    ): Notification {
        val deeplink = messagePayload.getString("uri")
        val deeplinkUri = Uri.parse(deeplink)
        val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
        val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)

        val pushTitle = messageTitle
        val pushMessage = messageBody
        val pushChannel = application.resources.getString(R.string.notification_basic_channel_id)
        val iconId = smallIcon

        val notificationBuilder = notificationBuilderFactory.create(deeplinkUri)
            .pushChannel(pushChannel)
            .title(pushTitle)
            .message(pushMessage)
            .iconId(iconId)

        val notification = notificationBuilder.build(application, System.currentTimeMillis())
        return customizeNotification(arguments, notification)
    }

    /**
     * Overwrites any defaults set earlier with the provider's sound, vibrate and lights setting,
     * then adds Airship action buttons from the arguments; the custom builders all finish here,
     * while the fallback paths use onExtendBuilder instead.
     */
    private fun customizeNotification(
        arguments: NotificationArguments,
        builder: NotificationCompat.Builder,
    ): Notification {
        builder.setDefaults(getNotificationSoundsVibrateLights())
        ActionsNotificationExtender(application, arguments).extend(builder)

        return builder.build()
    }

    /**
     * Reads the notification type from the push message payload.
     *
     * @return The push type, or null when the payload is missing or has no push type.
     */
    private fun getNotificationType(jsonObject: JSONObject?): String? {
        // A null payload yields no type, which routes createNotificationHelper to its default
        // branch.
        if (jsonObject == null) {
            ZLog.debug("JSON object is null, no notification type present")
            return null
        }
        return try {
            // A missing push_type key throws and becomes null rather than failing the whole build.
            jsonObject.getString("push_type")
        } catch (e: JSONException) {
            ZLog.debug("Error parsing the JSON, cannot retrieve notification type")
            null
        }
    }

    /**
     * Handle the creation of the push notification for the saved search.
     *
     * @param messagePayload The actual push notification payload.
     * @param message The push message.
     * @return A Notification to display.
     */
    fun notificationFromExtraSavedSearch(
        messagePayload: JSONObject,
        message: PushMessage,
        arguments: NotificationArguments,
    ): Notification {
        // Extract the saved search id from the payload.
        val searchName = messagePayload.getNotificationSavedSearchId()
        // Uses the push's own title when it is non-empty, otherwise the provider's title lookup.
        val title: String =
            if (!message.title.isNullOrEmpty()) {
                message.title!!
            } else {
                getTitle(application, message)
            }
        val lotId: Long?
        if (messagePayload.has("lotId")) {
            lotId = messagePayload.getLong("lotId")
        } else {
            lotId = null
        }

        // Passes -1 as zpid and a null deep link, because this path reads no uri from the payload;
        // the alert text is the body.
        return buildSavedSearchNotification(
            title,
            message.alert,
            searchName,
            arguments,
            -1,
            lotId,
            null,
        )
    }

    /**
     * Builds and creates the Save a Favorite Home push notification.
     * @param messagePayload Json with the payload of the push notification.
     * @return Result indicating success or muted.
     */
    private fun createSavedHomesNotification(
        arguments: NotificationArguments,
        messagePayload: JSONObject,
        notificationType: String?,
    ): CreateNotificationResult {
        // Captured before the image and mute lookups and passed on as the notification time.
        val startTimeMS = System.currentTimeMillis()

        val image = notificationImageHelper.extractImageUrl(messagePayload)
        val hdpUrl = messagePayload.getString("uri")
        val hdpUrlBuilder = HDPUrl(hdpUrl)
        val zpid = hdpUrlBuilder.zpid
        // The favorite-home manager is fetched from the injector on each call.
        val favoriteHomeManagerInterface = UIZillowInjectors.get(application).favoriteHomeManagerInterface

        // Checked before reading title and subtitle, so a muted home returns Muted even when those
        // keys are missing.
        if (favoriteHomeManagerInterface.isMuted(zpid)) {
            return CreateNotificationResult.Muted(
                notificationId = arguments.notificationId,
                notificationType = notificationType,
            )
        }

        val messageTitle = messagePayload.getString(PUSH_JSON_ANDROID_FORMATTED_TITLE)
        val messageBody = messagePayload.getString(PUSH_JSON_ANDROID_SUBTITLE)

        val notification =
            customizeNotification(
                arguments,
                notificationHelper.getSavedHomeNotification(
                    application,
                    messageTitle,
                    smallIcon,
                    messageBody,
                    zpid,
                    image,
                    arguments.notificationId,
                    hdpUrlBuilder.uri,
                    startTimeMS,
                    backStackBuilderInterface,
                ),
            )

        return CreateNotificationResult.Success(notification)
    }

    /**
     * Sends a MutedNotification event with the same suppressed-notification data used for ignored
     * pushes.
     */
    private fun sendDDEventForMutedSavedHomeNotification(
        notificationId: Int,
        notificationType: String?,
    ) {
        ZillowTelemetryUtil.logEvent(
            "MutedNotification",
            generateSuppressedNotificationCustomData(notificationId, notificationType),
        )
    }

    /**
     * Guarded by synchronized blocks because onCreateNotification may run on several threads;
     * membership uses PushMessage equality, and an entry stays until the same message completes,
     * fails or times out a second time.
     */
    private val retriedMessages = HashSet<PushMessage>()

    companion object {
        // Payload key for the notification body text.
        private const val PUSH_JSON_ANDROID_SUBTITLE = "androidSubtitle"
        // Payload key for the notification title.
        private const val PUSH_JSON_ANDROID_FORMATTED_TITLE = "androidFormattedTitle"
        // Prefix to which a numeric lotId is appended to form the HOME_REC lot deep link.
        private const val ZILLOW_BDP_LOTID_DEEPLINK_URI = "homesapp://bdp/lotId/"
    }
}

/**
 * File-private helper shared by every failure path in onCreateNotification; it logs the reason and
 * sends telemetry.
 */
private fun logErrorWhenCreatingNotification(startTimeMS: Long, notificationId: Int, failureReason: String?) {
    ZLog.error("Error creating notification: $failureReason")
    // Reuses the same event name as the start-of-call event, told apart by the failure data
    // attached: elapsed milliseconds, id and reason.
    ZillowTelemetryUtil.logEvent(
        "AirshipCreateNotification",
        generateFailedNotificationCustomData(
            methodTimingMS = System.currentTimeMillis() - startTimeMS,
            notificationId = notificationId,
            errorMessage = failureReason,
        ),
    )
}
