/*
 * Which inbox events vibrate the device, and for how long.
 */
package com.galvedex.android.messaging.impl.ui.navigation

import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.StandardUserMessageEvent
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageEvent
import kotlin.time.Duration.Companion.milliseconds

internal val VIBRATION_DURATION = 200.milliseconds

/**
 * A [com.galvedex.android.messaging.pub.model.Vibratable] message vibrates unless it is silent or
 * the user sent it.
 */
internal fun isVibratable(event: InboxChannelEvent, userParticipantId: String): Boolean =
    when (event) {
        is StandardUserMessageEvent -> !event.isSilent && event.senderId.id != userParticipantId
        is SystemConfirmationMessageEvent -> !event.isSilent && event.senderId.id != userParticipantId
        else -> false
    }
