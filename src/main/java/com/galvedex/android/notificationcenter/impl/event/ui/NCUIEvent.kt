/*
 * Defines the one-shot events that notification-center view models send to screens, plus suspend
 * helpers that put them on a SendChannel. Screens take them in through NCOneShotEventProcessor.
 * Each helper builds one event and calls send, which suspends while the channel is full and throws
 * if the channel is closed.
 */
package com.galvedex.android.notificationcenter.impl.event.ui

import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notifications.data.model.NotificationChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * One-shot events the notification-center view models send to their screens: messages, navigation
 * and dialogs.
 */
sealed interface NCUIEvent {
    /**
     * The optional action is two separate fields, and both are null by default.
     */
    data class ShowMessage(
        val message: String,
        val messageType: NCMessageType,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null,
    ) : NCUIEvent

    data class ShowOptions(val category: NCCategory) : NCUIEvent

    /**
     * Unlike NCDetailEventResult.ShowItemOptions, this event has no listingType, only the category
     * and the item id.
     */
    data class ShowItemOptions(val category: NCCategory, val itemId: String) : NCUIEvent

    data class ShowDetail(val category: NCCategory) : NCUIEvent

    data class ShowGlobalSettingDialog(val channel: NotificationChannel) : NCUIEvent

    /**
     * ShowBeforeOptOut names a channel, while DismissBeforeOptOut carries none.
     */
    data class ShowBeforeOptOut(val channel: NotificationChannel) : NCUIEvent

    data object ShowPermissionDialog : NCUIEvent

    data object ShowLogin : NCUIEvent

    data object CloseScreen : NCUIEvent

    data object Dismiss : NCUIEvent

    data object DismissBeforeOptOut : NCUIEvent
}

/**
 * The helpers cover only some events. ShowItemOptions, ShowLogin, CloseScreen, Dismiss and
 * DismissBeforeOptOut have no helper here and go through send directly.
 */
suspend fun SendChannel<NCUIEvent>.sendShowMessage(
    message: String,
    type: NCMessageType,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
) = send(NCUIEvent.ShowMessage(message, type, actionLabel, onActionClick))

suspend fun SendChannel<NCUIEvent>.sendShowOptions(category: NCCategory) =
    send(NCUIEvent.ShowOptions(category))

suspend fun SendChannel<NCUIEvent>.sendShowDetail(category: NCCategory) =
    send(NCUIEvent.ShowDetail(category))

suspend fun SendChannel<NCUIEvent>.sendShowGlobalSettingDialog(channel: NotificationChannel) =
    send(NCUIEvent.ShowGlobalSettingDialog(channel))

suspend fun SendChannel<NCUIEvent>.sendShowNotificationPermissionDialog() =
    send(NCUIEvent.ShowPermissionDialog)

suspend fun SendChannel<NCUIEvent>.sendShowBeforeOptOut(channel: NotificationChannel) =
    send(NCUIEvent.ShowBeforeOptOut(channel))
