package com.galvedex.android.util.extensions

import android.content.Intent

/**
 * Marks an intent as opened from a push notification.
 */
fun Intent.setDidOriginateFromPushNotification(didOriginate: Boolean) {
    putExtra(IntentExtensions.EXTRA_DID_ORIGINATE_FROM_PUSH_NOTIFICATION, didOriginate)
}

object IntentExtensions {
    internal const val EXTRA_DID_ORIGINATE_FROM_PUSH_NOTIFICATION = "EXTRA_DID_ORIGINATE_FROM_PUSH_NOTIFICATION"

    /**
     * Whether the intent was marked with [setDidOriginateFromPushNotification]; a missing intent
     * was not.
     */
    @JvmStatic
    fun didOriginateFromPushNotification(intent: Intent?): Boolean =
        intent?.getBooleanExtra(EXTRA_DID_ORIGINATE_FROM_PUSH_NOTIFICATION, false) == true
}
