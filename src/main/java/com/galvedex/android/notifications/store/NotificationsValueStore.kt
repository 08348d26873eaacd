package com.galvedex.android.notifications.store

import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject

/**
 * Keeps the push registration id and the Airship channel id under the same preference keys that
 * the notification state manager reads.
 */
class NotificationsValueStore @Inject constructor() {

    suspend fun storeDeviceRegistrationId(registrationId: String?) {
        PreferenceUtil.setString(R.string.pref_key_device_registration_id, registrationId)
    }

    suspend fun retrieveDeviceRegistrationId(): String? =
        PreferenceUtil.getString(R.string.pref_key_device_registration_id, null)

    suspend fun storeUairshipChannelId(channelId: String?) {
        PreferenceUtil.setString(R.string.pref_key_uairship_channel_id, channelId)
    }

    suspend fun retrieveUairshipChannelId(): String? =
        PreferenceUtil.getString(R.string.pref_key_uairship_channel_id, null)

    /** For Java callers, which cannot call the suspending reads. */
    fun retrieveDeviceRegistrationId(callback: (String?) -> Unit) {
        callback(PreferenceUtil.getString(R.string.pref_key_device_registration_id, null))
    }

    fun retrieveUairshipChannelId(callback: (String?) -> Unit) {
        callback(PreferenceUtil.getString(R.string.pref_key_uairship_channel_id, null))
    }
}
