package com.galvedex.android.notification.center.impl.data.extensions

import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.webservices.queries.zggraph.type.NotificationFrequency

/**
 * A setting without a frequency, or with one the app doesn't know, is UNSUPPORTED.
 */
fun NotificationFrequency?.toChannelFrequency(): NotificationChannelFrequency =
    when (this) {
        NotificationFrequency.INSTANT -> NotificationChannelFrequency.INSTANT
        NotificationFrequency.DAILY -> NotificationChannelFrequency.DAILY
        NotificationFrequency.UNKNOWN__, null -> NotificationChannelFrequency.UNSUPPORTED
    }

/**
 * UNSUPPORTED has no remote counterpart, so no frequency is sent for it.
 */
fun NotificationChannelFrequency.toRemoteFrequency(): NotificationFrequency? =
    when (this) {
        NotificationChannelFrequency.INSTANT -> NotificationFrequency.INSTANT
        NotificationChannelFrequency.DAILY -> NotificationFrequency.DAILY
        NotificationChannelFrequency.UNSUPPORTED -> null
    }
