package com.galvedex.android.imx.ui.event.analytics.roomPicker

import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxInteractionAnalyticsEvent

/** The room picker's menu closed. */
object OnRoomPickerMenuClosedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "close_room_picker"
}

/** A floor in the room picker's menu. */
object OnRoomPickerMenuFloorClickedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_room_picker_floor"
}

/** The room picker's pill opened its menu. */
object OnRoomPickerPillClickedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "open_room_picker"
}

/** A room was chosen in the room picker. */
object OnRoomPickerRoomSelectedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "select_room"
}
