package com.galvedex.android.pushoptin.clickstream

import com.galvedex.android.pushoptin.PushOptInSource

/**
 * Click-stream events of the push opt-in prompts.
 */
interface PushOptInAnalytics {
    fun trackViewEvent(source: PushOptInSource)

    fun trackEnableNotificationsEvent()

    fun trackRejectNotificationsEvent()

    fun trackCloseEvent()

    fun trackExposureEvent()
}
