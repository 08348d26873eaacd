package com.galvedex.android.zim.share.sheet.impl.monitoring

/**
 * Why the share sheet was not shown; its name is sent with the telemetry event.
 */
enum class ZSSTelemetryReason {
    FeatureFlagIsOff,
    UserIsNotLoggedIn,
    UserIsNotEligible,
    HomeInfoIsNull,
    HomeIsNotForSale,
    NullMessagingState,
    InvalidMessagingState,
}
