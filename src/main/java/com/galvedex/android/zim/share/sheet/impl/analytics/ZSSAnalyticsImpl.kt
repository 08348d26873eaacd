package com.galvedex.android.zim.share.sheet.impl.analytics

import com.galvedex.android.zim.share.sheet.impl.analytics.eventinfo.ZSSContextualBlockInfo
import com.galvedex.android.zim.share.sheet.impl.analytics.events.messaging.ZSSMessagingEvent
import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Sends a share sheet analytics event with its contextual block; the option of a bottom option
 * tap is added as "OptionType".
 */
class ZSSAnalyticsImpl @Inject constructor(
    private val telemetry: Telemetry,
) {
    fun track(event: ZSSMessagingEvent, contextualBlockInfo: ZSSContextualBlockInfo) {
        val optionData = if (event is ZSSMessagingEvent.BottomOptionTapped) {
            mapOf("OptionType" to event.optionType.name)
        } else {
            emptyMap()
        }
        telemetry.logEvent(
            Telemetry.Event(
                eventName = event.eventName,
                customData = contextualBlockInfo.toMap() + optionData
            )
        )
    }
}
