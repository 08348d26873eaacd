package com.galvedex.android.notifications.service

import com.galvedex.android.webservices.push.PushRegistrationApi
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiInput

/**
 * Registers this device for push notifications with the backend. [register], [updateEnrollments]
 * and [unregister] take the place of the [PushRegistrationApi] calls init,
 * updateChannelIdAndPushId and remove; each reports its outcome through the callback.
 */
interface NotificationsPushRegister : PushRegistrationApi {

    /** Registers the device before a user token is available. */
    suspend fun register(
        pushRegistrationApiInput: PushRegistrationApiInput,
        channelId: String,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    )

    /** Registers the push enrollments, then updates the contact device. */
    suspend fun updateEnrollments(
        pushRegistrationApiInput: PushRegistrationApiInput,
        pushId: String,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    )

    /** Stops this device from receiving push notifications. */
    suspend fun unregister(
        pushRegistrationApiInput: PushRegistrationApiInput,
        channelId: String,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    )
}
