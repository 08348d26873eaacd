package com.galvedex.android.zim.share.sheet.impl.monitoring

/**
 * The telemetry events of the share sheet; eventName is the name they are logged under.
 */
enum class ZSSTelemetryEvent(val eventName: String) {
    BottomSheetDisplayed("ZSSBottomSheetDisplayed"),
    BottomSheetNotDisplayed("ZSSBottomSheetNotDisplayed"),
    EventReceived("ZSSEventReceived"),
}
