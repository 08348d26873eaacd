/*
 * Persists notification registration state. The registration id and channel id go to
 * NotificationsValueStore on the IO dispatcher of the given scope. A failed device-removal request
 * is serialized to JSON and kept in a preference. The store methods validate on the caller's
 * thread, so a bad value throws before anything is launched, and they return without waiting for
 * the write.
 */
package com.galvedex.android.feature.notifications.manager

import com.google.gson.Gson
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notifications.store.NotificationsValueStore
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.push.PushRegistrationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Class that provides a convenience interface for manipulating the state of user notififcations.
 */
class NotificationStateStore(
    private val notificationsValueStore: NotificationsValueStore,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    fun storeRegistrationId(registrationId: String?, forceWrite: Boolean = false) {
        // forceWrite lets a caller store null or empty on purpose; without it,
        // storeRegistrationId("") throws IllegalStateException.
        if (!forceWrite && registrationId.isNullOrEmpty()) {
            throw IllegalStateException("Registration Id cannot be empty or null!")
        }
        // The caller gets no completion signal, and a read made right after this returns may run
        // before the write.
        coroutineScope.launch(dispatcherProvider.io) {
            notificationsValueStore.storeDeviceRegistrationId(registrationId)
        }
    }

    /**
     * Same check as storeRegistrationId, but forceWrite has no default here, so every caller must
     * choose it.
     */
    fun storeChannelId(newChannelId: String?, forceWrite: Boolean) {
        if (!forceWrite && newChannelId.isNullOrEmpty()) {
            throw IllegalStateException("Channel Id cannot be null or empty!")
        }
        coroutineScope.launch(dispatcherProvider.io) {
            notificationsValueStore.storeUairshipChannelId(newChannelId)
        }
    }


    fun storeFailedRemoveNotificationUrl(input: PushRegistrationApi.PushRegistrationApiInput) {
        // The whole input is kept as one JSON string under a single key, written on the calling
        // thread, unlike the two launches above.
        val failedUnregUrl = Gson().toJson(input)
        if (failedUnregUrl.isEmpty()) {
            PreferenceUtil.removePrefKey(com.galvedex.android.ui.base.resources.R.string.zettingz_server_notification_remove_device_input)
        } else {
            PreferenceUtil.setString(
                com.galvedex.android.ui.base.resources.R.string.zettingz_server_notification_remove_device_input,
                failedUnregUrl
            )
        }
    }
}
